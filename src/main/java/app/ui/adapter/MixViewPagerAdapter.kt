/*
 * Adapter for a pager of product cards. Each page binds products[position] with the current mix
 * and displayMode, and every holder gets both click callbacks when it is created. Because mix and
 * displayMode are vars read at bind time, a change only shows on pages bound after it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product

/**
 * Pages through the products of one mix, one product card per page. The product list is the
 * holder's own list, refilled in place, so a rebind only needs mix and displayMode set again.
 */
class MixViewPagerAdapter(
    val products: List<Product>,
    var mix: Mix,
    var displayMode: DisplayMode,
    val onMixClick: ((Mix?, Int) -> Unit)?,
    val onProductClick: ((Product?) -> Unit)?,
    val isCompact: Boolean
) : RecyclerView.Adapter<ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each page fills the row; before the row is measured the layout's own width is kept.
        val width = if (parent.measuredWidth > 0) parent.measuredWidth else null
        return ProductViewHolder(binding, onMixClick, onProductClick, width)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindProduct(products[position], mix, displayMode, isCompact)
    }

    override fun getItemCount(): Int = products.size

    /**
     * The pager's item id is the product id passed through toLong().
     */
    override fun getItemId(position: Int): Long = products[position].id.toLong()
}
