/*
 * Binds main_menu_activity: a LinearLayout root holding a greeting TextView and a menu
 * RecyclerView. The inflate overloads feed the new tree to bind, which finds both children once by
 * id and stores them in final fields through the public constructor.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout main_menu_activity. */
public final class MainMenuActivityBinding {
    public final LinearLayout root;
    public final TextView greeting;
    public final RecyclerView menuRecyclerView;

    public MainMenuActivityBinding(LinearLayout root, TextView greeting, RecyclerView menuRecyclerView) {
        this.root = root;
        this.greeting = greeting;
        this.menuRecyclerView = menuRecyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MainMenuActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only provides layout params. The view joins
     * parent through addView only when attachToParent is true, and then parent must be non-null.
     */
    public static MainMenuActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.main_menu_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MainMenuActivityBinding bind(View view) {
        // greeting is resolved before menuRecyclerView. If both are missing, the exception names
        // greeting. A wrong view type under either id throws ClassCastException.
        return new MainMenuActivityBinding((LinearLayout) view,
                (TextView) find(view, R.id.greeting),
                (RecyclerView) find(view, R.id.menuRecyclerView));
    }

    /**
     * Throws NullPointerException naming the missing id's resource, which stops binding before the
     * constructor runs.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
