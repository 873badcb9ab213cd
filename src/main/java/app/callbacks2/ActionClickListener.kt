/*
 * Serves as one dialog button handler whose behavior is chosen by an integer kind fixed by the
 * constructor overload used, so each overload pairs a set of argument types with one branch of
 * onClick. The three arguments are stored untyped and cast back in the matching branch, so a
 * branch only works when the listener was built through its own constructor. Branches do one of
 * three things: write user input into shared singletons such as the cart, current order or client
 * address and refresh a list; send a request through MarketApi with a callback object; or show a
 * single shared toast when the input is rejected.
 */
package app.callbacks2

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import app.cart.Cart
import app.callbacks.MarketApi
import app.callbacks.ToastHolder
import app.core.CurrentSelection
import app.core.PreferencesStore
import app.core2.CoreApplication
import app.delivery.AppDialog
import app.dialogs.DialogHolder
import app.json.JsonParser
import app.util.stripMask
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.activities.PaymentTypesActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.Market
import com.caltanor.core.model.PaymentType
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import caltanor.fgl.com.saovicente.R
import java.util.Arrays

/**
 * kind selects the onClick branch: 0 address tax, 1 cart preference, 2 cart list save, 3 order
 * editing preference, 4 cash payment, 5 product list save, 6 CRM password, 7 preference option
 * pick, and 8 for the text-to-callback case, which is handled by the else branch together with any
 * other value.
 */
