/*
 * Handles the result of a coupon-list request for the discounts screen. d takes the list and an
 * error string and closes the shared loading dialog. It then either adds the coupons to the
 * activity's couponItems and rebinds the promotion RecyclerView, or shows a long toast. Any toast
 * replaces the one kept in ToastHolder.toast, so only one message is up at a time.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;
import app.ui.adapter.CouponAdapterItem;
import app.ui.adapter.MultiViewTypeAdapter;
import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.model.Coupon;

import java.util.ArrayList;
import java.util.List;

public final class CouponListHandler extends fe.j_2 implements ee.p {
    public final DiscountsActivity activity;

    @Override
    public Object d(Object list, Object error) {
        List couponList = (List) list;
        String errorConnection = (String) error;
        // DialogHolder.dialog is the same static slot that ReviewSubmitAction fills; it is
        // dismissed here whatever the outcome.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // An error, a null list and an empty list all take the toast branch; only an error shows
        // its own text, and the other two show the no-coupons message.
        if (errorConnection == null && couponList != null && !couponList.isEmpty()) {
            List couponItems = activity.couponItems;
            ArrayList newItems = new ArrayList<>(vd.e_2.F(couponList, 10));
            for (Coupon coupon : (List<Coupon>) couponList) {
                newItems.add(new CouponAdapterItem(coupon, false, 2));
            }
            // The new items go after whatever couponItems already holds.
            couponItems.addAll(newItems);
            RecyclerView recyclerView = (RecyclerView) activity.binding.promotionRecyclerView;
            // The adapter and CouponToggleHandler both read activity.couponItems, so a toggle
            // changes the same objects the adapter draws.
            recyclerView.setAdapter(new MultiViewTypeAdapter(activity.couponItems, new CouponToggleHandler(activity, recyclerView), 1));
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        } else {
            Toast toast;
            if (errorConnection != null) {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(activity, errorConnection, Toast.LENGTH_LONG);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(activity, "Você ainda não possui cupons de desconto.", Toast.LENGTH_LONG);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
        return ud.n_2.a;
    }

    public CouponListHandler(DiscountsActivity discountsActivity) {
        super(2);
        this.activity = discountsActivity;
    }
}
