/*
 * Keeps the controller and the market list until the button fires, then passes the list unchanged
 * to showMarketChoices.
 */
package app.delivery

import com.caltanor.core.model.Market

/**
 * "Go to your market" of the warning shown when the selected market does not serve the address:
 * the markets found for the address are offered instead.
 */
class AppPreferencesHolder(
    val controller: AddressBottomSheetDialog,
    val markets: List<Market>
) : Function0<Unit> {
    override fun invoke() {
        controller.showMarketChoices(markets)
    }
}
