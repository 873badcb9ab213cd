/*
 * Marks chat messages as read. Given a task for a data snapshot, g calls b7.l_2.a on it before
 * reading its result. For each child whose read_at is not a Long, it writes read_at set to the
 * current device time under that child, and children that already hold a Long read_at are left
 * alone. d and a build fresh copies bound to the given continuation, and d runs g at once.
 */
package app.chat;

import b7.l_2;

import da.m_2;

import ee.p;

import kotlin.ResultKt;

import java.util.Date;
import java.util.Map;

import app.core2.t_2;

import oe.q_2;

import ud.n_2;

@zd.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$markMessagesAsReaded$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkReadedContinuation extends zd.h_2 implements p {
    public final b7.i_2<q9.a> snapshot;

    @Override
    public Object d(Object scope, Object continuation) {
        q_2 coroutineScope = (q_2) scope;
        xd.d completion = (xd.d) continuation;
        MarkReadedContinuation continuation2 = new MarkReadedContinuation(snapshot, completion);
        n_2 unit = n_2.a;
        continuation2.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            l_2.a(snapshot);
            q9.a dataSnapshot = snapshot.o();
            // An empty result or a snapshot without a value writes nothing.
            if (dataSnapshot != null && dataSnapshot.a() != null) {
                for (m_2 child : dataSnapshot.a) {
                    q9.f childRef = dataSnapshot.b_4.f(child.a.p);
                    Object value = da.i_2.h(child.b_4).p.getValue();
                    // A non-map child, or a map whose read_at is missing, null or not a Long, gets
                    // a timestamp: {content: hi, read_at: null} gets read_at set to now in
                    // milliseconds.
                    boolean isMap = value instanceof Map;
                    Long readAt = null;
                    Map map;
                    if (isMap) {
                        map = (Map) value;
                    } else {
                        map = null;
                    }
                    Object readAtValue;
                    if (map == null) {
                        readAtValue = null;
                    } else {
                        readAtValue = map.get("read_at");
                    }
                    if (readAtValue instanceof Long) {
                        readAt = (Long) readAtValue;
                    }
                    if (readAt == null) {
                        long time = new Date().getTime();
                        Long now = new Long(time);
                        // One separate h call is issued per unread child, not one batched update.
                        childRef.h(t_2.f(new ud.g_2<>("read_at", now)));
                    }
                }
            }
            return n_2.a;
        } catch (Throwable throwable) {
            // rethrow$ rethrows the original exception unchanged, whether it is checked or not.
            throw rethrow$(throwable);
        }
    }

    public MarkReadedContinuation(b7.i_2<q9.a> snapshot, xd.d<? super MarkReadedContinuation> continuation) {
        super(2, (xd.d) continuation);
        this.snapshot = snapshot;
    }

    @Override
    public final xd.d<n_2> a(Object scope, xd.d<?> continuation) {
        return (xd.d<n_2>) (xd.d) new MarkReadedContinuation(snapshot, (xd.d) continuation);
    }

    // The generic cast lets a checked Throwable escape without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
