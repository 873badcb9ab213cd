/*
 * Orders Mix objects by their thumb product's price, ascending; the price is boxed to a Double so
 * a mix without a thumb product compares as null.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import app.core2.MiscUtilsKt;

public final class MixPriceAscComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		Mix mix1 = (Mix)t1;
		Product thumb = mix1.getThumbProduct();
		Double price = thumb == null ? null : Double.valueOf(thumb.getPrice());
		Mix mix2 = (Mix)t2;
		Product thumb2 = mix2.getThumbProduct();
		return MiscUtilsKt.compareNullable(price, thumb2 != null ? Double.valueOf(thumb2.getPrice()) : null);
	}
}
