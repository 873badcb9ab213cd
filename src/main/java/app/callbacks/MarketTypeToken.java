/*
 * Subclass that captures the Market type for Gson's generic deserialization.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.Market;

public final class MarketTypeToken extends TypeToken<Market> {
}
