/*
 * Orders banners by position through MiscUtilsKt.compareNullable; both arguments are cast to
 * Banner, so other element types fail.
 */
package app.sections;

import com.caltanor.core.orders.model.Banner;

import app.core2.MiscUtilsKt;

import java.util.Comparator;

public final class BannerPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return MiscUtilsKt.compareNullable(((Banner) t).getPosition(), ((Banner) t2).getPosition());
    }
}
