/*
 * Adapts a single-product barcode lookup to showLoadedProducts: a null product becomes an empty
 * list, and the error message is passed through unchanged.
 */
package com.caltanor.core.activities

import com.caltanor.core.products.model.Product

/**
 * Shows the product found for a link's barcode, or closes the screen when none was found.
 */
class BarcodeProductLoadedCallback(val activity: ProductDetailActivity) : (Product?, String?) -> Unit {

    override fun invoke(product: Product?, errorMessage: String?) {
        showLoadedProducts(activity, listOfNotNull(product), errorMessage)
    }
}
