// Stand-in for Google Data Transport's cct LogResponse.fromJson (transport-backend-cct, not served) under an invented name: parse reads the reply's nextRequestWaitMillis.
package logs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;

public final class JsonParser {
    private JsonParser() {
    }

    public static Object parse(Reader reader) throws IOException {
        try {
            JsonElement root = com.google.gson.JsonParser.parseReader(reader);
            // A reply without the field, or one that isn't an object, gives 0 here, where the real
            // fromJson throws IOException.
            long waitMillis = 0L;
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("nextRequestWaitMillis")) {
                    waitMillis = object.get("nextRequestWaitMillis").getAsLong();
                }
            }
            return new ParsedResponse(waitMillis);
        } catch (RuntimeException e) {
            throw new IOException("Couldn't parse the response", e);
        }
    }
}
