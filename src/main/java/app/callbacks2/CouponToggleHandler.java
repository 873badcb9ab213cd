/*
 * Flips the isExpanded flag of the coupon at the given position in the discounts screen's
 * couponItems, then asks the RecyclerView's adapter to redraw that row. CouponListHandler builds
 * one of these and hands it to MultiViewTypeAdapter.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.DiscountsActivity;

public final class CouponToggleHandler extends fe.j_2 implements ee.l_2 {
    public final DiscountsActivity activity;
    public final RecyclerView recyclerView;

    @Override
    public Object g(Object object) {
        int position = ((Number) object).intValue();
        activity.couponItems.get(position).isExpanded = !activity.couponItems.get(position).isExpanded;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached the flag still flips, but the row is not redrawn.
        if (adapter != null) {
            // Refresh the single toggled row
            adapter.notifyItemRangeChanged(position, 1);
        }
        return ud.n_2.a;
    }

    public CouponToggleHandler(DiscountsActivity discountsActivity, RecyclerView rv) {
        super(1);
        this.activity = discountsActivity;
        this.recyclerView = rv;
    }
}
