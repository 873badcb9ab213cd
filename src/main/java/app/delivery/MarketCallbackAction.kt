/*
 * Click callback that ignores the position, casts the item to Market and starts the dialog's
 * delivery flow.
 */
package app.delivery

import com.caltanor.core.model.Market

class MarketCallbackAction(val controller: AddressBottomSheetDialog) :
    Function2<Int, Any?, Unit> {
  override fun invoke(position: Int, item: Any?) {
    val marketById = item as Market
    controller.startDeliveryFlow(marketById)
  }
}
