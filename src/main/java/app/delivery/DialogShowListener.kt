/*
 * Implements a dialog show callback shared by five bottom-sheet screens: each constructor stores
 * its screen in target along with a numeric type, and onShow dispatches on that type. Every branch
 * finds the Material design_bottom_sheet container in the shown BottomSheetDialog and sets its
 * height to a fraction of the second value from DimensionHelper.getScreenSize. It then puts the
 * sheet's behavior in state 3, the library's expanded state. The branches differ only in that
 * fraction and in the extra cancel rules for the privacy and recommended-products screens.
 */
package app.delivery

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.util.DimensionHelper

import caltanor.fgl.com.saovicente.R

/** Expands the bottom sheet of the dialog when it is shown; [type] is set by the constructor. */
class DialogShowListener : DialogInterface.OnShowListener {
  /**
   * Branch selector for onShow, fixed by the constructor: 0 banner, 1 generic bottom sheet, 2
   * recommended offer, 3 privacy policy, 4 recommended products.
   */
  val type: Int
  val target: Any

  constructor(target: RecommendedOfferDialog) {
    type = 2
    this.target = target
  }

  constructor(target: PrivacyPolicyDialog) {
    type = 3
    this.target = target
  }

  constructor(target: RecommendedProductsBottomSheet) {
    type = 4
    this.target = target
  }

  constructor(target: BannerBottomSheet) {
    type = 0
    this.target = target
  }

  constructor(target: BottomSheetFragment) {
    type = 1
    this.target = target
  }

  /**
   * di must be a BottomSheetDialog, or the cast throws ClassCastException. If design_bottom_sheet
   * is not found, the resize and expand steps are skipped without error.
   */
  override fun onShow(di: DialogInterface?) {
    when (type) {
      0 -> {
        val fragment = target as BannerBottomSheet
        val dialogInterface: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = dialogInterface.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
          val layoutParams: ViewGroup.LayoutParams? = bottomSheet.getLayoutParams()
          // Example: if the second screen value is 2000, the sheet height becomes (2000 *
          // 0.9).toInt() = 1800.
          val height =
            ((DimensionHelper.getScreenSize(fragment.requireActivity()).second as Number).toInt() * 0.9).toInt()
          if (layoutParams != null) {
            layoutParams.height = height
          }
          // Reassigning the params makes the view request a new layout, so the changed height
          // takes effect.
          bottomSheet.setLayoutParams(layoutParams)
          // State 3 expands the sheet so the whole resized container shows, not just its peek
          // height.
          bottomSheetBehavior.state = 3
        }
      }
      1 -> {
        val fragment = target as BottomSheetFragment
        var dialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          var behavior = BottomSheetBehavior.from(bottomSheet)
          val layoutParams: ViewGroup.LayoutParams? = bottomSheet.getLayoutParams()
          val height =
            ((DimensionHelper.getScreenSize(fragment.requireActivity()).second as Number).toInt() * 0.9).toInt()
          if (layoutParams != null) {
            layoutParams.height = height
          }
          bottomSheet.setLayoutParams(layoutParams)
          behavior.state = 3
        }
      }
      2 -> {
        val fragment = target as RecommendedOfferDialog
        val dialogInterface: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = dialogInterface.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
          val layoutParams: ViewGroup.LayoutParams? = bottomSheet.getLayoutParams()
          // Unlike the other branches, this one uses getActivity, so a detached fragment leaves
          // the height at 0 instead of throwing. With a second value of 2000, an attached fragment
          // gets 1000.
          var height = 0
          val activity = fragment.getActivity() as Activity?
          if (activity != null) {
            height = ((DimensionHelper.getScreenSize(activity).second as Number).toInt() * 0.5).toInt()
          }
          if (layoutParams != null) {
            layoutParams.height = height
          }
          bottomSheet.setLayoutParams(layoutParams)
          bottomSheetBehavior.state = 3
        }
      }
      3 -> {
        val fragment = target as PrivacyPolicyDialog
        var dialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          var behavior = BottomSheetBehavior.from(bottomSheet)
          val layoutParams: ViewGroup.LayoutParams? = bottomSheet.getLayoutParams()
          val height =
            ((DimensionHelper.getScreenSize(fragment.requireActivity()).second as Number).toInt() * 0.7).toInt()
          if (layoutParams != null) {
            layoutParams.height = height
          }
          bottomSheet.setLayoutParams(layoutParams)
          behavior.state = 3
        }
        // Both the fragment and its dialog are made non-cancelable, so the policy must be answered
        // through its buttons.
        fragment.isCancelable = false
        fragment.dialog?.setCancelable(false)
      }
      else -> {
        val fragment = target as RecommendedProductsBottomSheet
        var dialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          var behavior = BottomSheetBehavior.from(bottomSheet)
          val layoutParams: ViewGroup.LayoutParams? = bottomSheet.getLayoutParams()
          val height =
            ((DimensionHelper.getScreenSize(fragment.requireActivity()).second as Number).toInt() * 0.7).toInt()
          if (layoutParams != null) {
            layoutParams.height = height
          }
          bottomSheet.setLayoutParams(layoutParams)
          behavior.state = 3
        }
        // Outside taps no longer close this sheet; unlike type 3, cancelability itself is left
        // unchanged.
        fragment.dialog?.setCanceledOnTouchOutside(false)
      }
    }
  }
}
