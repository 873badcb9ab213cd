/*
 * Holds the views of one product offer card and the callback that receives its Product.
 * bindOriginalPrice formats a price value and writes it into the card's original-price text view,
 * using the application context from CoreApplication for the string resource.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import caltanor.fgl.com.saovicente.R;

import caltanor.fgl.com.saovicente.databinding.ItemCrmOfferMercafacilBinding;
import app.core2.CoreApplication;
import app.util.ViewExtensions;
import formatting.PriceFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductViewHolder3 extends RecyclerView.ViewHolder {

    public final ItemCrmOfferMercafacilBinding binding;
    public final Function1<Product, Unit> onProductClick;

    public static final int viewType = 0;

    public ProductViewHolder3(ItemCrmOfferMercafacilBinding binding, Function1<? super Product, Unit> onProductClick) {
        super(binding.getRoot());

        this.binding = binding;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
    }

    /**
     * The value is formatted by PriceFormatter, so the currency and rounding are whatever that
     * formatter produces.
     */
    public final void bindOriginalPrice(double originalPriceValue) {
        Context context = CoreApplication.getAppContext();

        TextView bindOriginalPrice = (TextView) this.binding.originalPriceTextView;
        // The price is boxed with Double.valueOf so it can be passed to the formatter overload
        // used here, and its result fills the placeholder in the by_x string resource.
        bindOriginalPrice.setText(context.getString(R.string.by_x, PriceFormatter.format(Double.valueOf(originalPriceValue))));

        final TextView textView = (TextView) this.binding.originalPriceTextView;
        final String text = PriceFormatter.format(originalPriceValue);

        // A null result from the formatter becomes an empty string before it is handed to
        // setTextOrEmpty.
        ViewExtensions.setTextOrEmpty(textView, text != null ? text : "");
    }
}
