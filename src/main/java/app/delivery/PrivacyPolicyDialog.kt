/*
 * Shows the privacy policy text in a bottom sheet with accept and refuse buttons. onCreateDialog
 * inflates the layout, binds its four required views by hand, and installs DialogShowListener for
 * sizing and cancel rules. It then wires the buttons and the scroll listener with this fragment as
 * their target. The text and the optional onAccept callback come from the constructor.
 */
package app.delivery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import caltanor.fgl.com.saovicente.databinding.PrivacyPolicyDialogBinding
import androidx.viewbinding.ViewBindings

import caltanor.fgl.com.saovicente.R

class PrivacyPolicyDialog(
  val activityContext: Context,
  val policyText: String?,
  @JvmField val onAccept: (() -> Unit)?
) : BottomSheetDialogFragment() {

  /**
   * Assigned only in onCreateDialog after all four views are found; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: PrivacyPolicyDialogBinding

  companion object {
    /**
     * Click mode for the refuse button (dismiss only); the accept button uses 1.
     */
    const val DEFAULT_STATE = 0
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    val view: View = layoutInflater.inflate(R.layout.privacy_policy_dialog, null, false)

    // Id of the view looked up last, reported when it is missing.
    var missingId = R.id.acceptButton
    // Each lookup runs only if the previous one succeeded, and missingId is advanced before each
    // one, so the exception names the first absent view.
    val acceptButton = ViewBindings.findChildViewById(view, R.id.acceptButton) as Button?
    if (acceptButton != null) {
      missingId = R.id.privacyPolicyTextView
      val privacyPolicyTextView =
        ViewBindings.findChildViewById(view, R.id.privacyPolicyTextView) as TextView?
      if (privacyPolicyTextView != null) {
        missingId = R.id.refuseButton
        val refuseButton = ViewBindings.findChildViewById(view, R.id.refuseButton) as Button?
        if (refuseButton != null) {
          missingId = R.id.scrollView
          val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView?
          if (scrollView != null) {
            binding = PrivacyPolicyDialogBinding(
              view as LinearLayout,
              acceptButton,
              privacyPolicyTextView,
              refuseButton,
              scrollView
            )
            dialog.setContentView(binding.root)

            // Type 3 of DialogShowListener sizes the sheet to 0.7 of the screen value when shown
            // and makes the fragment non-cancelable.
            dialog.setOnShowListener(DialogShowListener(this))

            val parent: View = binding.root.parent as View
            BottomSheetBehavior.from(parent)

            (binding.acceptButton as Button).setOnClickListener(ActionClickListener(this, 1))

            (binding.privacyPolicyTextView as TextView).setText(policyText)
            (binding.refuseButton as Button).setOnClickListener(ActionClickListener(this, DEFAULT_STATE))

            (binding.scrollView as ScrollView).getViewTreeObserver().addOnScrollChangedListener(ScrollChangeListener(this))
            // Reached only when every view exists; otherwise control falls through to the throw
            // below.
            return dialog
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    // Fails fast with the resource name of the missing view instead of returning a half-built
    // dialog.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }
}
