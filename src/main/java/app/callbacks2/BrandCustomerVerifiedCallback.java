/*
 * Turns a (profile, error) callback into a Boolean callback. It reports true only when the profile
 * exists, its brand customer exists and is verified, and the profile's own verified flag is
 * Boolean TRUE.
 */
package app.callbacks2;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerVerifiedCallback extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> callback;

    public BrandCustomerVerifiedCallback(Function1<? super Boolean, Unit> function1) {
        super(2);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UserProfile userProfile = (UserProfile) obj;
        String str2 = (String) obj2;
        // A null profile reports false straight away. The wrapped callback is called exactly once
        // on every path.
        if (userProfile == null) {
            this.callback.invoke(Boolean.FALSE);
        } else {
            BrandCustomer brandCustomer = userProfile.getBrandCustomer();
            boolean z7 = true;
            if (brandCustomer == null || !brandCustomer.getVerified()) {
                z7 = false;
            }
            Function1<Boolean, Unit> function1 = this.callback;
            // getVerified may be null, and areEqual against TRUE treats null as false. Example:
            // brand customer verified but profile verified null reports false.
            if (!z7 || !Intrinsics.areEqual(userProfile.getVerified(), Boolean.TRUE)) {
                z7 = false;
            }
            function1.invoke(Boolean.valueOf(z7));
        }
        return Unit.INSTANCE;
    }
}
