/*
 * Collects the views of product_detail_activity: an image ViewPager2 with its TabLayout, quantity
 * and price fields, an info TabLayout with a ScrollView and text, a related-products RecyclerView
 * and a cart button. inflate inflates under an optional parent and delegates to bind, which casts
 * the root to LinearLayout and resolves the ten children by id through find. All fields are final
 * and set once in the constructor, so a binding always points at the same view tree, and rebinding
 * needs a new instance.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout product_detail_activity. */
public final class ProductDetailActivityBinding {
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView wholesaleAmountTextView;
    public final EditText amountEditText;
    public final TextView totalPriceLabel;
    /**
     * This is a second TabLayout, distinct from tabLayout; bind fills them from R.id.infoTabLayout
     * and R.id.tabLayout. Swapping those two ids would cross the two fields without any error,
     * since both casts succeed.
     */
    public final TabLayout infoTabLayout;
    public final RecyclerView relatedProductsRecyclerView;
    public final ScrollView infoTabScrollView;
    public final TextView additionalInfoTextView;
    public final Button cartButton;

    public ProductDetailActivityBinding(LinearLayout root,
            ViewPager2 viewPager,
            TabLayout tabLayout,
            TextView wholesaleAmountTextView,
            EditText amountEditText,
            TextView totalPriceLabel,
            TabLayout infoTabLayout,
            RecyclerView relatedProductsRecyclerView,
            ScrollView infoTabScrollView,
            TextView additionalInfoTextView,
            Button cartButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        this.amountEditText = amountEditText;
        this.totalPriceLabel = totalPriceLabel;
        this.infoTabLayout = infoTabLayout;
        this.relatedProductsRecyclerView = relatedProductsRecyclerView;
        this.infoTabScrollView = infoTabScrollView;
        this.additionalInfoTextView = additionalInfoTextView;
        this.cartButton = cartButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProductDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.product_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductDetailActivityBinding bind(View view) {
        // Arguments are evaluated left to right, so find runs in this order and the first absent
        // id is the one reported. The casts only check type, so two views of the same class with
        // swapped ids bind without error.
        return new ProductDetailActivityBinding((LinearLayout) view,
                (ViewPager2) find(view, R.id.viewPager),
                (TabLayout) find(view, R.id.tabLayout),
                (TextView) find(view, R.id.wholesaleAmountTextView),
                (EditText) find(view, R.id.amountEditText),
                (TextView) find(view, R.id.totalPriceLabel),
                (TabLayout) find(view, R.id.infoTabLayout),
                (RecyclerView) find(view, R.id.relatedProductsRecyclerView),
                (ScrollView) find(view, R.id.infoTabScrollView),
                (TextView) find(view, R.id.additionalInfoTextView),
                (Button) find(view, R.id.cartButton));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
