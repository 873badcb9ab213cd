/*
 * Shows the payment types passed in by the caller, grouped into sections by
 * PaymentType.buildSections, and reacts to a choice through PaymentTypeSelectedCallback. Every
 * choice ends in returnPaymentType, which packs the type and optional installment count into the
 * result Intent. The $default variants take a bit mask that drops the parcels argument, so callers
 * can omit it.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks2.PaymentTypeSelectedCallback;
import app.ui.adapter.PaymentTypeAdapter;
import caltanor.fgl.com.saovicente.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the payment types OrderFinalizationActivity passes in "payment_types" (online or on
 * delivery) grouped by kind. The choice goes back as result 1 with "payment_type" and, when
 * installments were chosen, "parcels".
 */
public final class PaymentTypesActivity extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_types_activity);
        setTitle(R.string.scr_cart_payment_types_title);
        // The extra is cast without a check. A missing extra becomes an empty list, so the adapter
        // gets no sections rather than null.
        List<PaymentType> paymentTypes = (List<PaymentType>) getIntent().getSerializableExtra("payment_types");
        if (paymentTypes == null) {
            paymentTypes = new ArrayList<>();
        }
        recyclerView = findViewById(R.id.paymentTypesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PaymentTypeAdapter(PaymentType.Companion.buildSections(paymentTypes), new PaymentTypeSelectedCallback(this)));
    }

    public final void returnPaymentType(PaymentType paymentType, Integer parcels) {
        Intent data = new Intent();
        data.putExtra("payment_type", paymentType);
        if (parcels != null) {
            data.putExtra("parcels", parcels);
        }
        // The result code is 1, not RESULT_OK (which is -1), so the caller must compare against 1.
        setResult(1, data);
    }

    // Bit 2 of mask leaves parcels out.
    public static void returnPaymentType$default(PaymentTypesActivity activity, PaymentType paymentType, Integer parcels, int mask) {
        if ((mask & 2) != 0) {
            parcels = null;
        }
        // For example, mask 3 has bit 2 set (3 & 2 = 2), so parcels is dropped, while mask 1 keeps
        // whatever was passed.
        activity.returnPaymentType(paymentType, parcels);
    }

    // Cash without change: nothing is kept to bring change for.
    public final void selectPaymentType(PaymentType paymentType, Integer parcels) {
        // Cash is zeroed before returning, so a change amount stored by an earlier choice does not
        // carry over.
        CurrentOrder.Companion.getInstance().setCash(0.0);
        returnPaymentType(paymentType, parcels);
    }

    /**
     * Applies the same mask rule as returnPaymentType$default before delegating to
     * selectPaymentType.
     */
    public static void selectPaymentType$default(PaymentTypesActivity activity, PaymentType paymentType, Integer parcels, int mask) {
        if ((mask & 2) != 0) {
            parcels = null;
        }
        activity.selectPaymentType(paymentType, parcels);
    }

    // Cash with the change amount already stored in CurrentOrder.cash.
    public final void confirmPayment(PaymentType paymentType) {
        // No installments are attached on this path.
        returnPaymentType(paymentType, null);
    }
}
