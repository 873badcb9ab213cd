/*
 * Casts the clicked item to Market and hands it to the activity's selectMarket; the position is
 * ignored, and a null or non-Market item throws.
 */
package app.callbacks2

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MarketDetailsHandler(@JvmField val activity: AddressActivity) : Lambda<Unit>(2), Function2<Int, Any?, Unit> {

    override operator fun invoke(position: Int, item: Any?) {
        val market = item as Market
        activity.selectMarket(market)
    }

}
