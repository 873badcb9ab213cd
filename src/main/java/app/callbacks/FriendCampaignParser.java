/*
 * Reads the friend_campaign object from a JSON response, parses it into FriendCampaignInfo with a
 * freshly built Gson, and hands it to the callback with a null error.
 */
package app.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gson.GsonBuilder;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import app.util.JsonParsing;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FriendCampaignParser extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        try {
            FuelJson payload = (FuelJson) o;
            // getJSONObject throws JSONException when friend_campaign is absent or is not an
            // object, so such a response never reaches the callback.
            JSONObject json = payload.obj().getJSONObject("friend_campaign");
            FriendCampaignInfo campaignInfo = (FriendCampaignInfo) JsonParsing.fromJson(json, new GsonBuilder().create(),
                    FriendCampaignInfo.class,
                    "Constants.gsonInstance.fromJson(json.toString(), FriendCampaignInfo::class.java)");
            this.$callback.invoke(campaignInfo, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including the checked JSONException, is rethrown unchanged rather
            // than wrapped, so callers see its original type.
            throw sneakyThrow(throwable);
        }
    }

    public FriendCampaignParser(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2) callback;
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
