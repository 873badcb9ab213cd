/*
 * Runs the checkout screen: it prices the current order, lets the user pick an online or
 * on-delivery payment type, applies a coupon or friend-campaign credit, and submits the order.
 * Shared state lives in the CurrentOrder, Cart and ClientProfile singletons and in
 * CurrentSelection.currentMarket, while the activity keeps the chosen payment types, the last
 * discount response and the fetched lists. onResume starts the data fetches while paymentTypes is
 * null, and payment choices come back through onActivityResult. Every discount change runs through
 * applyCoupon's server call, whose callback calls updateTotals; updateTotals writes the totalPrice
 * that finishOrder checks before it verifies the customer and posts the order JSON. If the market
 * has an anti-fraud code, an anti-fraud client is started in onCreate, given a new session id on
 * each resume and stopped in onStop.
 */
package com.caltanor.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import antifraud.AntiFraudClient
import app.core2.CoreApplication
import app.callbacks2.ActivityLauncher
import app.delivery.AlertDialogs
import app.callbacks2.FriendCampaignCallback
import app.callbacks2.OrderItemsUpdateHandler
import app.callbacks2.PaymentTypesErrorCallback
import com.bumptech.glide.Glide
import com.caltanor.core.model.Coupon
import com.caltanor.core.model.DiscountManager
import com.caltanor.core.model.FriendCampaignInfo
import com.caltanor.core.model.Market
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.UserProfile
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import app.core.CurrentSelection
import app.core.ButtonColorOnShowListener
import app.core.InputDialogClickListener
import caltanor.fgl.com.saovicente.databinding.OrderFinalizationActivityBinding
import app.delivery.AppDialog
import errors.StartException
import formatting.PriceFormatter
import http.HttpMethod
import json.JsonConverterBuilder
import app.dialogs.DialogHolder
import caltanor.fgl.com.saovicente.R
import app.util.AppUtils
import app.util.authorizedRequest
import app.util.stripMask
import network.enqueue
import org.json.JSONArray
import org.json.JSONObject
import app.callbacks.CommerceTracker
import app.callbacks.CartCheckoutResponseHandler as CreateOrderResponseHandler
import app.callbacks.DiscountManagerResultHandler
import app.callbacks.ToastHolder
import app.callbacks.MarketApi
import app.cart.Cart
import app.cart.ClientProfile
import java.util.Locale
import java.util.UUID

/**
 * Screen methods taking a View are click handlers; each of them reads or writes the shared
 * CurrentOrder and Cart singletons directly.
 */
class OrderFinalizationActivity : BaseActivity() {
    /**
     * Set in onCreate from the inflated layout; being lateinit, any access before onCreate throws.
     */
    lateinit var binding: OrderFinalizationActivityBinding

    /**
     * updateTotals uses only this list's size and emptiness, to choose the coupon row's label and
     * hint.
     */
    @JvmField val coupons = mutableListOf<Coupon>()

    /**
     * Last successful server response from applyCoupon. It is reset to null at the start of every
     * applyCoupon call, so while a request is pending, or after an error, no server discount is
     * counted.
     */
    var discountManager: DiscountManager? = null
    /**
     * Guards finishOrder against double submission. It is set before verifyCustomer and cleared
     * here only when no payment type is chosen or the customer is unavailable.
     */
    @JvmField var orderInProgress = false
    /**
     * While this is null, applyFriendCampaignCredit does nothing and updateTotals shows no
     * available credit.
     */
    @JvmField var friendCampaignInfo: FriendCampaignInfo? = null
    /**
     * Null means not loaded yet: onResume repeats its startup fetches on every resume until this
     * holds a list.
     */
    @JvmField var paymentTypes: List<PaymentType>? = null
    /**
     * The last choice returned by PaymentTypesActivity for each mode; selectedPaymentType picks
     * one of the two by radio state.
     */
    var onDeliveryPaymentType: PaymentType? = null
    var onlinePaymentType: PaymentType? = null

    /**
     * Matched in onActivityResult to recognise a payment-type pick.
     */
    val paymentTypeRequestCode = 1

    /**
     * Read in finishOrder for the stored push id.
     */
    val preferences = CoreApplication.getDatabase()
    var antiFraudManager: AntiFraudClient? = null
    /**
     * Regenerated on every onResume and copied into the order in finishOrder, so the order carries
     * the id of the latest collection.
     */
    var antiFraudSessionId: String? = null

