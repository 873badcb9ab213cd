/*
 * Lists orders as cards, one per element of orders. onCreateViewHolder inflates the item layout
 * and passes each required child id, with the view, to i.k.j in a fixed order. A null result for
 * any of them throws a NullPointerException naming that id's resource. Otherwise it builds the
 * binding and an OrderViewHolder that carries the three callbacks and showChatButton.
 * onBindViewHolder fills the texts and attaches OrderClickListener instances made from the holder,
 * the order and a code: 0 for rate, 1 for the card and 2 for chat. The rate and chat buttons are
 * shown only when their conditions hold.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.orders.model.Order
import formatting.PriceFormatter
import caltanor.fgl.com.saovicente.R
import caltanor.fgl.com.saovicente.databinding.OrderInfoRecyclerviewItemBinding
import java.util.Locale

class OrderAdapter(
    val orders: List<Order>,
    val onOrderClick: ((Order?) -> Unit)?,
    val onChatClick: ((Order?) -> Unit)?,
    val onRateClick: ((Order?) -> Unit)?,
    val showChatButton: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_info_recyclerview_item, parent, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.addressTextView
        val addressTextView = i.k.j(view, R.id.addressTextView) as TextView?
        if (addressTextView != null) {
            missingId = R.id.cardView
            val cardView = i.k.j(view, R.id.cardView) as CardView?
            if (cardView != null) {
                missingId = R.id.chatButton
                val chatButton = i.k.j(view, R.id.chatButton) as ImageButton?
                if (chatButton != null) {
                    missingId = R.id.deliveryDateTimeTextView
                    val deliveryDateTimeTextView = i.k.j(view, R.id.deliveryDateTimeTextView) as TextView?
                    if (deliveryDateTimeTextView != null) {
                        missingId = R.id.deliveryMonthTimeTextView
                        val deliveryMonthTimeTextView = i.k.j(view, R.id.deliveryMonthTimeTextView) as TextView?
                        if (deliveryMonthTimeTextView != null) {
                            missingId = R.id.orderNumberTextView
                            val orderNumberTextView = i.k.j(view, R.id.orderNumberTextView) as TextView?
                            if (orderNumberTextView != null) {
                                missingId = R.id.rateOrderButton
                                val rateOrderButton = i.k.j(view, R.id.rateOrderButton) as ImageButton?
                                if (rateOrderButton != null) {
                                    missingId = R.id.statusTextView
                                    val statusTextView = i.k.j(view, R.id.statusTextView) as TextView?
                                    if (statusTextView != null) {
                                        missingId = R.id.totalPriceTextView
                                        val totalPriceTextView = i.k.j(view, R.id.totalPriceTextView) as TextView?
                                        if (totalPriceTextView != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's root has to be one, or a ClassCastException
                                            // follows.
                                            val binding = OrderInfoRecyclerviewItemBinding(
                                                view as ConstraintLayout, addressTextView, cardView, chatButton,
                                                deliveryDateTimeTextView, deliveryMonthTimeTextView, orderNumberTextView,
                                                rateOrderButton, statusTextView, totalPriceTextView
                                            )
                                            return OrderViewHolder(binding, onOrderClick, onChatClick, onRateClick, showChatButton)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name in package:type/entry form, which makes the
        // exception message point at the exact id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val orderViewHolder = viewHolder as OrderViewHolder
        // The index reads orders directly, so it must stay below getItemCount.
        val order = orders[index]
        val binding = orderViewHolder.binding
        (binding.orderNumberTextView as TextView).text = "Pedido Nº ${order.number}"
        (binding.addressTextView as TextView).text = if (order.isDrivethru) "Retirada em loja" else order.address
        (binding.totalPriceTextView as TextView).text = PriceFormatter.formatPrice(order.totalPrice)
        (binding.deliveryDateTimeTextView as TextView).text = order.deliveryDateTimeRangeString
        // The month and time range is upper-cased with the device's default locale, so the result
        // follows the user's language rules.
        val locale = Locale.getDefault()
        (binding.deliveryMonthTimeTextView as TextView).text = order.deliveryMonthTimeRangeString.uppercase(locale)
        (binding.statusTextView as TextView).text = order.status.displayName
        (binding.statusTextView as TextView).setTextColor(Color.parseColor(order.status.color))
        // Rating needs both flags to be true. Otherwise the button is hidden, and any listener set
        // on a reused view stays attached but cannot be reached.
        if (order.canRate && order.hasNotExpiratedRate) {
            (binding.rateOrderButton as ImageButton).visibility = View.VISIBLE
            (binding.rateOrderButton as ImageButton).setOnClickListener(OrderClickListener(orderViewHolder, order, 0))
        } else {
            (binding.rateOrderButton as ImageButton).visibility = View.GONE
        }
        (binding.cardView as CardView).setOnClickListener(OrderClickListener(orderViewHolder, order, 1))
        // Chat depends on the holder's isEnabled as well as on the order's canChat.
        if (orderViewHolder.isEnabled && order.canChat) {
            (binding.chatButton as ImageButton).visibility = View.VISIBLE
            (binding.chatButton as ImageButton).setOnClickListener(OrderClickListener(orderViewHolder, order, 2))
        } else {
            (binding.chatButton as ImageButton).visibility = View.GONE
        }
    }

    /**
     * An empty orders list shows no rows.
     */
    override fun getItemCount() = orders.size
}
