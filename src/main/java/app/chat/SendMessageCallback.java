/*
 * Handles completion of a message write from FirebaseChatViewModel.sendMessage. A failed write
 * reports false right away. A successful one reads the chat node and starts SendPushContinuation
 * with the read's task, the view model, the text and the callback, so success is reported later by
 * that chain.
 */
package app.chat;

import b7.j_2;
import b7.u_2;

import ee.l_2;

import java.util.Objects;

import oe.e0_2;

import v9.m_2;
import v9.v_2;

public final class SendMessageCallback implements q9.f.a {
    public final l_2 sentCallBack;
    public final FirebaseChatViewModel viewModel;
    public final String message;

    @Override
    public final void a(q9.b error, q9.f reference) {
        l_2 sentCallBack = this.sentCallBack;
        FirebaseChatViewModel viewModel = this.viewModel;
        String message = this.message;
        b8.e_2.g(sentCallBack, "$sentCallBack");
        b8.e_2.g(viewModel, "this$0");
        b8.e_2.g(message, "$message");
        b8.e_2.g(reference, "$noName_1");
        // Only a null error counts as success, and nothing reports true from here.
        if (error != null) {
            sentCallBack.g(Boolean.FALSE);
        } else {
            com.google.firebase.database.a chatRef = viewModel.chatRef;
            if (chatRef == null) {
                b8.e_2.o("chatRef");
                throw null;
            }
            // Reads the chat node once to find the market's push player id
            m_2 repo = chatRef.a_4;
            Objects.requireNonNull(repo);
            j_2 source = new j_2<>();
            // The read is queued on the repo's executor, and only its task is passed on;
            // SendPushContinuation takes the node's value from that task.
            v_2 getTask = new v_2(repo, chatRef, source);
            ((y9.b) repo.h.e).a.execute(getTask);
            u_2 snapshot = source.a;
            b8.e_2.f(snapshot, "chatRef.get()");
            c7.a.k(e0_2.p, oe.v_2.a, 0, new SendPushContinuation(snapshot, viewModel, message, sentCallBack, null), 2, null);
        }
    }

    public SendMessageCallback(l_2 sentCallBack, FirebaseChatViewModel viewModel, String message) {
        this.sentCallBack = sentCallBack;
        this.viewModel = viewModel;
        this.message = message;
    }
}