    /**
     * Logs the payment-info and registration analytics events first, then builds the view, resets
     * the order's payment type and starts the anti-fraud client.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing market or name becomes an empty string, so the analytics maps never hold null.
        val marketName = loadMarket()?.name ?: ""
        val userName = ClientProfile.getInstance().name ?: ""

        val addPaymentInfoParams = mapOf(
            "Mercado" to marketName,
            "Cliente" to userName
        )

        CommerceTracker.INSTANCE.logFirebaseEvent("add_payment_info", addPaymentInfoParams)
        CommerceTracker.INSTANCE.logAppsFlyerEvent(this, "af_add_payment_info", addPaymentInfoParams)

        val completeRegistrationParams = mapOf(
            "fb_success" to 1,
            "Mercado" to marketName,
            "Cliente" to userName
        )

        CommerceTracker.INSTANCE.logFacebookEvent(this, "fb_mobile_complete_registration", null, completeRegistrationParams)

        // Inflating with a null parent and then binding means the binding and the content view
        // share one view tree.
        val contentView = layoutInflater.inflate(R.layout.order_finalization_activity, null, false)
        binding = OrderFinalizationActivityBinding.bind(contentView)

        setContentView(contentView)

        // Clears any payment type left from an earlier order, so a type counts only once the user
        // picks it here.
        CurrentOrder.getInstance().paymentType = null

        CurrentOrder.getInstance().updateAppGeneratedToken()

        val market = loadMarket()

        if (market != null) {
            val antiFraudAppCouponCode = market.antiFraudAppCode

            // Only markets with an anti-fraud code get a client; otherwise antiFraudManager stays
            // null and onResume and onStop skip it.
            if (antiFraudAppCouponCode != null) {
                antiFraudManager = AntiFraudClient.getInstance(antiFraudAppCouponCode, this)

                // A start failure is printed and swallowed; the client stays assigned, so onResume
                // still calls collect on it.
                try {
                    antiFraudManager?.start()
                } catch (e: StartException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A VIEW intent with data restarts the app from the splash screen in a fresh task. The new
     * intent becomes the activity's stored one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent)
        val context = applicationContext
        val action = intent.action
        val uri = intent.data

        // Only VIEW intents that carry data relaunch from SplashActivity; the NEW_TASK and
        // CLEAR_TASK flags ask for the current task, this screen included, to be cleared.
        if (Intent.ACTION_VIEW == action && uri != null) {
            ActivityLauncher.launch(context, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun onResume() {
        super.onResume()

        if (antiFraudManager != null) {
            // A fresh UUID per resume; a failing collect is printed and does not stop the rest of
            // onResume.
            antiFraudSessionId = UUID.randomUUID().toString()

            try {
                antiFraudManager?.collect(antiFraudSessionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs only while payment types are not loaded. After returning from PaymentTypesActivity
        // with types already present, parcels, coupons and fetches are left as the user set them.
        if (paymentTypes == null) {

            val currentOrder = CurrentOrder.getInstance()
            // Each fresh start resets installments to a single payment.
            currentOrder.numberOfParcels = 1

            // Clears coupon and friend state and asks the server for the discounts that apply
            // without a code.
            applyCoupon(null)

            // Prices the order at once with the cleared discounts; the applyCoupon callback prices
            // it again when the server answers.
            updateTotals()

            val deliveryMethod = currentOrder.deliveryMethod

            val market = loadMarket()

            market?.let {
                // Payment types are fetched only when a market is known, with "0" when its id is
                // null.
                MarketApi.INSTANCE.fetchPaymentTypes(deliveryMethod?.id, market.id
                        ?: "0", PaymentTypesErrorCallback(this) as (List<PaymentType>, String?) -> Unit)
            }

            // Unlike the payment-type fetch, coupons are requested even with no market, using an
            // empty id.
            val marketId = market?.id ?: ""

            MarketApi.INSTANCE.fetchDiscountCoupons(
                    marketId,
                    UserProfile.current.document,
                    OrderItemsUpdateHandler(this) as (List<Coupon>, String?) -> Unit)

            // The friend-credit request sends the current cart total along with the market id and
            // phone.
            MarketApi.INSTANCE.requestFriendCredit(
                    loadMarket()?.id ?: "",
                    ClientProfile.getInstance().phoneNumber
                            ?: "",
                    Cart.getInstance().getTotalPrice(),
                    FriendCampaignCallback(this) as (FriendCampaignInfo, String?) -> Unit)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == paymentTypeRequestCode && data != null) {

            // Requires a "payment_type" extra: the non-null cast throws if a result carries data
            // without one.
            val paymentType = data.extras?.get("payment_type") as PaymentType
            // A result without a parcels count is treated as one installment.
            val parcels = (data.extras?.get("parcels") as Int?) ?: 1
            val imageLoader = Glide.with(this)

            val imagePath = paymentType.image

            // Online choices are always labelled "1X", whatever parcel count came back.
            if (paymentType.isOnlinePayment()) {

                onlinePaymentType = paymentType

                binding.onlinePaymentTypeImageView.visibility = View.VISIBLE
                binding.changeOnlinePaymentTypeButton.visibility = View.VISIBLE
                binding.onlinePaymentTypeDescriptionTextView.visibility = View.VISIBLE
                binding.onlinePaymentTypeDescriptionTextView.text = paymentType.displayName + " - 1X"

                imageLoader
                        .load(imagePath)
                        .into(binding.onlinePaymentTypeImageView)

            } else {

                onDeliveryPaymentType = paymentType

                binding.onDeliveryPaymentTypeImageView.visibility = View.VISIBLE
                binding.changeOnDeliveryPaymentTypeButton.visibility = View.VISIBLE
                binding.onDeliveryPaymentTypeDescriptionTextView.visibility = View.VISIBLE

                // For cash, the label shows the change amount already stored in CurrentOrder.cash;
                // any other type zeroes cash, so a change amount from an earlier cash choice is
                // not sent.
                if (paymentType.company == "cash") {
                    binding.onDeliveryPaymentTypeDescriptionTextView.text = (paymentType.displayName + " - Troco para "
                            + PriceFormatter.format(CurrentOrder.getInstance().cash))
                } else {
                    CurrentOrder.getInstance().cash = 0.0
                    binding.onDeliveryPaymentTypeDescriptionTextView.text = paymentType.displayName + " - " + parcels + "X"
                }

                imageLoader
                        .load(imagePath)
                        .into(binding.onDeliveryPaymentTypeImageView)
            }

            // The order gets the type behind the checked radio, not necessarily the one just
            // returned. Picking an online type via changeOnlinePaymentType while on-delivery is
            // checked stores it but leaves the on-delivery type on the order.
            CurrentOrder.getInstance().paymentType = selectedPaymentType()

            // Only for delivery methods with a roundTrip value. Passing null drops any applied
            // coupon code and re-prices discounts for the new payment type.
            if (CurrentOrder.getInstance().deliveryMethod?.roundTrip != null) {
                applyCoupon(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (antiFraudManager != null) {
            // Stops anti-fraud collection by clearing the collector's running flag; onResume calls
            // collect again with a new session id.
            antiFraudManager!!.collector.running = false
        }
    }

    /* CLICK LISTENERS */

