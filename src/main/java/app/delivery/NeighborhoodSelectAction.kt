/*
 * Handles a tap on a neighborhood by storing its name and id in the ClientAddresss singleton,
 * saving it, and asking the dialog for nearby markets for the stored CEP and that id.
 */
package app.delivery

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectAction(
  val controller: AddressBottomSheetDialog
) : Function2<Int, Any?, Unit> {
  override fun invoke(position: Int, item: Any?) {
    val selectedNeighborhood = item as Neighborhood
    ClientAddresss.getInstance().neighborhood = selectedNeighborhood.nome
    ClientAddresss.getInstance().neighborhoodId = selectedNeighborhood.id
    ClientAddresss.getInstance().save()
    controller.findMarketsNearby(
      ClientAddresss.getInstance().cep,
      selectedNeighborhood.id
    )
  }
}
