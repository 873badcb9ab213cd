/*
 * Routes clicks from many screens through one View.OnClickListener. Each public constructor stores
 * its target together with a fixed numeric kind, and onClick switches on that kind, casts the
 * target back to the matching type and runs one action. The actions are clearing a form error,
 * copying a coupon code, opening product detail, showing an image dialog, opening an address
 * sheet, or closing a dialog. Because the primary constructor is private, kind and target type can
 * only be paired through these overloads, so each cast in onClick matches what was stored.
 */
package app.ui.listeners

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.crm.OfferCRM
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Product

import app.delivery.AddressBottomSheetDialog
import app.delivery.AppDialog
import app.delivery.BottomSheetFragment
import app.delivery.ConfirmDialog
import app.delivery.OperatingTimeDialog

import app.core2.ConfigStore

import app.ui.adapter.CouponViewHolder
import app.ui.adapter.PlaceholderViewHolder

import callbacks.ExitListener

import caltanor.fgl.com.saovicente.databinding.ProductZoomImageViewpagerItemBinding

/**
 * Shared click listener; the constructor used decides which action [kind] selects.
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Kind codes run 0 to 10 in constructor order, and onClick relies on exactly this mapping, so
     * changing a number here means changing its branch too.
     */
    constructor(target: FormFieldHolder) : this(0, target)

    constructor(target: CouponViewHolder) : this(1, target)

    constructor(target: Product) : this(2, target)

    constructor(target: OfferCRM) : this(3, target)

    constructor(target: PlaceholderViewHolder) : this(4, target)

    constructor(target: ProductsActivity) : this(5, target)

    constructor(target: AppDialog) : this(6, target)

    constructor(target: BottomSheetFragment) : this(7, target)

    constructor(target: OperatingTimeDialog) : this(8, target)

    constructor(target: ConfirmDialog) : this(9, target)

    constructor(target: Dialog) : this(10, target)

    override fun onClick(v: View) {
        when (kind) {
            // Clearing the error removes the message the input field shows, so the tap acts as a
            // reset for validation feedback.
            0 -> (target as FormFieldHolder).textInput.error = null
            1 -> {
                val holder = target as CouponViewHolder
                (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(/* label = */
                        "TextView", /* text = */
                        holder.codeTextView.text
                    )
                )
                Toast.makeText(v.context, "Copiado para área de transferência!", Toast.LENGTH_SHORT)
                    .show()
            }
            2 -> {
                val product = target as Product
                val intent = Intent(v.context, ProductDetailActivity::class.java)
                // The non-null assertion throws if ConfigStore has no config loaded yet, and the
                // market id is passed as a string extra.
                intent.putExtra("deeplink_market_id", ConfigStore.getInstance().config!!.marketId.toString())
                intent.putExtra(
                    "deeplink_barcode",
                    product.barcode
                )
                v.context.startActivity(intent)
            }
            3 -> {
                val offer = target as OfferCRM
                // Builds the same detail intent as the product branch; only the barcode source
                // differs, so both branches must change together.
                val intent = Intent(v.context, ProductDetailActivity::class.java)
                intent.putExtra("deeplink_market_id", ConfigStore.getInstance().config!!.marketId.toString())
                intent.putExtra(
                    "deeplink_barcode",
                    offer.barcode
                )
                v.context.startActivity(intent)
            }
            4 -> {
                val holder = target as PlaceholderViewHolder
                val builder = AlertDialog.Builder(v.context)

                // Inflated with a null parent and no attach, because the AlertDialog supplies the
                // container once the view is passed to setView.
                val rowBinding = ProductZoomImageViewpagerItemBinding.inflate(
                    LayoutInflater.from(v.context),
                    null,
                    false
                )
                val layout = rowBinding.root

                with(rowBinding.zoomImageView) {
                    // The shown image is the close button's drawable, and the cast throws if that
                    // binding view is not an ImageView.
                    setImageDrawable((holder.binding.closeButton as ImageView).drawable)
                    // Caps zooming at twice the image's base scale.
                    maximumScale = 2f
                }
                builder.setView(layout)

                val dialog = builder.create()
                dialog.show()
            }
            5 -> {
                val activity = target as ProductsActivity
                // Skips showing the sheet while the activity is finishing, since a dialog cannot
                // attach to a window that is going away.
                if (!activity.isFinishing) {
                    val bottomSheetDialog = AddressBottomSheetDialog(activity, false, ExitListener(activity))
                    bottomSheetDialog.show()
                }
            }
            6 -> {
                val dialog = target as AppDialog
                // The cast assumes the dialog's data is an AppNotice; when it asks to close the
                // app, the whole task is finished and removed instead of just dismissing.
                if ((dialog.data as AppNotice).shouldCloseApp) {
                    (dialog.activityContext as Activity).finishAndRemoveTask()
                } else {
                    dialog.dismiss()
                }
            }
            7 -> {
                val fragment = target as BottomSheetFragment
                fragment.D0()
            }
            8 -> {
                val dialog = target as OperatingTimeDialog
                // With a null onSelected the safe call skips its argument, so selectedTime is only
                // asserted non-null when a callback exists.
                dialog.onSelected?.invoke(dialog.selectedTime!!)
                dialog.dismiss()
            }
            9 -> {
                val dialog = target as ConfirmDialog
                dialog.dismiss()
            }
            else -> {
                val dialog = target as Dialog
                // Reached only through the Dialog constructor; cancel runs only while showing and,
                // unlike dismiss, also triggers any cancel listener.
                if (dialog.isShowing) dialog.cancel()
            }
        }
    }
}
