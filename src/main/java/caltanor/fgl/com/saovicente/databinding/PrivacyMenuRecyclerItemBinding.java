/*
 * Wraps one privacy_menu_recycler_item card and exposes its icon and title views. inflate creates
 * the card and passes it to bind. bind casts the root to CardView and looks up both children
 * through find, so a layout lacking either id fails at bind time rather than at first use.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout privacy_menu_recycler_item. */
public final class PrivacyMenuRecyclerItemBinding {
    public final CardView root;
    public final ImageView iconImageView;
    public final TextView titleTextView;

    public PrivacyMenuRecyclerItemBinding(CardView root, ImageView iconImageView, TextView titleTextView) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    public CardView getRoot() {
        return root;
    }

    public static PrivacyMenuRecyclerItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so the
        // card root's layout_ attributes from the XML are not applied. Use the three-argument form
        // with a real parent when those attributes matter.
        return inflate(inflater, null, false);
    }

    public static PrivacyMenuRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.privacy_menu_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PrivacyMenuRecyclerItemBinding bind(View view) {
        return new PrivacyMenuRecyclerItemBinding((CardView) view,
                (ImageView) find(view, R.id.iconImageView),
                (TextView) find(view, R.id.titleTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
