/*
 * Implemented by an activity that shows the cart and must redraw when the cart changes.
 */
package app.core;

/**
 * A screen that shows the cart (its total or items) and must redraw it when a fragment inside
 * changes the cart.
 */
public interface CartAwareActivity {
    void onCartUpdated();
}
