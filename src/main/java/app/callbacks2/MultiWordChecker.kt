/*
 * Returns true when an EditText holds at least two words.
 */
package app.callbacks2

import android.widget.EditText
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object MultiWordChecker : Lambda<Boolean>(1), Function1<EditText, Boolean> {

    override operator fun invoke(it: EditText): Boolean {
        val raw: CharSequence = it.text
        // The text is split on single spaces only, and blank pieces are dropped. "  ana  maria "
        // gives two non-blank words, so true; "ana\tmaria" stays one piece, so false.
        val words = raw.split(" ")
        val nonEmptyWords = ArrayList<String>()
        val iterator: Iterator<String> = words.iterator()

        while(iterator.hasNext()) {
            val element = iterator.next()
            val word = element as String
            if (word.trim().length > 0) {
                nonEmptyWords.add(element)
            }
        }

        return nonEmptyWords.size >= 2
    }
}
