/*
 * Handles the amount field's editor action on the product detail screen. Only the done action is
 * consumed, and it ends editing before the screen redraws its cart state.
 */
package actions

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.caltanor.core.activities.ProductDetailActivity

/**
 * Closes the amount field when the keyboard's done action is pressed: the typed amount is already
 * in the cart through the text watcher, so this hides the keyboard, drops the focus and refreshes
 * the cart widgets. Other actions are left to the system.
 */
class AmountEditorActionListener(val activity: ProductDetailActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, so the field and the keyboard keep their default
        // behavior.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        // The cast is nullable, so a missing input service only skips hiding the keyboard.
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        activity.refreshCartState()
        // Returning true keeps the system from running its own done handling as well.
        return true
    }
}
