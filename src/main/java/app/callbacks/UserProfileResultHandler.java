/*
 * Serves as a three-argument request handler for a one-argument UserProfile callback. invoke
 * checks request, response and result for null, then passes the result to i.b.e with a
 * UserProfileAckHandler and afterwards to i.b.j with a UserProfileBirthDateParser, both wrapping
 * the same callback; the latter, when invoked, builds the profile with its birth date reformatted.
 */
package app.callbacks;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileResultHandler extends Lambda implements Function3 {

    public final Function1<UserProfile, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) o;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) o1;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) o2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");

        i.b.e(result, new UserProfileAckHandler(this.callback));
        i.b.j(result, new UserProfileBirthDateParser(this.callback));
        return Unit.INSTANCE;
    }

    public UserProfileResultHandler(Function1<? super UserProfile, Unit> callback) {
        super(3);
        this.callback = (Function1<UserProfile, Unit>) callback;
    }
}
