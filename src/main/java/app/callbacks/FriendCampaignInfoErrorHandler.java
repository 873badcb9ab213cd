package app.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

/**
 * Error handler that reports no result, only the exception's localized message, to the callback.
 */
public final class FriendCampaignInfoErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<FriendCampaignInfo, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        // Cast fails with ClassCastException if the value is not an com.github.kittinunf.fuel.core.FuelError.
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public FriendCampaignInfoErrorHandler(ee.p<? super FriendCampaignInfo, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<FriendCampaignInfo, String, ud.n_2>) callback;
    }
}
