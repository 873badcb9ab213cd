/*
 * Receives a numeric chat id and an error string: a null error stores the id on the ChatViewModel
 * and connects its web socket, while any error leaves the view model untouched.
 */
package app.chat;

import ee.p;

import fe.j_2;

import kotlin.Unit;

public final class StatusUpdateHandler extends j_2<Unit> implements p<Object, Object, Unit> {
    public final ChatViewModel viewModel;

    public StatusUpdateHandler(ChatViewModel viewModel) {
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
