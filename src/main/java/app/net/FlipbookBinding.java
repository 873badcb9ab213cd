/*
 * A multi-purpose holder whose four untyped slots change meaning with the constructor used, and
 * typeTag records which meaning applies. The modes cover a dependency graph sorted depth-first,
 * plain view holders, storing a Firebase instance-ID token, a chain of exception summaries, a
 * WebSocket client handshake (building the request and checking the reply), choosing a secure or
 * plain transport, and nested script scopes with variable lookup and evaluation. Each method casts
 * the slots for one mode only, so calling it on an object built by a different constructor fails
 * with ClassCastException or reads unrelated data.
 */
package app.net;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.t_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import b1.ModuleRegistry;

import b7.JobSupport;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import gd.PrivacyPolicyClickListener;
import gd.ProfileListener;
import gd.ProfileDialogFragment;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import r6.NativeFunction;
import r6.ValueConverter;
import r6.Value;
import r6.CustomFunction;
import r6.RequireFunction;
import r6.Statement;
import r6.PlatformModule;

import app.util.StringConcat;
import unnamed.Transport;

public class FlipbookBinding implements b7.Mapper {
    /**
     * Set once by every constructor. Callers must know the tag before choosing a method, because
     * the slots are interpreted per mode.
     */
    public final int typeTag;
    public Object slotOne;
    public Object slotTwo;
    public Object slotThree;
    public Object slotFour;

