/*
 * Runs as a coroutine body when the legacy web socket delivers a text message. It parses the JSON
 * into ChatMessage objects and rebuilds the view model's message list, putting a date header
 * before each change of date. It passes the list back through the LiveData's k method, then hands
 * the string market_messages_readed to the socket. d and a each build a fresh copy bound to the
 * given continuation, and d runs g at once with Unit.
 */
package app.chat;

import app.ui.adapter.ChatAdapterItem;

import b1.l_2;

import com.caltanor.core.model.chat.ChatMessage;
import com.caltanor.core.chat.model.ChatMessageListType;

import ee.p;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m8.x_2;

import oe.q_2;

import ud.n_2;

import ze.h0_2;

@zd.e_2(c = "com.caltanor.core.chat.viewmodel.LegacyChatViewModel$startListeningToWebSocket$1$onMessage$1", f = "LegacyChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyMessagesParser extends zd.h_2 implements p {
    public final ChatViewModel viewModel;
    public final String json;

    public LegacyMessagesParser(ChatViewModel viewModel, String json, xd.d<? super LegacyMessagesParser> continuation) {
        super(2, (xd.d) continuation);
        this.viewModel = viewModel;
        this.json = json;
    }

    @Override
    public final xd.d<n_2> a(Object scope, xd.d<?> continuation) {
        return (xd.d<n_2>) (xd.d) new LegacyMessagesParser(this.viewModel, this.json, (xd.d) continuation);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        q_2 coroutineScope = (q_2) scope;
        xd.d completion = (xd.d) continuation;
        LegacyMessagesParser parser = new LegacyMessagesParser(viewModel, json, completion);
        n_2 unit = n_2.a;
        parser.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        ResultKt.throwOnFailure(result);
        l_2 liveData = (l_2) viewModel.getMessages();
        // The list already held by the LiveData is reused: it is cleared and refilled in place,
        // and a null list is passed back unchanged.
        List messagesValue = (List) ((l_2) viewModel.getMessages()).d();
        if (messagesValue != null) {
            ChatViewModel viewModel = this.viewModel;
            String json = this.json;
            messagesValue.clear();
            Objects.requireNonNull(ChatMessage.Companion);
            b8.e_2.g(json, "json");
            // Gson parses the text into the list type supplied by ChatMessageListType.
            Object parsed = new za.l_2().a().d(json, new ChatMessageListType().getType());
            b8.e_2.f(parsed, "gson.fromJson(json, type)");
            Iterable chatMessages = (List) parsed;
            Objects.requireNonNull(viewModel);
            // Groups the messages under a header item for each new date
            ArrayList items = new ArrayList<>();
            int index = 0;
            String previousDate = "";
            for (Object item : chatMessages) {
                int nextIndex = index + 1;
                if (index < 0) {
                    x_2.z();
                    throw null;
                }
                ChatMessage message = (ChatMessage) item;
                // A header item (kind 2) comes before the first message and before every message
                // whose date differs from the previous one; dates A, A, B yield header A, A, A,
                // header B, B.
                if (!b8.e_2.b(message.getCreatedAtDate(), previousDate) || index == 0) {
                    items.add(new ChatAdapterItem(message.getCreatedAtDate(), null, 2));
                }
                // Every message becomes a kind 1 item carrying the ChatMessage.
                items.add(new ChatAdapterItem(null, message, 1));
                previousDate = message.getCreatedAtDate();
                index = nextIndex;
            }
            messagesValue.addAll(items);
        }
        liveData.k(messagesValue);
        h0_2 webSocket = this.viewModel.webSocket;
        // webSocket must already be set on the view model; otherwise this throws after the list
        // has been updated.
        if (webSocket == null) {
            b8.e_2.o("webSocket");
            throw null;
        }
        webSocket.b("market_messages_readed");
        return n_2.a;
    }
}
