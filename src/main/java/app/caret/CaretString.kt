package app.caret

/**
 * Holds a text, a caret index into it and a gravity; equality and hash cover all three fields.
 */
class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {

    sealed class CaretGravity() {
        class FORWARD(val isForward: Boolean) : CaretGravity()
        class BACKWARD(val isBackward: Boolean) : CaretGravity()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is CaretString
                && this.string == other.string
                && this.caretPosition == other.caretPosition
                && this.caretGravity == other.caretGravity)
    }

    override fun hashCode(): Int {
        var result = string.hashCode()
        // Hash combines the three fields with the usual 31 multiplier, matching the fields
        // compared in equals.
        result = 31 * result + caretPosition
        result = 31 * result + caretGravity.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaretString(string=" + string + ", caretPosition=" + caretPosition + ", caretGravity=" + caretGravity + ")"
    }

    fun trim(): CaretString {
        // Trimming removes leading and trailing whitespace, so positions shift; the caret moves
        // back by the removed leading whitespace and stays within the trimmed text.
        val newString: String = string.trim()
        // The caret is shifted by the leading whitespace removed from the original string
        val leading: Int = string.length - string.trimStart().length
        val newCaretPosition: Int = (caretPosition - leading).coerceIn(0, newString.length)
        return CaretString(newString, newCaretPosition, caretGravity)
    }
}
