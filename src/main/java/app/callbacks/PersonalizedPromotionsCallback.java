/*
 * Handles the personalized-promotion list. It keeps promotions whose properties name a non-empty
 * productIdInclusion, joins those values with commas, and fetches the SKUs, handing the full list
 * and the callback to OfferCRMListMapper. Items are cast to OfferCRMPropz, so the list must hold
 * that type. The callback never receives the incoming error text: an error or a non-null empty
 * list ends with null, and a null list or one without product ids ends with an empty list.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import collections.EmptyList;
import collections.IterableJoins;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PersonalizedPromotionsCallback extends Lambda implements Function2 {
    public final Function2<List<OfferCRM>, String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1) {
        List list = (List) o;
        if ((String) o1 == null) {
            // A null list also enters this branch; only a non-null empty list skips it.
            if (list == null || list.size() != 0) {
                String skuIds = "";
                ArrayList filtered;
                if (list == null) {
                    filtered = null;
                } else {
                    // Keep only promotions that name the products they include
                    filtered = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        OfferCRMPropz propz = (OfferCRMPropz) item;
                        PropertiesProduct properties = propz.getProperties();
                        boolean hasProducts;
                        if ((properties == null ? null : properties.getProductIdInclusion()) != null) {
                            PropertiesProduct properties1 = propz.getProperties();
                            // A productIdInclusion of exactly "" is treated the same as a missing
                            // one.
                            hasProducts = !Objects.equals(properties1 == null ? null : properties1.getProductIdInclusion(), "");
                        } else {
                            hasProducts = false;
                        }
                        if (hasProducts) {
                            filtered.add(item);
                        }
                    }
                }
                if (filtered != null) {
                    // For each kept promotion, the value produced by ProductIdInclusionMapper is
                    // joined with commas into one skuIds string.
                    skuIds = IterableJoins.joinToString(filtered, ",", null, null, 0, null, ProductIdInclusionMapper.INSTANCE, 30);
                }
                if (skuIds.length() > 0) {
                    // The whole unfiltered list is passed on, not just the promotions that have
                    // product ids.
                    CrmApiClient2.fetchSkus(CrmApiClient2.instance, skuIds, new OfferCRMListMapper(list, $callback));
                } else {
                    // An empty list is reported when there were promotions but none had product
                    // ids, or when the list was null.
                    $callback.invoke(EmptyList.INSTANCE, null);
                }
            } else {
                // A non-null empty list from the server yields null here rather than an empty
                // list.
                $callback.invoke(null, null);
            }
        } else {
            // The error text is dropped, so the callback sees only a null list and a null error.
            $callback.invoke(null, null);
        }
        return Unit.INSTANCE;
    }

    public PersonalizedPromotionsCallback(Function2<? super List<OfferCRM>, ? super String, Unit> callback) {
        super(2);
        this.$callback = (Function2) callback;
    }
}