class ActionClickListener private constructor(private val kind: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) :
    DialogInterface.OnClickListener {
    /**
     * Assigned in the init block from the primary constructor parameters of the same name, and
     * read only through casts in onClick.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?

    constructor(first: EditText, second: EditText, third: AddressActivity) : this(0, first, second, third)

    /**
     * Kind numbers do not follow declaration order, so when adding a branch, check the number
     * passed to the primary constructor, not the overload's position.
     */
    constructor(first: EditText, second: PaymentTypesActivity, third: PaymentType) : this(4, first, second, third)

    constructor(first: EditText, second: ProductDetailActivity, third: PreferencesStore) : this(5, first, second, third)

    constructor(first: EditText, second: LoginCRMActivity, third: (String?) -> Unit) : this(6, first, second, third)

    constructor(first: EditText, second: Product, third: CartActivity) : this(1, first, second, third)

    constructor(first: EditText, second: Product, third: OrderEditingCheckoutActivity) : this(3, first, second, third)

    constructor(first: EditText, second: PreferencesStore, third: CartActivity) : this(2, first, second, third)

    /**
     * The callback is nullable; the else branch skips the call when it is null and otherwise
     * passes it the typed text.
     */
    constructor(first: EditText, callback: ((String) -> Unit?)?, second: Context) : this(
        8,
        first,
        callback,
        second
    )

    /**
     * This is the only overload without an EditText; its branch uses the clicked item index as the
     * option position instead of reading a text field.
     */
    constructor(first: Product, second: Cart, third: (() -> Unit?)?) : this(7, first, second, third)

    /**
     * which is read only by kind 7, where it is the index of the selected list item; every other
     * branch ignores which button was pressed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val streetEditText = firstArg as EditText
                val numberEditText = secondArg as EditText
                val addressActivity = thirdArg as AddressActivity
                // The typed street and number are stored on the shared ClientAddresss singleton
                // before the request is sent, so they stay there whatever the tax result is.
                ClientAddresss.instance.street = streetEditText.text.toString()
                ClientAddresss.instance.number = numberEditText.text.toString()
                val street = ClientAddresss.instance.street ?: ""
                val number = ClientAddresss.instance.number ?: ""
                var currentMarketLocal: Market? = null
                // Resolves the market in three steps: the in-memory selection; else the JSON
                // cached under the CURRENT_MARKET_V7 preference, which is parsed and written back
                // to CurrentSelection; else null. An empty cache or a parse error yields null and
                // clears the selection.
                currentMarketLocal = if (CurrentSelection.currentMarket == null) {
                    try {
                        val marketString: String =
                            CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7")
                        if (marketString.isEmpty()) {
                            null
                        }
                        else {
                            val marketFromCache: Market = JsonParser().gson.fromJson<Market>(
                                marketString,
                                Market::class.java
                            )
                            CurrentSelection.currentMarket = marketFromCache
                            marketFromCache
                        }
                    } catch (e: Exception) {
                        CurrentSelection.currentMarket = null
                        null
                    }
                } else {
                    CurrentSelection.currentMarket
                }
                // A missing market or market id is sent as "0" rather than skipping the request.
                val marketId =
                    if (currentMarketLocal == null) "0" else currentMarketLocal!!.id ?: "0"
                val zipCode = stripMask(addressActivity.binding.editTextCEP.text.toString())
                val neighborhood = ClientAddresss.instance.neighborhoodId
                // Falls back to 0 when the order has no delivery method or its id is null.
                val deliveryMethodId =
                    if (CurrentOrder.getInstance().deliveryMethod == null || CurrentOrder.getInstance().deliveryMethod!!.id == null) 0 else CurrentOrder.getInstance().deliveryMethod!!.id!!
                // The blocking dialog is kept in DialogHolder so other code can reach it; it is
                // not cancelable, so the user cannot dismiss it by tapping outside or pressing
                // back.
                DialogHolder.dialog = AppDialog(addressActivity, null, 2)
                DialogHolder.dialog!!.setCancelable(false)

                // No dialog is shown on a finishing activity, but the tax request below is still
                // sent in that case.
                if (!addressActivity.isFinishing) {
                    DialogHolder.dialog?.show()
                }
                // The handler receives the resolved market and the activity, so the result can be
                // applied to the address screen.
                MarketApi.INSTANCE.fetchFullAddressTax(
                    street,
                    number,
                    neighborhood,
                    zipCode,
                    marketId,
                    deliveryMethodId, DeliveryTaxDialogHandler(currentMarketLocal, addressActivity) as (Double, Double, String?) -> Unit
                )
            }

            1 -> {
                val edtPref = firstArg as EditText
                val productToAddPref = secondArg as Product
                val cartActivity = thirdArg as CartActivity


                // Stores the typed note as the product's preference in the shared cart, then
                // redraws the whole list because the changed row position is not tracked here.
                Cart.getInstance().setPreference(
                    edtPref.text.toString(),
                    productToAddPref
                )
                cartActivity.binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            2 -> {
                val edt = firstArg as EditText
                val db = secondArg as PreferencesStore
                val cartActivity1 = thirdArg as CartActivity
                // Trimmed, so surrounding spaces are not saved as part of the list name.
                val saveText = edt.text.toString().trim()
                // The saved list holds the cart's basic items; the market id is sent as an empty
                // string when no market resolves.
                val basicItemsValue = Cart.getInstance().getBasicItems()
                val marketLocal = if (CurrentSelection.currentMarket == null) {
                    try {
                        val marketString: String =
                            CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7")
                        if (marketString.isEmpty()) {
                            null
                        }
                        else {
                            val marketFromCache: Market = JsonParser().gson.fromJson<Market>(
                                marketString,
                                Market::class.java
                            )
                            CurrentSelection.currentMarket = marketFromCache
                            marketFromCache
                        }
                    } catch (e: Exception) {
                        CurrentSelection.currentMarket = null
                        null
                    }
                } else {
                    CurrentSelection.currentMarket
                }
                val marketIdValue = marketLocal?.id ?: ""
                // The stored phone is stripped of its mask before sending.
                val phone1 =
                    stripMask(db.getStringPref("TELEFONE1"))
                MarketApi.INSTANCE.saveMarketList(
                    marketIdValue,
                    null,
                    saveText,
                    phone1,
                    basicItemsValue,
                    null,
                    false,
                    CartSaveResultCallback(cartActivity1) as (String?) -> Unit
                )
            }

            3 -> {
                val edtOrder = firstArg as EditText
                val productToAddOrder = secondArg as Product
                val orderEditingActivity = thirdArg as OrderEditingCheckoutActivity
                Cart.getInstance().setPreference(
                    edtOrder.text.toString(),
                    productToAddOrder
                )
                orderEditingActivity.binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            4 -> {
                val edtPayment = firstArg as EditText
                val paymentActivity = secondArg as PaymentTypesActivity
                val paymentTypePayment = thirdArg as PaymentType
                val textPayment = edtPayment.text.toString()
                // Accepts only text that parses to a positive number, so "abc", "" and "0" all
                // show the invalid-value toast. With a total of 50.0, "40" shows the below-cart
                // toast, while "60" stores 60.0 as cash, confirms the payment type and closes the
                // screen.
                if (textPayment != "" && (textPayment.toDoubleOrNull() ?: 0.0) > 0) {
                    if (textPayment.toDouble() >= CurrentOrder.getInstance().totalPrice) {
                        CurrentOrder.getInstance().cash = textPayment.toDouble()
                        paymentActivity.confirmPayment(paymentTypePayment)
                        paymentActivity.finish()
                    } else {
                        // The previous shared toast is cancelled first, so only one toast from
                        // ToastHolder is on screen at a time.
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        ToastHolder.toast = Toast.makeText(
                            paymentActivity,
                            paymentActivity.getString(R.string.valorMenorCarrinho),
                            Toast.LENGTH_LONG
                        )
                        ToastHolder.toast?.show()
                    }
                } else {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(
                        paymentActivity,
                        paymentActivity.getString(R.string.valorInvalido),
                        Toast.LENGTH_LONG
                    )
                    ToastHolder.toast?.show()
                }
            }

            5 -> {
                val edtPrefPD = firstArg as EditText
                val productDetailActivity = secondArg as ProductDetailActivity
                val dbPD = thirdArg as PreferencesStore
                val savePreferenceText = edtPrefPD.text.toString().trim()
                // The product is the page currently shown in the view pager, so the saved list
                // holds exactly that one product.
                val product = productDetailActivity.products.get(
                    productDetailActivity.binding.viewPager.getCurrentItem()
                )
                // Builds a one-item list of maps keyed product_id and amount. The amount is at
                // least 1, so a product with 0 in the cart is saved with amount 1.
                val productsToSave = Arrays.asList(
                    mutableMapOf(
                        *arrayOf<Pair<String, Int>>(
                            Pair(
                                "product_id",
                                product.id
                            ),
                            Pair("amount", Math.max(product.amountInCart, 1))
                        )
                    )
                )
                val savePreferencePhone1 =
                    stripMask(dbPD.getStringPref("TELEFONE1"))
                MarketApi.INSTANCE.saveMarketList(
                    productDetailActivity.getMarketId(),
                    null,
                    savePreferenceText,
                    savePreferencePhone1,
                    productsToSave,
                    null,
                    false,
                    ProductSaveCallback(productDetailActivity) as (String?) -> Unit
                )
            }

            6 -> {
                val edtPasswordCRM = firstArg as EditText
                val loginCRMActivity = secondArg as LoginCRMActivity
                val onPasswordSetCRM = thirdArg as ((String?) -> Unit)
                val password = edtPasswordCRM.text.toString()
                // An empty password shows an error in the activity and the callback is not
                // invoked; any non-empty text, including spaces only, is passed on.
                if (password.isEmpty()) {
                    loginCRMActivity.showError(loginCRMActivity.getString(R.string.fill_all_fields_message))
                } else {
                    onPasswordSetCRM.invoke(password)
                }
            }

            7 -> {
                val product = firstArg as Product
                val productCart = secondArg as Cart
                val onDone = thirdArg as (() -> Unit?)?
                val opt =
                    "${product.preferencesOptions?.question}: ${product.preferencesOptions?.options?.get(which)}"
                // The chosen option replaces only the first part of the product's preference pair
                // and keeps any existing second part. With question "Size" and "Large" at index
                // which, the stored text is "Size: Large".
                productCart.preferences[product.id] = Pair(
                    opt,
                    productCart.preferences[product.id]?.second
                )
                // The cart is persisted before onDone runs, so the callback sees the saved
                // preference.
                productCart.persist()
                onDone?.invoke()
            }

            else -> {
                val edtCart = firstArg as EditText
                val itemSaver = secondArg as ((String?) -> Unit?)?
                val contextToast = thirdArg as Context
                // Any non-empty text, even spaces only, goes to the saver; with a null saver the
                // click does nothing.
                if (edtCart.text.toString().length > 0) {
                    if (itemSaver != null)
                        itemSaver!!.invoke(edtCart.text.toString())
                } else {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast =
                        Toast.makeText(contextToast, contextToast.getString(R.string.campoVazio), Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        }
    }

    /**
     * Runs as part of the primary constructor, copying its parameters into the fields; every
     * secondary constructor delegates to it.
     */
    init {
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
}
