/*
 * Deserializes responses into an AppNotice through the supplied Gson, but only on the reader path.
 * The string, stream and bytes overrides return null, and deserializeResponse delegates to the
 * interface default.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;
import http.ResponseDeserializer;

import java.io.InputStream;
import java.io.Reader;

public final class JsonResponseParser implements ResponseDeserializer {
    public final Gson gson;

    @Override
    public Object deserializeReader(Reader reader) {
        // A new TypeToken subclass supplies the AppNotice type on each call.
        return this.gson.fromJson(reader, new AppNoticeTypeToken().getType());
    }

    public JsonResponseParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object deserializeString(String source) {
        return null;
    }

    @Override
    public Object deserializeStream(InputStream inputStream) {
        // The default is called only for its effect; its result is dropped and null is returned.
        ResponseDeserializer.DefaultImpls.deserializeStream(inputStream);
        return null;
    }

    @Override
    public Object deserializeResponse(Response response) {
        return ResponseDeserializer.DefaultImpls.deserializeResponse(this, response);
    }

    @Override
    public Object deserializeBytes(byte[] bytes) {
        ResponseDeserializer.DefaultImpls.deserializeBytes(bytes);
        return null;
    }
}
