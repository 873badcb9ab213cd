/*
 * When a simplified market is picked, the saved neighborhood id is reset to 0. A non-cancelable
 * loading dialog is stored and shown, and the full market is fetched by id into a
 * MarketSelectCallback built with false and the activity.
 */
package app.callbacks2

import app.dialogs.DialogHolder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import app.callbacks.MarketApi
import kotlin.jvm.functions.Function2
import app.delivery.AppDialog
import kotlin.jvm.internal.Lambda

class MarketSelectionHandler(@JvmField val activity: AddressActivity) : Lambda<Unit>(2), Function2<Int, Any?, Unit> {

    override operator fun invoke(position: Int, item: Any?) {
        val market = item as SimplifiedMarket
        ClientAddresss.getInstance().neighborhoodId = 0
        val id = market.id
        DialogHolder.dialog = AppDialog(activity, null, 2)
        DialogHolder.dialog?.setCancelable(false)
        // The dialog stays in DialogHolder even when the activity is finishing; only show is
        // skipped.
        if(!activity.isFinishing)
            DialogHolder.dialog?.show()
        MarketApi.INSTANCE.fetchMarket(id, MarketSelectCallback(false, activity) as (Market?, String?) -> Unit)
    }

}
