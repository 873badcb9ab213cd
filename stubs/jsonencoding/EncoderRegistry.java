// Stand-in for Firebase's com.google.firebase.encoders.json.JsonDataEncoderBuilder's encoder (firebase-encoders-json, not served) under an invented name: encode writes the object as JSON.
package jsonencoding;

import com.google.gson.Gson;

import encoders.DataEncoder;
import encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

public class EncoderRegistry implements DataEncoder {
    private final Gson gson = new Gson();

    public void encode(Object value, Writer writer) throws IOException, EncodingException {
        try {
            // Gson encodes any type, where the real encoder throws EncodingException for a type
            // with no registered encoder.
            gson.toJson(value, writer);
        } catch (RuntimeException e) {
            throw new EncodingException("Couldn't encode " + value);
        }
        writer.flush();
    }
}
