/*
 * Static helpers with no shared state. They build single-entry maps, format a decimal, write long
 * text to the Android log in chunks, close a resource while keeping a primary exception, order
 * nullable comparables, read the pt-BR currency symbol and size a hash map. The private rethrow
 * lets closeQuietly pass on any Throwable without wrapping it.
 */
package app.core2;

import android.util.Log;

import checks.NullChecks;
import common.ValuePair;
import errors.ExceptionSupport;
import strings.StringUtils;
import strings.StringUtils2;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

public class MiscUtilsKt {
   public static final <K, V> Map<K, V> toSingletonMap(kotlin.Pair<? extends K, ? extends V> pair) {
      NullChecks.checkParameter(pair, "pair");
      // Collections.singletonMap returns an immutable one-entry map, and a null first or second
      // value is kept as it is.
      Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
      NullChecks.checkExpression(map, "java.util.Collections.si…(pair.first, pair.second)");
      return map;
   }

   public static final String formatDecimal(double value, int decimals) {
      int whole = (int)value;
      // Only values with a fractional part take the formatting path. For example, 2.50 with
      // decimals 2 formats to "2.50", and parseDouble plus valueOf trims it to "2.5" before
      // StringUtils.replace gets "." and "," as arguments. A value of 3.0 returns "3".
      if (Math.abs(value - whole) > 0.0D) {
         String pattern = "%." + decimals + 'f';
         Object[] args = new Object[1];
         args[0] = value;
         String formatted = String.format(Locale.ENGLISH, pattern, Arrays.copyOf(args, 1));
         NullChecks.checkExpression(formatted, "java.lang.String.format(locale, this, *args)");
         String normalized = String.valueOf(Double.parseDouble(formatted));
         return StringUtils.replace(normalized, ".", ",", false, 4);
      } else {
         return String.valueOf(whole);
      }
   }

   public static final void logLongMessage(int priority, String message, Throwable error) {
      // 5 is Log.WARN, and every other priority is lowered to 3, which is Log.DEBUG.
      if (priority == 5) {
         priority = 5;
      } else {
         priority = 3;
      }

      String text = message;
      if (error != null) {
         StringBuilder builder = new StringBuilder();
         builder.append(message);
         builder.append('\n');
         builder.append(Log.getStackTraceString(error));
         text = builder.toString();
      }

      // Message must be non-null when error is null. An empty message with no error logs nothing.
      int length = text.length();
      int start = 0;

      // Logs line by line, splitting lines longer than 4000 characters
      while(start < length) {
         // Each outer pass takes one line, up to the next '\n' or the end of the text, and the
         // inner loop prints it in pieces of at most 4000 chars. For example, a 9000-char line
         // prints 0–4000, 4000–8000 and 8000–9000.
         int lineEnd = StringUtils2.indexOf(text, '\n', start, false, 4);
         int end;
         if (lineEnd != -1) {
            end = lineEnd;
         } else {
            end = length;
         }

         lineEnd = end;

         while(true) {
            end = Math.min(lineEnd, start + 4000);
            Log.println(priority, "OkHttp", text.substring(start, end));
            int printedEnd = end;
            if (end >= lineEnd) {
               // The +1 steps over the newline, so it is never printed.
               start = printedEnd + 1;
               break;
            }

            start = end;
         }
      }

   }

   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            // A null closeable does nothing. With no cause, a failure from close() propagates
            // through rethrow. With a cause, the failure is passed to
            // ExceptionSupport.addSuppressed along with cause and is not thrown.
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  ExceptionSupport.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final <T extends Comparable<?>> int compareNullable(T left, T right) {
      // The same reference, including both null, counts as equal, and null orders before any
      // non-null value.
      if ((T)left == right) {
         return 0;
      } else if (left == null) {
         return -1;
      } else if (right == null) {
         return 1;
      } else {
         Comparable comparable = left;
         return comparable.compareTo(right);
      }
   }

   public static final String currencySymbol() {
      Currency currency = Currency.getInstance(new Locale("pt", "BR"));
      String result = currency.getSymbol();
      NullChecks.checkExpression(result, "getInstance(Locale(\"pt\", \"BR\")).symbol");
      String str = StringUtils.replace(result, "\\w", "", false, 4);
      return str;
   }

   public static final int growCapacity(int capacity) {
      // Negative input is returned unchanged. Otherwise the result lets capacity entries stay
      // under a 0.75 load factor: 12 becomes 12/0.75+1 = 17, values below 3 just gain one, and
      // from 2^30 up the result is Integer.MAX_VALUE.
      if (capacity >= 0) {
         if (capacity < 3) {
            capacity += 1;
         } else if (capacity < 1073741824) {
            capacity = (int)(capacity / 0.75F + 1.0F);
         } else {
            capacity = Integer.MAX_VALUE;
         }
      }

      return capacity;
   }

   public static final <K, V>  Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> source) {
      // An empty source makes next() throw NoSuchElementException. For a larger map, the entry
      // taken follows that map's iteration order.
      Map.Entry entry = (Map.Entry)source.entrySet().iterator().next();
      Map result = Collections.singletonMap(entry.getKey(), entry.getValue());
      NullChecks.checkExpression(result, "with(entries.iterator().…ingletonMap(key, value) }");
      return result;
   }

   /**
    * The cast to T is erased, so the original Throwable is thrown as it is, checked or not. The
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T)exception;
   }
}
