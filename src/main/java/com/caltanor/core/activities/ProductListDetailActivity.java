/*
 * Shows one shopping list passed in the EXTRA_LIST extra and closes at once if the extra is
 * missing. Each resume reloads the list from the server unless closing is set. The reply sets the
 * shared flag, which rebuilds the options menu, shows the last-update time, and builds the item
 * adapter. The +/- handlers are attached only when the list is editable. Each +/- press saves a
 * one-unit change through saveMarketList and then reloads, so the counts shown always come from
 * the server. Menu taps go to ProductListMenuHandler.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.github.kittinunf.fuel.core.Method;

import app.callbacks.MarketApi;
import app.callbacks.ProductListResultHandler;
import app.callbacks.ToastHolder;
import app.callbacks2.ProductListMenuHandler;
import app.core.CurrentSelection;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.network.RequestExecutor;
import app.ui.adapter.MultiTypeAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One shopping list: its products with +/-, and the menu (ProductListMenuHandler) to share it,
 * see who shares it, leave it, rename it or set a reminder.
 */
public final class ProductListDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final String EXTRA_LIST = "product_list";

    public ProductList receivedList;
    // Set when the user left the list, so nothing is loaded while the screen closes.
    public boolean closing;
    private boolean shared;
    private RecyclerView itemsRecyclerView;
    private TextView lastUpdateText;
    private View emptyItemsText;

    /**
     * This static entry lets code that holds only the activity trigger a reload.
     */
    public static void refreshList(ProductListDetailActivity activity) {
        activity.refreshList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, receivedList stays null and no layout is set. The null check
        // in onResume keeps refreshList, which reads receivedList, from running.
        receivedList = (ProductList) getIntent().getSerializableExtra(EXTRA_LIST);
        if (receivedList == null) {
            finish();
            return;
        }
        setContentView(R.layout.product_list_detail_activity);
        itemsRecyclerView = findViewById(R.id.itemsRecyclerView);
        lastUpdateText = findViewById(R.id.lastUpdateText);
        emptyItemsText = findViewById(R.id.emptyItemsText);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after the reminder screen or a share.
        if (!closing && receivedList != null) {
            refreshList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.product_list_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Members and leaving only mean something once the list is shared.
        menu.findItem(R.id.verUsers).setVisible(shared);
        menu.findItem(R.id.encerrarShare).setVisible(shared);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the handler does not claim fall through to the default handling.
        return new ProductListMenuHandler(this, 0).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    public final void refreshList() {
        // The title is taken from receivedList on every reload, so a rename appears once
        // receivedList carries the new name.
        setTitle(receivedList.getName());
        showLoading();
        String url = MarketApi.BASE_URL + "/caltanor_market_lists/" + receivedList.getId();
        // The list is read for the current market and phone, the same pair used when saving.
        List<Pair<String, Object>> params = CollectionsKt.listOf(
                new Pair<String, Object>("market_id", marketId()), new Pair<String, Object>("phone_number", phone()));
        Function4<List<ProductListItem>, Boolean, String, String, Unit> callback = (items, isShared, updatedAt, error) -> {
            dismissLoading();
            if (error != null) {
                showToast(getString(R.string.scr_menus_list_error, error));
                return Unit.INSTANCE;
            }
            // The server's flag replaces the local one, and the menu is rebuilt to match it.
            shared = isShared;
            invalidateOptionsMenu();
            lastUpdateText.setText(getString(R.string.scr_menus_list_updated, updatedAt));
            // A shared list can be changed by its members only when its edition is open.
            boolean editable = receivedList.getEditionAllowed() || !shared;
            Function1<ProductListItem, Unit> onAdd = editable ? item -> {
                changeAmount(item, true);
                return Unit.INSTANCE;
            } : null;
            Function1<ProductListItem, Unit> onRemove = editable ? item -> {
                changeAmount(item, false);
                return Unit.INSTANCE;
            } : null;
            // The adapter gets a copy of the items with the add handler first.
            itemsRecyclerView.setAdapter(new MultiTypeAdapter(new ArrayList<>(items), onAdd, onRemove, 2));
            emptyItemsText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        };
        // This is an authorized GET. The reply reaches the callback above through
        // ProductListResultHandler from app.callbacks.
        RequestExecutor.enqueue(DateUtils.authorizedRequest(url, Method.GET, null, params), new ProductListResultHandler(callback));
    }

    /** Adds or takes one unit of the product; the server drops it from the list at zero. */
    private void changeAmount(ProductListItem item, boolean add) {
        showLoading();
        // One change entry with amount 1 is built. An add passes it in the added-items argument
        // and a removal passes it in the next argument, leaving the other one null.
        List<Map<String, Object>> change = CollectionsKt.listOf(MapsKt.mapOf(
                new Pair<String, Object>("product_id", item.getProductId()), new Pair<String, Object>("amount", 1)));
        MarketApi.INSTANCE.saveMarketList(marketId(), receivedList.getId(), receivedList.getName(), phone(),
                add ? change : null, add ? null : change, false, error -> {
                    dismissLoading();
                    if (error != null) {
                        showToast(getString(R.string.scr_menus_list_error, error));
                    } else {
                        refreshList();
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * This uses the same fallback as the lists screen: the selected market's id, else the
     * configured marketId.
     */
    private String marketId() {
        Market market = CurrentSelection.getCurrentMarket();
        return market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
    }

    private String phone() {
        return DateUtils.stripMask(preferences.getStringPref("TELEFONE1"));
    }

    /**
     * The previous shared toast is cancelled so that only the newest message shows.
     */
    private void showToast(String message) {
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    /**
     * The dialog is held in the static holder and not cancelable. dismissLoading checks null and
     * isShowing first, so it is safe to call when nothing is shown.
     */
    private void showLoading() {
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
    }

    private void dismissLoading() {
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
    }
}
