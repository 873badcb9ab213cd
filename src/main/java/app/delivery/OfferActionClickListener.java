/*
 * One listener class serves each button of the sheet, and the action number tells them apart. For
 * action 0 the add is started and the sheet is dismissed at once, without waiting for the add to
 * finish. The quantity added is always one, with a null in the fifth argument.
 */
package app.delivery;

import android.view.View;

import app.cart.Cart;

/**
 * Click handler for the recommended offer sheet. Action 0 puts the offered product in the cart
 * and, once added, runs the dialog's dismissCallback; any other action only closes the sheet.
 */
public final class OfferActionClickListener implements View.OnClickListener {
    public final RecommendedOfferDialog dialog;
    public final int action;

    public OfferActionClickListener(RecommendedOfferDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            Cart.Companion.getInstance().addProduct(dialog.product, dialog.requireContext(), dialog.origin, 1, null, dialog.dismissCallback);
        }
        dialog.dismiss();
    }
}
