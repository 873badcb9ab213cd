/*
 * Collects the online payment form into a card record and a payment request, hands the request to
 * the activity, and counts attempts on the activity. Missing birth date or document on the client
 * profile are first filled from the form and saved. Calls one to ten submit; from the eleventh on,
 * nothing is sent and a warning dialog is shown and announced, whose OK button runs the close
 * action.
 */
package app.callbacks2

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.callbacks.MarketApi
import app.callbacks.ToastHolder
import app.cart.ClientProfile
import app.core.ConfirmDialogClickListener
import app.core.CurrentSelection
import app.core2.CoreApplication
import app.core2.CheckoutMerconnectPay as PaymentRequest
import app.core2.Span
import app.json.JsonParser
import app.util.AppUtils
import app.util.stripMask
import com.caltanor.core.activities.OnlinePaymentActivity
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.CurrentOrder
import caltanor.fgl.com.saovicente.R
import java.util.Locale

/**
 * The argument passed to invoke is not used; all input comes from the activity's binding.
 */
class OnlinePaymentSubmitter internal constructor(private val activity: OnlinePaymentActivity) : Function1<Any?, Unit> {
    override fun invoke(firstArg: Any?) {
        val binding = activity.binding
        var month: Int? = null
        var year: Int? = null
        // Month and year are parsed only when both fields have text; otherwise both stay null and
        // are stored as 0 in the card.
        if (binding.cardMonthEditText.text.isNotEmpty() && binding.cardYearEditText.text.isNotEmpty()) {
            month = binding.cardMonthEditText.text.toString().toInt()
            year = binding.cardYearEditText.text.toString().toInt()
        }

        // The card stores the holder name uppercased in the default locale, the document and birth
        // date as typed, and the card number read through DigitsText.readDigits.
        activity.card = Span(
            binding.cardHolderNameEditText.text.toString().uppercase(Locale.getDefault()),
            binding.documentEditText.text.toString(),
            binding.birthDateEditText.text.toString(),
            DigitsText.readDigits(binding.cardNumberEditText),
            month ?: 0, year ?: 0
        )
        val cvvStr = binding.cvvEditText.text.toString()

        // Save changes to the user profile
        if ((activity.profile.birthDate == null || activity.profile.birthDate!!.isEmpty()) ||
            activity.profile.document.isEmpty())
        {
            // Each field is filled only when the profile lacks it, so existing values are never
            // overwritten; storage and the customer save run whenever either one was missing.
            if (activity.profile.birthDate == null || activity.profile.birthDate!!.isEmpty()) {
                activity.profile.birthDate = binding.birthDateEditText.text.toString()
            }
            if (activity.profile.document.isEmpty()) {
                    activity.profile.document = stripMask(binding.documentEditText.text.toString())
            }
            activity.profile.createOrUpdateStorage()
            MarketApi.INSTANCE.saveCustomer(null)
        }

        val card = activity.card
        // The counter lives on the activity, so it grows across calls on the same screen and is
        // never reset here.
        activity.attempts = activity.attempts + 1

        // Attempts 1 through 10 submit, and the 11th and later show the warning instead.
        if (activity.attempts <= 10) {
            if (card != null) {
                val currentOrderLocalPayment = CurrentOrder.getInstance()
                var currentMarket: Market?
                if (CurrentSelection.currentMarket == null) {
                    try {
                        val marketString: String =
                            CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7")
                        if (marketString.isEmpty()) {
                            currentMarket = null
                        }
                        else {
                            val marketFromCache: Market = JsonParser().gson.fromJson<Market>(
                                marketString,
                                Market::class.java
                            )
                            CurrentSelection.currentMarket = marketFromCache
                            currentMarket = marketFromCache
                        }
                    } catch (e: Exception) {
                        CurrentSelection.currentMarket = null
                        currentMarket = null
                    }
                } else {
                    currentMarket = CurrentSelection.currentMarket
                }
                // With no market, nothing is sent and no message is shown, although the attempt
                // has already been counted.
                if (currentMarket != null) {
                    activity.card = card
                    val paymentNamePayment = ClientProfile.getInstance().name ?: ""
                    // The constructor receives empty strings and zeros for the card fields, which
                    // are assigned below. The total price is sent in its Double string form, so
                    // 50.0 becomes "50.0".
                    val payloadPayment: PaymentRequest = PaymentRequest(
                        paymentNamePayment,
                        CurrentOrder.getInstance().totalPrice.toString(),
                        currentOrderLocalPayment.orderNumber ?: "",
                        "", "", binding.birthDateEditText.text.toString(),
                        DigitsText.readDigits(binding.documentEditText),
                        0, 0,
                        "",
                        binding.emailEditText.text.toString()
                    )
                    payloadPayment.cardHolderName = card.name
                    payloadPayment.cardNumber = card.value
                    // The card's start and end hold the expiry month and year, so they map to the
                    // expiration fields here.
                    payloadPayment.expirationMonth = card.start
                    payloadPayment.expirationYear = card.end
                    // The CVV goes only into the request and is not kept in the card.
                    payloadPayment.securityCode = cvvStr
                    activity.submitPayment(payloadPayment)
                }
            } else {
                val applicationContextPayment = activity.applicationContext
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(
                    applicationContextPayment,
                    applicationContextPayment.getString(R.string.ocorreuErro),
                    Toast.LENGTH_SHORT
                )
                ToastHolder.toast?.show()
            }
        }
        else {
            val titlePayment = activity.getString(R.string.warning)
            val textPayment = activity.getString(R.string.muitasTentativas)
            val closeListenerPayment = OnlinePaymentCloseAction(activity)
            // Both the dialog and the announcement are skipped on a finishing activity.
            if (!activity.isFinishing) {
                val alertBuilderPayment = AlertDialog.Builder(
                    activity,
                    R.style.AppCompatAlertDialogStyle
                )
                alertBuilderPayment.setTitle(titlePayment)
                alertBuilderPayment.setMessage(textPayment)
                alertBuilderPayment.setPositiveButton(
                    R.string.ok,
                    ConfirmDialogClickListener(closeListenerPayment, 3)
                )
                alertBuilderPayment.create().show()
                // Announcement failures are caught and printed, so the dialog that is already
                // showing stays up.
                try {
                    AppUtils.announce(
                        activity,
                        textPayment
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
