/*
 * Parses the customer object of a response into a UserProfile, optionally stores it, and passes it
 * to a two-argument callback with a null message.
 */
package app.callbacks;

import app.util.JsonExtensions;
import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UserProfileParser2 extends Lambda implements Function1 {

    /**
     * Set at construction; true makes invoke call createOrUpdateStorage on a non-null profile
     * before the callback.
     */
    public final boolean saveProfile;

    public final Function2<UserProfile, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        com.github.kittinunf.fuel.json.FuelJson apiResponse = (com.github.kittinunf.fuel.json.FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");

        JSONObject jsonObject = JsonExtensions.getJSONObjectOrNull(apiResponse.obj(), "customer");
        // When customer is missing, String.valueOf turns the null object into the text null, which
        // is what fromJson then receives; the null check below guards the store call.
        UserProfile userProfileFromJson = UserProfile.Companion.fromJson(String.valueOf(jsonObject));

        // Store the profile when requested, then pass it on.
        if (this.saveProfile && userProfileFromJson != null) {
            userProfileFromJson.createOrUpdateStorage();
        }

        this.callback.invoke(userProfileFromJson, null);
        return Unit.INSTANCE;
    }

    public UserProfileParser2(boolean saveProfile, Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.saveProfile = saveProfile;
        this.callback = (Function2<UserProfile, String, Unit>) callback;
    }
}
