// Stand-in for a minified name of OkHttp's okhttp3.WebSocket: b(text) is send(text), a(code, reason) is close(code, reason); of(webSocket) gives a real web socket this name.
package ze;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

public interface h0_2 extends WebSocket {
    default boolean b(String text) {
        return send(text);
    }

    default boolean a(int code, String reason) {
        return close(code, reason);
    }

    static h0_2 of(WebSocket webSocket) {
        if (webSocket instanceof h0_2) {
            return (h0_2) webSocket;
        }
        // A socket that is not already an h0_2 gets a new wrapper on every call here, whereas
        // OkHttp hands over the socket object itself.
        return new h0_2() {
            @Override
            public Request request() {
                return webSocket.request();
            }

            @Override
            public long queueSize() {
                return webSocket.queueSize();
            }

            @Override
            public boolean send(String text) {
                return webSocket.send(text);
            }

            @Override
            public boolean send(ByteString bytes) {
                return webSocket.send(bytes);
            }

            @Override
            public boolean close(int code, String reason) {
                return webSocket.close(code, reason);
            }

            @Override
            public void cancel() {
                webSocket.cancel();
            }
        };
    }
}
