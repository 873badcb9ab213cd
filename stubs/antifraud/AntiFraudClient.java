// Stand-in for the anti-fraud device SDK (ClearSale-like, not served here) under the name the app uses:
// getInstance(appCode, activity), start(), collect(sessionId) and the collector's running flag.
// It sends nothing anywhere: it keeps, per app code, whether it was started and the sessions collected.
package antifraud;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import errors.StartException;

public final class AntiFraudClient {
    private static final Map<String, AntiFraudClient> clients = new HashMap<>();

    public final String appCode;
    public final Collector collector = new Collector();
    private boolean started;

    private AntiFraudClient(String appCode) {
        this.appCode = appCode;
    }

    public static synchronized AntiFraudClient getInstance(String appCode, Context context) {
        AntiFraudClient client = clients.get(appCode);
        if (client == null) {
            client = new AntiFraudClient(appCode);
            clients.put(appCode, client);
        }
        return client;
    }

    public void start() throws StartException {
        if (appCode == null || appCode.trim().isEmpty()) {
            throw new StartException("Código do app antifraude vazio");
        }
        started = true;
    }

    public void collect(String sessionId) {
        if (!started) {
            throw new IllegalStateException("start() must be called before collect()");
        }
        collector.sessionIds.add(sessionId);
        collector.running = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** The device-data collector; the app stops it by clearing running. */
    public static final class Collector {
        public boolean running;
        public final List<String> sessionIds = new ArrayList<>();
    }
}
