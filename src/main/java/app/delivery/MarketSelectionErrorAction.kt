/*
 * Passes the controller's defaultDoesntExist constant, not a market id, to requestMarkets.
 */
package app.delivery

/**
 * "Select another market" of the different-market warning: the picked market is dropped and the
 * market list is asked for again, as the drive-thru button does.
 */
class MarketSelectionErrorAction(val controller: AddressBottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        controller.requestMarkets(AddressBottomSheetDialog.defaultDoesntExist)
    }
}
