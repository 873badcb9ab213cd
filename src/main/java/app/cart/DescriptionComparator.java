/*
 * Compares its arguments as kotlin Pairs whose first value is a Product, and delegates the final
 * ordering to compareNullable.
 */
package app.cart;

import app.core2.MiscUtilsKt;

import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.Pair;

// Orders (product, quantity) pairs by product description; unreadable descriptions count as empty.
public final class DescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // These defaults stay when a cast or getDescription throws. getDescription may still
        // return null, and that null is passed on unchanged.
        String desc2 = "";
        Pair firstPair = (Pair) first;
        String desc1 = "";

        try {
            desc1 = ((Product) firstPair.getFirst()).getDescription();
        } catch (Exception e) {
        }

        Pair secondPair = (Pair) second;
        try {
            desc2 = ((Product) secondPair.getFirst()).getDescription();
        } catch (Exception e) {
        }

        return MiscUtilsKt.compareNullable(desc1, desc2);
    }

}
