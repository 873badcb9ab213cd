/*
 * Runs the cart screen on top of the Cart singleton: the adapter's add, remove and preferences
 * actions change the cart and redraw through updateTotals(), which ViewTask performs. Saving a
 * list goes through requireLogin(), whose onPhoneNumberConfirmed hook loads the market's lists for
 * that phone and offers them in a dialog. Checkout first rejects an empty cart or one under the
 * delivery method's minimum, then prepares the intent field and may show recommendations. After
 * that, proceedToCheckout() chains the price check, the adult-items removal and CartAlertCallback.
 * The loading dialog lives in the shared DialogHolder.dialog, so each showLoading() replaces the
 * one dismissLoading() will close.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.utils.helpers.MerconnectApiHelper;
import com.github.kittinunf.fuel.core.Method;

import app.callbacks.CartUiPoster;
import app.callbacks.MarketApi;
import app.callbacks.RestrictedCartItemsRemover;
import app.callbacks2.ActionClickListener;
import app.callbacks2.ActionClickListener2;
import app.callbacks2.CartAlertCallback;
import app.callbacks2.CartRecommendationsHandler;
import app.callbacks2.DialogClickListener;
import app.cart.Cart;
import app.core.CurrentSelection;
import app.core.ImpulseEvents;
import app.core.ImpulseParamsBuilder;
import app.core.ImpulseRequestHandler;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.network.RequestExecutor;
import app.ui.adapter.CheckoutAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.CartActivityBinding;
import formatting.PriceFormatter;
import kotlin.Pair;
import kotlin.Unit;
import ui.tasks.ViewTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: the items with +/-, preferences and the total; saving the cart as a shopping list;
 * and the way to checkout through the recommendations sheet and the adult-items check.
 */