    fun clickTermosUso(view: View) {
        // Opens the terms page in a browser; if no app can handle the intent, the exception is
        // printed.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.store.example/termos")))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun pagamentoToCarrinho(view: View) {
        val carrinho = Intent(this, CartActivity::class.java)
        // CLEAR_TOP finishes the activities above an existing CartActivity, this one included,
        // instead of stacking a new cart.
        carrinho.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(carrinho)
    }

    fun pagamentoToAgendamento(view: View) {
        // Scheduling is reachable only when the delivery method has no preparation time, including
        // when no delivery method is set.
        if (CurrentOrder.getInstance().deliveryMethod?.preparationTime == null) {
            val agendamento = Intent(this, ScheduleActivity::class.java)
            agendamento.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(agendamento)
        }
    }

    fun pagamentoToInformacoes(view: View) {
        finish()
    }

    fun changeOnlinePaymentType(view: View) {
        openPaymentTypesScreen(true)
    }

    fun changeOnDeliveryPaymentType(view: View) {
        openPaymentTypesScreen(false)
    }

    /**
     * Both the row and its radio button map to the same branch. The radios are set in pairs, so
     * exactly one stays checked. If that mode has no type yet, the picker opens and the order's
     * type is set later in onActivityResult; if the picker is cancelled, the radio stays checked
     * with no type, and finishOrder then asks for one.
     */
    fun setDesiredPaymentType(view: View) {

        when (view.id) {
            R.id.online,
            R.id.payOnlineRadioButton -> {

                binding.payOnDeliveryRadioButton.isChecked = false
                binding.payOnlineRadioButton.isChecked = true

                if (onlinePaymentType == null) {

                    openPaymentTypesScreen(true)

                } else {
                    CurrentOrder.getInstance().paymentType = selectedPaymentType()

                    if (CurrentOrder.getInstance().deliveryMethod?.roundTrip != null) {
                        applyCoupon(null)
                    }
                }
            }
            R.id.onDelivery,
            R.id.payOnDeliveryRadioButton -> {

                binding.payOnDeliveryRadioButton.isChecked = true
                binding.payOnlineRadioButton.isChecked = false

                if (onDeliveryPaymentType == null) {

                    openPaymentTypesScreen(false)

                } else {
                    CurrentOrder.getInstance().paymentType = selectedPaymentType()

                    if (CurrentOrder.getInstance().deliveryMethod?.roundTrip != null) {
                        applyCoupon(null)
                    }
                }
            }
        }
    }

