/*
 * Receives the mixes loaded for a product and flattens their products into one list for
 * ProductDetailActivity. Null mixes count as an empty list, which is treated as not found.
 * showLoadedProducts always dismisses the shared loading dialog first. On an error or an empty
 * result it toasts and closes the activity; otherwise it replaces the activity's products and runs
 * its pager, tabs and drag setup in that order.
 */
package com.caltanor.core.activities

import android.widget.Toast
import app.callbacks.ToastHolder
import app.dialogs.DialogHolder
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product

/**
 * Shows the products loaded for a link's "produto" id. On an error, or when nothing came back,
 * the error is toasted and the screen closes, since there is nothing to show.
 */
class ProductLoadedCallback(val activity: ProductDetailActivity) : (List<Mix>?, String?) -> Unit {

    override fun invoke(mixes: List<Mix>?, errorMessage: String?) {
        // For example, two mixes holding 2 and 3 products give one list of 5, kept in mix order.
        showLoadedProducts(activity, mixes?.flatMap { it.products } ?: listOf(), errorMessage)
    }
}

internal fun showLoadedProducts(activity: ProductDetailActivity, products: List<Product>, errorMessage: String?) {
    val dialog = DialogHolder.dialog
    if (dialog != null && dialog.isShowing) {
        dialog.dismiss()
    }
    // When both apply, the error message takes precedence over the not-found text.
    if (errorMessage != null || products.isEmpty()) {
        ToastHolder.toast?.cancel()
        val toast = Toast.makeText(
            activity,
            if (errorMessage != null) "Ocorreram erros ao carregar o produto ($errorMessage)" else "Produto não encontrado.",
            Toast.LENGTH_LONG
        )
        ToastHolder.toast = toast
        toast.show()
        activity.finish()
        return
    }
    // The list is cleared before addAll so a second load replaces the products instead of
    // appending to them. The setup calls run only after the products are in place.
    activity.products.clear()
    activity.products.addAll(products)
    activity.setupPager()
    activity.setupTabsAndGrid()
    activity.setupDragListener()
}
