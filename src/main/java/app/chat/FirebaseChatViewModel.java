/*
 * Backs one order's or customer's chat with the Firebase Realtime Database. The constructor
 * resolves the database for the app returned by com.google.firebase.a.c(). It points chatRef at
 * the marketId/chatKey node, derives messagesRef from that node's messages child and registers a
 * ChatMessagesListener on it. detachMessagesListener removes that same listener, so it only works
 * after the constructor has run. sendMessage updates the chat node's metadata, then writes the
 * message under a new time-ordered key, and SendMessageCallback carries on from that write's
 * completion. getMessages exposes the holder built from EmptyMessagesFactory.
 */
package app.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.ui.adapter.ChatAdapterItem;

import b1.p;

import com.google.android.gms.common.internal.k_2;
import com.caltanor.core.model.UserProfile;

import chatdata.ChatDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

import q9.n_2;

import app.util.StringConcat;


import v9.m_2;
import v9.s0_2;
import v9.t0_2;
import v9.w0_2;
import v9.x_2;

import vd.o_2;

import y9.l_2;

public final class FirebaseChatViewModel extends p implements ChatDataSource {
    /**
     * When null, the chat key falls back to the current user's id with a customer_ prefix.
     */
    public final Integer orderId;
    /**
     * Top-level child under the database root; null is treated as an empty key here and sent as an
     * empty market_id with push requests.
     */
    public final String marketId;
    /**
     * Copied into the chat node on every send and returned by getOrderNumber; it may be null.
     */
    public final String orderNumber;
    /**
     * Reassigned in the constructor, first to the market node and then to the chat node inside it;
     * sendMessage and SendMessageCallback read the second value.
     */
    public q9.f chatRef;
    public q9.p messagesEventListener;
    /**
     * getMessages reads the holder from here through getValue.
     */
    public final ud.d messages;
    /**
     * Starts empty and becomes the chat key, e.g. order_42; SendPushContinuation sends it as
     * chat_id.
     */
    public String chatId;
    /**
     * Both the listener registration and every new message write use this reference's repo and
     * path.
     */
    public q9.f messagesRef;

