/*
 * Binds mix_recycler_item: a LinearLayout root holding a productList RecyclerView and a
 * ScrollingPagerIndicator. bind resolves both children by id and passes them to the public
 * constructor, so the binding holds the list and its indicator side by side from one inflated
 * tree.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout mix_recycler_item. */
public final class MixRecyclerItemBinding {
    public final LinearLayout root;
    public final RecyclerView productList;
    public final ScrollingPagerIndicator circleIndicator;

    public MixRecyclerItemBinding(LinearLayout root,
            RecyclerView productList,
            ScrollingPagerIndicator circleIndicator) {
        this.root = root;
        this.productList = productList;
        this.circleIndicator = circleIndicator;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MixRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater only borrows parent's layout params and never attaches. With attachToParent
     * true, the view is added through addView, and a null parent fails there.
     */
    public static MixRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mix_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MixRecyclerItemBinding bind(View view) {
        // productList is looked up first, then circleIndicator. That view must be a
        // ScrollingPagerIndicator, or the cast throws ClassCastException.
        return new MixRecyclerItemBinding((LinearLayout) view,
                (RecyclerView) find(view, R.id.productList),
                (ScrollingPagerIndicator) find(view, R.id.circleIndicator));
    }

    /**
     * Throws NullPointerException naming the id's resource when root contains no view with that
     * id. Otherwise it returns the match unchanged.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
