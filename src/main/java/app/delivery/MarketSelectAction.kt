/*
 * Handles a tap on a simplified market in the address dialog. It finds the current market in
 * CurrentSelection or else in the CURRENT_MARKET_V7 preference JSON. A different current market
 * triggers a confirmation warning; otherwise markets are requested for the selected id.
 */
package app.delivery

import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss

import app.core2.CoreApplication
import com.google.gson.GsonBuilder as JsonConverterBuilder
import app.core.CurrentSelection

class MarketSelectAction(val controller: AddressBottomSheetDialog) :
    Function2<Int, Any?, Unit> {
  override fun invoke(position: Int, item: Any?) {
    val selectedMarket = item as SimplifiedMarket
    // Clears the previously chosen neighborhood before any market decision is made.
    ClientAddresss.getInstance().neighborhoodId = 0
    var currentMarket = CurrentSelection.currentMarket
    if (currentMarket == null) {
      // Falls back to the market stored in preferences.
      try {
        val preferences = CoreApplication.getDatabase()
        val marketJson =
            if ((preferences.getStringPref("CURRENT_MARKET_V7").length == 0)) {
              null
            } else {
              JsonConverterBuilder()
                  .create()
                  .fromJson<Market>(
                      preferences.getStringPref("CURRENT_MARKET_V7"),
                      Market::class.java,
                  )
                  .also { CurrentSelection.currentMarket = it }
            }
        currentMarket = marketJson
      } catch (err: Exception) {
        currentMarket = null
        CurrentSelection.currentMarket = currentMarket
      }
    }
    // Market.id is compared as a string with selectedMarket.id converted by toString.
    if (currentMarket != null && (currentMarket.id != selectedMarket.id.toString())) {
      controller.showDifferentMarketWarning(
          DeliveryType.DRIVETHRU,
          ConfirmMarketAction(controller, selectedMarket),
          MarketSelectionErrorAction(controller),
      )
    } else {
      controller.requestMarkets(selectedMarket.id)
    }
  }
}
