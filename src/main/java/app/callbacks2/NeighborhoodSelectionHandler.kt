/*
 * Stores the picked neighborhood's name and id in the ClientAddresss singleton and saves it.
 * Markets are then searched with the singleton's stored CEP and that neighborhood id.
 */
package app.callbacks2

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class NeighborhoodSelectionHandler(@JvmField val activity: AddressActivity) : Lambda<Unit>(2), Function2<Int, Any?, Unit> {

    override operator fun invoke(position: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        ClientAddresss.getInstance().neighborhood = neighborhood.nome
        ClientAddresss.getInstance().neighborhoodId = neighborhood.id
        // Saving comes before the search, so the stored address already holds the new neighborhood
        // when the activity queries.
        ClientAddresss.getInstance().save()
        val neighborhoodId = neighborhood.id
        val neighborhoodCode = ClientAddresss.getInstance().cep
        activity.searchMarketsByCep(neighborhoodCode, neighborhoodId)
    }

}
