/*
 * Stateless three-argument callback that returns Unit and uses none of its arguments, shared
 * through INSTANCE.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Result callback that ignores the response.
public final class ConfigureRouteThree extends Lambda implements Function3 {

    public static final ConfigureRouteThree INSTANCE = new ConfigureRouteThree();

    @Override
    public Object invoke(Object scope, Object registry, Object options) {
        return Unit.INSTANCE;
    }

    public ConfigureRouteThree() {
        // The arity of 3 matches invoke's three parameters, which are all ignored here.
        super(3);
    }
}
