/*
 * Scanner that preprocesses its text and parses a trimmed copy of the caret, trims the returned
 * caret and text again, and reads input through SourceCursor.
 */
package scan

import app.caret.CaretString
import app.caret.RuleSpec
import textutil.preprocess

class TrimmedRule(text: String, rules: List<RuleSpec>) : Scanner(text.preprocess(), rules) {
    companion object EMPTY {
        /**
         * One map held by the companion and shared by every instance.
         */
        @JvmField
        val registry: MutableMap<String, TrimmedRule> = HashMap()
    }
    override fun parseTrimmed(caret: CaretString): ParseResult {
        // Index and flag are copied unchanged from the base result.
        val result = super.parseTrimmed(caret.trim())
        return ParseResult(
            caret = result.caret.trim(),
            text = result.text.trim().toString(),
            index = result.index,
            flag = result.flag,
        )
    }

    override fun createCursor(caret: CaretString): CharCursor {
        return SourceCursor(caret)
    }
}
