/*
 * Stores the method before closing the sheet, so both later paths find it on CurrentOrder. For a
 * method that needs the full address, promptAddressDetails takes over and the market is not
 * selected here.
 */
package app.delivery

import app.core.CurrentSelection
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.CurrentOrder

/**
 * Delivery method tapped in the sheet opened by [controller] for [market]: the method is stored on
 * the current order and the sheet is closed; a method that needs the full address asks for it
 * first, any other selects the market right away.
 */
class DeliveryMethodChosenAction(
    val controller: AddressBottomSheetDialog,
    val market: Market
) : Function2<DeliveryMethod, BottomSheetFragment, Unit> {
    override fun invoke(deliveryMethod: DeliveryMethod, sheet: BottomSheetFragment) {
        CurrentOrder.getInstance().deliveryMethod = deliveryMethod
        sheet.D0()
        if (deliveryMethod.needsFullAdress) {
            controller.promptAddressDetails(market)
        } else {
            CurrentSelection.setMarket(market)
            controller.finishWithResult()
        }
    }
}
