// Stand-in for a minified name of a lambda of Google Data Transport's SQLiteEventStore (transport-runtime, not served): r joins the payload chunks of a cursor's rows into one byte array.
package g5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static final n_2.b r = input -> {
        Cursor cursor = (Cursor) input;
        List<byte[]> chunks = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalLength += chunk.length;
        }
        byte[] payload = new byte[totalLength];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, payload, offset, chunk.length);
            offset += chunk.length;
        }
        return payload;
    };
}
