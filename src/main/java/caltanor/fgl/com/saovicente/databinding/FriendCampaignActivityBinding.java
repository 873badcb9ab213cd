/*
 * Binds friend_campaign_activity: a ScrollView root containing three TextViews. inflate creates
 * the tree, and bind resolves each TextView by id through find, then passes them positionally to
 * the public constructor. The fields are final, so the references never change after construction.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout friend_campaign_activity. */
public final class FriendCampaignActivityBinding {
    public final ScrollView root;
    public final TextView contentView;
    public final TextView codeText;
    public final TextView creditText;

    public FriendCampaignActivityBinding(ScrollView root,
            TextView contentView,
            TextView codeText,
            TextView creditText) {
        this.root = root;
        this.contentView = contentView;
        this.codeText = codeText;
        this.creditText = creditText;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FriendCampaignActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches. When attachToParent is true, the view is appended as the
     * parent's last child via addView, so parent must not be null in that case.
     */
    public static FriendCampaignActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.friend_campaign_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FriendCampaignActivityBinding bind(View view) {
        // Java evaluates the arguments left to right, so lookups go contentView, codeText,
        // creditText. If codeText is absent, contentView has already been found and the exception
        // names codeText. The root must be a ScrollView or the cast fails first.
        return new FriendCampaignActivityBinding((ScrollView) view,
                (TextView) find(view, R.id.contentView),
                (TextView) find(view, R.id.codeText),
                (TextView) find(view, R.id.creditText));
    }

    /**
     * Returns the matching view from root or its descendants. An absent id raises
     * NullPointerException with the resource name in the message.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
