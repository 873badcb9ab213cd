// Stand-in for Google Data Transport's cct CctTransportBackend (transport-backend-cct, not served) under an invented package: readTimeout and encoder, with its HttpRequest and HttpResponse.
package backend;

import encoders.DataEncoder;

import java.net.URL;

import logs.EventPayload;

/**
 * Unlike CctTransportBackend, it implements no TransportBackend and has no send or decorate; it
 * only holds fields.
 */
public class HttpTransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public HttpTransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final EventPayload payload;
        public final String apiKey;

        public Request(URL url, EventPayload payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
