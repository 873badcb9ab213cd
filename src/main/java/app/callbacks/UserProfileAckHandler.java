/*
 * Answers a failed user-profile request by invoking the profile callback with null; the FuelError
 * is only checked for null and its message is dropped.
 */
package app.callbacks;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class UserProfileAckHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<UserProfile, Unit> $callback;

    public UserProfileAckHandler(Function1<? super UserProfile, Unit> function1) {
        super(1);
        this.$callback = (Function1<UserProfile, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Callers get no error text, so a null profile is their only sign of failure on this path.
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
