/*
 * Holds typed references to the views of the address_activity layout. Inflating builds the tree
 * from the layout and passes its root to bind, which looks up eleven children by ID and stores
 * them with the root in final fields. bind also works alone on a tree inflated some other way, as
 * long as the root is a RelativeLayout and every listed ID is inside it. Nothing is looked up
 * again after construction, so the fields always point at the views found at bind time.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout address_activity. */
public final class AddressActivityBinding {
    /**
     * The root of the bound tree, also returned by getRoot.
     */
    public final RelativeLayout root;
    public final TabLayout bottomTabMenu;
    public final LinearLayout buttonsLinearLayout;
    public final FrameLayout cepEditTextContainer;
    public final Button drivethruSelect;
    public final EditText editTextCEP;
    public final Button findMarketsButton;
    public final ProgressBar loadingTabBar;
    public final ImageView logoImageView;
    /**
     * Holds the very same object as root, because bind passes the root view for both parameters
     * rather than looking up a child.
     */
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarLayout;

    public AddressActivityBinding(RelativeLayout root,
            TabLayout bottomTabMenu,
            LinearLayout buttonsLinearLayout,
            FrameLayout cepEditTextContainer,
            Button drivethruSelect,
            EditText editTextCEP,
            Button findMarketsButton,
            ProgressBar loadingTabBar,
            ImageView logoImageView,
            RelativeLayout rootLayout,
            Toolbar toolbar,
            AppBarLayout toolbarLayout) {
        this.root = root;
        this.bottomTabMenu = bottomTabMenu;
        this.buttonsLinearLayout = buttonsLinearLayout;
        this.cepEditTextContainer = cepEditTextContainer;
        this.drivethruSelect = drivethruSelect;
        this.editTextCEP = editTextCEP;
        this.findMarketsButton = findMarketsButton;
        this.loadingTabBar = loadingTabBar;
        this.logoImageView = logoImageView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is left detached and without container layout params.
     */
    public static AddressActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving parent with false lets the inflater produce matching layout params without
        // attaching; the explicit addView below then attaches, which needs a non-null parent.
        View view = inflater.inflate(R.layout.address_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddressActivityBinding bind(View view) {
        // Children are found in argument order; if editTextCEP were absent, the lookups before it
        // would already have run and binding would stop there with an exception.
        return new AddressActivityBinding((RelativeLayout) view,
                (TabLayout) find(view, R.id.bottomTabMenu),
                (LinearLayout) find(view, R.id.buttonsLinearLayout),
                (FrameLayout) find(view, R.id.cepEditTextContainer),
                (Button) find(view, R.id.drivethruSelect),
                (EditText) find(view, R.id.editTextCEP),
                (Button) find(view, R.id.findMarketsButton),
                (ProgressBar) find(view, R.id.loadingTabBar),
                (ImageView) find(view, R.id.logoImageView),
                (RelativeLayout) view,
                (Toolbar) find(view, R.id.toolbar),
                (AppBarLayout) find(view, R.id.toolbarLayout));
    }

    /**
     * Turns a missing child into a NullPointerException carrying the ID's resource name, so the
     * failure points at the layout rather than at a later use.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
