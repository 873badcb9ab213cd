/*
 * Binds a screen with a ViewPager2 of pages, a TabLayout, a title, OK and skip controls and a
 * FrameLayout container, all under a ConstraintLayout root. Callers inflate or bind once and then
 * use the fields. The class only resolves the six child views and keeps them in final fields, so
 * it has no state beyond those references.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout tutorial_app_activity. */
public final class TutorialAppActivityBinding {
    public final ConstraintLayout root;
    /**
     * Cast to FrameLayout in bind, so any FrameLayout subclass placed under this id is accepted.
     */
    public final FrameLayout detailTutorialCardView;
    public final Button okButton;
    /**
     * Typed TextView, unlike okButton, which is a Button.
     */
    public final TextView skipButton;
    public final TabLayout tabLayout;
    public final TextView titleTextView;
    public final ViewPager2 viewPager;

    public TutorialAppActivityBinding(ConstraintLayout root,
            FrameLayout detailTutorialCardView,
            Button okButton,
            TextView skipButton,
            TabLayout tabLayout,
            TextView titleTextView,
            ViewPager2 viewPager) {
        this.root = root;
        this.detailTutorialCardView = detailTutorialCardView;
        this.okButton = okButton;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialAppActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the caller is the one who adds the returned root to a container.
     */
    public static TutorialAppActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tutorial_app_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TutorialAppActivityBinding bind(View view) {
        return new TutorialAppActivityBinding((ConstraintLayout) view,
                (FrameLayout) find(view, R.id.detailTutorialCardView),
                (Button) find(view, R.id.okButton),
                (TextView) find(view, R.id.skipButton),
                (TabLayout) find(view, R.id.tabLayout),
                (TextView) find(view, R.id.titleTextView),
                (ViewPager2) find(view, R.id.view_pager));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
