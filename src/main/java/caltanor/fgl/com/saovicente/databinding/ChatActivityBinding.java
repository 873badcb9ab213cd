/*
 * Wraps the chat_activity layout, whose root must be a LinearLayout, and finds its message list,
 * text field and send button once, so callers use final fields instead of repeated lookups. Both
 * factory paths end in the private constructor, which runs every lookup through find.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout chat_activity. */
public final class ChatActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final EditText messageEditText;
    public final Button sendButton;

    private ChatActivityBinding(LinearLayout root) {
        this.root = root;
        recyclerView = (RecyclerView) find(root, R.id.recyclerView);
        messageEditText = (EditText) find(root, R.id.messageEditText);
        sendButton = (Button) find(root, R.id.sendButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its layout_* attributes, and the
        // caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.chat_activity, null, false));
    }

    public static ChatActivityBinding bind(View view) {
        return new ChatActivityBinding((LinearLayout) view);
    }

    /**
     * Throws with the resource name, so a removed or renamed id fails at bind time rather than at
     * first use.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
