/*
 * Delivers success to the sender's callback: d and g both invoke it with true and return Unit, and
 * a builds a copy for a new continuation. SendPushContinuation starts it on qe.h_2.a after the
 * push request is sent.
 */
package app.chat;

import ee.l_2;
import ee.p;

import kotlin.ResultKt;

import oe.q_2;

import ud.n_2;

@zd.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendPushCallbackContinuation extends zd.h_2 implements p {
    public final l_2<Boolean, n_2> callback;

    public SendPushCallbackContinuation(l_2<? super Boolean, n_2> callback, xd.d<? super SendPushCallbackContinuation> continuation) {
        super(2, (xd.d) continuation);
        this.callback = (l_2<Boolean, n_2>) callback;
    }

    @Override
    public final xd.d<n_2> a(Object scope, xd.d<?> continuation) {
        return (xd.d<n_2>) (xd.d) new SendPushCallbackContinuation(callback, (xd.d) continuation);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        q_2 coroutineScope = (q_2) scope;
        xd.d completion = (xd.d) continuation;
        l_2<Boolean, n_2> callback;
        // The copy built here is discarded; d calls the callback itself instead of going through
        // g.
        new SendPushCallbackContinuation(callback = this.callback, completion);
        n_2 unit = n_2.a;
        ResultKt.throwOnFailure(unit);
        callback.g(Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        ResultKt.throwOnFailure(result);
        this.callback.g(Boolean.TRUE);
        return n_2.a;
    }
}
