package app.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.address.AddressDetailsClickListener
import app.callbacks.ToastHolder
import app.callbacks.MarketApi
import app.cart.Cart
import app.core.ChoiceDialogClickListener
import app.core.ConfirmDialogClickListener
import app.core.CurrentSelection
import app.core2.ConfigStore
import app.core2.CoreApplication
import caltanor.fgl.com.saovicente.databinding.AddressBottomSheetBinding
import app.util.AppUtils
import app.util.stripMask
import app.util.getScreenSize
import app.util.px
import com.bumptech.glide.Glide as ImageLoader
import app.dialogs.DialogHolder
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import caltanor.fgl.com.saovicente.R
import ui.tasks.ViewTask

/**
 * Dialog that takes the user from a typed CEP or a drive-thru choice to a market and then to a
 * delivery method. Each network step puts a blocking progress dialog into DialogHolder.dialog, and
 * its callback dismisses that dialog before opening the next chooser. The chain ends in
 * finishWithResult, which reports confirmed to onResult. activityContext is cast to Activity
 * throughout, and to AppCompatActivity when the delivery-method sheet opens, so it must be such an
 * activity or those casts throw.
 */
class AddressBottomSheetDialog(
    val activityContext: Context,
    val fromDeepLink: Boolean = true,
    val onResult: ((Boolean) -> Unit)? = null,
) : Dialog(activityContext)
{
    /**
     * Assigned in onCreate; any method that reads it before the dialog is created throws an
     * uninitialized-property exception.
     */
    lateinit var binding: AddressBottomSheetBinding
    /**
     * Set to true only when the user picks the go-to-your-market button of the different-market
     * warning. onCreate resets it, so a dialog that is created again starts unconfirmed.
     */
    private var confirmed = false

    companion object
    {
        const val defaultDoesntExist = 0
    }

    /**
     * Inflates the layout and wires the three buttons. It then sets which of the CEP and
     * drive-thru controls show from the current brand's flags, and sizes the window to a share of
     * the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = AddressBottomSheetBinding.inflate(layoutInflater)
        // Window features must be requested before setContentView, which is why this call comes
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        confirmed = false

        val sharedPreferences = activityContext.applicationContext.getSharedPreferences(
            activityContext.applicationContext.packageName + "_preferences",
            Context.MODE_PRIVATE
        )

        binding.findMarketsButton.isEnabled = false
        binding.findMarketsButton.setOnClickListener {
            // The typed CEP is kept, then its markets are searched with the mask stripped.
            ClientAddresss.getInstance().cep = binding.editTextCEP.text.toString()
            // The CEP is stored with its mask, but the search receives the stripped text and no
            // neighborhood id.
            findMarketsNearby(stripMask(binding.editTextCEP.text.toString()), null)
        }

        binding.drivethruSelect.setOnClickListener {
            requestDrivethruMarkets()
        }

        binding.closeButton.setOnClickListener { finishWithResult() }

        // All three controls start hidden. With no current brand the let block below is skipped,
        // so they stay hidden and only the close button is usable.
        binding.findMarketsButton.visibility = View.INVISIBLE
        binding.cepEditTextContainer.visibility = View.INVISIBLE
        binding.drivethruSelect.visibility = View.INVISIBLE

        // Verificar se a brand existe antes de usá-la
        val brand = CurrentSelection.getCurrentBrand()
        // The two flag checks run in order, so where they clash the delivery check wins. With
        // hasDrivethru true and hasDelivery false, drive-thru shows with a zero left margin and
        // the search button is gone. With both false, the first block hides drive-thru, but the
        // second shows it again and hides the search button.
        brand?.let { brandObj ->
            if(!brandObj.hasDrivethru) {
                binding.findMarketsButton.visibility = View.VISIBLE
                binding.drivethruSelect.visibility = View.GONE

                // This edits the existing layout params object in place, so the zero margin takes
                // effect when the button is next laid out.
                val layoutParams = binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = 0.px(activityContext)
            }
            else {
                binding.drivethruSelect.visibility = View.VISIBLE
            }

            if(!brandObj.hasDelivery) {
                binding.drivethruSelect.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.GONE

                val layoutParams = binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = 0.px(activityContext)
            }
            else {
                // Only this branch makes the CEP field visible, so a brand without delivery never
                // shows a CEP input.
                binding.cepEditTextContainer.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.VISIBLE
            }

            (activityContext as Activity).runOnUiThread(ViewTask(this))
        }

        // The window takes 90% of the screen width and 70% of its height; on a 1080x2400 screen
        // that is 972x1680 pixels.
        val (width, height) = (activityContext as Activity).getScreenSize()
        val window = window
        window?.setLayout((width * 0.9).toInt(), (height * 0.7).toInt())

        // The image request is bound to the application context rather than to this dialog. With
        // no current brand, load receives a null URL.
        val config = ImageLoader.with(CoreApplication.getAppContext())
        val brandLogo = config.load(CurrentSelection.getCurrentBrand()?.logoUrl)
        brandLogo.into(binding.logoImageView)
    }

    override fun show()
    {
        // The transparent background is set after super.show, on the window that is now showing,
        // so only the layout's own drawing is visible behind the content.
        super.show()
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The callback runs before dismiss, while the dialog is still attached. It receives whatever
     * confirmed holds at that moment, which is false unless the different-market warning was
     * confirmed.
     */
    fun finishWithResult()
    {
        onResult?.invoke(confirmed)
        dismiss()
    }

    /**
     * Fetches the single market for a neighborhood id and wraps it in a list, so showMarketChoices
     * can treat it like a search result. A null market, an empty result and an error all pass
     * null. That opens the neighborhood picker or shows the unavailable toast.
     */
    fun requestMarkets(neighborhoodId: Int)
    {
        // Each call replaces DialogHolder.dialog with a new non-cancelable progress dialog. It is
        // shown only if the activity is not finishing, and the callback dismisses it only if it is
        // still showing.
        DialogHolder.dialog = AppDialog(activityContext, null, 2)
        DialogHolder.dialog?.setCancelable(false)
        if (!(activityContext as Activity).isFinishing)
            DialogHolder.dialog?.show()

        MarketApi.INSTANCE.fetchMarket(neighborhoodId) { market: Market?, error: String? ->
            val markets = market?.let { listOf(it) }
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            if (error == null) {
                if(markets.isNullOrEmpty())
                    showMarketChoices(null)
                else
                    showMarketChoices(markets)
            }
            else {
                showMarketChoices(null)
            }
        }
    }

    fun requestDrivethruMarkets()
    {
        DialogHolder.dialog = AppDialog(activityContext, null, 2)
        DialogHolder.dialog?.setCancelable(false)
        if (!(activityContext as Activity).isFinishing)
            DialogHolder.dialog?.show()

        // The non-null assertion throws if ConfigStore has no config loaded when the drive-thru
        // button is pressed.
        MarketApi.INSTANCE.fetchDriveThruMarkets(ConfigStore.getInstance().config!!.brandId)
        { markets: List<SimplifiedMarket>?, error: String? ->
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            // An error ends in a toast. A null list without an error, or a finishing activity,
            // shows nothing, and the user is left on this dialog.
            if (error != null) {
                ToastHolder.toast?.cancel()
                ToastHolder.toast = Toast.makeText(activityContext, "Ocorreram erros ao carregar mercados para retirada em loja.", Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
            }
            else if (markets != null && !(activityContext as Activity).isFinishing) {
                // The row maps carry id, name and address, but only name and address are bound, to
                // the title and subtitle views.
                val adapter = SimpleAdapter(
                    activityContext,
                    markets.map { mapOf("id" to it.id, "name" to it.name, "address" to it.address) },
                    R.layout.custom_hint_spinner_item_layout,
                    arrayOf("name", "address"),
                    intArrayOf(R.id.title, R.id.subtitle)
                )
                val alert = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
                alert.setTitle("Selecione onde você deseja retirar o seu pedido:")
                // The rows follow the order of markets, so a row position picks its market.
                alert.setAdapter(adapter, app.core.ChoiceDialogClickListener(MarketSelectAction(this), markets, 0))
                alert.setCancelable(true)
                alert.show()
            }
        }
    }

    /**
     * Routes a market list. A null or empty list falls back to choosing a neighborhood from
     * ClientAddresss.shared. Exactly one market goes straight to startDeliveryFlow, and two or
     * more open a chooser.
     */
    fun showMarketChoices(markets: List<Market>?)
    {
        if (markets.isNullOrEmpty()) {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            val currentClientAddress = ClientAddresss.shared
            currentClientAddress.let {
                // With neighborhoods on file the user picks one; with none, the unavailable-link
                // toast is the only outcome.
                if(it.neighborhoods.isNotEmpty()) {
                    val neighborhoods = it.neighborhoods
                    var dialogTitle = activityContext.getString(R.string.bairros)

                    val callback = NeighborhoodSelectAction(this)

                    if(!(activityContext as Activity).isFinishing) {
                        val alert = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
                        alert.setTitle(dialogTitle)
                        val arrayAdapter = ArrayAdapter<String>(activityContext, android.R.layout.select_dialog_singlechoice)

                        for(neighb in neighborhoods) {
                            // Rows are added in list order using each neighborhood's toString, so
                            // a row position equals that neighborhood's index in neighborhoods.
                            arrayAdapter.add(neighb.toString())
                        }

                        val dcl = app.core.ChoiceDialogClickListener(callback, neighborhoods, 2)
                        alert.setAdapter(arrayAdapter, dcl)
                        alert.setCancelable(true)
                        alert.show()
                    }
                }
                else {
                    val noMarketsFound = activityContext.getString(R.string.mercadoLinkIndisponivel)

                    // Cancelling the previous toast before making a new one keeps long toasts from
                    // queueing one after another.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(
                        activityContext,
                        noMarketsFound,
                        Toast.LENGTH_LONG
                    )
                    ToastHolder.toast?.show()
                }
            }

            return
        }

        // markets is non-null here because the empty check above returned. A size of zero cannot
        // reach this point, so only the one and many cases are handled.
        val singleMarket = markets!!.size == 1
        val multipleMarkets = markets.size > 1

        if(singleMarket) {
            startDeliveryFlow(markets.first())
        } else if(multipleMarkets) {
            if(DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            val dialogTitle = "Selecione um mercado para fazer seu pedido:"

            // The subtitle is the drive-thru address even for delivery choices. SimpleAdapter
            // binds a null value as empty text, so a market without a drive-thru address shows a
            // blank subtitle.
            val marketsData = markets.map {
                mapOf(
                    "id" to it.id,
                    "name" to it.name,
                    "address" to it.drivethruAddress?.scheduleFormattedAddress()
                )
            }

            val adapter = SimpleAdapter(
                activityContext,
                marketsData,
                R.layout.custom_hint_spinner_item_layout,
                arrayOf("name", "address"),
                intArrayOf(R.id.title, R.id.subtitle)
            )

            val callback = MarketCallbackAction(this)

            if(!(activityContext as Activity).isFinishing) {
                val alert = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
                alert.setTitle(dialogTitle)

                val dialogClickListener = app.core.ChoiceDialogClickListener(callback, markets, 0)
                alert.setAdapter(adapter, dialogClickListener)
                alert.setCancelable(true)
                alert.show()
            }
        }
    }

    /**
     * Asks for street and number before ordering, prefilling the street from the saved address.
     * AddressDetailsClickListener receives both inputs, this dialog and the market when the user
     * continues.
     */
    fun promptAddressDetails(market: Market)
    {
        val builder = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)

        val streetInput = EditText(activityContext)
        streetInput.hint = "Rua"

        val streetNumberInput = EditText(activityContext)
        streetNumberInput.hint = "Número"

        builder.setTitle("Informações adicionais")
        builder.setMessage("Digite os dados do seu endereço")

        val layout = LinearLayout(activityContext)
        layout.orientation = LinearLayout.VERTICAL

        if(!ClientAddresss.shared.street.isNullOrEmpty()) {
            streetInput.setText(ClientAddresss.shared.street)
            // The street field is locked unless canEditStreet. This only applies when a street is
            // on file; otherwise the field stays empty and editable.
            streetInput.isEnabled = ClientAddresss.shared.canEditStreet
        }

        layout.addView(streetInput)
        layout.addView(streetNumberInput)

        builder.setPositiveButton(activityContext.getString(R.string.continue_label), AddressDetailsClickListener(streetInput, streetNumberInput, this, market))
        val dialog = builder.create()
        val spacing = 8.px(activityContext)
        // The padded setView overload is on the created AlertDialog rather than on the builder,
        // hence create first and show last. The same spacing pads all four sides.
        dialog.setView(layout, spacing, spacing, spacing, spacing)
        dialog.show()
    }

    /**
     * Fetches delivery methods for the market. CEP and neighborhood id are sent only for DELIVERY,
     * so a DRIVETHRU query goes by market, person type and document alone. A market without an id
     * is queried as "0".
     */
    fun requestDeliveryMethods(type: DeliveryType = DeliveryType.DELIVERY, fedCpf: String? = null, personType: PersonType? = null, market: Market)
    {
        val cep: String? = if(type == DeliveryType.DELIVERY) ClientAddresss.shared.cep else null
        val neighborhoodId = if(type == DeliveryType.DELIVERY) ClientAddresss.shared.neighborhoodId else null
        val brand = CurrentSelection.getCurrentBrand()

        DialogHolder.dialog = AppDialog(activityContext, null, 2)
        DialogHolder.dialog?.setCancelable(false)

        if (!(activityContext as Activity).isFinishing)
            DialogHolder.dialog?.show()

        MarketApi.INSTANCE.fetchDeliveryMethods(
            market.id ?: "0",
            type,
            neighborhoodId, cep, personType?.stringValue, fedCpf
        ) { deliveryMethods: List<DeliveryMethod>?, error: String? ->
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            // An error, a null list and an empty list all end in the same toast, and the return
            // keeps the code below from running.
            if (error != null || deliveryMethods.isNullOrEmpty()) {
                val errorMessage = "Ocorreram erros ao consultar o valor da entrega."
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activityContext, errorMessage, Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
                return@fetchDeliveryMethods
            }

            // The sheet is skipped only when exactly one method comes back and the brand asks to
            // skip. With the flag set and two methods, or one method and the flag unset, the
            // bottom sheet lists them all.
            if (deliveryMethods.size == 1 && brand?.shouldSkipDeliveryMethodsModal == true) {
                val singleDeliveryMethod = deliveryMethods.first()
                CurrentOrder.getInstance().deliveryMethod = singleDeliveryMethod

                // A method that needs a full address defers committing the market to the address
                // prompt. Otherwise the market is set and the dialog closes, reporting confirmed
                // as it stands.
                if(singleDeliveryMethod.needsFullAdress) {
                    promptAddressDetails(market)
                }
                else {
                    CurrentSelection.setMarket(market)
                    finishWithResult()
                }
            } else {
                // A market without an id is passed to the sheet as an empty string, unlike the "0"
                // sent to the API above.
                val fragment = BottomSheetFragment(
                    deliveryMethods, market.id ?: "",
                    DeliveryMethodChosenAction(this, market)
                )
                fragment.show(
                    (activityContext as AppCompatActivity).supportFragmentManager,
                    fragment.tag
                )
            }
        }
    }

    /**
     * Searches either by the stripped CEP text, passed as neighborhoods, or by neighborhood id,
     * always together with the configured brand id. The config assertion throws when no config is
     * loaded.
     */
    fun findMarketsNearby (neighborhoods: String?, neighborhoodId: Int?)
    {
        DialogHolder.dialog = AppDialog(activityContext, null, 2)
        DialogHolder.dialog?.setCancelable(false)

        if (!(activityContext as Activity).isFinishing)
            DialogHolder.dialog?.show()

        val brandId = ConfigStore.getInstance().config!!.brandId

        MarketApi.INSTANCE.fetchMarketsByNeighborhood(neighborhoods, neighborhoodId, brandId)
        { markets: List<Market>?, errorMessage: String? ->
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }

            // Every error message from the search is reported to the user as the internet-problems
            // string, whatever its content.
            if(errorMessage != null) {
                val noInternet = activityContext.getString(R.string.problemasInternet)

                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activityContext, noInternet, Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
            }
            else if(markets.isNullOrEmpty()) {
                showMarketChoices(markets)
            }
            else {

                // The loop looks for the currently selected market among the results and stops at
                // the first id match. If it is found, the chooser opens directly; otherwise the
                // warning appears first, and AppPreferencesHolder(this, markets) runs only if the
                // user confirms. No deny action is given, so the other button only closes the
                // warning.
                var currentMarketPermitted: Boolean = false

                if(markets.isNotEmpty()) {
                    for (market in markets) {
                        if (market.id == CurrentSelection.getCurrentMarket()?.id ?: "") {
                            currentMarketPermitted = true
                            break
                        }
                    }
                }

                if(!currentMarketPermitted)
                    showDifferentMarketWarning(DeliveryType.DRIVETHRU, AppPreferencesHolder(this, markets), null)
                else
                    showMarketChoices(markets)
            }
        }
    }

    fun showDifferentMarketWarning(deliveryType: DeliveryType, confirmAction: () -> Unit, denyAction: (() -> Unit)?)
    {
        // The text depends on fromDeepLink and the delivery type. A type other than DRIVETHRU or
        // DELIVERY gets an empty description in either branch.
        val description: String = if(fromDeepLink) {
            if (deliveryType == DeliveryType.DRIVETHRU)
                activityContext.getString(R.string.different_deeplink_drivethru_market_warning)
            else if (deliveryType == DeliveryType.DELIVERY)
                activityContext.getString(R.string.different_deeplink_delivery_market_warning)
            else {
                ""
            }
        }
        else {
            if (deliveryType == DeliveryType.DRIVETHRU)
                activityContext.getString(R.string.different_default_drivethru_market_warning)
            else if (deliveryType == DeliveryType.DELIVERY)
                activityContext.getString(R.string.different_default_delivery_market_warning)
            else {
                ""
            }
        }

        // DRIVETHRU offers selecting another market; any other type offers changing the CEP.
        val deny = if(deliveryType == DeliveryType.DRIVETHRU)
            activityContext.getString(R.string.select_another_market)
        else
            activityContext.getString(R.string.change_cep)

        val title = activityContext.getString(R.string.different_market)
        val confirm = activityContext.getString(R.string.go_to_your_market)

        val deniedAction = fun () {
            denyAction?.invoke()
        }

        // confirmed is set before confirmAction runs, so anything inside it that reaches
        // finishWithResult reports true.
        val confirmedAction = fun () {
            confirmed = true
            confirmAction()
        }

        if(!(activityContext as Activity).isFinishing) {
            val alert = AlertDialog.Builder(
                activityContext,
                R.style.AppCompatAlertDialogStyle
            )

            alert.setTitle(title)
            alert.setMessage(description)
            // The deny label sits on the positive button and the go-to-your-market label on the
            // negative one, so the button roles are the reverse of their labels' meaning.
            alert.setPositiveButton(deny, ConfirmDialogClickListener(deniedAction, 1))
            alert.setNegativeButton(confirm, ConfirmDialogClickListener(confirmedAction, 2))
            alert.create().show()

            // A failing announcement is caught and printed, so the warning already shown stays
            // open.
            try {
                AppUtils.announce(activityContext as Activity, description)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startDeliveryFlow(market: Market)
    {
        // The document check takes precedence over the person-type check. Only the plain path
        // resets Cart.getInstance().changed.
        if(market.restrictDeliveryMethodsByDocument) {
            // The flow resumes through SaveDocumentAction, which holds this dialog, DELIVERY and
            // the market.
            val dialog = DocumentRequiredDialog(activityContext, SaveDocumentAction(this, DeliveryType.DELIVERY, market))
            dialog.show()

        } else {
            if(market.restrictDeliveryMethodsByPersonType) {
                askPersonType(DeliveryType.DELIVERY, market)
            }
            else {
                Cart.getInstance().changed = false
                requestDeliveryMethods(market = market)
            }
        }
    }

    /**
     * Offers a two-button person-type choice. The juridical choice sets Cart.getInstance().changed
     * to true and the physical one sets it to false, and each then fetches methods with that
     * person type for the same market.
     */
    fun askPersonType(deliveryType: DeliveryType = DeliveryType.DELIVERY, market: Market)
    {
        val description = activityContext.getString(R.string.person_type_ask_message)
        val juridical = activityContext.getString(R.string.juridical_person)
        val physical = activityContext.getString(R.string.physical_person)

        val juridicalAction = fun () {
            Cart.getInstance().changed = true
            requestDeliveryMethods(deliveryType, personType = PersonType.JURIDICAL, market = market)
        }

        val physicalAction = fun () {
            Cart.getInstance().changed = false
            requestDeliveryMethods(deliveryType, personType = PersonType.PHYSICAL, market = market)
        }

        if(!(activityContext as Activity).isFinishing) {
            val alert = AlertDialog.Builder(
                activityContext,
                R.style.AppCompatAlertDialogStyle
            )

            alert.setTitle(description)
            alert.setMessage(null)

            alert.setPositiveButton(juridical, ConfirmDialogClickListener(juridicalAction, 1))
            alert.setNegativeButton(physical, ConfirmDialogClickListener(physicalAction, 2))
            alert.create().show()

            try {
                // The announcement is passed null here rather than the prompt text, and any
                // failure is caught as in showDifferentMarketWarning.
                AppUtils.announce(activityContext as Activity, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
