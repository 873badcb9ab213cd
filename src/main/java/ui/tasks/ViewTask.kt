/*
 * Bundles many small UI jobs into one Runnable: each public constructor stores its target with a
 * fixed promote code, and run() casts the target back to that type and performs the matching job.
 * The jobs hide loading views, focus a view, refresh cart and checkout totals and lists, scroll a
 * chat to its end, advance a banner carousel and prepare an address dialog's CEP field. Because
 * the primary constructor is private, promote and the target's type always agree for tasks built
 * through the public constructors. Case 11 is the only job that reposts itself, through a
 * main-looper Handler, forming a timed loop.
 */
package ui.tasks

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.actions.ActionRunnable
import app.cart.Cart
import app.core2.TutorialOneViewHolder
import app.delivery.AddressBottomSheetDialog
import formatting.PriceFormatter
import app.runnables.ActionHolder
import app.sections.SectionedProductsFragment
import app.util.MaskTextWatcher
import app.ui.listeners.CartSummaryFragment
import app.util.DimensionHelper
import com.caltanor.core.activities.BarScannerActivity
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.chat.activities.ChatActivity
import com.caltanor.core.singletons.ClientAddresss
import kotlin.math.max
import caltanor.fgl.com.saovicente.R

// Runs one of several UI actions on its target, selected by promote.
class ViewTask private constructor(val promote: Int, val target: Any?) :
    Runnable {
    /**
     * Dispatches on promote, and each branch casts target without a check, so a mismatch throws
     * ClassCastException. Codes 0 to 11 have their own branches, while 12 from the dialog
     * constructor, and any other value, falls through to else.
     */
    override fun run() {
        when (promote) {
            0 -> {
                val fragment = this.target as LoadingFragment
                // Clears the progress start time and hides both the progress and message views.
                fragment.progressStartTime = 0L
                fragment.progressView.visibility = View.GONE
                fragment.messageView.visibility = View.GONE
            }

            1 -> {
                val owner = this.target as com.firebase.ui.auth.ui.email.c_2
                owner.e.r0.visibility = View.VISIBLE
            }

            2 -> {
                val view = this.target as View
                view.requestFocus()
            }

            3 -> {
                val fragment = this.target as CartSummaryFragment
                fragment.refreshCart()
            }

            4 -> {
                val holder = this.target as ActionHolder
                // Wraps the holder itself in an ActionRunnable and hands it to the holder's own
                // dispatcher.
                holder.dispatcher.dispatch(ActionRunnable(holder))
            }

            5 -> {
                val task = this.target as com.google.firebase.installations.a
                task.b(false)
            }

            6 -> {
                val holder = this.target as TutorialOneViewHolder
                holder.reset()
            }

            7 -> {
                val main = this.target as BarScannerActivity
                val scannerView = main.scannerView
                scannerView.setResultHandler(main)
                // resultHandler is set before the preview resumes so results from the scanner
                // reach the activity; nothing resumes while the preview is absent.
                scannerView.resumeCameraPreview(main)
            }

            8 -> {
                val activity = this.target as CartActivity
                val cart = Cart.getInstance()
                // A distinct count of 0 shows the empty-cart layout (0 is View.VISIBLE); otherwise
                // it is hidden with 8 (View.GONE).
                if (cart.getDistinctCount() == 0) {
                    val emptyLayout = (activity.binding.emptyCartLayout as RelativeLayout)
                    emptyLayout.visibility = 0
                } else {
                    val emptyLayout = (activity.binding.emptyCartLayout as RelativeLayout)
                    emptyLayout.visibility = 8
                }
                val totalButton = (activity.binding.totalButton as Button)
                // The button's text and its accessibility description both use the same formatted
                // cart total, read again from Cart each time.
                totalButton.text = PriceFormatter.format(
                    Cart.getInstance().getTotalPrice(),
                )
                val describedTotalButton = (activity.binding.totalButton as Button)
                describedTotalButton.contentDescription = activity.resources.getString(
                    R.string.acessibilidadeCarrinhoTotal,
                    PriceFormatter.format(Cart.getInstance().getTotalPrice()),
                )
                val adapter = (activity.binding.recyclerView as RecyclerView).adapter
                // notifyDataSetChanged rebinds every row; a null adapter means there is no list to
                // refresh.
                if (adapter != null) adapter.notifyDataSetChanged()
            }

            9 -> {
                val editingOrderCheckoutActivity =
                    this.target as OrderEditingCheckoutActivity

                val editingOrder = Cart.editingOrder
                // With no order being edited, the totals are left untouched and only the list
                // refreshes.
                if (editingOrder != null) {
                    val totalPrice = Cart.getInstance().getTotalPrice()
                    val deliveryTax = editingOrder.deliveryTax
                    // Example: cart 100, delivery 10, service 2, bags 1 and discounts 5 give 100 +
                    // 10 + 2 + 1 - 5 = 108.
                    val total = totalPrice + deliveryTax + editingOrder.serviceTax + editingOrder.customBagValueTotal - editingOrder.totalDiscounts
                    val orderTotalView = (editingOrderCheckoutActivity.binding.orderTotalText as TextView)
                    // orderTotalText shows the order's stored totalPrice, while totalText shows
                    // the total recomputed from the current cart, so the two can differ.
                    orderTotalView.text = PriceFormatter.format(
                        editingOrder.totalPrice,
                    )
                    val totalView = (editingOrderCheckoutActivity.binding.totalText as TextView)
                    totalView.text = PriceFormatter.format(total)
                    val describedTotalView = (editingOrderCheckoutActivity.binding.totalText as TextView)
                    describedTotalView.contentDescription = editingOrderCheckoutActivity.getString(
                        R.string.acessibilidadeCarrinhoTotal,
                        PriceFormatter.format(total),
                    )
                }
                val adapter = (editingOrderCheckoutActivity.binding.recyclerView as RecyclerView).adapter
                if (adapter != null) adapter.notifyDataSetChanged()
            }

            10 -> {
                val activity = this.target as ChatActivity

                val recyclerView = (activity.binding.recyclerView as RecyclerView)
                var count = 0
                val adapter = recyclerView.adapter
                // A missing adapter leaves count at 0. max keeps the position at 0 for an empty
                // list instead of -1; otherwise the position is the last item, so 5 items scroll
                // to 4.
                if (adapter != null) count = adapter.itemCount
                (activity.binding.recyclerView as RecyclerView).scrollToPosition(max(0, count - 1))
            }

            11 -> {
                val fragment = this.target as SectionedProductsFragment
                // A fragment gone with its screen ends the carousel.
                if (!fragment.isAdded) return
                val adapter = (fragment.binding.bannersViewPager as ViewPager2).adapter
                // currentPage resets to 0 only when it equals itemCount; otherwise it grows by 1.
                // With 3 items it runs 1, 2, 3, 0, 1, and with no adapter it never resets.
                if (adapter == null) {
                    fragment.currentPage = fragment.currentPage + 1
                } else if (adapter.itemCount != fragment.currentPage) {
                    fragment.currentPage = fragment.currentPage + 1
                } else {
                    fragment.currentPage = 0
                }
                (fragment.binding.bannersViewPager as ViewPager2).setCurrentItem(fragment.currentPage, true)
                // Reposts itself every 5000 ms on the main looper while the fragment is added.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed(
                    ViewTask(fragment),
                    5000L,
                )
            }

            else -> {
                val dialog = this.target as AddressBottomSheetDialog

                // Pulls the button row upward by setting its top margin to -220 dp, converted to
                // pixels through the dialog's activity context.
                val layoutParams = (dialog.binding.buttonsLinearLayout as LinearLayout).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    DimensionHelper.dpToPx(
                        -220,
                        dialog.activityContext,
                    )
                val cepField = (dialog.binding.editTextCEP as EditText)
                val editText = dialog.binding.editTextCEP as EditText
                // Each run adds another MaskTextWatcher with the CEP mask, and the watcher is
                // given the same field as its target.
                cepField.addTextChangedListener(
                    MaskTextWatcher(
                        "[00000]-[000]",
                        editText,
                    ),
                )
                val cepInput = (dialog.binding.editTextCEP as EditText)
                var cep: String? =
                    ClientAddresss.getInstance().cep
                // A null stored CEP is shown as an empty field; the field is filled before the
                // find-markets button is enabled.
                if (cep == null) {
                    cep = ""
                }
                cepInput.setText(cep)
                (dialog.binding.findMarketsButton as Button).isEnabled = true
            }
        }
    }

    /**
     * Each public constructor fixes the promote code for its target type. The codes do not follow
     * declaration order, and the dialog gets 12, which run() handles in its else branch.
     */
    constructor(view: View) : this(2, view)

    constructor(fragment: CartSummaryFragment) : this(3, fragment)

    constructor(owner: com.firebase.ui.auth.ui.email.c_2) : this(1, owner)

    constructor(task: com.google.firebase.installations.a) : this(5, task)

    constructor(activity: BarScannerActivity) : this(7, activity)

    constructor(activity: CartActivity) : this(8, activity)

    constructor(activity: OrderEditingCheckoutActivity) : this(9, activity)

    constructor(activity: ChatActivity) : this(10, activity)

    constructor(holder: ActionHolder) : this(4, holder)

    constructor(dialog: AddressBottomSheetDialog) : this(12, dialog)

    constructor(holder: TutorialOneViewHolder) : this(6, holder)

    constructor(fragment: LoadingFragment) : this(0, fragment)

    constructor(fragment: SectionedProductsFragment) : this(11, fragment)
}
