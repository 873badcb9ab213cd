/*
 * Binds products_search_activity, a ConstraintLayout containing a search card with an EditText,
 * scanner and voice-search buttons, a cart button, a product RecyclerView, a suggestion container
 * with its label, and a SpinnerView held as activityIndicator. inflate creates the tree, and bind
 * resolves the nine children by id through find. Fields are public and final, and the class holds
 * no listeners or state beyond these references.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout products_search_activity. */
public final class ProductsSearchActivityBinding {
    public final ConstraintLayout root;
    public final SpinnerView activityIndicator;
    public final Button cartButton;
    public final RecyclerView productsRecyclerView;
    /**
     * scannerButton, cartButton and voiceSearchButton are all Buttons, so only bind's argument
     * order keeps each on its own id. A swap compiles and crosses the click targets.
     */
    public final Button scannerButton;
    public final CardView searchCardView;
    public final EditText searchEditText;
    /**
     * root and suggestionContainer are both ConstraintLayouts. root is the cast inflated view,
     * while suggestionContainer is found by id beneath it.
     */
    public final ConstraintLayout suggestionContainer;
    public final TextView suggestionLabel;
    public final Button voiceSearchButton;

    public ProductsSearchActivityBinding(ConstraintLayout root,
            SpinnerView activityIndicator,
            Button cartButton,
            RecyclerView productsRecyclerView,
            Button scannerButton,
            CardView searchCardView,
            EditText searchEditText,
            ConstraintLayout suggestionContainer,
            TextView suggestionLabel,
            Button voiceSearchButton) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.cartButton = cartButton;
        this.productsRecyclerView = productsRecyclerView;
        this.scannerButton = scannerButton;
        this.searchCardView = searchCardView;
        this.searchEditText = searchEditText;
        this.suggestionContainer = suggestionContainer;
        this.suggestionLabel = suggestionLabel;
        this.voiceSearchButton = voiceSearchButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProductsSearchActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductsSearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params. A true attachToParent
        // with a null parent throws in addView.
        View view = inflater.inflate(R.layout.products_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductsSearchActivityBinding bind(View view) {
        return new ProductsSearchActivityBinding((ConstraintLayout) view,
                (SpinnerView) find(view, R.id.activityIndicator),
                (Button) find(view, R.id.cartButton),
                (RecyclerView) find(view, R.id.productsRecyclerView),
                (Button) find(view, R.id.scannerButton),
                (CardView) find(view, R.id.searchCardView),
                (EditText) find(view, R.id.searchEditText),
                (ConstraintLayout) find(view, R.id.suggestionContainer),
                (TextView) find(view, R.id.suggestionLabel),
                (Button) find(view, R.id.voiceSearchButton));
    }

    private static View find(View root, int id) {
        // Lookup is by id over the whole subtree, so moving a view deeper inside searchCardView or
        // suggestionContainer does not break bind as long as its id and type stay the same.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