public final class CartActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public CartActivityBinding binding;
    // The screen CartAlertCallback opens once the checks pass.
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scr_cart_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Redraws right away and again when addProduct's completion lambda runs, so the totals
        // update both before and after that call finishes.
        ee.l_2<Product, Unit> onAdd = product -> {
            Cart.Companion.getInstance().addProduct(product, this, null, 1, null, () -> {
                updateTotals();
                return Unit.INSTANCE;
            });
            updateTotals();
            return Unit.INSTANCE;
        };
        ee.l_2<Product, Unit> onRemove = product -> {
            Cart.Companion.getInstance().decrementProduct(product, 1);
            updateTotals();
            return Unit.INSTANCE;
        };
        ee.l_2<Product, Unit> onPreferences = product -> {
            openPreferencesDialog(product);
            return Unit.INSTANCE;
        };
        binding.recyclerView.setAdapter(new CheckoutAdapter(onAdd, onRemove, onPreferences, null));
        binding.totalButton.setOnClickListener(this::checkout);
        binding.saveListButton.setOnClickListener(view -> {
            // The lists belong to the phone number, so the login comes first.
            pendingIntent = null;
            // With pendingIntent cleared, the login ends only in onPhoneNumberConfirmed, which
            // opens the save-list dialog.
            requireLogin();
        });
        ImpulseEvents.sendCartView(Cart.Companion.getInstance().getProducts());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws each time the screen comes back to the front, so changes made to the Cart
        // singleton while it was hidden show up.
        updateTotals();
    }

    @Override
    public void onCartUpdated() {
        // ViewTask touches views, so when the cart reports a change the task is posted to the main
        // thread instead of run on the caller's thread.
        runOnUiThread(new ViewTask(this));
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        openSaveListDialog(phoneNumber);
    }

    public final void reloadCart() {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    // Empty-cart layout, total button and list, all from the Cart singleton.
    public final void updateTotals() {
        // Unlike onCartUpdated(), this runs ViewTask on the calling thread, so it must be called
        // from the main thread.
        new ViewTask(this).run();
    }

    private void openPreferencesDialog(Product product) {
        EditText editText = new EditText(this);
        // Starts the field with the product's current preference; ActionClickListener is given the
        // field and the product for the Save button.
        editText.setText(Cart.Companion.getInstance().getPreference(product));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.cart_product_recycler_item_preferences);
        builder.setMessage(R.string.scr_cart_preferences_message);
        builder.setView(editText);
        builder.setPositiveButton(R.string.scr_cart_save, new ActionClickListener(editText, product, this));
        builder.setNegativeButton(R.string.scr_cart_cancel, null);
        builder.create().show();
    }

    private void openSaveListDialog(String phoneNumber) {
        Market market = CurrentSelection.getCurrentMarket();
        // With no market or no market id, the lists are asked for with an empty id.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        showLoading();
        MarketApi.INSTANCE.fetchMarketLists(marketId, DateUtils.stripMask(phoneNumber), (lists, error) -> {
            dismissLoading();
            // The answer can arrive after the screen has closed; then no message or dialog is
            // shown, though the loading dialog is still dismissed first.
            if (isFinishing()) {
                return Unit.INSTANCE;
            }
            if (error != null) {
                showMessage(error);
                return Unit.INSTANCE;
            }
            List<ProductList> productLists = new ArrayList<>(lists);
            // names[i] and productLists.get(i) share an index, so the item tapped in the dialog
            // maps to the list at the same position.
            String[] names = new String[productLists.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = productLists.get(i).getName();
            }
            // A tap on a list adds the cart to it; the button creates a new list from the cart.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.scr_cart_save_list_title);
            builder.setItems(names, new ActionClickListener2(productLists, this));
            builder.setPositiveButton(R.string.scr_cart_new_list, new DialogClickListener(this));
            builder.setNegativeButton(R.string.scr_cart_cancel, null);
            builder.create().show();
            return Unit.INSTANCE;
        });
    }

    public final void checkout(View view) {
        Cart cart = Cart.Companion.getInstance();
        // An empty cart makes the total button do nothing.
        if (cart.getDistinctCount() == 0) {
            return;
        }
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Double minOrderPrice = deliveryMethod != null ? deliveryMethod.getMinOrderPrice() : null;
        // For example, a minimum of 50.0 with a 42.5 total shows the message with the formatted
        // 50.0 and stops; no delivery method or no minimum skips the check.
        if (minOrderPrice != null && cart.getTotalPrice() < minOrderPrice) {
            showMessage(getString(R.string.scr_cart_min_order, PriceFormatter.format(minOrderPrice)));
            return;
        }
        // Set before either branch, so it is ready whichever path reaches proceedToCheckout().
        intent = new Intent(this, InformationActivity.class);
        Brand brand = CurrentSelection.getCurrentBrand();
        // A null or empty Impulse API key means no recommendations request is made.
        boolean hasImpulse = brand != null && brand.getImpulseApiKey() != null && brand.getImpulseApiKey().length() > 0;
        // The recommendations sheet shows once per visit to the products screen.
        if (hasImpulse && !preferences.getBooleanPref("SHOWED_RECOMMENDED_CART_PRODUCTS")) {
            showLoading();
            // The request carries name=cart followed by the shared Impulse parameters.
            List<Pair<String, Object>> params = new ArrayList<>();
            params.add(new Pair<>("name", "cart"));
            params.addAll(ImpulseParamsBuilder.buildParams());
            // CartRecommendationsHandler is handed the lambda that continues to
            // proceedToCheckout(); in this branch checkout goes on only when that handler calls
            // it.
            RequestExecutor.enqueue(DateUtils.createRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", Method.GET, params),
                    new ImpulseRequestHandler(new CartRecommendationsHandler(this, () -> {
                        proceedToCheckout();
                        return Unit.INSTANCE;
                    })));
        } else {
            proceedToCheckout();
        }
    }

    /**
     * The market checks the cart's prices and stock first and the cart takes its fixes; then
     * under-18 customers lose the adult-restricted items. A warning from either stops the flow,
     * otherwise CartAlertCallback opens the customer details.
     */
    public final void proceedToCheckout() {
        UserProfile profile = UserProfile.Companion.loadFromStorage();
        // Only a stored, non-empty birth date can mark the customer under 18: age 17 with a birth
        // date gives true, while a missing birth date gives false whatever getAge() returns.
        boolean underage = profile.getBirthDate() != null && profile.getBirthDate().length() > 0 && profile.getAge() < 18;
        Market market = CurrentSelection.getCurrentMarket();
        showLoading();
        // The check runs with an empty market id when none is chosen; CartUiPoster wraps the chain
        // that RestrictedCartItemsRemover and CartAlertCallback continue.
        MerconnectApiHelper.Shared.peformCartPricesCheck(market != null && market.getId() != null ? market.getId() : "",
                Cart.Companion.getInstance().getDetailedItems(),
                new CartUiPoster(this, new RestrictedCartItemsRemover(underage, new CartAlertCallback(this), this)));
    }

    private void showLoading() {
        // A new non-cancelable dialog replaces the shared one on every call, so taps cannot
        // dismiss it while a request runs.
        DialogHolder.dialog = new AppDialog(this, null, 2);
        DialogHolder.dialog.setCancelable(false);
        // The dialog is stored even when the screen is closing, but only shown on a live one.
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
    }

    private void dismissLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it does what the system back does.
     */
    public final void back(View view) {
        onBackPressed();
    }
}
