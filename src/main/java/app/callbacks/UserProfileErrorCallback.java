/*
 * Reports a failed user profile request by giving the two-argument callback a null UserProfile and
 * the FuelError's localized message, so no profile arrives with the error.
 */
package app.callbacks;

import com.caltanor.core.model.UserProfile;

public final class UserProfileErrorCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> callback;

    public UserProfileErrorCallback(kotlin.jvm.functions.Function2<? super UserProfile, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit>) function2;
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