    /**
     * Builds one of four prepared layouts: type 1 is the dependency graph, type 2 is a set of maps
     * plus a sparse array, type 3 is a script runtime root, and any other value gets three tables
     * and 32 buckets.
     */
    public FlipbookBinding(int type) {
        typeTag = type;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    slotOne = new ConfirmMarketAction<>(256, 0);
                    slotTwo = new ConfirmMarketAction<>(256, 0);
                    slotThree = new ConfirmMarketAction<>(256, 0);
                    slotFour = new Bucket[32];
                    return;
                }
                // Type 3: slotOne holds the evaluator and slotThree a parentless root scope.
                // slotTwo is a child of that root, so names defined by scripts sit one level below
                // the builtins placed in the root.
                t_2 launcher = new t_2(8);
                slotOne = launcher;
                FlipbookBinding child = new FlipbookBinding(null, launcher);
                slotThree = child;
                slotTwo = child.createChildScope();
                ModuleRegistry registry = new ModuleRegistry(1);
                slotFour = registry;
                ((FlipbookBinding) slotThree).assignVariable("require", new RequireFunction(registry));
                ModuleRegistry modules = (ModuleRegistry) slotFour;
                // Registered as a factory, so a platform module is built only when something asks
                // for "internal.platform".
                Callable callable = PlatformModule::new;
                ((Map) modules.entries).put("internal.platform", callable);
                ((FlipbookBinding) slotThree).assignVariable("runtime.counter", new r6.NumberValue(0.0));
                return;
            }
            slotOne = new v.ArrayMap<>();
            slotTwo = new SparseArray<>();
            slotThree = new v.e_2<>();
            slotFour = new v.ArrayMap<>();
            return;
        }
        // Type 1: slotTwo maps each node to its list of dependencies, which addNode and visitNode
        // read and write.
        slotOne = new ConfirmMarketAction<>(10, 1);
        slotTwo = new v.SimpleArrayMap<>();
        slotThree = new ArrayList<>();
        slotFour = new HashSet<>();
    }

    @Override
    public b7.Task storeTokenAndEmit(Object input) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.slotOne;
        String scope = (String) slotTwo;
        String subtype = (String) this.slotThree;
        String authorizedEntity = (String) slotFour;
        String token = (String) input;
        com.google.firebase.iid.c_2 store = FirebaseInstanceId.j;
        String instanceIdValue = instanceId.e();
        String authority = instanceId.c.a();
        synchronized (store) {
            String storedToken = com.google.firebase.iid.c_2.a.a(token, authority, System.currentTimeMillis());
            if (storedToken != null) {
                SharedPreferences.Editor editor = store.a_4.edit();
                editor.putString(store.b(instanceIdValue, scope, subtype), storedToken);
                editor.commit();
            }
        }
        return JobSupport.completed(new na.TokenResult(authorizedEntity, token));
    }

    public void addNode(Object o1) {
        // A node already present is left alone, so any dependency list it has is not wiped. A new
        // node maps to null, which visitNode treats as having no dependencies.
        if ((((v.SimpleArrayMap) slotTwo).indexOfKey(o1) >= 0 ? 1 : 0) == 0) {
            ((v.SimpleArrayMap) slotTwo).put(o1, null);
        }
    }

    // Depth-first visit that appends each node after its dependencies.
    public void visitNode(Object o1, ArrayList list, HashSet set) {
        // list holds finished nodes in output order, and set holds the nodes on the current path.
        // For A→B→C the calls reach C first, so list ends as [C, B, A].
        if (list.contains(o1)) {
            return;
        }
        // Meeting a node that is still on the current path means it leads back to itself. For
        // A→B→A the second visit of A throws.
        if (set.contains(o1)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(o1);
        ArrayList children = (ArrayList) ((v.SimpleArrayMap) slotTwo).getOrDefault(o1, null);
        if (children != null) {
            int size = children.size();
            for (int index = 0; index < size; index++) {
                visitNode(children.get(index), list, set);
            }
        }
        // Removing the node before appending it lets a node reached by two different paths, as in
        // a diamond, return early through the list check instead of being taken for a cycle.
        set.remove(o1);
        list.add(o1);
    }

    public ConstraintLayout getLayout() {
        // Every branch returns slotOne, which is a ConstraintLayout only in the type 10 and type
        // 12 holders.
        switch (typeTag) {
            case 9:
                return (ConstraintLayout) slotOne;
            case 10:
                return (ConstraintLayout) slotOne;
            default:
                return (ConstraintLayout) slotOne;
        }
    }

    /**
     * This and the following view constructors only store four views in slot order. The tag tells
     * which of these layout shapes the holder carries.
     */
    public FlipbookBinding(View view, ProgressBar progress, TextView title, TextView subtitle) {
        typeTag = 15;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(LinearLayout view, Button progress, RecyclerView title, TextView subtitle) {
        typeTag = 11;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(RelativeLayout view, Button progress, TextView title, RecyclerView subtitle) {
        typeTag = 14;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(ConstraintLayout view, Button progress, RecyclerView title, AppBarLayout subtitle) {
        typeTag = 12;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(ConstraintLayout view, ConstraintLayout progress, ImageView title, TextView subtitle) {
        typeTag = 10;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(DrawerLayout view, DrawerLayout progress, NavigationView title, app.binding.AppNoticeBinding subtitle) {
        typeTag = 13;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    public FlipbookBinding(FirebaseInstanceId view, String progress, String title, String subtitle) {
        typeTag = 7;
        this.slotOne = view;
        slotTwo = progress;
        this.slotThree = title;
        slotFour = subtitle;
    }

    /**
     * Type 16: slotFour starts null and is filled on the first getOrCreateTransport call.
     */
    public FlipbookBinding(ProfileDialogFragment profile, PrivacyPolicyClickListener clickListener, ProfileListener listener, f2.Scheduler scheduler) {
        typeTag = 16;
        this.slotOne = profile;
        this.slotThree = clickListener;
        slotTwo = new jd.SocketConfig(profile, listener, scheduler);
    }

    /**
     * Type 5: stores message, class name and filtered stack. Recursing on the cause turns the
     * cause chain into a linked list through slotFour that ends at null.
     */
    public FlipbookBinding(Throwable throwable, p9.StackTraceFilter stackFilter) {
        typeTag = 5;
        slotOne = throwable.getLocalizedMessage();
        slotTwo = throwable.getClass().getName();
        slotThree = stackFilter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        slotFour = cause != null ? new FlipbookBinding(cause, stackFilter) : null;
    }

    public FlipbookBinding(URI uri, String subprotocol, Map extraHeaders) {
        typeTag = 6;
        this.slotOne = null;
        slotTwo = null;
        slotThree = null;
        slotFour = null;
        this.slotOne = uri;
        slotTwo = subprotocol;
        slotFour = extraHeaders;
        // Type 6 keeps the URI, subprotocol, generated key and extra headers that
        // buildHandshakeRequest reads.
        slotThree = generateKey();
    }

    public FlipbookBinding(FlipbookBinding parent, t_2 launcher) {
        typeTag = 4;
        slotThree = new HashMap<>();
        slotFour = new HashMap<>();
        this.slotOne = parent;
        slotTwo = launcher;
    }

    /**
     * Sixteen random bytes encoded with flag 2 (Base64.NO_WRAP) give a 24-character string without
     * a line break, used as Sec-WebSocket-Key.
     */
    public String generateKey() {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            bytes[i] = (byte) randomInRange(0, 255);
        }
        return Base64.encodeToString(bytes, 2);
    }

    public void createTransport() {
        // The frame handler wraps the listener kept in slotThree, and its kind matches the
        // transport chosen from the config's security flag.
        slotFour = ((jd.SocketConfig) slotTwo).isSecure() ? new jd.SecureTransport((ProfileDialogFragment) slotOne, (jd.SocketConfig) slotTwo, new jd.SecureFrameHandler((PrivacyPolicyClickListener) slotThree))
                : new jd.PlainTransport((ProfileDialogFragment) slotOne, (jd.SocketConfig) slotTwo, new jd.PlainFrameHandler((PrivacyPolicyClickListener) slotThree));
    }

    /**
     * Iterates in the map's insertion order, so headers keep the order in which they were put.
     * Each pass appends the name and ": " to the text so far, then passes that text, the value and
     * CRLF to the formatter.
     */
    public String formatHeaders(LinkedHashMap<String, String> map) {
        String result = new String();
        for (String key : map.keySet()) {
            result = i.HeaderFormatter.format(new StringBuilder().append(result).append(key).append(": "), map.get(key), "\r\n");
        }
        return result;
    }

    public ArrayList getListOrEmpty() {
        // A null load becomes a fresh empty list, so callers never receive null.
        ArrayList list = (ArrayList) ((n0.ListStore) slotOne).load();
        return list == null ? new ArrayList<>() : list;
    }

    public byte[] buildHandshakeRequest() {
        String path = ((URI) slotOne).getPath();
        // An empty path, as in a bare-host URI, becomes "/" so the request line always has a
        // target.
        if (path.isEmpty()) {
            path = "/";
        }
        String query = ((URI) slotOne).getQuery();
        String target = StringConcat.newBuilder(path).append(query == null ? "" : i.Joiner.join("?", query)).toString();
        String host = ((URI) slotOne).getHost();
        // getPort returns -1 when the URI has no explicit port. A URI with port 8080 gives
        // "host:8080", and one without a port gives just the host.
        String hostHeader = ((URI) slotOne).getPort() != -1 ? StringConcat.append(new StringBuilder(), host, ":").append(((URI) slotOne).getPort()).toString() : host;
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Host", hostHeader);
        headers.put("Upgrade", "websocket");
        headers.put("Connection", "Upgrade");
        headers.put("Sec-WebSocket-Version", "13");
        headers.put("Sec-WebSocket-Key", (String) slotThree);
        Object protocol;
        Object protocolValue = protocol = slotTwo;
        // Sec-WebSocket-Protocol is sent only when a subprotocol was given.
        if ((String) protocol != null) {
            headers.put("Sec-WebSocket-Protocol", (String) protocolValue);
        }
        Object extraRef;
        Object extraValue = extraRef = slotFour;
        if ((Map) extraRef != null) {
            // Extra headers never override the standard handshake headers.
            for (String headerName : (Set<String>) ((Map) extraValue).keySet()) {
                if (!headers.containsKey(headerName)) {
                    headers.put(headerName, (String) ((Map) slotFour).get(headerName));
                }
            }
        }
        // Each formatted header line ends in CRLF, and the joined trailing CRLF adds the blank
        // line that ends the header block. Bytes use the platform default charset.
        byte[] bytes = i.Joiner.join(StringConcat.newBuilder(StringConcat.concat("GET ", target, " HTTP/1.1\r\n")).append(formatHeaders(headers)).toString(), "\r\n")
                .getBytes(Charset.defaultCharset());
        byte[] buffer = new byte[bytes.length];
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return buffer;
    }

    public Transport getOrCreateTransport() {
        // Builds the transport on first use. Later calls let ensureTransport replace it if the
        // security setting has changed since.
        if ((Transport) slotFour == null) {
            createTransport();
        } else {
            ensureTransport();
        }
        return (Transport) slotFour;
    }

    public void refillList(ArrayList list) {
        // Clearing first ensures the list holds only what the store fills in, with no earlier
        // entries left over.
        list.clear();
        ((n0.ListStore) slotOne).fill(list);
    }

    public int randomInRange(int min, int max) {
        // Math.random() lies in [0, 1). The result is that value times max, plus min, truncated
        // toward zero.
        return (int) (Math.random() * max + min);
    }

    // Recreates the transport only when it does not match the current security setting.
    public void ensureTransport() {
        if (!((jd.SocketConfig) slotTwo).isSecure() && (Transport) slotFour instanceof jd.PlainTransport) {
            return;
        }
        if (((jd.SocketConfig) slotTwo).isSecure() && (Transport) slotFour instanceof jd.SecureTransport) {
            return;
        }
        createTransport();
    }

    /**
     * Header names must already be lower-case in the map, and the values must equal "websocket"
     * and "upgrade" exactly.
     */
    public void validateUpgradeHeaders(HashMap<String, String> map) {
        if (!"websocket".equals(map.get("upgrade"))) {
            throw new ea.HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(map.get("connection"))) {
            throw new ea.HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public void checkStatusLine(String statusLine) {
        // The code occupies characters 9 to 11 of a status line such as "HTTP/1.1 101 Switching
        // Protocols", which gives 101. A status line shorter than 12 characters makes substring
        // throw.
        int statusCode = Integer.parseInt(statusLine.substring(9, 12));
        if (statusCode == 407) {
            throw new ea.HandshakeException("connection failed: proxy authentication not supported");
        }
        if (statusCode == 404) {
            throw new ea.HandshakeException("connection failed: 404 not found");
        }
        if (statusCode != 101) {
            throw new ea.HandshakeException(i.MessageFormatter.format("connection failed: unknown status code ", statusCode));
        }
    }

    public Value evaluate(Value value) {
        // Evaluates in this scope using the evaluator stored in slotTwo by the type-4 scope
        // constructor.
        return ((t_2) slotTwo).B(this, value);
    }

    /**
     * Uses the type-3 layout. Each statement is converted, the root scope is checked after each
     * one, and converted function values are passed to the evaluator with the given scope. The
     * result is the last statement's value, or UNDEFINED when no statements are given.
     */
    public Value evaluateAll(FlipbookBinding scope, Statement... statements) {
        Value result = Value.UNDEFINED;
        for (Statement statement : statements) {
            result = ValueConverter.fromStatement(statement);
            i.RequestHelper.checkpoint((FlipbookBinding) slotThree);
            if (result instanceof CustomFunction || result instanceof NativeFunction) {
                result = ((t_2) slotOne).B(scope, result);
            }
        }
        return result;
    }

    public Value evaluateList(r6.ValueList values) {
        Value result = Value.UNDEFINED;
        Iterator<Integer> iterator = values.indices();
        while (iterator.hasNext()) {
            int index = iterator.next().intValue();
            result = ((t_2) slotTwo).B(this, values.valueAt(index));
            // The break value itself is returned, so the caller can tell the loop stopped early.
            // An empty list yields UNDEFINED.
            if (result instanceof r6.BreakSignal) {
                break;
            }
        }
        return result;
    }

    public FlipbookBinding createChildScope() {
        // The child gets this scope as parent and shares the same evaluator, so lookups fall
        // through to this scope.
        return new FlipbookBinding(this, (t_2) slotTwo);
    }

    /**
     * Checks each scope up to the root. The read-only set in slotFour is not consulted.
     */
    public boolean hasVariable(String name) {
        if (((Map) slotThree).containsKey(name)) {
            return true;
        }
        FlipbookBinding parent = (FlipbookBinding) this.slotOne;
        if (parent != null) {
            return parent.hasVariable(name);
        }
        return false;
    }

    // Assigns in the nearest enclosing scope that already defines the name; read-only names are skipped.
    public void assignVariable(String name, Value value) {
        // If an ancestor defines the name, the call recurses upward until it reaches the defining
        // scope. For example, when the root has x and a child assigns x, the root's entry changes
        // and the child gets no copy. Otherwise the name is handled locally, where a read-only
        // name is silently ignored and a null value deletes the entry.
        if (!((Map) slotThree).containsKey(name)) {
            FlipbookBinding parent = (FlipbookBinding) this.slotOne;
            if (parent != null && parent.hasVariable(name)) {
                ((FlipbookBinding) this.slotOne).assignVariable(name, value);
                return;
            }
        }
        if (((Map) slotFour).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) slotThree).remove(name);
            return;
        }
        ((Map) slotThree).put(name, value);
    }

    /**
     * Always works on this scope, so it shadows a parent's variable of the same name instead of
     * changing it. Read-only names are skipped without error, and null deletes.
     */
    public void declareVariable(String name, Value value) {
        if (((Map) slotFour).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) slotThree).remove(name);
            return;
        }
        ((Map) slotThree).put(name, value);
    }

    public Value lookupVariable(String name) {
        // The nearest scope that defines the name wins. Reaching the root without finding it
        // throws, for example "x is not defined".
        if (((Map) slotThree).containsKey(name)) {
            return (Value) ((Map) slotThree).get(name);
        }
        FlipbookBinding parent = (FlipbookBinding) this.slotOne;
        if (parent == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parent.lookupVariable(name);
    }
}
