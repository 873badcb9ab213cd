/*
 * Returns true when the shared Cart instance's changed flag is false; the flag is read fresh on
 * each call to a.
 */
package app.callbacks2;

import app.cart.Cart;

public final class NotLoggedInPredicate extends fe.j_2 implements ee.a {
    public static final NotLoggedInPredicate INSTANCE = new NotLoggedInPredicate();

    @Override
    public Object a() {
        return !Cart.Companion.getInstance().changed;
    }

    public NotLoggedInPredicate() {
        super(0);
    }
}