    public FirebaseChatViewModel(Integer num, String str, String str2) {
        this.orderId = num;
        this.marketId = str;
        this.orderNumber = str2;
        this.chatId = "";
        ud.d lazyMessages = o8.a.n(EmptyMessagesFactory.INSTANCE);
        this.messages = lazyMessages;
        UserProfile.Companion profiles = UserProfile.Companion;
        Integer id = profiles.getCurrent().getId();
        // A missing user id becomes 0, so such a user without an order gets the chat key
        // customer_0.
        int intValue = id == null ? 0 : id;
        com.google.firebase.a app = com.google.firebase.a.c();
        app.a();
        String databaseUrl = app.c.c;
        if (databaseUrl == null) {
            app.a();
            if (app.c.g == null) {
                throw new q9.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            app.a();
            databaseUrl = StringConcat.join(builder, app.c.g, "-default-rtdb.firebaseio.com");
        }
        q9.i_2 database;
        // Looking up the database component is serialized on the q9.i_2 class lock.
        synchronized (q9.i_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new q9.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            k_2.j(app, "Provided FirebaseApp must not be null.");
            app.a();
            q9.j_2 component = app.d.a(q9.j_2.class);
            k_2.j(component, "Firebase Database component is not present.");
            y9.e_2 parsedUrl = y9.k_2.c(databaseUrl);
            // A URL that carries a path, such as one ending in /chats, is rejected; only the
            // database root is accepted.
            if (!parsedUrl.b.isEmpty()) {
                throw new q9.c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // The repo is created once per database instance under its lock, and later constructions
        // reuse it.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = x_2.a(database.b, database.a, database);
            }
        }
        m_2 repo = database.c;
        v9.i_2 root = v9.i_2.s;
        aa.i_2 emptyNode = aa.i_2.i;
        String marketId2 = str;
        // A null marketId becomes the empty string before the key is validated and the path is
        // built.
        if (marketId2 == null) {
            marketId2 = "";
        }
        if (root.isEmpty()) {
            l_2.b(marketId2);
        } else {
            l_2.a(marketId2);
        }
        v9.i_2 child = root.i(new v9.i_2(marketId2));
        this.chatRef = new q9.f(repo, child);
        // orderId 42 gives order_42; with no orderId and user id 7 it gives customer_7.
        String chatKey = num == null ? b8.e_2.m("customer_", intValue) : b8.e_2.m("order_", num);
        this.chatId = chatKey;
        q9.f chatRef = this.chatRef;
        if (chatRef == null) {
            b8.e_2.o("chatRef");
            throw null;
        }
        // chatRef now points at the chat node itself. messagesRef is that node's messages child,
        // narrowed with c("created_at") and a().
        q9.f messagesRef = (this.chatRef = chatRef.f(chatKey)).f("messages").c("created_at").a();
        this.messagesRef = messagesRef;
        // The listener is kept in a field because detachMessagesListener must rebuild the
        // registration key from this same instance.
        ChatMessagesListener listener = (ChatMessagesListener) (this.messagesEventListener = new ChatMessagesListener(this));
        // The registration key combines the repo, the listener and the query spec from
        // messagesRef.b().
        t0_2 registration = new t0_2(messagesRef.a_4, listener, messagesRef.b());
        w0_2 registry = w0_2.b;
        // Registers the listener so it can be found again when it is removed
        synchronized (registry.a) {
            List<v9.g_2> registrations = registry.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registry.a.put(registration, registrations);
            }
            registrations.add(registration);
            // A non-default query spec is also filed under the default spec of the same path, so a
            // lookup by the default spec finds it as well.
            if (!registration.e().b()) {
                v9.g_2 defaultRegistration = registration.a(aa.j_2.a(registration.e().a));
                List<v9.g_2> defaultRegistrations = registry.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registry.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // Marks the registration and attaches it to the registry; the two y9.k_2.b checks test
            // that it was not attached before.
            registration.c = true;
            y9.k_2.b(!registration.g(), "");
            y9.k_2.b(registration.b == null, "");
            registration.b = registry;
        }
        // The listen itself is queued on the repo with q9.n_2 only after the registry bookkeeping
        // is done.
        messagesRef.a_4.r(new n_2(messagesRef, registration));
    }

    /**
     * The callback receives false if the message write fails; otherwise control passes to
     * SendMessageCallback and then SendPushContinuation, whose chain reports true.
     */
    @Override
    public void sendMessage(String message, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        b8.e_2.g(message, "message");
        UserProfile.Companion profiles = UserProfile.Companion;
        String name = profiles.getCurrent().getName();
        String str = "";
        // A profile without a name is stored with an empty name.
        if (name == null) {
            name = str;
        }
        // This device time is used for both updated_at and created_at, while the message key below
        // takes its time from the repo's clock.
        Date date = new Date();
        long time = date.getTime();
        q9.f chatRef = this.chatRef;
        if (chatRef == null) {
            b8.e_2.o("chatRef");
            throw null;
        }
        // Each send flags the chat with no_customer_message false and no_market_message true;
        // order_number may be null.
        ud.g_2[] pairArr = new ud.g_2[5];
        pairArr[0] = new ud.g_2<>("name", name);
        pairArr[1] = new ud.g_2<>("updated_at", new Long(time));
        Boolean noCustomerMessage = Boolean.FALSE;
        pairArr[2] = new ud.g_2<>("no_customer_message", noCustomerMessage);
        pairArr[3] = new ud.g_2<>("no_market_message", Boolean.TRUE);
        pairArr[4] = new ud.g_2<>("order_number", this.orderNumber);
        // This metadata update is issued before the message write, and its completion is not
        // tracked.
        chatRef.h(o_2.i(pairArr));
        com.google.firebase.database.a messagesRef = this.messagesRef;
        if (messagesRef == null) {
            b8.e_2.o("messagesRef");
            throw null;
        }
        long timestamp = messagesRef.a_4.b_4.b();
        Random random = y9.g_2.a;
        String pushKey;
        // Builds a time-ordered key for the new message
        synchronized (y9.g_2.class) {
            // If the timestamp matches the previous key's, the random tail is incremented instead
            // of redrawn, so the newer key sorts after the older one.
            int sameTimestamp = timestamp == y9.g_2.b ? 1 : 0;
            y9.g_2.b = timestamp;
            char[] timeChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Writes the timestamp as 8 base-64 digits, most significant first: a timestamp of 64
            // gives ------0-.
            for (int i = 7; i >= 0; i--) {
                timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64L));
                timestamp /= 64L;
            }
            // The check requires the timestamp to fit in 8 digits, that is, to be below 64^8.
            y9.k_2.b(timestamp == 0L, "");
            builder.append(timeChars);
            if (sameTimestamp != 0) {
                // Treats the 12 digits as a base-64 counter: the last digit below 63 is
                // incremented and any trailing 63s reset to 0, so ...,5,63 becomes ...,6,0.
                for (int i = 11; i >= 0; i--) {
                    int[] randomChars = y9.g_2.c;
                    if (randomChars[i] != 63) {
                        randomChars[i]++;
                        break;
                    }
                    randomChars[i] = 0;
                }
            } else {
                // A new millisecond draws 12 fresh random digits from the shared Random.
                for (int i = 0; i < 12; i++) {
                    y9.g_2.c[i] = y9.g_2.a.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(y9.g_2.c[i]));
            }
            // 8 time characters plus 12 tail characters give the 20-character key.
            y9.k_2.b(builder.length() == 20, "");
            pushKey = builder.toString();
        }
        da.b childKey = da.b.e(pushKey);
        m_2 repo;
        v9.i_2 path;
        // The new message goes at messagesRef's path extended by the push key.
        q9.f newMessageRef = new q9.f(repo = messagesRef.a_4, path = messagesRef.b_4.h(childKey));
        ud.g_2[] messagePairs = new ud.g_2[4];
        messagePairs[0] = new ud.g_2<>("content", message);
        messagePairs[1] = new ud.g_2<>("created_at", new Long(time));
        messagePairs[2] = new ud.g_2<>("is_from_market", Boolean.FALSE);
        // read_at is written as null, which MarkReadedContinuation treats as not yet read.
        messagePairs[3] = new ud.g_2<>("read_at", null);
        Map map = o_2.i(messagePairs);
        // The completion carries the caller's callback and the text on to the push step.
        SendMessageCallback completion = new SendMessageCallback((ee.l_2<Boolean, kotlin.Unit>) sent -> callback.invoke(sent), this, message);
        da.n_2 priority = da.g_2.parsePriority(path, null);
        Pattern pattern = l_2.a;
        da.b front = path.o();
        // A write whose first path key starts with a dot is refused before any data is converted.
        if (front != null && front.p.startsWith(".")) {
            throw new q9.c_2(StringConcat.newBuilder("Invalid write location: ").append(path.toString()).toString());
        }
        // The map is validated and converted into a node with the parsed priority before the write
        // is queued.
        s0_2.e(path, map);
        Object value = z9.a.a(map);
        l_2.c(value);
        da.n_2 node = da.o_2.b(value, priority);
        y9.d wrappedCompletion = y9.k_2.g(completion);
        q9.d write = new q9.d(newMessageRef, node, wrappedCompletion);
        ((y9.b) repo.h.e).a.execute(write);
        b7.i_2 task = (b7.i_2) wrappedCompletion.a;
    }

    @Override
    public LiveData<List<ChatAdapterItem>> getMessages() {
        return (b1.l_2) this.messages.getValue();
    }

    /**
     * Undoes the constructor's registration. The key is rebuilt from the same repo, the stored
     * listener and the query spec, so both fields must still hold the constructor's objects.
     */
    @Override
    public void detachMessagesListener() {
        com.google.firebase.database.a messagesRef = this.messagesRef;
        if (messagesRef == null) {
            b8.e_2.o("messagesRef");
            throw null;
        }
        q9.p listener = this.messagesEventListener;
        if (listener == null) {
            b8.e_2.o("messagesEventListener");
            throw null;
        }
        t0_2 registration = new t0_2(messagesRef.a_4, listener, messagesRef.b());
        w0_2 registry = w0_2.b;
        synchronized (registry.a) {
            List<v9.g_2> registrations = registry.a.get(registration);
            if (registrations != null && !registrations.isEmpty()) {
                // For the default spec, registrations under the key are scanned from the end and
                // one is removed per distinct spec; otherwise only the first one in the list is
                // removed.
                if (registration.e().b()) {
                    HashSet seen = new HashSet<>();
                    int size = registrations.size();
                    while (--size >= 0) {
                        v9.g_2 existing = registrations.get(size);
                        if (!seen.contains(existing.e())) {
                            seen.add(existing.e());
                            existing.i();
                        }
                    }
                } else {
                    registrations.get(0).i();
                }
            }
        }
        // The unlisten itself is queued on the repo after the registry entries are handled.
        messagesRef.a_4.r(new q9.m_2(messagesRef, registration));
    }

    @Override
    public String getOrderNumber() {
        return this.orderNumber;
    }
}
