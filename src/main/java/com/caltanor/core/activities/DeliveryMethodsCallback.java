/*
 * Handles the reply to fetchDeliveryMethods, receiving (methods list, error string). It first
 * dismisses the shared loading dialog. An error, null or empty list shows a toast. A single method
 * on a brand that skips the modal is stored in CurrentOrder and then opens either the address
 * dialog or the products screen. Otherwise it shows a BottomSheetFragment with the current
 * market's id, restoring the market from preferences when none is selected.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks2.DeliveryMethodSelectionHandler;
import app.core2.CoreApplication;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.delivery.BottomSheetFragment;
import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Holds the brand read when the request started and the activity the result is applied to.
 */
public final class DeliveryMethodsCallback extends Lambda implements Function2 {
    public final Brand brand;
    public final AddressActivity activity;

    public DeliveryMethodsCallback(Brand brand, AddressActivity activity) {
        super(2);
        this.brand = brand;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Market currentMarket = null;
        if (str == null && list != null && !list.isEmpty()) {
            // Both conditions are needed; two or more methods, or a brand that does not skip the
            // modal, always lead to the bottom sheet.
            if (list.size() == 1 && this.brand.getShouldSkipDeliveryMethodsModal()) {
                DeliveryMethod deliveryMethod = (DeliveryMethod) CollectionsKt.first(list);
                CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
                if (deliveryMethod.getNeedsFullAdress()) {
                    AddressActivity.openAddressDialog(this.activity);
                } else {
                    AddressActivity.openProducts(this.activity);
                }
            } else {
                AddressActivity addressActivity = this.activity;
                // Restores the stored market when none is selected yet.
                loadMarket: {
                    if (CurrentSelection.currentMarket == null) {
                        try {
                            PreferencesStore database = CoreApplication.getDatabase();
                            // An empty stored value leaves currentMarket null, so the sheet gets
                            // an empty id.
                            if (database.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                                break loadMarket;
                            }
                            String json = database.getStringPref("CURRENT_MARKET_V7");
                            currentMarket = CurrentSelection.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                            break loadMarket;
                        } catch (Exception unused) {
                            // A parse failure clears the selection; execution then continues to
                            // the line below, which reads that null.
                            CurrentSelection.currentMarket = null;
                        }
                    }
                    currentMarket = CurrentSelection.currentMarket;
                }
                String id;
                if (currentMarket == null || (id = currentMarket.getId()) == null) {
                    // Unlike fetchDeliveryMethods, which falls back to "0", the sheet falls back
                    // to an empty id.
                    id = "";
                }
                // DeliveryMethodSelectionHandler handles the method the user picks in the sheet.
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(list, id, new DeliveryMethodSelectionHandler(addressActivity));
                bottomSheetFragment.show(addressActivity.getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        } else {
            // Reached on any error or an empty or null list; the previous shared toast is
            // cancelled first.
            AddressActivity context = this.activity;
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast2 = Toast.makeText(context, "Ocorreram erros ao consultar o valor da entrega.", 1);
            ToastHolder.toast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
