/*
 * Shows a product's photos, cart controls and related items, reached either from a mix picked in
 * the app or from a link naming a market and a product id or barcode. onCreate picks the path: a
 * mix in the extras fills products and builds the pager, tabs and grid at once. A market parameter
 * instead runs ensureMarketAndLoad, after a confirm dialog when the cart holds items from another
 * market, and that method fetches the product through MarketApi callbacks handed this activity.
 * Every page change logs view events, refreshes the cart state and asks for recommendations. Cart
 * actions act on products[viewPager.currentItem], so the product list and the pager position are
 * the state most methods share.
 */
package com.caltanor.core.activities

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import app.cart.Cart
import app.cart.ClientProfile

import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder

import app.core.BrandSaveHandler
import app.core.ConfirmDialogClickListener
import app.core.CrmOffers
import app.core.CurrentSelection
import app.core.ImpulseAllLoadHandler
import app.core.ProfileDialogFragment
import app.core.ApiResultLogger
import app.core.ImpulseEvents.defaultParameters as crmDefaultParameters
import app.core.ImpulseParamsBuilder.buildParams as impulseDefaultParameters

import caltanor.fgl.com.saovicente.databinding.ProductDetailActivityBinding
import app.callbacks.CommerceTracker
import app.callbacks.MarketApi
import app.callbacks.ProductListener
import app.callbacks.ToastHolder

import app.delivery.AppDialog
import app.delivery.RecommendedOfferDialog

import app.core2.ConfigStore
import app.core2.CoreApplication
import app.core2.MiscUtilsKt

import app.callbacks2.ActionClickListener2
import app.callbacks2.DismissClickListener
import app.callbacks2.DragListener
import app.callbacks2.ProductDetailDialogClickListener
import app.callbacks2.ProductDetailFinisher
import app.callbacks2.ProductDetailLoadCallback
import app.callbacks2.ProductDetailRefreshCallback2
import app.callbacks2.ProductDetailRefresher
import app.callbacks2.ResultHandler
import app.callbacks2.ResultLogHandler
import app.callbacks2.SaveProfileTask
import app.callbacks2.ValidatedTripleLambda
import app.callbacks2.ValidatedTripleLambdaCopy

import app.ui.adapter.DisplayMode
import app.ui.adapter.MixAdapter
import app.ui.adapter.PhotoPagerAdapter

import actions.AmountEditorActionListener
import app.util.authorizedRequestOpt
import app.util.createRequestOpt
import app.util.toSpannedHtml
import app.util.normalizePhone
import app.util.setBoldFor
import app.util.setTextSizeFor
import formatting.formatPrice
import app.dialogs.DialogHolder
import app.callbacks4.CallbackDispatcher as ProductMenuClickListener
import network.sendRequest
import app.util.AppUtils
import tabs.NoTitleTabStrategy

import caltanor.fgl.com.saovicente.R

import org.json.JSONObject

/**
 * Extends BaseActivity, whose onPhoneNumberChosen hook is overridden below to open the product
 * lists.
 */
class ProductDetailActivity : BaseActivity() {

    /**
     * Pages of the photo pager; most methods index it with binding.viewPager.currentItem, so it
     * must be filled and the pager built before updateWholesaleLabel or the cart buttons run, and
     * only refreshCartState guards against it being empty.
     */
    var products: MutableList<Product> = mutableListOf()
    /**
     * Backing list of the related-items grid built in setupTabsAndGrid; this class only hands it
     * to the adapter.
     */
    var mixes: MutableList<Mix> = mutableListOf()
    lateinit var binding: ProductDetailActivityBinding
    var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * Must be non-null by the time setupPager or setupTabsAndGrid runs, as both read it with !!;
     * onCreate falls back to a default category.
     */
    var category: Category? = null
    /**
     * Gate that lets applyBuyXGetYPromotion offer its dialog once; it is set to false there and
     * nothing in this class sets it back to true.
     */
    var canApplyPromotion = true
    /**
     * Recommendation lists read for their product ids: loadRecommendations sends those ids as
     * query parameters and the grid click handler looks up a tapped product's tracking addresses
     * in them. While null they add nothing.
     */
    var preferredRecommendations: List<ImpulseRecommendation>? = null
    var adsRecommendations: List<ImpulseRecommendation>? = null
    /**
     * Passed to the cart with each change along with the product; SEE_MORE when the intent gives
     * none.
     */
    var origin: OrderItemOrigin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProductDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An intent without a category gets the default one, which keeps the later !! reads from
        // failing.
        category = intent.extras?.get("category") as Category? ?: Category.createDefaultCategory()
        origin = intent.extras?.get("origin") as OrderItemOrigin? ?: OrderItemOrigin.SEE_MORE


