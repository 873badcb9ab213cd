// Stand-in for a minified name of OkHttp's okhttp3.WebSocketListener: a(webSocket, text) is onMessage, b(webSocket, response) is onOpen.
package ze;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class i0_2 extends WebSocketListener {
    public void a(h0_2 webSocket, String text) {
    }

    public void b(h0_2 webSocket, c0_2 response) {
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Each callback may get a different wrapper for one OkHttp socket.
        a(h0_2.of(webSocket), text);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        b(h0_2.of(webSocket), new c0_2(response));
    }
}
