/*
 * Packs five callbacks into one class: each constructor stores an owner, an argument, a data
 * object and a kind from 0 to 4, and each interface method casts those fields back to the types
 * its own constructor stored. g posts a credential result to CredentialSaveViewModel (kind 0), and
 * e calls into an e5.b (kind 1). a either writes one event, with its context, payload chunks and
 * metadata, into SQLite (kind 2), or reads cursor rows into a caller's list (kind 3). d starts the
 * review flow for SectionedProductsFragment (kind 4).
 */
package app.auth.helpers;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import b5.i_2;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.play.core.review.ReviewInfo;

import app.callbacks4.CallbackDispatcher;
import app.sections.SectionedProductsFragment;

import g5.l_2;
import g5.n_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import r8.k_2;

public final class SwitchedRunnable implements b7.d, h5.b.a, n_2.b, r8.a {
    /**
     * Only a switches on this; d, e and g assume their own kind and throw ClassCastException on an
     * instance built with another constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object data;

    public SwitchedRunnable(CredentialSaveViewModel owner, String arg, Credential data) {
        this.kind = 0;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    public SwitchedRunnable(e5.b owner, i_2 arg, b5.f data) {
        this.kind = 1;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    public SwitchedRunnable(n_2 owner, i_2 arg, b5.f data) {
        this.kind = 2;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    public SwitchedRunnable(n_2 owner, List arg, i_2 data) {
        this.kind = 3;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    public SwitchedRunnable(SectionedProductsFragment owner, androidx.fragment.app.FragmentActivity arg, o8.e_2 data) {
        this.kind = 4;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    @Override
    public final void d(k_2 task) {
        SectionedProductsFragment owner = (SectionedProductsFragment) this.owner;
        Activity arg = (androidx.fragment.app.FragmentActivity) this.arg;
        o8.e_2 data = (o8.e_2) this.data;
        int initialPosition = SectionedProductsFragment.INITIAL_POSITION;
        b8.e_2.g(owner, "this$0");
        b8.e_2.g(arg, "$it");
        b8.e_2.g(data, "$manager");
        b8.e_2.g(task, "task");
        // Nothing happens when task.c() is false; otherwise the task.b() result must be a
        // ReviewInfo.
        if (task.c()) {
            Object result = task.b();
            b8.e_2.f(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            k_2 launchReviewFlow = data.launchReviewFlow(arg, reviewInfo);
            b8.e_2.f(launchReviewFlow, "manager.launchReviewFlow(activity, reviewInfo)");
            // The listener never looks at the flow task, so onRatingSubmitted(null) runs on a
            // fresh CallbackDispatcher whenever it is called.
            launchReviewFlow.a(flow -> new CallbackDispatcher(owner).onRatingSubmitted(null));
        }
    }

    @Override
    public final Object e() {
        e5.b owner = (e5.b) this.owner;
        i_2 arg = (i_2) this.arg;
        b5.f data = (b5.f) this.data;
        // o0 receives the context and event before a.a receives the context with 1; the method
        // always returns null.
        owner.d.o0(arg, data);
        owner.a.a(arg, 1);
        return null;
    }

    @Override
    public final Object a(Object input) {
        switch (this.kind) {
            case 2:
                n_2 owner = (n_2) this.owner;
                i_2 arg = (i_2) this.arg;
                b5.f data = (b5.f) this.data;
                SQLiteDatabase database = (SQLiteDatabase) input;
                y4.b defaultEncoding = n_2.t;
                // The database size in bytes is page_count times page_size; for example, 2,000
                // pages of 4,096 bytes give 8,192,000, which is compared with owner.s.e().
                long simpleQueryForLong = owner.b().compileStatement("PRAGMA page_count").simpleQueryForLong() * owner.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // No new events once the database has reached its size limit.
                if (simpleQueryForLong >= owner.s.e()) {
                    return -1L;
                }
                // An existing context row found by owner.c is reused, so a new transport_contexts
                // row is inserted only when it returns null.
                Long existingContextId = owner.c(database, arg);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", arg.b());
                    contentValues.put("priority", Integer.valueOf(j5.a.a(arg.d())));
                    contentValues.put("next_request_ms", 0);
                    if (arg.c() != null) {
                        contentValues.put("extras", Base64.encodeToString(arg.c(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                int maxBlobSize = owner.s.d();
                byte[] payload = data.d().b_4;
                // A payload at or under owner.s.d() stays in the events row; for example, with a
                // limit of 1,000, 1,000 bytes are inline and 1,001 are not.
                boolean inline = payload.length <= maxBlobSize;

                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", data.g());
                eventValues.put("timestamp_ms", Long.valueOf(data.e()));
                eventValues.put("uptime_ms", Long.valueOf(data.h()));
                eventValues.put("payload_encoding", data.d().a.a);
                eventValues.put("code", data.c());
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                // Non-inline rows keep an empty payload, so their bytes live only in
                // event_payloads.
                eventValues.put("payload", inline ? payload : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                // Payloads above the inline limit are stored in numbered chunks.
                if (!inline) {
                    // For example, 2,500 bytes with a limit of 1,000 give 3 chunks, [0,1000),
                    // [1000,2000) and [2000,2500), with sequence_num values 1 to 3.
                    int chunkCount = (int) Math.ceil(((double) payload.length) / maxBlobSize);
                    int i = 1;
                    while (i <= chunkCount) {
                        byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", Long.valueOf(eventId));
                        payloadValues.put("sequence_num", Integer.valueOf(i));
                        payloadValues.put("bytes", chunk);
                        database.insert("event_payloads", null, payloadValues);
                        i++;
                    }
                }

                // Each metadata entry becomes its own event_metadata row keyed by the new event
                // id.
                for (Map.Entry entry : Collections.unmodifiableMap(data.b()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
            default:
                // Kind 3: rows become g5.b entries appended to the list given at construction, so
                // results reach the caller through that shared list.
                n_2 eventStore = (n_2) this.owner;
                List events = (List) this.arg;
                i_2 eventContext = (i_2) this.data;
                Cursor cursor = (Cursor) input;
                y4.b fallbackEncoding = n_2.t;
                Objects.requireNonNull(eventStore);
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    // A nonzero column 7 takes the bytes from column 5; otherwise the
                    // event_payloads rows for this id, in sequence_num order, go to n_2.f with
                    // l_2.r.
                    boolean isInline = cursor.getInt(7) != 0;
                    b5.a.b builder = new b5.a.b();
                    builder.f = new HashMap<>();
                    builder.f(cursor.getString(1));
                    builder.e(cursor.getLong(2));
                    builder.g(cursor.getLong(3));
                    String encodingName;
                    // A null column 4 falls back to the shared n_2.t encoding.
                    builder.d(isInline ? new b5.e_2((encodingName = cursor.getString(4)) == null ? n_2.t : new y4.b(encodingName), cursor.getBlob(5)) : new b5.e_2((encodingName = cursor.getString(4)) == null ? n_2.t : new y4.b(encodingName), (byte[]) n_2.f(eventStore.b().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num"), l_2.r)));
                    // Column 6 is copied only when it is not SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.b = Integer.valueOf(cursor.getInt(6));
                    }
                    events.add(new g5.b(rowId, eventContext, builder.b()));
                }
                return null;
        }
    }

    @Override
    public final void g(b7.i_2 task) {
        CredentialSaveViewModel owner = (CredentialSaveViewModel) this.owner;
        String identifier = (String) this.arg;
        Credential credential = (Credential) this.data;
        Objects.requireNonNull(owner);
        x3.g_2 result;
        // On task.s(), task.o() must be a String and becomes the first field next to the stored
        // identifier and the credential's name and picture URI; otherwise task.n() goes to
        // x3.g_2.a, and either result then reaches owner.f_3.j.
        if (task.s()) {
            result = x3.g_2.c(new x3.i_2((String) task.o(), identifier, null, credential.getName(), credential.getProfilePictureUri(), null));
        } else {
            result = x3.g_2.a(task.n());
        }
        owner.f_3.j(result);
    }
}
