/*
 * Subclass that captures the Brand type for Gson's generic deserialization.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.brand.Brand;

public final class BrandTypeToken extends TypeToken<Brand> {
}
