/*
 * Holds the views of one main-menu card and the callback that receives the MainMenuItem for that
 * card when it is clicked.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.MainMenuRecyclerItemBinding;
public final class MainMenuViewHolder extends RecyclerView.ViewHolder {

    public final MainMenuRecyclerItemBinding binding;
    public final Function1<MainMenuItem, Unit> onMainMenuClick;

    public static final int viewType = 0;

    public MainMenuViewHolder(MainMenuRecyclerItemBinding binding, Function1<? super MainMenuItem, Unit> onMainMenuClick) {
        // The binding's root must be a CardView, since the cast throws ClassCastException for any
        // other view type.
        super((CardView) binding.root);

        this.binding = binding;
        this.onMainMenuClick = (Function1<MainMenuItem, Unit>) onMainMenuClick;
    }
}
