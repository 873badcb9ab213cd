/*
 * Holds the views of one chat_user_recyclerview_item row: a ConstraintLayout root with a message
 * text and a creation-time text. It uses the same two ids as the market-side row, but each binding
 * searches only under its own root, so the two never pick up each other's views. inflate hands the
 * new view to bind, and bind resolves the children for the constructor.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout chat_user_recyclerview_item. */
public final class ChatUserRecyclerviewItemBinding {
    public final ConstraintLayout root;
    public final TextView messageTextView;
    public final TextView timeCreatedAtTextView;

    public ChatUserRecyclerviewItemBinding(ConstraintLayout root,
            TextView messageTextView,
            TextView timeCreatedAtTextView) {
        this.root = root;
        this.messageTextView = messageTextView;
        this.timeCreatedAtTextView = timeCreatedAtTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatUserRecyclerviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatUserRecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default overload arrives here with a null parent and false, so the row is returned
        // detached and without parent-supplied LayoutParams.
        View view = inflater.inflate(R.layout.chat_user_recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChatUserRecyclerviewItemBinding bind(View view) {
        // Both children are looked up before construction, so a row missing either id throws and
        // no half-filled binding is returned.
        return new ChatUserRecyclerviewItemBinding((ConstraintLayout) view,
                (TextView) find(view, R.id.messageTextView),
                (TextView) find(view, R.id.timeCreatedAtTextView));
    }

    /**
     * findViewById searches the root and all its descendants; a null result becomes a
     * NullPointerException that carries the id's resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
