/*
 * Condition that returns true while the shared Cart's changed flag is false, reading the flag
 * again on every call.
 */
package app.callbacks2;

import app.cart.Cart;

public final class NotPremiumCheck extends fe.j_2 implements ee.a {
    public static final NotPremiumCheck INSTANCE = new NotPremiumCheck();

    public NotPremiumCheck() {
        super(0);
    }

    @Override
    public Object a() {
        return Boolean.valueOf(!(Cart.Companion.getInstance().changed));
    }
}
