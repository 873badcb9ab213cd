/*
 * Delivers the error messages collected by IzioErrorHandler to a one-string callback. The callback
 * and list are captured together so that a and d can rebuild the notifier with a new continuation
 * before g runs it.
 */
package app.callbacks;

import java.util.List;

@zd.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorListNotifier extends zd.h_2 implements ee.p {

    public final ee.l_2<String, ud.n_2> callback;

    // Messages in the order they appeared in the 'errors' array; the list is held as given, not
    // copied.
    public final List<String> messages;

    public IzioErrorListNotifier(ee.l_2<? super String, ud.n_2> function1, List<String> list, xd.d<? super IzioErrorListNotifier> continuation) {
        super(2, (xd.d) continuation);
        this.callback = (ee.l_2<String, ud.n_2>) function1;
        this.messages = list;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new IzioErrorListNotifier(this.callback, this.messages, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        IzioErrorListNotifier notifier = new IzioErrorListNotifier(this.callback, this.messages, continuation);
        ud.n_2 unit = ud.n_2.a;
        notifier.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        // Throws if the resumed result is a failure, before the callback is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        // All messages, one per line
        this.callback.g(vd.i_2.L(this.messages, "\n", null, null, 0, null, null, 62));
        return ud.n_2.a;
    }
}
