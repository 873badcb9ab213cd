package app.chat;

import ee.p;

import fe.j_2;

import ud.n_2;

/**
 * Same as the status update handler: with no error, stores the chat id and connects the web
 * socket.
 */
public final class StatusRefreshHandler extends j_2 implements p {
    public final LegacyChatViewModel viewModel;

    public StatusRefreshHandler(LegacyChatViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object d(Object status, Object error) {
        int chatId = ((Number) status).intValue();
        if (((String) error) == null) {
            viewModel.chatId = chatId;
            LegacyChatViewModel.connectWebSocket(viewModel);
        }
        return n_2.a;
    }
}