        // A market parameter means the product must be loaded remotely; without one the intent has
        // to carry a mix that is shown directly.
        if (getMarketParam() != null) {
            // Only a conflict when a market is already selected, the link names a different one
            // and the cart has items: with current market 5, link market 7 and two items in the
            // cart, the user is asked first. With an empty cart the load goes ahead at once, and
            // ensureMarketAndLoad then switches markets.
            val isAnotherMarket = CurrentSelection.getCurrentMarket()?.id != null &&
                    getMarketParam() != CurrentSelection.getCurrentMarket()?.id &&
                    Cart.getInstance().productQuantities.isNotEmpty()
            if (isAnotherMarket) {
                val warning = getString(R.string.deeplink_warning)
                val goToAnotherMarket = getString(R.string.go_to_another_market)
                val continueOnSameMarket = getString(R.string.continue_on_same_market)
                val positiveCallback = ProductDetailRefreshCallback2(this)
                val negativeCallback = ProductDetailFinisher(this)
                // An activity already finishing shows no dialog, and in that case nothing is
                // loaded either.
                if (!isFinishing) {
                    val dialogBuilder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    dialogBuilder.setTitle(null)
                    dialogBuilder.setMessage(warning)
                    dialogBuilder.setPositiveButton(goToAnotherMarket, ConfirmDialogClickListener(positiveCallback, 1))
                    dialogBuilder.setNegativeButton(continueOnSameMarket, ConfirmDialogClickListener(negativeCallback, 2))
                    dialogBuilder.create().show()
                    // The warning is also passed to AppUtils.announce; any exception from it is
                    // printed and swallowed so the dialog stays up.
                    try {
                        AppUtils.announce(this, warning)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                ensureMarketAndLoad()
            }
        } else {
            // A missing position falls back to the first page.
            val position = intent.extras?.getInt("position") ?: 0
            val mix = intent.extras?.get("mix") as Mix
            // On this path the mix extra is required; its products become the pager pages.
            products.addAll(mix.products)

            setupPager()
            // The pager needs its adapter before the position is set, which is why setupPager runs
            // first.
            binding.viewPager.currentItem = position

            // setupTabsAndGrid reads products[currentItem], so it must follow the pager setup.
            setupTabsAndGrid()
            setupDragListener()
        }
    }


    /**
     * Builds the photo pager over products and wires the per-page work: each selected page logs
     * view events, reports the view to the CRM when that module is on, refreshes the cart state
     * and loads recommendations. The indicator tabs are attached without titles and hidden when
     * there is at most one product.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupPager() {
        pagerAdapter = PhotoPagerAdapter(products, category!!)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()
        TabLayoutMediator(binding.tabLayout, binding.viewPager, NoTitleTabStrategy).attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Resolves the market for the event data: the selection in memory, else the JSON
                // stored under CURRENT_MARKET_V7, which is then cached back into CurrentSelection.
                // A parse failure leaves no market, so the name sent becomes empty.
                val product = products[position]
                var currentMarket = CurrentSelection.currentMarket
                if (currentMarket == null) {
                    try {
                        val db = CoreApplication.getDatabase()
                        if (db.getStringPref("CURRENT_MARKET_V7").isNotEmpty()) {
                            val byJson: String = db.getStringPref("CURRENT_MARKET_V7")
                            currentMarket = Market.fromJson(byJson)
                            CurrentSelection.currentMarket = currentMarket
                        }
                    } catch (e: java.lang.Exception) {
                        CurrentSelection.currentMarket = null
                    }
                }
                val market = currentMarket?.name ?: ""
                val client = ClientProfile.getInstance().name ?: ""
                val productId = product.id
                val value = product.price
                val productDescription = product.description ?: ""

                // The three event maps carry the same market, client, description and id under
                // each service's own key names, all in BRL; the Facebook map has no price because
                // the value goes as a separate argument.
                val facebookData: Map<String, Any?> = mapOf(
                    Pair("Mercado", market),
                    Pair("Cliente", client),
                    Pair("fb_content", productDescription),
                    Pair("fb_currency", "BRL"),
                    Pair("fb_content_type", "product"),
                    Pair("fb_content_id", productId)
                )
                val firebaseData: Map<String, Any?> = mapOf(
                    Pair("Mercado", market),
                    Pair("Cliente", client),
                    Pair("content", productDescription),
                    Pair("currency", "BRL"),
                    Pair("content_type", "product"),
                    Pair("item_id", productId),
                    Pair("price", value)
                )
                val appsFlyerData: Map<String, Any?> = mapOf(
                    Pair("Mercado", market),
                    Pair("Cliente", client),
                    Pair("af_content", productDescription),
                    Pair("af_currency", "BRL"),
                    Pair("af_content_type", "product"),
                    Pair("af_content_id", productId),
                    Pair("af_price", value)
                )

                CommerceTracker.INSTANCE.logFacebookEvent(
                    this@ProductDetailActivity,
                    "fb_mobile_content_view",
                    value,
                    facebookData
                )
                CommerceTracker.INSTANCE.logFirebaseEvent("select_content", firebaseData)
                CommerceTracker.INSTANCE.logAppsFlyerEvent(
                    this@ProductDetailActivity,
                    "af_content_view",
                    appsFlyerData
                )

                // The CRM view event uses productId, while the analytics events above use id.
                if (CurrentSelection.hasModule(Module.CRM)) {
                    val productView = products[position]
                    val pid = productView.productId.toString()
                    val price = productView.price

                    // pid and price are put first, so any default parameter with the same key
                    // overwrites them.
                    val parameters = mutableMapOf<String, Any?>(Pair("pid", pid), Pair("price", price))
                    parameters.putAll(crmDefaultParameters())
                    val jsonObject = JSONObject(parameters.toMap()).toString()
                    // The view is posted as a JSON body, and its result only goes to
                    // ApiResultLogger.
                    createRequestOpt("https://collect.chaordicsystems.com/v7/events/views/product", Method.POST)
                        .jsonBody(jsonObject)
                        .sendRequest(ApiResultLogger.INSTANCE)
                }

                // The new page may hold a different product, so the amount field, totals and
                // wholesale label are redrawn for it.
                refreshCartState()
                updateWholesaleLabel()

                // Without the ADS and CRM modules the item endpoint is called directly; with
                // either one, the recommendation page is fetched first and its handler receives
                // this activity through ProductDetailLoadCallback.
                if (!CurrentSelection.hasModule(Module.ADS) && !CurrentSelection.hasModule(Module.CRM)) loadRecommendations()
                else {
                    val id = products[binding.viewPager.currentItem].productId
                    val page = "https://recs.chaordicsystems.com" +
                            "/v0" + "/pages/"+
                            "recommendations" + "?productId=" + id

                    // The request sends name=product followed by the shared default parameters.
                    val impulseParameters: MutableList<Pair<String, Any?>> = mutableListOf(Pair("name", "product"))
                    impulseParameters += impulseDefaultParameters()

                    createRequestOpt(page, params = impulseParameters)
                        .header("Accept-Encoding", "gzip")
                        .sendRequest(ImpulseAllLoadHandler(ProductDetailLoadCallback(this@ProductDetailActivity) as (List<ImpulseRecommendation>?, List<ImpulseRecommendation>?, List<String>?, String?) -> Unit))
                }
            }
        })
        // A single product needs no page indicator.
        binding.tabLayout.visibility = if (products.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Resolves the market in this order: link parameter, market of the order being edited,
     * selected market, stored market JSON, and finally an empty string, which callers put into
     * their requests unchanged.
     */
    fun getMarketId(): String {
        val marketId = getMarketParam() ?: Cart.editingOrder?.marketId?.toString()
        if (marketId != null) return marketId
        var currentMarket = CurrentSelection.currentMarket
        if (currentMarket == null) {
            try {
                val db = CoreApplication.getDatabase()
                if (db.getStringPref("CURRENT_MARKET_V7").isNotEmpty()) {
                    val byJson: String = db.getStringPref("CURRENT_MARKET_V7")
                    currentMarket = Market.fromJson(byJson)
                    CurrentSelection.currentMarket = currentMarket
                }
            } catch (e: java.lang.Exception) {
                // A stored value that fails to parse leaves the selection null and the result
                // empty.
                CurrentSelection.currentMarket = null
            }
        }
        return currentMarket?.id ?: ""
    }

    /**
     * Asks the market item endpoint for the current product's recommendations, sending cpf and
     * customer id and, when present, the preferred and ads product ids as comma-separated lists:
     * preferred ids 12 and 40 give product_ids=12,40, and empty lists are left out. The reply goes
     * through ProductListener, whose success lambda hands the error and list to SaveProfileTask on
     * the UI thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadRecommendations() {
        val productId = products[binding.viewPager.currentItem].id
        val marketId = getMarketId()
        val adsProductIds = (adsRecommendations?.map { it.productId.toInt() } ?: listOf()).toIntArray()
        val preferredProductIds = (preferredRecommendations?.map {  it.productId.toInt() } ?: listOf()).toIntArray()

        val onSuccess: (Product?, List<Product>?, String?) -> Unit = { _, recommendations, error ->
            runOnUiThread(SaveProfileTask(error, recommendations, this))
        }

        authorizedRequestOpt(
            "${MarketApi.BASE_URL}/markets/$marketId/items/$productId",
            params = mutableListOf<Pair<String, Any?>>(
                "cpf" to CrmOffers.cpf,
                "customer_id" to UserProfile.current.id
            ).apply {
                if (preferredProductIds.isNotEmpty()) add("product_ids" to preferredProductIds.joinToString(","))
                if (adsProductIds.isNotEmpty()) add("ads_product_ids" to adsProductIds.joinToString(","))
            }
        ).sendRequest(ProductListener(onSuccess))
    }

    /**
     * Prepares the cart for the linked market, shows a blocking loading dialog and fetches the
     * linked product, fetching the brand first when none is selected. The product is looked up by
     * the produto id when the link has one, otherwise by barcode.
     */
    fun ensureMarketAndLoad() {
        // When this activity is the task root and no deeplink_market_id extra is present, the
        // chosen delivery method is cleared.
        if (isTaskRoot && getDeeplinkMarketId() == null) {
            CurrentOrder.getInstance().setDeliveryMethod(null)
        }

        // Switching markets drops everything tied to the old one: delivery method, profile cache,
        // the order being edited and the cart contents. With an empty cart this runs without the
        // confirmation dialog in onCreate.
        if (getMarketParam() != CurrentSelection.getCurrentMarket()?.id) {
            CurrentOrder.getInstance().setDeliveryMethod(null)
            ProfileDialogFragment.INSTANCE.clearCache()
            Cart.editingOrder = null
            Cart.getInstance().clear()
        }

        // The loading dialog cannot be cancelled by the user, and it is kept in
        // DialogHolder so the load callbacks can reach it.
        val appDialog = AppDialog(this, null, 2)
        DialogHolder.dialog = appDialog
        appDialog.setCancelable(false)
        if (!isFinishing) DialogHolder.dialog?.show()
        // A produto value that is not an integer is sent as id 0. Without produto, the barcode
        // comes from the produto_cb query parameter, then the deeplink_barcode extra, else an
        // empty string.
        val onComplete: () -> Unit = {
            if (readProductQuery(this) != null) MarketApi.INSTANCE.fetchItemsByIds(getMarketId(), intArrayOf(readProductQuery(this)?.toIntOrNull() ?: 0), ProductLoadedCallback(this))
            else MarketApi.INSTANCE.fetchProductByBarcode(
                getMarketId(),
                intent?.data?.getQueryParameter("produto_cb")
                    ?: intent.extras?.get("deeplink_barcode") as String?
                    ?: "",
                BarcodeProductLoadedCallback(this)
            )
        }

        // The config must already be loaded, as its brandId is read with !!; BrandSaveHandler runs
        // onComplete once the brand is fetched.
        if (CurrentSelection.getCurrentBrand() == null) MarketApi.INSTANCE.fetchBrand(ConfigStore.getInstance().config!!.brandId, BrandSaveHandler(onComplete))
        else onComplete()
    }

    /**
     * The loja query parameter of the link wins over the deeplink_market_id extra; null means the
     * screen was not opened for a market.
     */
    fun getMarketParam(): String? {
        return intent?.data?.getQueryParameter("loja") ?: getDeeplinkMarketId()
    }

    fun getDeeplinkMarketId(): String? {
        return intent.extras?.get("deeplink_market_id") as String?
    }

    /**
     * Builds the related-items grid, the amount field and the info tabs for the product at the
     * pager's current position; call it only after setupPager.
     */
    fun setupTabsAndGrid() {
        // With no item animator, the full refreshes from refreshCartState redraw the grid without
        // item animations.
        binding.relatedProductsRecyclerView.itemAnimator = null
        binding.relatedProductsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.relatedProductsRecyclerView.adapter = MixAdapter(
            mixes,
            DisplayMode.GRID,
            category!!,
            { mix: Mix, position: Int ->
                val intent = Intent(this@ProductDetailActivity, ProductDetailActivity::class.java)
                // A tapped related item opens a new detail screen over the same mix at the tapped
                // position, keeping this category and marking the origin SEE_MORE.
                intent.putExtra("mix", mix)
                intent.putExtra("position", position)
                intent.putExtra("category", category)
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE)

                val productId = mix.products[position].productId
                // Before opening, the tracking and url addresses of any matching preferred or ads
                // recommendation are requested with GET, each with its own response handler; a
                // product in neither list sends nothing.
                val adsRecommendation = adsRecommendations?.firstOrNull { it.productId.toInt() == productId }
                val recommendation = preferredRecommendations?.firstOrNull { it.productId.toInt() == productId }
                recommendation?.trackingUrl?.let { it.httpGet().response(ResultHandler.INSTANCE as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }
                recommendation?.url?.let { it.httpGet().response(ValidatedTripleLambda.INSTANCE as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }

                adsRecommendation?.trackingUrl?.let { it.httpGet().response(ValidatedTripleLambdaCopy.INSTANCE as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }
                adsRecommendation?.url?.let { it.httpGet().response(ResultLogHandler.instance as (Request, Response, Result<ByteArray, FuelError>) -> Unit) }

                startActivity(intent)
            },
            null, true, false, 0
        )

        // The field is editable only when the product at the current position has no weight in
        // kilos.
        binding.amountEditText.isEnabled = products[binding.viewPager.currentItem].amountInKilo?.toDouble() == null
        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val product = products[binding.viewPager.currentItem]
                // Text that does not parse as an integer, such as an empty field, is ignored and
                // changes nothing in the cart. A product sold by weight shows its weight there, not
                // units, so its field is not read back.
                if (product.amountInKilo == null) charSequence.toString().toIntOrNull()?.let {
                    // The callback runs after the cart changes; it refreshes the screen and checks
                    // the buy-x-get-y offer unless the field reads 0.
                    Cart.getInstance().setAmount(it, product, origin) {
                        refreshCartState()
                        if (binding.amountEditText.text.toString() != "0") applyBuyXGetYPromotion(this@ProductDetailActivity, product)
                    }
                }
            }
        })
        // Editor actions on the field, such as the keyboard's done key, go to
        // AmountEditorActionListener.
        binding.amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))
        updateWholesaleLabel()

        val product = products[binding.viewPager.currentItem]
        binding.infoTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.app_color))

        with(binding.infoTabLayout) {
            // See more is always added and, being the first tab, selected.
            addTab(newTab().apply { setText(R.string.see_more) }, tabCount == 0)
        }

        // Promotion and description lines are HTML with bold labels, joined by a blank line; with
        // neither, the Information tab is not added.
        val details = mutableListOf<String>().apply {
            if (product.promotionId != null) add("<b>Promoção:</b> ${product.promotionFullDescription}")
            if (!product.additionalInfo.isNullOrEmpty()) add("<b>Descrição:</b> ${product.additionalInfo}")
        }.joinToString("\n\n")

        if (details.isNotEmpty()) {
            with(binding.infoTabLayout) { addTab(newTab().apply { setText(R.string.informations) }, tabCount == 0) }
            binding.additionalInfoTextView.text = toSpannedHtml(details)
        }

        binding.infoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are told apart by their text, so the two labels must stay distinct.
                when (tab.text) {
                    resources.getString(R.string.see_more) -> {
                        binding.relatedProductsRecyclerView.visibility = View.VISIBLE
                        binding.infoTabScrollView.visibility = View.GONE
                    }
                    resources.getString(R.string.informations) -> {
                        binding.relatedProductsRecyclerView.visibility = View.GONE
                        binding.infoTabScrollView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * Syncs the screen with the cart: cart button total, amount field, line total, grid and
     * wholesale label. Nothing happens while products is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshCartState() {
        if (products.isNotEmpty()) {
            val product = products[binding.viewPager.currentItem]
            binding.cartButton.text = formatPrice(Cart.getInstance().getTotalPrice())
            // The field is rewritten only when it differs from the cart amount, since setText
            // fires the text watcher, which writes the amount back to the cart and refreshes
            // again.
            if (product.amountInCart.toString() != binding.amountEditText.text.toString()) binding.amountEditText.setText(product.amountInCartText)
            binding.totalPriceLabel.text = formatPrice(product.totalInCart)
            // The currency symbol inside the total label is drawn at size 16.
            binding.totalPriceLabel.setTextSizeFor(MiscUtilsKt.currencySymbol(), 16)
            binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
            updateWholesaleLabel()
        }
    }

    /**
     * Only restyles the amount field with the outline background; the amount itself changes
     * through the text watcher.
     */
    fun changeProductAmount(view: View?) {
        binding.amountEditText.background = getDrawable(R.drawable.button_outline)
    }

    /**
     * Adds one step of the current product; the promotion check runs in the cart's completion
     * callback, after the screen is refreshed.
     */
    fun addToCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        Cart.getInstance().addProduct(product, this, origin) { refreshCartState(); applyBuyXGetYPromotion(this, product) }
    }

    /**
     * Removing never triggers the promotion dialog.
     */
    fun removeFromCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        Cart.getInstance().decrementProduct(product)
        refreshCartState()
    }

    /**
     * The cart may have changed on another screen, so the amounts are redrawn on return.
     */
    override fun onResume() {
        super.onResume()
        refreshCartState()
    }

    /**
     * For a screen opened with a market parameter and a known market, Back starts ProductsActivity
     * in a new task, clearing the existing one, instead of returning to what opened the link;
     * otherwise the default back behavior applies.
     */
    override fun onBackPressed() {
        if (getMarketParam() != null) {
            var currentMarket = CurrentSelection.currentMarket
            if (currentMarket == null) {
                try {
                    val db = CoreApplication.getDatabase()
                    if (db.getStringPref("CURRENT_MARKET_V7").isNotEmpty()) {
                        val byJson: String = db.getStringPref("CURRENT_MARKET_V7")
                        currentMarket = Market.fromJson(byJson)
                        CurrentSelection.currentMarket = currentMarket
                    }
                } catch (e: java.lang.Exception) {
                    CurrentSelection.currentMarket = null
                }
            }

            if (currentMarket != null) {
                val intent = Intent(this, ProductsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Click target in the layout that behaves like the system Back.
     */
    fun back(view: View) {
        onBackPressed()
    }

    /**
     * While an order is being edited, the cart button leads to the editing checkout instead of the
     * cart.
     */
    fun openCart(view: View) {
        startActivity(
            if (Cart.editingOrder == null) Intent(this, CartActivity::class.java)
            else Intent(this, OrderEditingCheckoutActivity::class.java)
        )
    }

    /**
     * Drops onto the cart button are handled by DragListener.
     */
    fun setupDragListener() = binding.cartButton.setOnDragListener(DragListener(this))

    /**
     * Shows the current product's cart quantity split into wholesale packs and loose units, only
     * for promoted products with a pack size above 1 and something in the cart. With a pack of 12:
     * 27 items give 2 boxes and 3 units, 24 give 2 boxes, 5 give 5 units. A missing pack size
     * counts as 1, which hides the label.
     */
    fun updateWholesaleLabel() {
        val product = products[binding.viewPager.currentItem]
        val wholesalePackAmount = product.wholesalePackAmount ?: 1
        if (wholesalePackAmount > 1 && product.promotionId != null && product.amountInCart > 0) {
            val boxesAmount = product.amountInCart / wholesalePackAmount
            val unitsAmount = if (boxesAmount > 0) product.amountInCart % wholesalePackAmount else product.amountInCart

            if (boxesAmount > 0 && unitsAmount > 0) {
                binding.wholesaleAmountTextView.text = getString(R.string.boxes_and_units_amount, boxesAmount, unitsAmount)
                binding.wholesaleAmountTextView.setBoldFor(listOf(boxesAmount.toString(), unitsAmount.toString()))
            } else if (boxesAmount > 0 && unitsAmount == 0) {
                binding.wholesaleAmountTextView.text = getString(R.string.boxes_amount, boxesAmount)
                binding.wholesaleAmountTextView.setBoldFor(listOf(boxesAmount.toString()))
            } else {
                binding.wholesaleAmountTextView.text = getString(R.string.units_amount, unitsAmount)
                binding.wholesaleAmountTextView.setBoldFor(listOf(unitsAmount.toString()))
            }

            binding.wholesaleAmountTextView.visibility = View.VISIBLE
        } else {
            binding.wholesaleAmountTextView.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Returns the produto query parameter of the link, or null when the intent has no link
         * data.
         */
        @JvmStatic
        fun readProductQuery(productDetailActivity: ProductDetailActivity): String? {
            return productDetailActivity.intent?.data?.getQueryParameter("produto")
        }

        /**
         * Offers the partner items of a buy-x-get-y promotion when the full-price item reaches a
         * multiple of the first tier amount. With an amount of 3, quantities 3, 6 and 9 qualify,
         * but only the first that arrives while canApplyPromotion is true shows anything. Every
         * PROMOTIONAL_PRICE product with the same promotionId in ProfileDialogFragment's current
         * mixes gets its own RecommendedOfferDialog, whose dismissal calls ProductDetailRefresher
         * with this screen.
         */
        @JvmStatic
        fun applyBuyXGetYPromotion(productDetailActivity: ProductDetailActivity, buyProduct: Product) {
            if (buyProduct.promotionKind == "buying_x_product_take_y_product_per_z_price" && buyProduct.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE) {
                // A missing table or tier gives 0, which skips the check and avoids a modulo by
                // zero.
                val promotionAmount = buyProduct.promotionTable?.get(0)?.amount ?: 0
                if (promotionAmount != 0 && (buyProduct.amountInCart % promotionAmount == 0) && productDetailActivity.canApplyPromotion) {
                    // Cleared before the loop, so the offer is made once even when several dialogs
                    // open together.
                    productDetailActivity.canApplyPromotion = false
                    for (mix in ProfileDialogFragment.INSTANCE.currentMixes) for (itemOfInterest in mix.products) {
                        if (itemOfInterest.promotionId == buyProduct.promotionId && itemOfInterest.kindForPromotionCalculation == KindForPromotionCalculation.PROMOTIONAL_PRICE) {
                            val dialog =
                                RecommendedOfferDialog(itemOfInterest, buyProduct, productDetailActivity.origin)
                            dialog.dismissCallback = ProductDetailRefresher(productDetailActivity) as () -> Unit
                            dialog.show(productDetailActivity.supportFragmentManager, dialog.tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Two list actions are added to group_delete in code, then the product_detail menu resource is
     * inflated into the same menu; every click goes to the shared dispatcher.
     */
    fun showMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.menu.add(R.id.group_delete, R.string.addLista, 0, R.string.addLista)
        popup.menu.add(R.id.group_delete, R.string.addPref, 1, R.string.addPref)

        popup.setOnMenuItemClickListener(ProductMenuClickListener(this))
        popup.menuInflater.inflate(R.menu.product_detail, popup.menu)
        popup.show()
    }

    /**
     * Once a phone number is chosen, the product lists are shown.
     */
    override fun onPhoneNumberChosen(phoneNumber: String) {
        showProductLists()
    }

    /**
     * Loads the user's lists for this market, keyed by the stored TELEFONE1 phone after
     * normalizePhone, and shows their names in a single-choice dialog: tapping a name goes to
     * ActionClickListener2 with the lists, the positive button creates a list and the negative one
     * dismisses. On error, a long toast is shown instead.
     */
    fun showProductLists() {
        val phone = normalizePhone(CoreApplication.getDatabase().getStringPref("TELEFONE1"))

        MarketApi.INSTANCE.fetchMarketLists(getMarketId(), phone) { lists, errorMessage ->
            if (errorMessage == null) {
                val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                builder.setTitle(R.string.listas)

                val adapterListNames = ArrayList<String>()
                lists.forEach { adapterListNames.add(it.name) }

                val adapterOfListNames = ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, adapterListNames)
                builder.setPositiveButton(R.string.criarLista, ProductDetailDialogClickListener(this, 0))
                builder.setNegativeButton(R.string.cancelar, DismissClickListener.INSTANCE)

                // Adapter positions match positions in lists, since the names were added in the
                // same order.
                builder.setAdapter(adapterOfListNames, ActionClickListener2(lists, this))

                builder.show()
            } else {
                // Any earlier toast kept in ToastHolder is cancelled first, so at most one toast
                // from this holder is on screen.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                val toast = Toast.makeText(this, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG)
                ToastHolder.toast = toast
                toast.show()
            }
        }
    }
}
