// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (transport-runtime, not served): holds its database and limits; b is its Function interface.
package g5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    // PROTOBUF_ENCODING
    public static final y4.b t = new y4.b("proto");

    public final Config s;
    private final SQLiteDatabase database;

    public n_2(SQLiteDatabase database, Config config) {
        this.database = database;
        this.s = config;
    }

    // getDb()
    public SQLiteDatabase b() {
        // Gives the database it was built with, where the real getDb() opens the schema manager's
        // writable database, retrying while it is locked.
        return database;
    }

    // getTransportContextId(db, context): the id of the context's row, or null when it has none yet.
    public Long c(SQLiteDatabase db, b5.i_2 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(context.b());
        selectionArgs.add(String.valueOf(j5.a.a(context.d())));
        if (context.c() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(context.c(), 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), selectionArgs.toArray(new String[0]), null, null, null);
        return (Long) f(cursor, input -> cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null);
    }

    // tryWithCursor(cursor, function): applies the function and closes the cursor.
    public static Object f(Cursor cursor, b function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    // Function: a(input) is apply(input).
    public interface b {
        Object a(Object input);
    }

    // The store's limits (EventStoreConfig): e() is getMaxStorageSizeInBytes, d() getMaxBlobByteSizePerRow.
    public static final class Config {
        private final long maxStorageSizeInBytes;
        private final int maxBlobByteSizePerRow;

        public Config(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
            this.maxStorageSizeInBytes = maxStorageSizeInBytes;
            this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
        }

        public long e() {
            return maxStorageSizeInBytes;
        }

        public int d() {
            return maxBlobByteSizePerRow;
        }
    }
}
