/*
 * Binds products_activity, whose root is a DrawerLayout holding a side NavigationView and an
 * included top bar. bind uses the root as both root and drawerLayout. It hands the view found at
 * R.id.topBar to AppBarProductsBinding.bind, so a failure inside the included layout surfaces from
 * that nested call.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout products_activity. */
public final class ProductsActivityBinding {
    public final DrawerLayout root;
    /**
     * This is the same object as root; bind passes the one view twice, so the layout needs no
     * separate drawer id.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavigationView;
    public final AppBarProductsBinding topBar;

    public ProductsActivityBinding(DrawerLayout root,
            DrawerLayout drawerLayout,
            NavigationView sideNavigationView,
            AppBarProductsBinding topBar) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.sideNavigationView = sideNavigationView;
        this.topBar = topBar;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static ProductsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.products_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductsActivityBinding bind(View view) {
        // find for R.id.topBar runs before AppBarProductsBinding.bind. A missing topBar id is
        // therefore reported here, with its resource name, before the nested binding is attempted.
        return new ProductsActivityBinding((DrawerLayout) view,
                (DrawerLayout) view,
                (NavigationView) find(view, R.id.sideNavigationView),
                AppBarProductsBinding.bind(find(view, R.id.topBar)));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
