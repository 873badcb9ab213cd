/*
 * Validates a card-number field by the Luhn checksum, returning true only for text of 16 or more
 * characters, after stripMask, whose digit sum ends in 0.
 */
package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberLuhnValidator extends Lambda implements Function1 {
  public static final CardNumberLuhnValidator instance = new CardNumberLuhnValidator();
  
  @Override
  public Object invoke(Object p1) {
    EditText it = (EditText)p1;
    Intrinsics.checkNotNullParameter(it, "it");
    String str = DateUtils.stripMask(it.getText().toString());
    boolean empty = str.isEmpty();
    boolean valid = true;
    if (!empty && str.length() >= 16) {
      int length = str.length();
      int[] digits = new int[length];
      int next;
      for (int i = 0; i < str.length(); i = next) {
        next = i + 1;
        digits[i] = Integer.parseInt(str.substring(i, next));
      }
      // Luhn check: double every second digit from the right
      for (int i = length - 2; i >= 0; i -= 2) {
        int val = digits[i] * 2;
        if (val > 9) {
          // A doubled digit above 9 is reduced to its digit sum: 7 doubled is 14, and 14 % 10 + 1
          // gives 5.
          val = val % 10 + 1;
        }
        digits[i] = val;
      }
      int sum = 0;
      for (int i = 0; i < length; i++) {
        sum += digits[i];
      }
      // Example: for 4111111111111111, index 0 doubles to 8 and seven other doubled 1s give 14,
      // plus eight undoubled 1s, for a total of 30, which passes.
      if (sum % 10 != 0) {
        valid = false;
      }
    } else {
      valid = false;
    }
    return valid;
  }
  
  public CardNumberLuhnValidator() {
    super(1);
  }
}
