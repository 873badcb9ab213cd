package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatMessageBinding;

public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageBinding binding;

    public UserMessageViewHolder(ChatMessageBinding chatMessageBinding) {
        // The binding's root becomes the item view.
        super(chatMessageBinding.getRoot());
        this.binding = chatMessageBinding;
    }
}
