/*
 * Binds edit_profile_activity, a RelativeLayout screen. It holds an app bar with its toolbar, an
 * avatar image, a gender spinner, a save button, an address LinearLayout and twelve EditTexts for
 * personal and address data. Both inflate overloads finish in bind, which resolves the eighteen
 * children by id in constructor order and hands them over at once. The binding reads no values and
 * sets no listeners; code that fills the fields or reacts to saveButton works through these public
 * final references.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout edit_profile_activity. */
public final class EditProfileActivityBinding {
    public final RelativeLayout root;
    /**
     * addressInfoLayout is bound separately from the EditTexts. find searches the whole tree, so
     * each EditText is found wherever it sits relative to this layout.
     */
    public final LinearLayout addressInfoLayout;
    public final EditText birthDateEditText;
    public final EditText cityEditText;
    public final EditText complementEditText;
    public final EditText cpfEditText;
    public final EditText emailEditText;
    /**
     * The binding gives genderSpinner no adapter. Any entries it shows come from the layout or
     * from code outside this class.
     */
    public final Spinner genderSpinner;
    public final EditText neighborhoodEditText;
    public final EditText numberEditText;
    public final EditText phoneEditText;
    public final EditText postalCodeEditText;
    public final Button saveButton;
    public final EditText stateEditText;
    public final EditText streetEditText;
    /**
     * toolbar is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must
     * declare the appcompat class under this id, or the cast in bind fails.
     */
    public final Toolbar toolbar;
    /**
     * toolbarLayout is a Material AppBarLayout. It and toolbar have separate ids and are looked up
     * one after the other, never derived from each other.
     */
    public final AppBarLayout toolbarLayout;
    public final ImageView userAvatarImageView;
    public final EditText userNameEditText;

    public EditProfileActivityBinding(RelativeLayout root,
            LinearLayout addressInfoLayout,
            EditText birthDateEditText,
            EditText cityEditText,
            EditText complementEditText,
            EditText cpfEditText,
            EditText emailEditText,
            Spinner genderSpinner,
            EditText neighborhoodEditText,
            EditText numberEditText,
            EditText phoneEditText,
            EditText postalCodeEditText,
            Button saveButton,
            EditText stateEditText,
            EditText streetEditText,
            Toolbar toolbar,
            AppBarLayout toolbarLayout,
            ImageView userAvatarImageView,
            EditText userNameEditText) {
        this.root = root;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.cpfEditText = cpfEditText;
        this.emailEditText = emailEditText;
        this.genderSpinner = genderSpinner;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.phoneEditText = phoneEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.saveButton = saveButton;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.userAvatarImageView = userAvatarImageView;
        this.userNameEditText = userNameEditText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static EditProfileActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used only for LayoutParams here, and the screen is added to it only when
        // attachToParent is true. A true flag with a null parent fails at addView.
        View view = inflater.inflate(R.layout.edit_profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EditProfileActivityBinding bind(View view) {
        // Every find runs before the constructor, in the same order as its parameters. Several
        // neighbouring arguments are EditTexts, so putting two of them in the wrong order would
        // still compile but connect a field to the wrong input box.
        return new EditProfileActivityBinding((RelativeLayout) view,
                (LinearLayout) find(view, R.id.addressInfoLayout),
                (EditText) find(view, R.id.birthDateEditText),
                (EditText) find(view, R.id.cityEditText),
                (EditText) find(view, R.id.complementEditText),
                (EditText) find(view, R.id.cpfEditText),
                (EditText) find(view, R.id.emailEditText),
                (Spinner) find(view, R.id.genderSpinner),
                (EditText) find(view, R.id.neighborhoodEditText),
                (EditText) find(view, R.id.numberEditText),
                (EditText) find(view, R.id.phoneEditText),
                (EditText) find(view, R.id.postalCodeEditText),
                (Button) find(view, R.id.saveButton),
                (EditText) find(view, R.id.stateEditText),
                (EditText) find(view, R.id.streetEditText),
                (Toolbar) find(view, R.id.toolbar),
                (AppBarLayout) find(view, R.id.toolbarLayout),
                (ImageView) find(view, R.id.userAvatarImageView),
                (EditText) find(view, R.id.userNameEditText));
    }

    /**
     * Searches the root's subtree and throws with the resource name on a miss, so the one missing
     * id is named instead of being left as a null field.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
