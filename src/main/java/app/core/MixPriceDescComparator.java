/*
 * Orders Mix objects by thumb product price, descending, by comparing the second argument's price
 * to the first's; missing thumb products compare as null.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import app.core2.MiscUtilsKt;

public final class MixPriceDescComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		Mix mix2 = (Mix)t2;
		Product thumb = mix2.getThumbProduct();
		Double price = thumb == null ? null : Double.valueOf(thumb.getPrice());
		Mix mix1 = (Mix)t1;
		Product thumb2 = mix1.getThumbProduct();
		return MiscUtilsKt.compareNullable(price, thumb2 != null ? Double.valueOf(thumb2.getPrice()) : null);
	}
}
