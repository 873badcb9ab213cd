/*
 * Compares Mix objects by thumb product description with the second argument first, which reverses
 * the ascending order; a missing thumb product yields null for compareNullable.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import app.core2.MiscUtilsKt;

public final class MixDescriptionDescComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		Mix mix2 = (Mix)t2;
		Product thumb = mix2.getThumbProduct();
		String description = thumb == null ? null : thumb.getDescription();
		Mix mix1 = (Mix)t1;
		Product thumb2 = mix1.getThumbProduct();
		return MiscUtilsKt.compareNullable(description, thumb2 != null ? thumb2.getDescription() : null);
	}
}
