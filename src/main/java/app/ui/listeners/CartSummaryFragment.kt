/*
 * Fragment whose whole view is one TextView built in code. onCreateView stores the view and fills
 * it at once, and each refreshCart call reads the cart singleton again.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cart.Cart
import formatting.PriceFormatter

/** One line with the cart's item count and total; refreshCart (ViewTask case 3) redraws it. */
class CartSummaryFragment : Fragment() {
    /**
     * Null until onCreateView runs, so a refreshCart call before then changes nothing.
     */
    private var summaryView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(requireContext())
        summaryView = view
        refreshCart()
        return view
    }

    fun refreshCart() {
        val cart = Cart.getInstance()
        summaryView?.text = "${cart.getTotalItems()} itens - ${PriceFormatter.format(cart.getTotalPrice())}"
    }
}
