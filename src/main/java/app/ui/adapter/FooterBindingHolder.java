package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.FooterBinding;

public final class FooterBindingHolder extends RecyclerView.ViewHolder {
    public final FooterBinding binding;

    /**
     * Wraps the footer binding, whose root view becomes the holder's itemView.
     */
    public FooterBindingHolder(FooterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
