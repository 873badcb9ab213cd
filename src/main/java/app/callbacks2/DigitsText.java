/*
 * Reads an EditText's current text and returns it passed through DateUtils.stripMask.
 */
package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;

public final class DigitsText {
   public static String readDigits(EditText text) {
      return DateUtils.stripMask(text.getText().toString());
   }
}
