/*
 * Shows the order confirmation screen after checkout and reports the finished purchase to tracking
 * services. onCreate reads intent extras for antifraud status and a payment URL and logs the
 * purchase. Depending on which modules are enabled, it sends the cart contents to an ads endpoint
 * and a CRM transaction endpoint. This works because the cart is still full then; onResume clears
 * it only at its end. onResume fills the views from the CurrentOrder singleton, stores last-order
 * keys in preferences, plays confetti unless the order is under antifraud analysis, and fetches
 * market info for drive-thru orders. onDestroy clears CurrentOrder, so that singleton is read only
 * while this screen lives.
 */
package com.caltanor.core.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import caltanor.fgl.com.saovicente.databinding.ConfirmationActivityBinding
import app.callbacks.CommerceTracker
import app.callbacks.DiscardResultHandler
import app.callbacks.MarketApi
import app.callbacks2.ActivityLauncher
import app.callbacks2.DriveThruReminderBinder
import app.cart.Cart
import app.cart.ClientProfile
import app.cart.DescriptionComparator
import app.core.ApiSuccessHandler
import app.core.CurrentSelection
import app.core.ImpulseEvents
import app.core2.CoreApplication
import app.util.DimensionHelper
import app.util.createRequest
import app.util.createRequestOpt
import app.tracking.TrackingClient
import formatting.PriceFormatter
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.core.Method
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import caltanor.fgl.com.saovicente.R
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject

class ConfirmationActivity : Activity() {
    /**
     * Set in onCreate from the "picpay_payment_url" extra. A non-empty value selects the payment
     * success message and thank-you text in onResume, and it is the target opened by goToPicPay.
     */
    internal var picPayPaymentUrl: String = ""
    lateinit var binding: ConfirmationActivityBinding

    /**
     * Set only when the intent carries the antifraud extra. In onResume it suppresses the confetti
     * and hides the client name; antifraudMessage holds that extra's text, shown in place of the
     * thanks message.
     */
    @JvmField var underAntifraudAnalysis: Boolean = false
    @JvmField var antifraudMessage: String? = null

    /**
     * Preference store that onResume writes the pending-review flags and last-order identifiers
     * into.
     */
    private val prefs = CoreApplication.getDatabase()

