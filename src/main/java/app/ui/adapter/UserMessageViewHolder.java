/*
 * Holds the binding of a user-sent chat bubble; MultiViewAdapter creates it for view type 2 and
 * fills it with the message and time.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ChatUserRecyclerviewItemBinding;
public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public final ChatUserRecyclerviewItemBinding binding;

    public UserMessageViewHolder(ChatUserRecyclerviewItemBinding chatMessageBinding) {
        super(chatMessageBinding.getRoot());
        this.binding = chatMessageBinding;
    }
}
