/*
 * Decodes the "customer" object of a JSON response into a UserProfile, saves it through
 * createOrUpdateStorage, and then passes it to the callback with a null message. Saving always
 * happens before the callback runs. JSON errors are rethrown unchecked through sneakyThrow, so
 * neither the saving nor the callback happens then.
 */
package app.callbacks;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.UserProfileType;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class UserProfileParser extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> callback;

    public UserProfileParser(kotlin.jvm.functions.Function2<? super UserProfile, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            b8.e_2.g(response, "it");
            // getJSONObject throws if "customer" is missing or is not an object.
            JSONObject customerJson = response.obj().getJSONObject("customer");
            UserProfile.Companion userProfileCompanion = UserProfile.Companion;
            b8.e_2.f(customerJson, "customerJson");
            za.k_2 gson = new za.l_2().a();
            Type type = new UserProfileType().getType();
            // The object's text is decoded against UserProfileType's type rather than the plain
            // class.
            UserProfile profile = (UserProfile) gson.d(customerJson.toString(), type);
            // A null profile skips the saving step but is still passed to the callback.
            if (profile != null) {
                profile.createOrUpdateStorage();
            }
            kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> profileCallback = this.callback;
            // The callback may be null, and the profile is then saved without anyone being told.
            if (profileCallback != null) {
                profileCallback.invoke(profile, null);
            }
            return ud.n_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
