/*
 * Reads a CaretString's text one character at a time, with nextChar advancing a mutable position
 * that hasMore and isWithinBound compare against the caret index.
 */
package scan

import app.caret.CaretString

open class CharCursor(val source: CaretString, var position: Int = 0) {
    open fun hasMore(): Boolean {
        return this.position < this.source.caretPosition
    }

    open fun nextChar(): Char? {
        val p: Int = this.position
        // At or past the end of the string, returns null and leaves position unchanged.
        val ch = if (p >= this.source.string.length) {
            null
        } else {
            val c = Character.valueOf(this.source.string.toCharArray()[p])
            this.position = p + 1
            c
        }
        return ch
    }

    open fun isWithinBound(): Boolean {
        val caretGravity = this.source.caretGravity
        // FORWARD stops before the caret index, while BACKWARD also admits the caret index itself:
        // with caret 3, position 3 is in bound.
        return when (caretGravity) {
            is CaretString.CaretGravity.FORWARD -> this.position < this.source.caretPosition
            is CaretString.CaretGravity.BACKWARD -> this.position <= this.source.caretPosition || (this.position == 0 && this.source.caretPosition == 0)
        }
    }
}
