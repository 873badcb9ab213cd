/*
 * Compares Mix objects by their thumb product's description, first against second, for ascending
 * order; a missing thumb product gives a null description, which compareNullable handles.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import app.core2.MiscUtilsKt;

public final class MixDescriptionAscComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		Mix mix1 = (Mix)t1;
		Product thumb = mix1.getThumbProduct();
		String description = thumb == null ? null : thumb.getDescription();
		Mix mix2 = (Mix)t2;
		Product thumb2 = mix2.getThumbProduct();
		return MiscUtilsKt.compareNullable(description, thumb2 != null ? thumb2.getDescription() : null);
	}
}
