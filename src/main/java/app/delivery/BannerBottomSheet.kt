/*
 * Shows one banner's product mixes in a bottom sheet, with a three-column grid and a cart button
 * that shows the cart total. The banner travels as Gson JSON in the fragment arguments and is
 * parsed lazily. onCreateDialog builds the views and resolves the current market, then requests
 * the banner's mixes for that market and customer. Tapping a mix opens its detail screen, and
 * tapping a product adds it to the shared Cart and refreshes the sheet. addToCart and updateTotal
 * read binding, so they must only run after onCreateDialog.
 */
package app.delivery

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
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import app.api.execute
import app.util.authorizedRequestOpt
import app.cart.Cart
import app.callbacks.MarketApi
import app.callbacks.MixesResultHandler
import app.callbacks2.DragListener
import app.core.CrmOffers
import app.core.CurrentSelection
import app.core2.CoreApplication
import formatting.PriceFormatter
import com.bumptech.glide.Glide as ImageLoader
import app.json.JsonParser
import app.ui.adapter.MixAdapter
import caltanor.fgl.com.saovicente.R
import caltanor.fgl.com.saovicente.databinding.BannersBottomSheetDialogBinding
class BannerBottomSheet() : BottomSheetDialogFragment() {

    // The banner goes in the arguments, so the sheet the system re-creates shows it again.
    constructor(banner: Banner) : this() {
        arguments = Bundle().apply { putString("banner", JsonParser().gson().toJson(banner)) }
    }

    /**
     * Parsed once, on first access; requireArguments throws if the fragment never received
     * arguments, as with the bare no-argument constructor.
     */
    val banner: Banner by lazy { JsonParser().gson().fromJson(requireArguments().getString("banner"), Banner::class.java) }

    /**
     * MixAdapter gets this list by reference and it starts empty, so whatever fills it must also
     * notify the adapter before rows appear.
     */
    val mixes: MutableList<Mix> = ArrayList()
    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BannersBottomSheetDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        dialog.setOnShowListener(DialogShowListener(this))

        val view = layoutInflater.inflate(R.layout.banners_bottom_sheet_dialog, null, false)
        binding = BannersBottomSheetDialogBinding.bind(view)

        dialog.setContentView(binding.root)

        // Only valid after setContentView, because the dialog then wraps the content in its sheet
        // container, which becomes the view's parent.
        val bottomSheet = view.parent as View

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        val category = Category.createDefaultCategory()

        binding.productsRecyclerView.itemAnimator = null
        binding.productsRecyclerView.layoutManager =
            GridLayoutManager(context, 3)

        // Builds its own default category instead of reusing the outer one, and gives the detail
        // screen SEE_MORE as the origin.
        val onMixClick: (Mix, Int) -> Unit = { mix, position ->

            val category = Category.createDefaultCategory()
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("mix", mix)
            intent.putExtra("position", position)
            intent.putExtra("category", category)
            intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
            startActivity(intent)
        }

        val onProductClick: (Product) -> Unit = {
            addToCart(it)
        }

        val marketAdapter = MixAdapter(
            mixes,
            app.ui.adapter.DisplayMode.GRID,
            category,
            onMixClick,
            onProductClick, false, false, 0
        )

        binding.productsRecyclerView.adapter = marketAdapter

        // Over the cart screen only the sheet closes; anywhere else the cart screen starts first
        // and then the sheet closes.
        binding.cartButton.setOnClickListener {

            if (activity is CartActivity) {
                dismiss()
            } else {
                startActivity(Intent(requireContext(), CartActivity::class.java))
                dismiss()
            }
        }

        binding.titleTextView.text = banner.name

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Shows the current Cart total at once, before any network data arrives.
        updateTotal()

        binding.cartButton.setOnDragListener(DragListener(this))

        // Fall back to the market stored in preferences when none is selected
        var  selectedMarket = CurrentSelection.currentMarket

        // A stored market is parsed and cached back into CurrentSelection; any storage or parse
        // error leaves the selection null.
        if (selectedMarket == null) {
            try {
                val marketJson = CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7")
                if (!marketJson.isEmpty()) {
                    val gson = JsonParser().gson()
                    selectedMarket = gson.fromJson<Market>(marketJson, Market::class.java)
                    CurrentSelection.currentMarket = selectedMarket
                }
            } catch (e: Exception) {
                CurrentSelection.currentMarket = null
            }
        }

        val marketId = selectedMarket?.id ?: ""

        binding.activityIndicator.visibility = View.VISIBLE
        binding.productsRecyclerView.visibility = View.GONE

        val bannerId = banner.id
        // For example, market 12 and banner 5 give BASE_URL/markets/12/banners/5.
        val url = "${MarketApi.BASE_URL}/markets/$marketId/banners/$bannerId"

        // Sends the CRM cpf and the current user's id as parameters, and passes the result through
        // MixesResultHandler to BannerMixesCallback for this fragment.
        authorizedRequestOpt(url, params = listOf(
            "cpf" to CrmOffers.cpf,
            "customer_id" to UserProfile.current.id ))
            .execute(MixesResultHandler(BannerMixesCallback(this)))


        // Loads with the application context, so the image request is not bound to this fragment's
        // lifecycle.
        ImageLoader.with(CoreApplication.getAppContext())
            .load(banner.image)
            .into(binding.bannerImageView)

        return dialog
    }

    /**
     * Throws on a null product at the !! assertion; SEARCHING is recorded as the origin, and the
     * callback redraws every row and the total.
     */
    fun addToCart(product: Product?) {

        Cart.getInstance().addProduct(product!!, activity, OrderItemOrigin.SEARCHING, callback = {

            binding.productsRecyclerView.adapter?.notifyDataSetChanged()

            updateTotal()

            })
    }

    /**
     * Formats the same total twice, once for the label and once inside the accessibility text.
     */
    fun updateTotal() {

        binding.cartButton.text =
            PriceFormatter.format(Cart.getInstance().getTotalPrice())
        binding.cartButton.contentDescription = getString(
            R.string.acessibilidadeCarrinhoTotal,
            PriceFormatter.format(Cart.getInstance().getTotalPrice())
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
