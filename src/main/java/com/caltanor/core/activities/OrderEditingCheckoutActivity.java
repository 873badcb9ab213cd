/*
 * Runs the cart screen used while an existing order is being edited, working on the shared Cart
 * singleton and the order from Cart.getEditingOrder. Row taps add or remove one unit or edit a
 * product's preference, and each change reruns ViewTask through updateTotals so the totals follow
 * the cart. Totals are also recomputed on resume and whenever the cart reports an update. The
 * finish button checks that the cart is not empty and asks for confirmation. finishEditing then
 * posts the items to the order while a non-cancelable loading dialog, kept in the static
 * DialogHolder, blocks the screen.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.utils.helpers.MerconnectApiHelper;

import app.callbacks.CartProblemMessages;
import app.callbacks.ToastHolder;
import app.callbacks2.ActionClickListener;
import app.callbacks2.ActivityFocusListener;
import app.callbacks2.OrderEditingCheckoutRunner;
import app.cart.Cart;
import app.core.ConfirmDialogClickListener;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.ui.adapter.CheckoutAdapter;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OrderEditingCheckoutActivityBinding;
import kotlin.Unit;
import ui.tasks.ViewTask;

/**
 * The cart of an order being edited (Cart.editingOrder): the items to add, the order's current
 * total and the new one; the search field opens the product search, and the button sends the
 * items to the order.
 */
public final class OrderEditingCheckoutActivity extends BaseActivity {
    public OrderEditingCheckoutActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderEditingCheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no order being edited, the title is left at the activity's default.
        Order order = Cart.Companion.getEditingOrder();
        if (order != null) {
            setTitle(getString(R.string.scr_cart_editing_title, order.getNumber()));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Totals are refreshed right after addProduct returns, and again from the lambda handed to
        // addProduct. Whatever that call does later is still reflected on screen.
        ee.l_2<Product, Unit> onAdd = product -> {
            Cart.Companion.getInstance().addProduct(product, this, null, 1, null, () -> {
                updateTotals();
                return Unit.INSTANCE;
            });
            updateTotals();
            return Unit.INSTANCE;
        };
        // One press takes off exactly one unit, mirroring the single unit that onAdd adds.
        ee.l_2<Product, Unit> onRemove = product -> {
            Cart.Companion.getInstance().decrementProduct(product, 1);
            updateTotals();
            return Unit.INSTANCE;
        };
        // The dialog's field starts with the product's stored preference. Save hands the field and
        // the product to ActionClickListener, while Cancel has no listener and only closes the
        // dialog.
        ee.l_2<Product, Unit> onPreferences = product -> {
            EditText editText = new EditText(this);
            editText.setText(Cart.Companion.getInstance().getPreference(product));
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.cart_product_recycler_item_preferences);
            builder.setView(editText);
            builder.setPositiveButton(R.string.scr_cart_save, new ActionClickListener(editText, product, this));
            builder.setNegativeButton(R.string.scr_cart_cancel, null);
            builder.create().show();
            return Unit.INSTANCE;
        };
        binding.recyclerView.setAdapter(new CheckoutAdapter(onAdd, onRemove, onPreferences, null));
        binding.searchEditText.setOnFocusChangeListener(new ActivityFocusListener(this));
        binding.finishButton.setOnClickListener(this::confirmFinish);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTotals();
    }

    /**
     * Cart updates may arrive off the main thread, so ViewTask is posted with runOnUiThread.
     * updateTotals runs the same task on the caller's thread, so it must only be called from the
     * UI thread.
     */
    @Override
    public void onCartUpdated() {
        runOnUiThread(new ViewTask(this));
    }

    public final void updateTotals() {
        new ViewTask(this).run();
    }

    public final void confirmFinish(View view) {
        // A distinct count of zero means there are no items to add to the order, so no request is
        // made.
        if (Cart.Companion.getInstance().getDistinctCount() == 0) {
            showMessage(getString(R.string.scr_cart_editing_empty));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.scr_cart_finish_editing);
        builder.setMessage(R.string.scr_cart_finish_editing_message);
        builder.setPositiveButton(R.string.scr_cart_confirm, new ConfirmDialogClickListener(new OrderEditingCheckoutRunner(this), 0));
        builder.setNegativeButton(R.string.scr_cart_cancel, null);
        builder.create().show();
    }

    /**
     * Sends the cart items to the edited order. The server may refuse items (problems), which are
     * fixed in the cart and shown; on success the editing ends and the screen closes.
     */
    public static void finishEditing(OrderEditingCheckoutActivity activity) {
        // If editing was ended elsewhere, there is no order to send to, and the screen simply
        // closes.
        Order order = Cart.Companion.getEditingOrder();
        if (order == null) {
            activity.finish();
            return;
        }
        // The dialog is stored in the static holder so the network callback can dismiss it. It is
        // not cancelable, so the user cannot act while the request runs. It is not shown on a
        // finishing activity because its window is going away.
        DialogHolder.dialog = new AppDialog(activity, null, 2);
        DialogHolder.dialog.setCancelable(false);
        if (!activity.isFinishing()) {
            DialogHolder.dialog.show();
        }
        MerconnectApiHelper.Shared.addItensToOrder(order.getId(), Cart.Companion.getInstance().getDetailedItems(), (status, totals, problems, message) -> {
            // The loading dialog is dismissed first, whatever the outcome.
            if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                DialogHolder.dialog.dismiss();
            }
            // Any message, or a non-empty problems list, counts as failure and the screen stays
            // open. For example, one problem with a null message applies the fix, refreshes the
            // totals and shows the generic verification-fail text.
            if (message != null || (problems != null && !problems.isEmpty())) {
                if (problems != null && !problems.isEmpty()) {
                    CartProblemMessages.applyProblemFixes(problems);
                }
                activity.updateTotals();
                activity.showMessage(message != null ? message : activity.getString(R.string.cart_verification_fail_message));
                return Unit.INSTANCE;
            }
            // On success the cart is emptied and the editing order is set to null, so the next
            // cart is an ordinary one. Any earlier toast is cancelled so the done message replaces
            // it rather than queueing behind it.
            Cart.Companion.getInstance().clear();
            Cart.Companion.saveEditingOrder(null);
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(activity, activity.getString(R.string.scr_cart_editing_done), Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            activity.finish();
            return Unit.INSTANCE;
        });
    }
}
