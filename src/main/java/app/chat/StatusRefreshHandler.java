/*
 * Two-argument handler taking a numeric chat id and an error string: with no error it stores the
 * id on the ChatViewModel and connects its web socket, and with an error it changes nothing.
 */
package app.chat;

import ee.p;

import fe.j_2;

import kotlin.Unit;

public final class StatusRefreshHandler extends j_2<Unit> implements p<Object, Object, Unit> {
    public final ChatViewModel viewModel;

    public StatusRefreshHandler(ChatViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit d(Object status, Object error) {
        int chatId = ((Number) status).intValue();
        if (((String) error) == null) {
            viewModel.chatId = chatId;
            ChatViewModel.connectWebSocket(viewModel);
        }
        return Unit.INSTANCE;
    }
}
