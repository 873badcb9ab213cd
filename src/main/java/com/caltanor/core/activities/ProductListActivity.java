/*
 * Shows the signed-in customer's shopping lists for the current market. It can create, open and
 * delete them. Login is required at start: a confirmed phone triggers reload, and a refused login
 * closes the screen. reload fetches the lists under a loading dialog and rebuilds the adapter with
 * open and delete handlers. Later restarts reload only once a first load has succeeded. The market
 * id and the phone come from the current selection, with the configuration as a fallback, and from
 * the "TELEFONE1" preference.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks2.ActionClickListener2;
import app.callbacks2.ProductListResultHandler;
import app.core.CurrentSelection;
import app.core.InputDialogHelper;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.ui.adapter.MultiTypeAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * The customer's shopping lists in the chosen market: open one, delete one, or create a new one.
 * The lists belong to the phone number, so the user signs in first.
 */
public final class ProductListActivity extends BaseActivity {
    private RecyclerView listsRecyclerView;
    private View emptyListsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list_activity);
        setTitle(R.string.listas);
        listsRecyclerView = findViewById(R.id.listsRecyclerView);
        emptyListsText = findViewById(R.id.emptyListsText);
        listsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The name typed in the input dialog goes to createList, which ignores blank names.
        findViewById(R.id.newListButton).setOnClickListener(view -> InputDialogHelper.INSTANCE.showInputDialog(this,
                getString(R.string.criarLista), getString(R.string.scr_menus_new_list_message), null, name -> {
                    createList(name);
                    return Unit.INSTANCE;
                }));
        // requireLogin comes after the views are bound, because the phone confirmation leads to
        // reload, which uses them.
        requireLogin();
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login result matters here: without a signed-in phone the lists cannot be
        // fetched, so the screen closes.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A list may have been renamed or left in its detail screen. Before the first load the
        // login result loads them instead.
        if (listsRecyclerView.getAdapter() != null) {
            reload();
        }
    }

    public final void reload() {
        // The callback dismisses the dialog before anything else, so an error also clears it.
        showLoading();
        MarketApi.INSTANCE.fetchMarketLists(marketId(), phone(), (lists, error) -> {
            dismissLoading();
            // On an error the adapter stays as it was. Before the first success it stays null, so
            // onRestart will not reload.
            if (error != null) {
                showToast(getString(R.string.scr_menus_lists_error, error));
                return Unit.INSTANCE;
            }
            // The row opens the list; its delete button asks before deleting.
            Function1<ProductList, Unit> onDelete = list -> {
                confirmDelete(list);
                return Unit.INSTANCE;
            };
            Function1<ProductList, Unit> onOpen = list -> {
                Intent intent = new Intent(this, ProductListDetailActivity.class);
                intent.putExtra(ProductListDetailActivity.EXTRA_LIST, list);
                startActivity(intent);
                return Unit.INSTANCE;
            };
            // The adapter gets a copy of the fetched lists, then the delete handler and then the
            // open handler.
            listsRecyclerView.setAdapter(new MultiTypeAdapter(new ArrayList<>(lists), onDelete, onOpen, 1));
            // The empty-state text shows only when the server returns zero lists.
            emptyListsText.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    private void confirmDelete(ProductList list) {
        // A dialog cannot be attached to a window that is going away, so a late request is
        // dropped.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.item_list_lista_keys_delete)
                .setMessage(getString(R.string.scr_menus_delete_list_message, list.getName()))
                .setPositiveButton(R.string.item_list_lista_keys_delete, new ActionClickListener2(list, this))
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    private void createList(String name) {
        // A null or blank name sends nothing, and a name like "  Feira " is saved as "Feira".
        String listName = name == null ? "" : name.trim();
        if (listName.length() == 0) {
            return;
        }
        // ProductListResultHandler reloads the lists once the new one is saved.
        MarketApi.INSTANCE.saveMarketList(marketId(), null, listName, phone(), new ArrayList<>(), null, false,
                new ProductListResultHandler(this));
    }

    /**
     * The current selection wins when it carries an id; otherwise the configured marketId is
     * turned into a string. For example, with no selection and a configured id of 12, the result
     * is "12".
     */
    private String marketId() {
        Market market = CurrentSelection.getCurrentMarket();
        return market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
    }

    private String phone() {
        // The phone is read from the "TELEFONE1" preference with its mask removed, and is used for
        // both fetching and saving lists.
        return DateUtils.stripMask(preferences.getStringPref("TELEFONE1"));
    }

    /**
     * The previous app-wide toast is cancelled, so a new message replaces it instead of waiting
     * behind it.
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
     * Only one loading dialog is kept in the static holder. dismissLoading checks both null and
     * isShowing, so calling it with no dialog showing is harmless.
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
