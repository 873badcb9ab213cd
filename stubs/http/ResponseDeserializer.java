// Stand-in for an invented name of Fuel's ResponseDeserializable: its deserialize overloads are named
// deserializeResponse/Stream/Reader/Bytes/String here, and DefaultImpls hands on to ResponseDeserializable.DefaultImpls.
package http;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import java.io.InputStream;
import java.io.Reader;

public interface ResponseDeserializer<T> extends ResponseDeserializable<T> {
    /**
     * All five deserializeX methods are abstract here, so each implementer writes them all; in
     * Fuel the stream, reader, bytes and string overloads default to null.
     */
    T deserializeResponse(Response response);

    T deserializeStream(InputStream inputStream);

    T deserializeReader(Reader reader);

    T deserializeBytes(byte[] bytes);

    T deserializeString(String content);

    @Override
    default T deserialize(Response response) {
        return deserializeResponse(response);
    }

    @Override
    default T deserialize(InputStream inputStream) {
        return deserializeStream(inputStream);
    }

    @Override
    default T deserialize(Reader reader) {
        return deserializeReader(reader);
    }

    @Override
    default T deserialize(byte[] bytes) {
        return deserializeBytes(bytes);
    }

    @Override
    default T deserialize(String content) {
        return deserializeString(content);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> T deserializeResponse(ResponseDeserializer<? extends T> deserializer, Response response) {
            return ResponseDeserializable.DefaultImpls.deserialize(deserializer, response);
        }

        // The callers pass no deserializer; the real defaults for a stream or bytes never read it.
        public static <T> T deserializeStream(InputStream inputStream) {
            return ResponseDeserializable.DefaultImpls.deserialize((ResponseDeserializable<T>) null, inputStream);
        }

        public static <T> T deserializeBytes(byte[] bytes) {
            return ResponseDeserializable.DefaultImpls.deserialize((ResponseDeserializable<T>) null, bytes);
        }
    }
}
