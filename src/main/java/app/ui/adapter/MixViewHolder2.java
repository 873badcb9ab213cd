/*
 * View holder for a mix row that keeps its binding, two MixAdapter slots and a list of Mix
 * objects.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import caltanor.fgl.com.saovicente.databinding.MixRecyclerItemBinding;
public final class MixViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Both adapter fields start null and are assigned from outside; the mixes list starts empty
     * and belongs to this holder.
     */
    public MixAdapter mixAdapterOne;
    public MixAdapter mixAdapterTwo;
    public final MixRecyclerItemBinding binding;
    public final List<Mix> mixes;

    public MixViewHolder2(MixRecyclerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.mixes = new ArrayList<>();
    }
}
