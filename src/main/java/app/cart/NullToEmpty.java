/*
 * Stateless function shared through INSTANCE that turns a null String into "" and returns any
 * other string unchanged.
 */
package app.cart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullToEmpty extends Lambda implements Function1 {
    public static final NullToEmpty INSTANCE = new NullToEmpty();

    public NullToEmpty() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // Non-String input fails at the cast above.
        return text == null ? "" : text;
    }
}
