/*
 * Lays out a message, a numeric field prefilled from the current profile and a continue button.
 * The button strips every non-digit, judges the person type by the digit count alone, and either
 * flags the field or dismisses the dialog and reports. Cancelling the dialog reports nothing.
 */
package app.delivery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.util.px
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.UserProfile
import caltanor.fgl.com.saovicente.R

/**
 * Asks for the customer's CPF or CNPJ before a market that restricts its delivery methods by
 * document lists them. Eleven digits are a physical person, fourteen a juridical one; the digits
 * and the person type go to [onDocument].
 */
class DocumentRequiredDialog(
    context: Context,
    private val onDocument: Function2<String, PersonType, Any?>
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val padding = 16.px(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)

        val message = TextView(context)
        message.setText(R.string.document_required_message)
        layout.addView(message)

        val documentInput = EditText(context)
        documentInput.setHint(R.string.document_required_hint)
        documentInput.inputType = InputType.TYPE_CLASS_NUMBER
        // A document already on the profile is offered again.
        documentInput.setText(UserProfile.current.document)
        layout.addView(documentInput)

        val confirmButton = Button(context)
        confirmButton.setText(R.string.continue_label)
        confirmButton.setOnClickListener {
            // Punctuation is dropped first, so a typed 111.222.333-44 counts as 11 digits. Only
            // the count is checked.
            val digits = documentInput.text.toString().filter { it.isDigit() }
            val personType = when (digits.length) {
                11 -> PersonType.PHYSICAL
                14 -> PersonType.JURIDICAL
                else -> null
            }
            if (personType == null) {
                documentInput.error = context.getString(R.string.document_required_invalid)
            } else {
                // Dismissed before the callback, so whatever onDocument opens next appears with
                // this dialog already gone.
                dismiss()
                onDocument(digits, personType)
            }
        }
        layout.addView(confirmButton)

        setContentView(layout)
    }
}
