/*
 * Robolectric tests of MarketApi against an in-process backend, plus static helpers that other
 * test classes reuse. backend() starts the server once per JVM, and idleUntil pumps the main
 * looper while waiting on a callback. chooseMarket and chooseDeliveryMethod put the app into the
 * state the address screen would leave. The tests cover token renewal, parsing of a market, and a
 * store in maintenance.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.core.CurrentSelection;
import app.core2.CoreApplication;
import backend.StoreBackend;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MarketApiTest {
    /**
     * The field is static, so every test class in the same run shares one server and its state,
     * such as expired tokens and maintenance mode.
     */
    private static StoreBackend backend;

    /**
     * One stand-in server for the whole run, started in-process: the app reads its URL once, when
     * MarketApi is first loaded.
     */
    public static synchronized StoreBackend backend() {
        // The check runs under the method's lock, so concurrent callers still start one server and
        // set the property once.
        if (backend == null) {
            backend = StoreBackend.start(0);
            System.setProperty("caltanor.serverUrl", backend.url());
        }
        return backend;
    }

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** Fuel answers on the main looper: idles it until the answer has come, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle, so a callback that was already delivered
        // returns at once. On timeout the method returns quietly, and the caller's assertions
        // report the failure.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives the request's background thread time to answer before the next idle.
            Thread.sleep(20);
        }
    }

    /** The market chosen on the address screen, as the app keeps it. */
    public static Market chooseMarket(int id) throws InterruptedException {
        AtomicReference<Market> market = new AtomicReference<>();
        // The error argument is ignored, so the wait below ends only when a market arrives or the
        // ten seconds run out.
        MarketApi.INSTANCE.fetchMarket(id, (m, e) -> {
            market.set(m);
            return Unit.INSTANCE;
        });
        idleUntil(() -> market.get() != null);
        CurrentSelection.setMarket(market.get());
        return market.get();
    }

    /** Market 155's first delivery method for the seeded CEP, kept on the order as the sheet does. */
    public static void chooseDeliveryMethod() throws InterruptedException {
        AtomicReference<List<DeliveryMethod>> methods = new AtomicReference<>();
        MarketApi.INSTANCE.fetchDeliveryMethods("155", DeliveryType.DELIVERY, 1, "52741763", null, null, (m, e) -> {
            methods.set(m);
            return Unit.INSTANCE;
        });
        idleUntil(() -> methods.get() != null);
        // get(0) throws if the server offers no method for this market and CEP.
        CurrentOrder.getInstance().setDeliveryMethod(methods.get().get(0));
    }

    private static Brand fetchBrand() throws InterruptedException {
        AtomicReference<Brand> brand = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        MarketApi.INSTANCE.fetchBrand(89, (b, e) -> {
            brand.set(b);
            error.set(e);
            return Unit.INSTANCE;
        });
        // Waiting on either value means a failure ends the wait at once instead of after ten
        // seconds.
        idleUntil(() -> brand.get() != null || error.get() != null);
        assertNotNull("no brand, error: " + error.get(), brand.get());
        return brand.get();
    }

    @Test
    public void staleTokenIsRenewedStoredAndTheCallRetriedOnce() throws Exception {
        // The first call stores a token to compare against.
        fetchBrand();
        String firstToken = CoreApplication.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN");
        // From here the backend refuses the stored token, so the next call must renew it and
        // repeat the request to get the brand.
        backend().expireTokens();

        assertEquals("Supermercado São Vicente", fetchBrand().getName());
        String renewedToken = CoreApplication.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN");
        assertNotEquals("", firstToken);
        assertNotEquals(firstToken, renewedToken);
    }

    @Test
    public void marketComesBackParsed() throws Exception {
        AtomicReference<Market> market = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        MarketApi.INSTANCE.fetchMarket(155, (m, e) -> {
            market.set(m);
            error.set(e);
            return Unit.INSTANCE;
        });
        idleUntil(() -> market.get() != null || error.get() != null);

        assertNotNull("no market, error: " + error.get(), market.get());
        // The id comes back as text even though it was requested as a number.
        assertEquals("155", market.get().getId());
        assertEquals("São Vicente Boa Vista", market.get().getName());
    }

    @Test
    public void aStoreInMaintenanceWithNoScreenOpenStartsNothing() throws Exception {
        backend().setMaintenance(true);
        try {
            AtomicReference<Object> answer = new AtomicReference<>();
            MarketApi.INSTANCE.fetchMarket(155, (m, e) -> {
                answer.set(m);
                return Unit.INSTANCE;
            });
            MarketApi.INSTANCE.fetchPaymentTypes(1, "155", (t, e) -> {
                answer.set(t);
                return Unit.INSTANCE;
            });
            MarketApi.INSTANCE.postOrderLog(1001, "Pedido aberto");
            // With no event to wait on, the looper is idled for a fixed two seconds, so any answer
            // would have had time to arrive.
            long end = System.currentTimeMillis() + 2_000;
            idleUntil(() -> System.currentTimeMillis() > end);

            assertNull(answer.get());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // The reset is in finally because the backend is shared, so a failed assertion does
            // not leave later tests in maintenance.
            backend().setMaintenance(false);
        }
    }
}