    /**
     * Shows a one-line input dialog; its positive button hands the typed text to applyCoupon
     * through the func lambda.
     */
    fun showCouponSelection(view: View) {
        val title = getString(R.string.apply_coupon)
        val message = getString(R.string.apply_coupon_message)
        val apply = getString(R.string.aplicar)
        val cancel = getString(R.string.cancelar)

        val func: (String?) -> Unit = { c -> applyCoupon(c) }

        // Skips the dialog when the activity is finishing, since showing a window on a finishing
        // activity can fail.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this@OrderFinalizationActivity, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(this@OrderFinalizationActivity)
            val dialogLayout = inflater.inflate(R.layout.custom_edit_oneline_cap, null)
            builder.setView(dialogLayout)

            val input = dialogLayout.findViewById<EditText>(R.id.editDialog)

            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(apply, InputDialogClickListener(input, func, 0))
            builder.setNegativeButton(cancel, null)

            val dialog = builder.create()
            dialog.setOnShowListener(ButtonColorOnShowListener(this, dialog, 0))
            dialog.show()

            try {
                // Accessibility announcement of the message; any failure is printed and ignored.
                AppUtils.announce(this, message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Applies friend credit locally, without a server call. It sets the friend discount, campaign
     * id and total discount directly, and clears couponCode but not discountManager.
     */
    fun applyFriendCampaignCredit(view: View) {
        val info = friendCampaignInfo ?: return

        // Because info is non-null here, defaultValue is the formatted limit, for example 20.0
        // prefills "20.0".
        val title = getString(R.string.inserirCreditoCodigoAmigo, info.title)

        val message = getString(
                R.string.friend_campaign_credits_description,
                info.showCredit(),
                PriceFormatter.format(info.creditLimitPerOrder)
        )

        val apply = getString(R.string.aplicar)

        val defaultValue = friendCampaignInfo?.creditLimitPerOrder.toString()

        val func: (String?) -> Unit = { v ->
            val valueInput = v?.trim()?.toDoubleOrNull() ?: 0.0
            val value = if (valueInput > info.creditLimitPerOrder) info.creditLimitPerOrder else valueInput

            CurrentOrder.getInstance().friendCampaignDiscount = value
            CurrentOrder.getInstance().friendCampaignId = info.id
            CurrentOrder.getInstance().totalDiscounts = value
            CurrentOrder.getInstance().couponCode = null

            if (valueInput > info.creditLimitPerOrder) {
                val alertMessage = getString(R.string.max_purchase_value, PriceFormatter.format(info.creditLimitPerOrder))

                val toaster = this

                // Cancels the previous toast held in ToastHolder so messages do not queue up.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null

                val toast = Toast.makeText(toaster, alertMessage, Toast.LENGTH_LONG)
                ToastHolder.toast = toast

                toast?.show()
            }

            updateTotals()
        }

        if (!isFinishing) {

            val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(this)
            val dialogLayout = inflater.inflate(R.layout.alert_edit_number, null)

            builder.setView(dialogLayout)

            val input = dialogLayout.findViewById<EditText>(R.id.editNumberView)

            if (defaultValue.isNotEmpty()) {
                input.setText(defaultValue)
            }

            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(apply, InputDialogClickListener(input, func, 1))
            builder.setNegativeButton(R.string.cancelar, null)

            val dialog = builder.create()
            dialog.setOnShowListener(ButtonColorOnShowListener(this, dialog, 1))
            dialog.show()

            try {
                AppUtils.announce(this, message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Clears every discount field on the order before the request, so the order shows no discount
     * while waiting or after an error. A non-cancellable progress dialog blocks input until the
     * callback dismisses it.
     */
    fun applyCoupon(code: String?) {
        CurrentOrder.getInstance().couponCode = null
        CurrentOrder.getInstance().friendCampaignId = null
        CurrentOrder.getInstance().friendCode = null
        CurrentOrder.getInstance().friendCampaignDiscount = 0.0
        CurrentOrder.getInstance().totalDiscounts = 0.0
        discountManager = null

        // DialogHolder is one shared slot; finishOrder overwrites it with its own progress dialog.
        DialogHolder.dialog = AppDialog(this, null, 2)
        DialogHolder.dialog!!.setCancelable(false)

        if (!isFinishing) {
            DialogHolder.dialog?.show()
        }

        val market = loadMarket()

        market?.let {

            val clientProfile = ClientProfile.getInstance()
            val marketId = market.id ?: "0"
            // Drive-thru orders are sent as free of delivery tax; with no delivery method the flag
            // is false.
            val isFreeOfDeliveryTax = CurrentOrder.getInstance().deliveryMethod?.isDrivethru ?: false
            // Removes every occurrence of the "+55" text from the phone; a null phone becomes
            // empty.
            val phone = clientProfile.phoneNumber?.replace("+55", "") ?: ""
            val cpf = clientProfile.cpf?.let { stripMask(it) } ?: ""
            // Sends the same tax figure that updateTotals displays for this market's tax mode.
            val deliveryTaxCustomerWillPay =
                    if (market.shouldSumServiceWithDeliveryTax)
                        CurrentOrder.getInstance().servicePlusDeliveryTaxes
                    else
                        CurrentOrder.getInstance().deliveryTax
            val neighborhoodId: Int? = ClientAddresss.getInstance().neighborhoodId
            val orderSubtotal = Cart.getInstance().getTotalPrice()

            // The server's response decides whether the code is stored as a friend code or as a
            // coupon code.
            val callback: (DiscountManager?, String?) -> Unit = { discountManager, error ->

                if (DialogHolder.dialog?.isShowing == true) {
                    DialogHolder.dialog?.dismiss()
                }

                if (error == null) {

                    this.discountManager = discountManager

                    // Only the first discount is checked. A null or empty list counts as a coupon,
                    // and with a null code couponCode then stays null.
                    val containsFriendDiscount = discountManager?.discounts?.firstOrNull()?.isFriendDiscount ?: false

                    if (containsFriendDiscount) {
                        CurrentOrder.getInstance().friendCode = code
                        // The campaign id comes from friendCampaignInfo, so it is null when no
                        // campaign was loaded.
                        CurrentOrder.getInstance().friendCampaignId = friendCampaignInfo?.id
                        CurrentOrder.getInstance().friendCampaignDiscount = discountManager?.total ?: 0.0
                    } else {
                        CurrentOrder.getInstance().couponCode = code
                    }

                    // totalDiscounts mirrors the server total even for friend discounts. The error
                    // branch below prices the order with the cleared state.
                    CurrentOrder.getInstance().totalDiscounts = discountManager?.total ?: 0.0

                    updateTotals()
                } else {
                    Log.e("Discount Manager", error)

                    // Uses the application context so the toast does not hold the activity.
                    val toaster = applicationContext

                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null

                    val toast = Toast.makeText(toaster, error, Toast.LENGTH_LONG)
                    ToastHolder.toast = toast

                    toast?.show()

                    // Re-prices with the cleared state, so the total has no discount
                    // (discountManager and friend discount are both empty).
                    updateTotals()
                }
            }

            val url = MarketApi.BASE_URL + "/discount_manager/discounts"

            // Each order item sends its product id as a string and its in-cart total, taken from
            // the first element of each productQuantities pair.
            val parameters = mutableMapOf<String, Any?>(
                    "market_id" to marketId,
                    "customer_phone" to phone,
                    "cpf" to cpf,
                    "is_free_of_delivery_tax" to isFreeOfDeliveryTax,
                    "order_subtotal" to orderSubtotal,
                    "delivery_tax_that_the_customer_will_pay" to deliveryTaxCustomerWillPay,
                    "order_items" to Cart.getInstance().productQuantities.values.map { item ->
                        mapOf(
                                "item_id" to item.first.id.toString(),
                                "total_price" to item.first.totalInCart
                        )
                    }
            )

            if (code != null) {
                // Codes are uppercased with the Brazilian Portuguese locale, so "promo10" is sent
                // as "PROMO10"; with no code the key is omitted.
                parameters["coupon_code"] = code.uppercase(Locale("pt", "BR"))
            }

            if (neighborhoodId != null) {
                // The neighbourhood id is added only when the stored address has one.
                parameters["neighborhood_id"] = neighborhoodId
            }

            // toMap copies the mutable map; JSONObject turns the nested list of item maps into
            // JSON arrays and objects.
            val body = JSONObject(parameters.toMap()).toString()

            // Sends the request asynchronously; DiscountManagerResultHandler turns the response
            // into the callback's discount manager or error.
            enqueue(authorizedRequest(url, HttpMethod.POST, body, null), DiscountManagerResultHandler(callback))
        }
    }

    /* ----------------- */

    fun openPaymentTypesScreen(online: Boolean) {
        // Only types of the requested mode are offered; unloaded types give an empty list.
        val filteredPaymentTypes = paymentTypes?.filter { type -> type.isOnlinePayment() == online } ?: emptyList()

        val paymentTypesIntent = Intent(this, PaymentTypesActivity::class.java)
        // Wrapped in ArrayList so the list matches a Serializable putExtra overload.
        paymentTypesIntent.putExtra("payment_types", ArrayList(filteredPaymentTypes))
        startActivityForResult(paymentTypesIntent, paymentTypeRequestCode)
    }

    /**
     * Blocks payment types that forbid a category in the cart, refuses non-positive totals and
     * repeat taps, then checks the customer before creating the order.
     */
    fun finishOrder(view: View) {

        val paymentType = selectedPaymentType()

        // With no payment type the list is empty, so this check passes and the missing type is
        // reported after verification.
        val forbiddenCategories = paymentType?.forbiddenCategories ?: emptyList()
        val productCategoryIds = Cart.getInstance().getProducts().map { product -> product.categoryId }
        // Holds the forbidden categories that are present in the cart. If the type forbids
        // category 7 and a cart product has category 7, its name is listed and no order is sent.
        val allowedCategories = forbiddenCategories.filter { category -> productCategoryIds.contains(category.id) }

        if (allowedCategories.isNotEmpty()) {
            var errorMessage = "Você não pode pagar usando ${selectedPaymentType()?.displayName ?: ""} para as seguintes categorias:"
            errorMessage += allowedCategories.map { category -> category.name }.joinToString(", ") + "."

            if (!isFinishing) {
                val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                builder.setTitle("Forma de pagamento inválida")
                builder.setMessage(errorMessage)
                AlertDialogs.show(null, 3, builder, R.string.ok)

                try {
                    AppUtils.announce(this, errorMessage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        if (allowedCategories.isEmpty()) {

            val market = loadMarket()

            // Uses the total from the last updateTotals. Cart 10 plus taxes 5 minus a discount of
            // 20 gives -5, which is refused with a toast before orderInProgress is set.
            if (CurrentOrder.getInstance().totalPrice <= 0.0) {
                // Pedido negativo
                val applicationContext = this.applicationContext

                ToastHolder.toast?.cancel()
                ToastHolder.toast = null

                val toast = Toast.makeText(applicationContext, applicationContext.getString(R.string.pedidoNegativo), Toast.LENGTH_LONG)
                ToastHolder.toast = toast

                toast?.show()

                return
            } else if (orderInProgress) {
                return
            }

            orderInProgress = true

            val userProfile = ClientProfile.Companion

            // Copies the stored push id into the profile and saves it before the customer check.
            userProfile.getInstance().pushId = preferences.getStringPref("PUSH_USER_ID_KEY")
            userProfile.getInstance().saveToPrefs()

            // The phone is sent without its mask; the lambda runs with the availability result.
            MarketApi.INSTANCE.verifyCustomer(
                    stripMask(UserProfile.current.telephone),
                    true) { isAvailable ->
                        if (isAvailable) {

                            // Re-reads the selection when the response arrives, since the radios
                            // may have changed meanwhile.
                            val selectedPaymentType = selectedPaymentType()

                            val curOrder = CurrentOrder.getInstance()

                            if (selectedPaymentType != null) {
                                curOrder.paymentType = selectedPaymentType

                                // Types without installments force a single parcel.
                                if (!selectedPaymentType.hasInstallments()) {
                                    curOrder.numberOfParcels = 1
                                }

                                val totalPrice = curOrder.totalPrice

                                val marketName = loadMarket()?.name ?: ""
                                val userName = userProfile.getInstance().name ?: ""

                                // fb_content is a JSON string of id and quantity pairs; in
                                // productQuantities, first is the product and second the quantity.
                                val facebookParams = mapOf(
                                        "Mercado" to marketName,
                                        "Cliente" to userName,
                                        "fb_num_items" to Cart.getInstance().getTotalItems(),
                                        "fb_currency" to "BRL",
                                        "fb_content" to JSONArray(Cart.getInstance().productQuantities.map { entry ->
                                            mapOf(
                                                    "id" to entry.value.first.id,
                                                    "quantity" to entry.value.second
                                            )
                                        }).toString()
                                )

                                val appsFlyerParams = mapOf(
                                        "Mercado" to marketName,
                                        "Cliente" to userName,
                                        "af_currency" to "BRL",
                                        "af_content_id" to Cart.getInstance().getProductIdsJson(),
                                        "af_price" to JSONArray(Cart.getInstance().productQuantities.map { entry -> entry.value.first.totalInCart }).toString(),
                                        "af_quantity" to JSONArray(Cart.getInstance().productQuantities.map { entry -> entry.value.second }).toString()
                                )

                                val checkoutParams = mapOf(
                                        "Mercado" to marketName,
                                        "Cliente" to userName,
                                        "currency" to "BRL",
                                        "items" to Cart.getInstance().getProductIdsJson(),
                                        "price" to totalPrice,
                                        "quantity" to Cart.getInstance().getTotalItems()
                                )

                                CommerceTracker.INSTANCE.logFacebookEvent(this, "fb_mobile_initiated_checkout", totalPrice, facebookParams)

                                CommerceTracker.INSTANCE.logFirebaseEvent("begin_checkout", checkoutParams)

                                CommerceTracker.INSTANCE.logAppsFlyerEvent(this, "af_initiated_checkout", appsFlyerParams)

                                DialogHolder.dialog = AppDialog(this, null, 2)

                                DialogHolder.dialog!!.setCancelable(false)

                                if (!isFinishing) {
                                    DialogHolder.dialog?.show()
                                }

                                // Takes the session id from the latest onResume; it is null when
                                // the market has no anti-fraud client.
                                CurrentOrder.getInstance().antifraudSessionId = antiFraudSessionId

                                val responseHandler = CartCheckoutResponseHandler(this, selectedPaymentType)

                                // Uses the market loaded before verification; a null market gives
                                // an empty id in the path.
                                val url = MarketApi.BASE_URL + "/markets/" + (market?.id ?: "") + "/orders/create"

                                // Serialised after the payment type, parcels and session id are
                                // written to CurrentOrder.
                                val orderJson = CurrentOrder.getInstance().toJson()
                                Log.i("json order", orderJson.toString())

                                // orderInProgress is not reset here, so further taps stay blocked
                                // while the order is created.
                                enqueue(authorizedRequest(url, HttpMethod.POST, orderJson.toString(), null), CreateOrderResponseHandler(responseHandler))
                            } else {
                                // Nenhuma forma de pagamento escolhida
                                val applicationContext = this.applicationContext

                                ToastHolder.toast?.cancel()
                                ToastHolder.toast = null

                                val toast = Toast.makeText(applicationContext, "Por favor, escolha uma forma de pagamento.", Toast.LENGTH_LONG)
                                ToastHolder.toast = toast

                                toast?.show()

                                // Reset so the user can choose a type and tap again.
                                orderInProgress = false
                            }

                        } else {
                            var i = "Olá, seu pedido não pôde ser atendido pela nossa loja. Ligue para "
                            // The message includes the market's phone number from loadMarket.
                            i += "${loadMarket()?.phoneNumber} para mais informações."

                            if (!isFinishing) {
                                val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                                builder.setTitle("Atenção!")
                                builder.setMessage(i)
                                AlertDialogs.show(null, 3, builder, R.string.ok)

                                try {
                                    AppUtils.announce(this, i)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            // Reset so a later attempt can run.
                            orderInProgress = false
                        }
                    }
        }
    }

    /**
     * Returns the in-memory market, or restores it from the stored JSON once and caches it in
     * CurrentSelection.
     */
    private fun loadMarket(): Market? {
        try {

            // Restores only when nothing is in memory and the preference is non-empty; otherwise
            // it returns the current value, which may be null.
            if (CurrentSelection.currentMarket == null && CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7").isNotEmpty()) {
                //Note: Loading market from local storage.
                val converter = JsonConverterBuilder().build()
                CurrentSelection.currentMarket = converter.fromJson(CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7"), Market::class.java)
            } else {
                return CurrentSelection.currentMarket
            }

        } catch (ex: Exception) {
            // A parse failure clears the cached market, so callers see null.
            CurrentSelection.currentMarket = null
        }

        return CurrentSelection.currentMarket
    }

    /**
     * Recomputes the order total and every price label. Without a market it returns early, leaving
     * totalPrice unchanged.
     */
    fun updateTotals() {
        val market = loadMarket() ?: return

        val currentOrder = CurrentOrder.getInstance()

        val deliveryTax = currentOrder.deliveryTax
        val service = currentOrder.serviceTax ?: 0.0
        val cartValue = Cart.getInstance().getTotalPrice()

        // A friend-campaign discount takes priority over the server discount total.
        val discount =
                if (currentOrder.friendCampaignDiscount > 0.0)
                    currentOrder.friendCampaignDiscount
                else
                    discountManager?.total ?: 0.0

        // Credit still available to the user; it is only displayed, never subtracted.
        val friendCredits = friendCampaignInfo?.credit ?: 0.0

        val customBag = currentOrder.customBag?.customBagsValue ?: 0.0
        val customBagName = currentOrder.customBag?.name ?: ""

        // Service 2 + cart 50 + delivery 5 + bag 1 - discount 8 = 50. It always adds deliveryTax,
        // even when the market displays service and delivery summed.
        val total = service + cartValue + deliveryTax + customBag - discount

        currentOrder.totalPrice = total

        // Writes the bag line only when a bag costs something; otherwise it hides the view.
        fun showCustomBagsValue() {
            if (customBag > 0.0) {
                var descricaoTexto = customBagName
                descricaoTexto += ": "
                descricaoTexto += PriceFormatter.format(customBag)
                descricaoTexto += " "

                binding.customBagsValueTextView.text = descricaoTexto
            }else{
                binding.customBagsValueTextView.visibility = View.GONE
            }
        }

        // Three display modes: a combined service-and-delivery line, service only for free
        // drive-thru, or separate service and delivery lines.
        if (market.shouldSumServiceWithDeliveryTax) {
            binding.deliveryTaxTextView.visibility = View.GONE
            binding.serviceTaxTextView.text = (CurrentOrder.getInstance().deliveryTaxLabel + ": "
                    + PriceFormatter.format(CurrentOrder.getInstance().servicePlusDeliveryTaxes))
        } else if (currentOrder.deliveryMethod?.isDrivethru == true && currentOrder.deliveryTax == 0.0) {
            binding.deliveryTaxTextView.visibility = View.GONE
            binding.serviceTaxTextView.text = getString(R.string.service_fee) + ": " + currentOrder.serviceTax?.let { PriceFormatter.format(it) }
        } else {
            binding.serviceTaxTextView.text = getString(R.string.service_fee) + ": " + currentOrder.serviceTax?.let { PriceFormatter.format(it) }
            binding.deliveryTaxTextView.text = CurrentOrder.getInstance().deliveryTaxLabel + ": " + PriceFormatter.format(CurrentOrder.getInstance().deliveryTax)
        }

        showCustomBagsValue()

        binding.cartTotalTextView.text = "Valor do carrinho: " + PriceFormatter.format(cartValue)

        // The credit line is shown only for credit applied via applyFriendCampaignCredit (no
        // friendCode). Friend codes from applyCoupon fall to the discount branch and use that
        // discount's title.
        if (currentOrder.friendCampaignDiscount > 0.0 && currentOrder.friendCode == null) {
            binding.friendCampaignCreditTextView.visibility = View.VISIBLE
            binding.friendCampaignCreditTextView.text = "Crédito utilizado: - " + PriceFormatter.format(discount)
            binding.discountTextView.visibility = View.GONE
        } else if (discount > 0.0) {
            binding.friendCampaignCreditTextView.visibility = View.GONE
            binding.discountTextView.visibility = View.VISIBLE

            var discountDescription = "Desconto"

            // The label is the first discount's title when present, otherwise "Desconto".
            discountManager?.let { dm ->
                dm.discounts?.let { discounts ->
                    val discountDetail = discounts.firstOrNull()
                    discountDetail?.title?.let {
                        discountDescription = it
                    }
                }
            }

            binding.discountTextView.text = discountDescription + ": - " + PriceFormatter.format(discount)

        } else {
            binding.discountTextView.visibility = View.GONE
        }

        binding.orderTotalTextView.text = "Total: " + PriceFormatter.format(total)

        var text: String
        var subtext: String

        // With 3 coupons and none applied, this shows "Adicionar cupom" and "3 cupom(s)
        // disponível(eis)". With no coupons, the hint is empty.
        if (coupons.isNotEmpty() && currentOrder.couponCode == null) {

            text = "Adicionar cupom"

            subtext = coupons.size.toString() + " cupom(s) disponível(eis)"

        } else if (coupons.isNotEmpty()) {

            text = currentOrder.couponCode?.uppercase() ?: currentOrder.friendCode?.uppercase() ?: ""

            subtext = "Toque para alterar"

        } else {
            text = "Adicionar cupom"

            subtext = ""
        }

        binding.couponsDescriptionTextView.text = text

        binding.couponsHintTextView.text = subtext

        // Displays total available for usage
        if (friendCredits > 0) {
            binding.friendCampaignLinearLayout.visibility = View.VISIBLE
            binding.friendCampaignCreditInfoTextView.text = "${PriceFormatter.format(friendCredits)} disponível"
        } else {
            binding.friendCampaignLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Returns the type behind the checked radio, or null when neither is checked or that mode has
     * no type yet.
     */
    fun selectedPaymentType(): PaymentType? {
        var selectedPaymentType: PaymentType? = null

        if (binding.payOnlineRadioButton.isChecked) { // Online payment type
            selectedPaymentType = onlinePaymentType
        } else if (binding.payOnDeliveryRadioButton.isChecked) {
            selectedPaymentType = onDeliveryPaymentType
        }

        return selectedPaymentType
    }

}
