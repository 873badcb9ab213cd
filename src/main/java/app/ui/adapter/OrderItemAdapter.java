/*
 * Shows the items of one order as rows, one OrderItem per position. onCreateViewHolder inflates
 * the row layout and checks every required child view before building the binding.
 * onBindViewHolder writes the description, total price, unit label, amount, image and three status
 * labels for the item. Each label whose visibility depends on the item is set on every bind, so a
 * recycled row never keeps the state of an earlier item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.orders.model.OrderItem;

import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;
import caltanor.fgl.com.saovicente.databinding.OrderDetailRecyclerItemBinding;
import app.util.ViewExtensions;
import formatting.PriceFormatter;
import imaging.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindings;

import java.util.List;

import caltanor.fgl.com.saovicente.R;

public final class OrderItemAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; its size is the row count, and positions index straight into it.
     */
    public final List<OrderItem> items;

    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderDetailRecyclerItemBinding binding;
        /**
         * Read from the freshly inflated layout before any bind changes it, so it holds the
         * layout's own unit text for later resets.
         */
        private final CharSequence defaultUnitText;

        public OrderItemViewHolder(OrderDetailRecyclerItemBinding productsSearchBinding) {
            super(productsSearchBinding.getRoot());
            this.binding = productsSearchBinding;
            this.defaultUnitText = ((TextView) productsSearchBinding.unitTextView).getText();
        }
    }

    public OrderItemAdapter(List<OrderItem> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_detail_recycler_item, viewGroup, false);
        // Each lookup first stores its id in missingId, so when one fails, the nested checks fall
        // through with that view's id. The chain checks nine views in order and builds the binding
        // only when all are present. Otherwise the exception names the first missing view, for
        // example unitTextView when the eight before it were found.
        int missingId = R.id.addedByMarketTextView;
        TextView addedByMarketTextView = (TextView) ViewBindings.findChildViewById(view, R.id.addedByMarketTextView);
        if (addedByMarketTextView != null) {
            missingId = R.id.currentAmountTextView;
            TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currentAmountTextView);
            if (currentAmountTextView != null) {
                missingId = R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.originalAmountTextView;
                        TextView originalAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.originalAmountTextView);
                        if (originalAmountTextView != null) {
                            missingId = R.id.outOfStockTextView;
                            TextView outOfStockTextView = (TextView) ViewBindings.findChildViewById(view, R.id.outOfStockTextView);
                            if (outOfStockTextView != null) {
                                missingId = R.id.totalPriceTextView;
                                TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                if (totalPriceTextView != null) {
                                    missingId = R.id.unitTextView;
                                    TextView unitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.unitTextView);
                                    if (unitTextView != null) {
                                        missingId = R.id.valuesContainer;
                                        LinearLayout valuesContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.valuesContainer);
                                        if (valuesContainer != null) {
                                            // The root must be a ConstraintLayout for this cast.
                                            OrderDetailRecyclerItemBinding productsSearchBinding = new OrderDetailRecyclerItemBinding((ConstraintLayout) view,
                                                    addedByMarketTextView, currentAmountTextView, descriptionTextView, imageView,
                                                    originalAmountTextView, outOfStockTextView, totalPriceTextView, unitTextView,
                                                    valuesContainer);
                                            return new OrderItemViewHolder(productsSearchBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder cast assumes every holder came from this adapter's onCreateViewHolder.
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "viewHolder");
        OrderItem orderItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");
        // Description and total price are written first; the price goes through PriceFormatter as
        // a boxed Double.
        OrderDetailRecyclerItemBinding productsSearchBinding = orderItemViewHolder.binding;
        ((TextView) productsSearchBinding.descriptionTextView).setText(orderItem.getDescription());
        ((TextView) productsSearchBinding.totalPriceTextView).setText(PriceFormatter.format(Double.valueOf(orderItem.getTotalPrice())));
        // The portion label is set only for weighed items whose unit is not "unit"; other rows
        // show the layout's original text.
        ((TextView) productsSearchBinding.unitTextView).setText(orderItemViewHolder.defaultUnitText);
        // Example: with amountInKilo set and unit "kg", the row shows the portion string. With
        // unit "unit", or a null amountInKilo, it keeps the restored default.
        if (orderItem.getAmountInKilo() != null) {
            if (!Intrinsics.areEqual(orderItem.getUnit(), "unit")) {
                OrderDetailRecyclerItemBinding productsSearchBinding2 = orderItemViewHolder.binding;
                ((TextView) productsSearchBinding2.unitTextView).setText(productsSearchBinding2.getRoot().getContext().getString(R.string.portion));
            }
        }
        // The amount view is recoloured with the app colour on each bind before its text is set.
        // The value 15 is passed to applyColor as is.
        TextView currentAmountTextView = (TextView) productsSearchBinding.currentAmountTextView;
        Intrinsics.checkNotNullExpressionValue(currentAmountTextView, "viewBinding.currentAmountTextView");
        ViewExtensions.applyColor(currentAmountTextView, currentAmountTextView.getContext().getColor(R.color.app_color), 15);
        ((TextView) productsSearchBinding.currentAmountTextView).setText(orderItem.getAmountText());
        CoreApplication application = CoreApplication.Companion;
        // The image request uses the application context and loads the item's image into the row's
        // image view.
        RequestBuilder requestBuilder = (RequestBuilder) ImageLoader.with(CoreApplication.getAppContext()).load(orderItem.getImage()).h(R.drawable.no_photo);
        ImageView imageView = (ImageView) productsSearchBinding.imageView;
        requestBuilder.into(imageView);
        boolean outOfStock = orderItem.getOutOfStock();
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The variable starts as GONE and turns
        // VISIBLE only when an original amount is to be shown.
        int visibility = 8;
        // Among the three status labels, out-of-stock rows show only the out-of-stock label.
        if (outOfStock) {
            ((TextView) productsSearchBinding.outOfStockTextView).setVisibility(0);
            ((TextView) productsSearchBinding.originalAmountTextView).setVisibility(8);
            ((TextView) productsSearchBinding.addedByMarketTextView).setVisibility(8);
        } else {
            ((TextView) productsSearchBinding.outOfStockTextView).setVisibility(8);
            ((TextView) productsSearchBinding.addedByMarketTextView).setVisibility(orderItem.getAddedByMarket() ? 0 : 8);
            TextView textView2 = (TextView) productsSearchBinding.originalAmountTextView;
            int sameAmount;
            if (orderItem.getOriginalAmount() == orderItem.getAmount()) {
                sameAmount = 1;
            } else {
                sameAmount = 0;
            }
            // When the amounts differ, the original amount is formatted to 2 decimals into the
            // original_amount string and shown. An original of 3 with an amount of 2 shows the
            // label; equal amounts hide it.
            if (sameAmount == 0) {
                OrderDetailRecyclerItemBinding productsSearchBinding3 = orderItemViewHolder.binding;
                ((TextView) productsSearchBinding3.originalAmountTextView).setText(productsSearchBinding3.getRoot().getContext().getString(R.string.original_amount, MiscUtilsKt.formatDecimal(orderItem.getOriginalAmount(), 2)));
                visibility = 0;
            }
            textView2.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
