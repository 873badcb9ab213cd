package app.callbacks2

import android.widget.EditText

/**
 * Counts words separated by single spaces, so runs of spaces give empty tokens, which are skipped;
 * "Ana  Souza" counts as 2.
 */
object WordCountValidator : Function1<Any?, Boolean> {
    // True when the field holds at least two non-blank words
    override fun invoke(firstArg: Any?): Boolean {
        val tokens = (firstArg as EditText).text.split(" ")
        var nonEmptyCount = 0
        for (token in tokens) {
            if (token.trim().isNotEmpty()) {
                nonEmptyCount++
            }
        }
        return nonEmptyCount >= 2
    }
}
