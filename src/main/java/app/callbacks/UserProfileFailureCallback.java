/*
 * Reports a failed user-profile request as a null profile plus the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class UserProfileFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<UserProfile, String, Unit> $callback;

    public UserProfileFailureCallback(Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<UserProfile, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<UserProfile, String, Unit> function2 = this.$callback;
        // The constructor does not check its argument, so a null callback is allowed, and the
        // failure is then dropped without a call.
        if (function2 != null) {
            // getLocalizedMessage may itself return null, so both arguments can be null.
            function2.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
