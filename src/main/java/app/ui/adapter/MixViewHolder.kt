/*
 * Binds one mix to a card that holds a horizontal, paged list of its products with a scrolling
 * indicator. The inner adapter is created on the first bind only. Later binds refill the shared
 * products list in place, update the adapter's mix and display mode, and ask it to redraw.
 */
package app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import caltanor.fgl.com.saovicente.databinding.MixRecyclerItemBinding
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MixViewHolder(
    val viewBinding: MixRecyclerItemBinding,
    val initialWidth: Int?
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * This same list instance is given to the adapter when it is created, so it is cleared and
     * refilled here rather than replaced.
     */
    val products: MutableList<Product> = mutableListOf()

    companion object {
        const val DEFAULT_INDEX = 0
    }
    fun bind(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: DisplayMode,
        onMixClick: ((Mix?, Int) -> Unit)?,
        onProductClick: ((Product?) -> Unit)?,
        isCompact : Boolean
    ) {
        // When initialWidth is null, the layout's own width is kept.
        initialWidth?.let {
            viewBinding.root.layoutParams.width = it
            viewBinding.root.requestLayout()
        }
        products.clear()
        products.addAll(mix.products)

        (viewBinding.productList as RecyclerView).apply {
            // Only this first bind passes the callbacks and isCompact, so values passed on later
            // binds are not applied.
            if (adapter == null) {
                val adapter = MixViewPagerAdapter(this@MixViewHolder.products, mix, displayMode, onMixClick, onProductClick, isCompact)
                adapter.setHasStableIds(true)
                itemAnimator = null
                setAdapter(adapter)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                (viewBinding.circleIndicator as ScrollingPagerIndicator).attachToRecyclerView(this)
                // Sharing the pool lets the inner lists of different mixes reuse each other's item
                // views.
                setRecycledViewPool(viewPool)
            } else {
               // Reuse the existing adapter and only refresh its data
               (adapter as MixViewPagerAdapter).mix = mix
               (adapter as MixViewPagerAdapter).displayMode = displayMode
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
