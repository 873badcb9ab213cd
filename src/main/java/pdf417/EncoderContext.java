/*
 * State shared by the data-mode encoders while a message is turned into codewords: the Latin-1
 * message, a read position, the codewords so far and the chosen symbol layout. Encoders read
 * through currentChar, advance position and append codewords. They call updateSymbol to reselect
 * the layout when the count outgrows its capacity.
 */
package pdf417;

import layout.LayoutTable;

import java.nio.charset.StandardCharsets;

/**
 * Holds the message being encoded and the current encoding state.
 */
public final class EncoderContext {

    public final String message;
    public SymbolLayout symbol;
    public LayoutTable layoutA;
    public LayoutTable layoutB;
    public ConfirmMarketAction forceMode;
    public final StringBuilder codewords;
    public int position;
    public int segmentIndex;
    public int trailing;

    public int remaining() {
        // Example: length 10, trailing 2 and position 5 leave 3.
        return this.message.length() - trailing - position;
    }

    public boolean hasMore() {
        return this.position < this.message.length() - trailing;
    }

    public void updateSymbol(final int length) {
        // Selection runs only when no symbol exists or the length exceeds its capacity.
        if (this.symbol == null || length > symbol.capacity) {
            this.symbol = SymbolLayout.select(
                    length, forceMode, layoutA, layoutB, true);
        }
    }

    public EncoderContext(final String msg) {
        final byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        final StringBuilder latin1 = new StringBuilder(bytes.length);
        for (final byte theByte : bytes) {
            final char ch = (char) (theByte & 0xFF);
            // getBytes puts '?' for each character it cannot map, so a '?' byte where msg has no
            // '?' marks such a character.
            if (ch == '?' && msg.charAt(latin1.length()) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding.");
            }
            latin1.append(ch);
        }
        this.message = latin1.toString();
        this.forceMode = ConfirmMarketAction.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.segmentIndex = -1;
    }

    public int codewordCount() {
        return this.codewords.length();
    }

    public char currentChar() {
        return this.message.charAt(this.position);
    }

    public void updateSymbolForAll() {
        this.updateSymbol(this.codewordCount());
    }
}
