// Stand-in for a minified name of Fuel's FuelManager: p is the companion, p.a() is FuelManager.instance, j and k are its
// request and response interceptor lists (FuelManager is final, so q_2 hands on to the manager it wraps).
package o4;

import com.github.kittinunf.fuel.core.FuelManager;

import java.lang.reflect.Field;
import java.util.List;

public final class q_2 {
    public static final b p = new b();

    public final List j;
    public final List k;

    private q_2(FuelManager manager) {
        // The manager keeps both lists private; these are the lists themselves, so an add reaches every request.
        this.j = interceptors(manager, "requestInterceptors");
        this.k = interceptors(manager, "responseInterceptors");
    }

    private static List interceptors(FuelManager manager, String name) {
        try {
            Field field = FuelManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return (List) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class b {
        private b() {
        }

        public q_2 a() {
            return new q_2(FuelManager.Companion.getInstance());
        }
    }
}
