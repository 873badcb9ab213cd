package app.ui.listeners

import com.google.android.material.textfield.TextInputLayout

/** One input of a form; a tap on it, through ClickDispatcher, clears the error it shows. */
class FormFieldHolder(@JvmField val textInput: TextInputLayout)
