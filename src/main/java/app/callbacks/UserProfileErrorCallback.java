package app.callbacks;

import com.caltanor.core.model.UserProfile;

/**
 * Reports an API error as a null profile together with the error's localized message.
 */
public final class UserProfileErrorCallback extends fe.j_2 implements ee.l_2 {

    public final ee.p<UserProfile, String, ud.n_2> callback;

    public UserProfileErrorCallback(ee.p<? super UserProfile, ? super String, ud.n_2> function2) {
        super(1);
        this.callback = (ee.p<UserProfile, String, ud.n_2>) function2;
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.d(null, apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
