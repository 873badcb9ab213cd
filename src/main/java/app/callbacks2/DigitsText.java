package app.callbacks2;

import android.widget.EditText;

import app.util.Utils;

public final class DigitsText {
   /**
    * Returns only the digits of the field's current text.
    */
   public static String readDigits(EditText text) {
      return Utils.onlyDigits(text.getText().toString());
   }
}
