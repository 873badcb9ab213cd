/*
 * Zero-argument action that records acceptance of the terms of use. It copies the version from
 * MarketAppInfo onto the profile, saves the profile, calls MarketApi.saveCustomer and then invokes
 * the callback.
 */
package app.callbacks2;

import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;

import app.callbacks.MarketApi;

public final class TermsAcceptAction extends fe.j_2 implements ee.a {
    public final MarketAppInfo info;
    public final UserProfile profile;
    public final kotlin.jvm.functions.Function0 onAccepted;

    public TermsAcceptAction(UserProfile userProfile, MarketAppInfo marketAppInfo, kotlin.jvm.functions.Function0 callback) {
        super(0);
        this.profile = userProfile;
        this.info = marketAppInfo;
        this.onAccepted = callback;
    }

    @Override
    public Object a() {
        // The version is set before createOrUpdateStorage so that the save includes it.
        this.profile.setTermsOfUseVersion(this.info.getVersion());
        this.profile.createOrUpdateStorage();
        // saveCustomer is called with null, and the callback runs only after this call returns.
        MarketApi.INSTANCE.saveCustomer(null);
        this.onAccepted.invoke();
        return ud.n_2.a;
    }
}
