/*
 * Runs on the warning's button and passes only the picked market's id to requestMarkets on the
 * controller.
 */
package app.delivery

import com.caltanor.core.model.SimplifiedMarket

/**
 * "Go to your market" of the different-market warning: goes on with the market the user picked,
 * as if no other market had been selected before.
 */
class ConfirmMarketAction(
    val controller: AddressBottomSheetDialog,
    val selectedMarket: SimplifiedMarket
) : Function0<Unit> {
    override fun invoke() {
        controller.requestMarkets(selectedMarket.id)
    }
}
