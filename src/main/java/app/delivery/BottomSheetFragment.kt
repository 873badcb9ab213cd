package app.delivery

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.model.DeliveryMethod
import app.ui.adapter.CheckoutAdapter
import app.ui.listeners.ClickDispatcher
import caltanor.fgl.com.saovicente.R

/**
 * Bottom sheet listing the delivery methods of a market; a tapped method goes to [onSelected]
 * together with this sheet, so the caller decides when to close it.
 */
class BottomSheetFragment(
    val deliveryMethods: List<DeliveryMethod> = emptyList(),
    val marketId: String = "",
    private val onSelected: Function2<DeliveryMethod, BottomSheetFragment, Unit>? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has neither the methods nor the caller's callback:
        // it closes, and the button that opened it opens it again.
        if (onSelected == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = layoutInflater.inflate(R.layout.delivery_methods_bottom_sheet, null, false)
        dialog.setContentView(view)
        dialog.setOnShowListener(DialogShowListener(this))

        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener(ClickDispatcher(this))

        val recyclerView = view.findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each row hands its method and this sheet back through the adapter's listener.
        val listener = ee.p<Any?, Any?, Unit> { method, sheet ->
            onSelected?.invoke(method as DeliveryMethod, sheet as BottomSheetFragment)
        }
        recyclerView.adapter = CheckoutAdapter(deliveryMethods, this, listener, marketId)

        return dialog
    }

    /** Closes the sheet. */
    fun D0() {
        dismiss()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
