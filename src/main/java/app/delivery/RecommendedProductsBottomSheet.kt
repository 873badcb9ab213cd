/*
 * Shows recommended product mixes in a bottom sheet, with a three-column grid and a cart button
 * that shows the cart total. The mixes, the recommendation list and a close callback come in
 * through the constructor, and onCreateDialog wires the grid, the buttons and the total. Opening a
 * mix fires the matching recommendation's tracking and URL requests before the detail screen
 * starts. Adding a product goes through the shared Cart and refreshes this sheet, and also the
 * cart screen when that screen hosts the sheet. setOutsideTouchEnabled switches whether an outside
 * tap or a swipe can hide the sheet.
 */
package app.delivery

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import app.cart.Cart
import app.callbacks2.DragListener
import app.callbacks2.ResultHandler
import app.callbacks2.ValidatedTripleLambda
import app.core.CurrentSelection
import caltanor.fgl.com.saovicente.databinding.RecommendedProductsBottomSheetBinding
import formatting.PriceFormatter
import app.util.createRequestOpt
import app.ui.adapter.MixAdapter
import app.ui.listeners.ClickDispatcher
import caltanor.fgl.com.saovicente.R

/**
 * recommendations is a var, so a caller can replace it, and the mix-click handler reads it at tap
 * time.
 */
class RecommendedProductsBottomSheet(mixes: List<Mix>, var recommendations: List<ImpulseRecommendation>, private val closeCallback: () -> Unit) : BottomSheetDialogFragment (){

    // Own copy of the mixes handed in by the caller
    var mixes: List<Mix> = ArrayList(mixes)

    /**
     * Assigned in onCreateDialog; addToCart and updateTotal fail if called before that.
     */
    private lateinit var binding: RecommendedProductsBottomSheetBinding



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = layoutInflater.inflate(R.layout.recommended_products_bottom_sheet, null, false)
        binding = RecommendedProductsBottomSheetBinding.bind(view)

        dialog.setContentView(binding.root)
        dialog.setOnShowListener(DialogShowListener(this))


        val category = Category.createDefaultCategory()

        binding.productsRecyclerView.itemAnimator = null
        binding.productsRecyclerView.layoutManager = GridLayoutManager(context, 3)

        // position indexes mix.products, so it must lie within that list. The recommendation used
        // is the one whose productId, converted to Int, equals that product's id. Both requests
        // are sent without waiting for a reply, and a missing recommendation or URL skips them.
        val onMixClick: (Mix, Int) -> Unit = {mix, position ->

            val category = Category.createDefaultCategory()
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("mix", mix)
            intent.putExtra("position", position)
            intent.putExtra("category", category)
            intent.putExtra("origin", OrderItemOrigin.SEE_MORE)

            val recommendation = recommendations.find{ it.productId.toInt() == mix.products[position].productId  }

            recommendation?.trackingUrl?.let { createRequestOpt(it).response(ResultHandler.INSTANCE as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }
            recommendation?.url?.let { createRequestOpt(it).response(ValidatedTripleLambda.INSTANCE as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }

            startActivity(intent)
        }

        val onProductClick: (Product) -> Unit = {
            addToCart(it, null)
        }

        val marketAdapter = MixAdapter(mixes, app.ui.adapter.DisplayMode.GRID, category, onMixClick, onProductClick, false, false, 0)

        binding.productsRecyclerView.adapter = marketAdapter

        // Both ways of closing run closeCallback before dismiss, so the caller hears of the close
        // first.
        binding.closeButton.setOnClickListener {
            closeCallback()
            dismiss()
        }

        // Sets goBack before closing; when the host is not the cart screen, the cart screen is
        // started after dismiss has been called.
        binding.cartButton.setOnClickListener {
            CurrentSelection.goBack = true
            closeCallback()
            dismiss()

            if(activity is CartActivity) {
                closeCallback()
                dismiss()
            }
            else {
                startActivity(Intent(requireContext(), CartActivity::class.java))
            }
        }

        updateTotal()

        binding.cartButton.setOnDragListener ( DragListener(this) )

        return dialog
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Finds the outside-touch view and the sheet view by their Material ids in the dialog window;
     * before the dialog exists both are null and nothing changes.
     */
    fun setOutsideTouchEnabled (enabled: Boolean) {
        val touchOutsideView = dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        val bottomSheet = dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)

        if(enabled){

            // An outside tap goes to a ClickDispatcher for this dialog, and the sheet can again be
            // hidden by dragging.
            touchOutsideView?.setOnClickListener(dialog?.let { ClickDispatcher(it) })

            if(bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).isHideable = true
            }
        }
        else {

            // With no listener and isHideable false, neither an outside tap nor a swipe down hides
            // the sheet.
            touchOutsideView?.setOnClickListener(null)

            if(bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).isHideable = false
            }
        }
    }

    /**
     * A null recommendation gives an empty list, as when called from onProductClick; a null
     * product throws at the !! assertion.
     */
    fun addToCart(product: Product?, recommendation: ImpulseRecommendation?) {

        val recs = listOfNotNull(recommendation)

        Cart.getInstance().addProduct(product!!, activity, OrderItemOrigin.SEARCHING, callback = {

            binding.productsRecyclerView.adapter?.notifyDataSetChanged()

            val act = activity
            if (act is CartActivity) {
                // When the sheet is shown over the cart screen, that screen reloads so it shows
                // the added item and the new totals.
                act.reloadCart()
                act.updateTotals()
            }

            updateTotal()
        }, impulseRecommendations = recs)
    }

    fun updateTotal() {
        binding.cartButton.text = PriceFormatter.format( Cart.getInstance().getTotalPrice())
        binding.cartButton.contentDescription = getString(R.string.acessibilidadeCarrinhoTotal, PriceFormatter.format(Cart.getInstance().getTotalPrice()))
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
