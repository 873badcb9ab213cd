/*
 * Sends a push-notification request for a just-written chat message, then reports success. g reads
 * the chat node from the snapshot task and picks market_player_id. It builds a JSON body from
 * player_ids, text, chat_id and market_id and posts it to MarketApi.BASE_URL plus
 * /chats/send_push_notification through RequestSender. It then starts
 * SendPushCallbackContinuation, which invokes the callback with true. d runs g at once on a fresh
 * copy.
 */
package app.chat;

import app.callbacks.MarketApi;
import app.callbacks.NoOpResultHandler;

import ee.l_2;
import ee.p;

import kotlin.ResultKt;

import java.util.Map;
import java.util.Objects;

import app.util.JsonExtensions;

import network.RequestSender;
import app.util.DateUtils;

import o4.v_2;

import oe.q_2;

import ud.n_2;

import vd.o_2;

@zd.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendPushContinuation extends zd.h_2 implements p {
    public final l_2<Boolean, n_2> callback;
    public final b7.i_2<q9.a> snapshot;
    public final FirebaseChatViewModel viewModel;
    public final String text;

    public SendPushContinuation(b7.i_2<q9.a> snapshot, FirebaseChatViewModel viewModel, String text, l_2<? super Boolean, n_2> callback, xd.d<? super SendPushContinuation> continuation) {
        super(2, (xd.d) continuation);
        this.snapshot = snapshot;
        this.viewModel = viewModel;
        this.text = text;
        this.callback = (l_2<Boolean, n_2>) callback;
    }

    @Override
    public final xd.d<n_2> a(Object scope, xd.d<?> continuation) {
        return (xd.d<n_2>) (xd.d) new SendPushContinuation(snapshot, viewModel, text, callback, (xd.d) continuation);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        q_2 coroutineScope = (q_2) scope;
        xd.d completion = (xd.d) continuation;
        SendPushContinuation continuation2 = new SendPushContinuation(snapshot, viewModel, text, callback, completion);
        n_2 unit = n_2.a;
        continuation2.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // b7.l_2.a is called on the task before o() reads its result.
            b7.l_2.a(snapshot);
            q9.a dataSnapshot = snapshot.o();
            Object value;
            if (dataSnapshot == null) {
                value = null;
            } else {
                value = dataSnapshot.a();
            }
            Map map;
            if (value instanceof Map) {
                map = (Map) value;
            } else {
                map = null;
            }
            Object playerIdValue;
            if (map == null) {
                playerIdValue = null;
            } else {
                playerIdValue = map.get("market_player_id");
            }
            String playerId;
            // Only a string player id is used; a missing node, a non-map value or a number such as
            // 5 all give an empty player_ids.
            if (playerIdValue instanceof String) {
                playerId = (String) playerIdValue;
            } else {
                playerId = null;
            }
            String playerIds = playerId == null ? "" : playerId;
            FirebaseChatViewModel viewModel = this.viewModel;
            String text = this.text;
            Objects.requireNonNull(viewModel);
            MarketApi apiConfig = MarketApi.INSTANCE;
            String chatId = viewModel.chatId;
            String marketId = viewModel.marketId;
            // A null marketId is sent as an empty string.
            String marketIdParam = marketId != null ? marketId : "";
            b8.e_2.g(chatId, "chatId");
            b8.e_2.g(text, "text");
            String url = b8.e_2.m(MarketApi.BASE_URL, "/chats/send_push_notification");
            // For text hi in chat order_42 with no player id or market, the values sent are
            // player_ids "", text hi, chat_id order_42 and market_id "".
            String body = JsonExtensions.toJsonString(o_2.i(new ud.g_2<>("player_ids", playerIds), new ud.g_2<>("text", text),
                    new ud.g_2<>("chat_id", chatId), new ud.g_2<>("market_id", marketIdParam)), "JSONObject(parameters).toString()");
            // The response goes only to NoOpResultHandler.INSTANCE; the callback below does not
            // depend on it.
            RequestSender.send(DateUtils.authorizedRequest(url, v_2.POST, body, null), NoOpResultHandler.INSTANCE);
            oe.e0_2 globalScope = oe.e0_2.p;
            oe.o_2 dispatcher = oe.v_2.a;
            // true is reported from a separate coroutine on qe.h_2.a rather than from this one.
            c7.a.k(globalScope, qe.h_2.a, 0, new SendPushCallbackContinuation(callback, null), 2, null);
            return n_2.a;
        } catch (Throwable throwable) {
            // Failures, including those from the snapshot task, are rethrown unchecked through
            // rethrow$.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
