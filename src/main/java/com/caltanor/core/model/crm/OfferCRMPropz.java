/*
 * CRM offer as delivered by the server: parsed by Gson from a JSON array, then patched element by
 * element. Companion.parseList first maps the whole array to a list. It then walks that list and
 * the same JSONArray side by side by index, takes each element's product id from its properties
 * object, and builds both offer-product slots from the element's top-level price fields. OfferCRM
 * reads this class through its getters to build its display offers.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import com.caltanor.core.model.ProductDetailsPropz;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.callbacks2.GsonFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CRM offer model.
 */
@Keep
public final class OfferCRMPropz implements Serializable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final List<OfferCRMPropz> parseList(JSONArray jsonArray) throws JSONException {
            Gson gson = GsonFactory.createGson();
            // The anonymous TypeToken carries the list's element type, which Gson cannot recover
            // from a plain List at runtime.
            Type type = new TypeToken<List<? extends OfferCRMPropz>>() {}.getType();
            // An empty array yields an empty list, and the loop below then does nothing.
            List<OfferCRMPropz> offers = gson.fromJson(jsonArray.toString(), type);
            Iterator<OfferCRMPropz> iterator = offers.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                OfferCRMPropz offerCRMPropz = (OfferCRMPropz) iterator.next();
                // The index into the source array matches list order because Gson keeps array
                // order. getJSONObject throws JSONException if an element is not an object.
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                // Overwrites any productId Gson read with properties.PRODUCT_ID_INCLUSION. A
                // missing properties object or key throws JSONException out of parseList, so no
                // list is returned.
                offerCRMPropz.setProductId(jsonObject.getJSONObject("properties").getString("PRODUCT_ID_INCLUSION"));
                // Both slots get separate OfferProduct objects built from the same element, so
                // they start with equal prices and minimum quantity and with no id.
                offerCRMPropz.setOfferProduct1(new OfferProduct(jsonObject));
                offerCRMPropz.setOfferProduct2(new OfferProduct(jsonObject));
                index++;
            }
            return offers;
        }
    }

    @SerializedName("promotionId")
    private String id;
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("active")
    private boolean isActive;
    @SerializedName("urlImage1")
    private String image;
    @SerializedName("remainingRedeemQuantity")
    private int remainingRedeemQuantity;
    @SerializedName("details")
    private ProductDetailsPropz details;
    @SerializedName("offerProduct1")
    private OfferProduct offerProduct1;
    @SerializedName("offerProduct2")
    private OfferProduct offerProduct2;
    @SerializedName("properties")
    private PropertiesProduct properties;
    @SerializedName("endDate")
    private Date endDate;

    public final String getDescription() {
        return this.description;
    }

    public final ProductDetailsPropz getDetails() {
        return this.details;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final OfferProduct getOfferProduct1() {
        return this.offerProduct1;
    }

    public final OfferProduct getOfferProduct2() {
        return this.offerProduct2;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final PropertiesProduct getProperties() {
        return this.properties;
    }

    public final int getRemainingRedeemQuantity() {
        return this.remainingRedeemQuantity;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * True only when offerProduct2 exists and has a non-null id. OfferProduct's JSON constructor
     * never sets id, so the id can come only from setId or from Gson.
     */
    public final boolean isMarriedSale() {
        OfferProduct offerProduct2 = this.offerProduct2;
        return (offerProduct2 != null ? offerProduct2.getId() : null) != null;
    }

    public final void setDetails(ProductDetailsPropz productDetailsPropz) {
        this.details = productDetailsPropz;
    }

    public final void setOfferProduct1(OfferProduct offerProduct) {
        this.offerProduct1 = offerProduct;
    }

    public final void setOfferProduct2(OfferProduct offerProduct) {
        this.offerProduct2 = offerProduct;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProperties(PropertiesProduct propertiesProduct) {
        this.properties = propertiesProduct;
    }
}
