/*
 * Reports a failed request for friend campaign info: the stored callback gets a null result and
 * the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

public final class FriendCampaignInfoErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<FriendCampaignInfo, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        // Cast fails with ClassCastException if the value is not an com.github.kittinunf.fuel.core.FuelError.
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        // The message goes in the second slot. A caller tells failure from success by this
        // argument being non-null, since the first one is null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public FriendCampaignInfoErrorHandler(kotlin.jvm.functions.Function2<? super FriendCampaignInfo, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<FriendCampaignInfo, String, kotlin.Unit>) callback;
    }
}
