/*
 * Row holder for a banner: keeps the inflated banner binding and a click callback that takes the
 * Banner.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.BannerViewPagerItemBinding;
import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final BannerViewPagerItemBinding binding;
   public final Function1<Banner, Unit> onBannerClick;

   public BannerViewHolder(BannerViewPagerItemBinding binding, Function1<? super Banner, Unit> onBannerClick) {
      super(binding.getRoot());
      this.binding = binding;
      // The unchecked cast narrows the wildcard type so the callback fits the field's exact type.
      this.onBannerClick = (Function1)onBannerClick;
   }
}
