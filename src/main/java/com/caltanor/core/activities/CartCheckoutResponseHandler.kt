/*
 * Receives the five values of an order-creation answer on whatever thread delivers them. It then
 * posts a PaymentResultRunnable to the activity's main thread, carrying the status code, problems
 * and message along with the payment type this handler was built with.
 */
package com.caltanor.core.activities

import app.callbacks2.PaymentResultRunnable
import com.caltanor.core.model.CartCheckingProblem
import com.caltanor.core.model.PaymentType

/**
 * Answer of the order creation: status code, order number, order id, the cart problems and the
 * error message (null on success). It is handed to the screen thread, where PaymentResultRunnable
 * opens the next screen or shows the error.
 */
class CartCheckoutResponseHandler(
    val activity: OrderFinalizationActivity,
    val paymentType: PaymentType
) : (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit {

    override fun invoke(statusCode: Int?, orderNumber: String?, orderId: Int?, problems: List<CartCheckingProblem>?, message: String?) {
        activity.runOnUiThread(PaymentResultRunnable(message, paymentType, activity, statusCode, problems))
    }
}
