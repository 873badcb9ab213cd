/*
 * Holds the binding for one zoomable flipbook page shown in a pager.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import caltanor.fgl.com.saovicente.databinding.FlipbookViewPagerItemBinding;
public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final FlipbookViewPagerItemBinding binding;

    public PhotoViewHolder(FlipbookViewPagerItemBinding binding) {
        // The binding's root must be a PhotoView for this cast to succeed.
        super((PhotoView) binding.root);

        this.binding = binding;
    }
}
