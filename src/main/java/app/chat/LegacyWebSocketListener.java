/*
 * Receives legacy web socket events for a ChatViewModel: each text message starts a
 * LegacyMessagesParser on qe.h_2.a, and the open event only prints a fixed line.
 */
package app.chat;

import oe.e0_2;
import oe.o_2;
import oe.v_2;

import ze.c0_2;
import ze.h0_2;
import ze.i0_2;

public final class LegacyWebSocketListener extends i0_2 {
    public final ChatViewModel viewModel;

    @Override
    public void a(h0_2 webSocket, String json) {
        e0_2 globalScope = e0_2.p;
        o_2 dispatcher = v_2.a;
        c7.a.k(globalScope, qe.h_2.a, 0, new LegacyMessagesParser(viewModel, json, null), 2, null);
    }

    public LegacyWebSocketListener(ChatViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void b(h0_2 webSocket, c0_2 response) {
        b8.e_2.g(webSocket, "webSocket");
        System.out.print((Object) "ABRIU A CANEX\u00c3O");
    }
}