    /**
     * Clears the cart and the client's preferences text, then starts ProductsActivity with
     * CLEAR_TOP so activities above an existing ProductsActivity are dropped, and finishes this
     * screen. finishOrder routes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Cart.Companion.getInstance().clear()
        ClientProfile.getInstance().preferences = ""
        ClientProfile.getInstance().saveToPrefs()
        val intent = Intent(this, ProductsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val antifraudStatus: AntifraudStatus
        // The presence of the extra alone marks the analysis state; if its value is null,
        // antifraudMessage stays null.
        if (intent.hasExtra("UNDER_ANTIFRAUD_ANALISIS")) {
            underAntifraudAnalysis = true
            antifraudMessage = intent.getStringExtra("UNDER_ANTIFRAUD_ANALISIS")
            antifraudStatus = AntifraudStatus.IN_ANALYSIS
        } else {
            antifraudStatus = AntifraudStatus.APPROVED
        }

        CommerceTracker.INSTANCE.logPurchase(this@ConfirmationActivity, antifraudStatus)

        // report the purchase to the ads service
        if (CurrentSelection.hasModule(Module.ADS)) {
            val user = UserProfile.current

            val products: MutableList<Map<String, Any?>> = ArrayList()
            // Each cart entry is a product paired with its quantity, sorted with
            // DescriptionComparator so the products array follows that comparator's order.
            val productQuantities =
                Cart.Companion.getInstance().productQuantities.values
                    .toList()
                    .sortedWith(DescriptionComparator())

            for (productQuantity in productQuantities) {
                val product = productQuantity.first
                val quantity = productQuantity.second

                val map = mapOf(
                    "sku" to product.productId.toString(),
                    "price" to product.price,
                    "qty" to quantity
                )
                products.add(map)
            }

            val amount = CurrentOrder.getInstance().getTotalPrice()

            val params = mapOf(
                "tid" to "",
                "currency" to "BRL",
                "products" to products,
                "total" to amount
            )

            // Example: one product with id 7, price 3.5 and quantity 2 yields a products array of
            // [{"sku":"7","price":3.5,"qty":2}]. The whole JSON object is URL-encoded and sent as
            // the conv query parameter.
            val conv = JSONObject(params).toString()
            val body = URLEncoder.encode(conv, "utf-8")

            val queryParameters = listOf(
                "conv" to body,
                "cUID" to user.id?.toString()
            )

            val adsApiKey: String = CurrentSelection.getCurrentBrand()?.adsApiKey ?: ""
            val userId = user.id?.toString()

            val request = createRequest(
                "https://api-ads.percycle.com/c.gif",
                Method.GET,
                queryParameters
            )
                .header("Content-Type", "application/json")
            request.header("X-Api-Key", adsApiKey)
            // The user-id header is omitted when the id is null.
            if (userId != null) {
                request.header("X-User-Id", userId)
            }
            // The response goes to DiscardResultHandler, which is cast to the handler function
            // type that response expects.
            request.response(DiscardResultHandler.instance as (com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<ByteArray, com.github.kittinunf.fuel.core.FuelError>) -> Unit)
        }


        // report the transaction to the CRM service
        if (CurrentSelection.hasModule(Module.CRM)) {
            val orderId = CurrentOrder.getInstance().getId().toString()
            val total = CurrentOrder.getInstance().getTotalPrice()

            val items: MutableList<Map<String, Any?>> = ArrayList<Map<String, Any?>>()
            // Quantities here come from each product's amountInCart, not from the
            // productQuantities pairs used for the ads report.
            val cart: List<Product> = Cart.Companion.getInstance().getProducts()

            for (product in cart) {
                items.add(
                    mapOf(
                        "pid" to product.productId.toString(),
                        "price" to product.price,
                        "quantity" to product.amountInCart
                    )
                )
            }

            val payload: MutableMap<String, Any?> = mutableMapOf(
                "total" to total,
                "id" to orderId,
                "items" to items
            )

            // Default parameters are merged last, so any key they share with total, id or items
            // replaces that value.
            payload.putAll(ImpulseEvents.defaultParameters())

            val body = JSONObject(payload.toMap()).toString()

            val apiRequest = createRequestOpt(
                "https://collect.chaordicsystems.com/v7/events/views/transaction",
                Method.POST
            ).body(body)

            TrackingClient.send(apiRequest, ApiSuccessHandler.INSTANCE)
        }

        // Nullable lookup; the button is made visible only when the payment URL extra is present.
        val makePaymentButton = findViewById<Button?>(R.id.go_to_picpay_button)

        if (intent.hasExtra("picpay_payment_url")) {
            makePaymentButton?.setVisibility(View.VISIBLE)
            this.picPayPaymentUrl =
                intent.getStringExtra("picpay_payment_url") ?: picPayPaymentUrl
        }

        // The launch intent is checked here as well, so an ACTION_VIEW link that starts this
        // activity fresh is handled the same way as one delivered to onNewIntent.
        handleDeepLinkFromPaymentButton(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // The intent passed in is stored with setIntent, so a deep link delivered here is seen.
        super.onNewIntent(intent)
        setIntent(intent)
        // checks the new intent
        handleDeepLinkFromPaymentButton(intent)
    }

    /**
     * Any ACTION_VIEW intent with a data URI restarts the app at SplashActivity in a new, cleared
     * task. The URI's content is never inspected.
     */
    private fun handleDeepLinkFromPaymentButton(intent: Intent) {
        val context = this.applicationContext

        val action: String?
        var uri: Uri?

        action = intent.getAction()
        uri = intent.getData()

        if (Intent.ACTION_VIEW == action && uri != null) {
            ActivityLauncher.launch(
                context,
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }


    override fun onResume() {
        super.onResume()
        val order = CurrentOrder.getInstance()

        // A null order number shows the generic order label instead of a numbered one.
        if (order.getOrderNumber() == null) {
            binding.orderNumberTextView.text = getString(R.string.order)
        } else {
            binding.orderNumberTextView.text = getString(R.string.order_number, order.getOrderNumber())
        }

        // The chosen format string receives the client name, so both messages must accept one
        // string argument.
        val resourceId =
            if (picPayPaymentUrl.isNotEmpty()) R.string.success_picpay_purchase_message else R.string.success_purchase_message

        binding.clientNameTextView.text =
            String.format(getString(resourceId), ClientProfile.getInstance().name)

        // Any exception here is printed and skips the remaining steps in this block: the date text
        // and the payment image. The total price and everything after it still run.
        try {
            binding.marketNameTextView.text = CurrentSelection.getCurrentMarket()?.name
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
            val sdfOut = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))

            // parse reads only the leading yyyy-MM-dd part and ignores trailing text. A null start
            // time becomes an empty string, which fails to parse and is caught below.
            val date = sdf.parse(order.getStartDTime() ?: "")
            if (date != null) {
                binding.deliveryTimeTextView.text = sdfOut.format(date)

                val startDTime = order.getStartDTime()
                val endDTime = order.getEndDTime()
                // When start and end differ, the text becomes the date plus a time window.
                // substring(11, 16) takes the HH:mm part of a "yyyy-MM-dd HH:mm" layout; a shorter
                // string throws and is caught.
                if (startDTime != endDTime) {
                    binding.deliveryTimeTextView.text = resources.getString(
                        R.string.dataEntregaConfirmacao,
                        sdfOut.format(date),
                        startDTime?.substring(11, 16),
                        endDTime?.substring(11, 16)
                    )
                }

                // The payment-type image loads only after the start date parsed successfully.
                Glide.with(CoreApplication.getAppContext())
                    .load(CurrentOrder.getInstance().getPaymentType()?.image ?: "")
                    .placeholder(R.drawable.no_photo)
                    .into(binding.paymentTypeImageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val finalPrice: Double = order.getTotalPrice()
        binding.totalPriceTextView.text = PriceFormatter.format(finalPrice)

        // The checks run in order: the payment URL wins, then the market with id "1", and only
        // then antifraud. In either of the first two cases the antifraud message and the hidden
        // client name are not applied.
        if (picPayPaymentUrl.isNotEmpty()) {
            // trimIndent drops the first and last blank lines and the shared indentation, leaving
            // the two strings separated by one blank line.
            binding.customMessageTextView.text = (
                "\n" +
                        "                " + getString(R.string.picpay_thanks) +
                        "\n                \n" +
                        "                " + getString(R.string.thanks) +
                        "\n                "
            ).trimIndent()
        } else if (CurrentSelection.getCurrentMarket()?.id == "1") {
            binding.customMessageTextView.setText(R.string.thanks)
        } else if (underAntifraudAnalysis) {
            binding.customMessageTextView.text = antifraudMessage
            binding.clientNameTextView.setVisibility(View.INVISIBLE)
        }

        val marketId = CurrentSelection.getCurrentMarket()?.id ?: ""

        // These values are written on every resume. The customer id falls back to 0 when the user
        // has none.
        prefs.setBooleanPref("AVALIACAO_PENDENTE_KEY", true)
        prefs.setBooleanPref("PENDING_STORE_REVIEW", true)
        prefs.setStringPref("LAST_ORDER_MARKET_ID_V2", marketId)
        prefs.setStringPref("LAST_ORDER_NUMBER_V2", order.getOrderNumber())
        prefs.setIntPref("LAST_ORDER_CUSTOMER_ID_V2", UserProfile.current.id ?: 0)
        prefs.setIntPref("LAST_ORDER_ID_V2", order.getId())

        ClientProfile.getInstance().preferences = ""
        ClientProfile.getInstance().saveToPrefs()

        if (!underAntifraudAnalysis) {
            val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)

            // setPosition spans x from 50 px left of the screen to 50 px past its width, at a
            // fixed y 50 px above the top. streamFor emits 100 particles per second for 5000 ms.
            val width: Int? = DimensionHelper.getScreenSize(this).first as Int?

            ParticleSystem(viewKonfetti)
                .addColors(ContextCompat.getColor(this, R.color.app_color))
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12, 5f), Size(16, 6f))
                .setPosition(-50f, width!! + 50f, -50f, -50f)
                .streamFor(100, 5000L)
        }

        // Only drive-thru orders fetch market app info. A missing market id is sent as an empty
        // string, and the results go to DriveThruReminderBinder.
        if (CurrentOrder.getInstance().getDeliveryMethod()?.isDrivethru == true) {
            var marketId: String?

            marketId = CurrentSelection.getCurrentMarket()?.id
            marketId = marketId ?: ""

            MarketApi.INSTANCE.fetchMarketAppInfos(marketId, DriveThruReminderBinder(this) as (List<com.caltanor.core.model.MarketAppInfo>, String?) -> Unit)
        }

        // The cart is cleared last, after onCreate has already read it for tracking; any later
        // resume sees an empty cart.
        Cart.Companion.getInstance().clear()
    }

    /**
     * Takes a View so it can act as a click handler; the view itself is unused.
     */
    fun finishOrder(view: View?) {
        onBackPressed()
    }

    fun goToPicPay(view: View?) {
        // Hands the stored URL to whichever app handles ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(picPayPaymentUrl))
        startActivity(i)
    }

    /**
     * Clearing the order singleton here means the next checkout starts from an empty CurrentOrder.
     */
    override fun onDestroy() {
        super.onDestroy()
        CurrentOrder.getInstance().clear()
    }
}
