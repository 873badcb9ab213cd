/*
 * Reports a generic failure to the one-string callback when IzioErrorHandler cannot read a message
 * list from the error body. It carries only the callback, and a and d rebuild it with a new
 * continuation before g sends the fixed text.
 */
package app.callbacks;

@zd.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioUnknownErrorNotifier extends zd.h_2 implements ee.p {

    public final ee.l_2<String, ud.n_2> callback;

    public IzioUnknownErrorNotifier(ee.l_2<? super String, ud.n_2> function1, xd.d<? super IzioUnknownErrorNotifier> continuation) {
        super(2, (xd.d) continuation);
        this.callback = (ee.l_2<String, ud.n_2>) function1;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new IzioUnknownErrorNotifier(this.callback, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        IzioUnknownErrorNotifier notifier = new IzioUnknownErrorNotifier(this.callback, continuation);
        ud.n_2 unit = ud.n_2.a;
        notifier.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The same fixed text is sent for every parsing failure, so no detail from the body
        // reaches the caller.
        this.callback.g("Erro desconhecido.");
        return ud.n_2.a;
    }
}
