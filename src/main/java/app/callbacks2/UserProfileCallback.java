/*
 * Adapts a one-argument profile callback to a two-argument function: invoke casts the first
 * argument to UserProfile, passes it on, and ignores the second argument.
 */
package app.callbacks2;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserProfileCallback extends Lambda implements Function2 {
    public final Function1<UserProfile, Unit> callback;

    @Override
    public Object invoke(Object profile, Object object) {
        UserProfile userProfile = (UserProfile) profile;
        this.callback.invoke(userProfile);
        return Unit.INSTANCE;
    }

    public UserProfileCallback(Function1<? super UserProfile, Unit> callback) {
        super(2);
        this.callback = (Function1<UserProfile, Unit>) callback;
    }
}
