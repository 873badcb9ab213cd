/*
 * Encodes a run of upper-case text into codewords in groups of three values. encode consumes
 * characters and calls flushTriplets whenever the buffer length is a multiple of three. It stops
 * early when countAhead does not report three. finish then chooses the symbol, rewinds position by
 * one character per value still buffered, and may append a 254 codeword.
 */
package pdf417;

import helpers.ViewBindings;

import encoders.AbstractTextEncoder;

public final class UppercaseTextEncoder extends AbstractTextEncoder {

    public UppercaseTextEncoder() {
        super(10);
    }

    @Override
    public int codewordsPerChar() {
        return 3;
    }

    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            final char ch = context.currentChar();
            // Position advances before encoding, so it points past the character just buffered.
            context.position += 1;
            this.encodeChar(ch, buffer);
            if (buffer.length() % 3 == 0) {
                AbstractTextEncoder.flushTriplets(context, buffer);
                if (ViewBindings.countAhead(context.message, context.position, 3) != 3) {
                    context.segmentIndex = 0;
                    break;
                }
            }
        }
        this.finish(context, buffer);
    }

    @Override
    public void finish(final EncoderContext context, final StringBuilder buffer) {
        context.updateSymbolForAll();
        final int source = context.symbol.capacity - context.codewordCount();
        final int target = buffer.length();
        context.position -= target;
        // Example: one character left with one free codeword appends nothing, while one left with
        // no free space appends 254.
        if (context.remaining() > 1 || source > 1 || context.remaining() != source) {
            context.codewords.append((char) 254);
        }
        if (context.segmentIndex < 0) {
            context.segmentIndex = 0;
        }
    }

    @Override
    public int encodeChar(final char ch, final StringBuilder buffer) {
        // Each accepted character yields exactly one value: space 3, digits 4 to 13, letters 14 to
        // 39, '*' 1, '>' 2 and carriage return 0.
        if (ch == ' ') {
            buffer.append((char) 3);
            return 1;
        }
        if (ch >= 'A' && ch <= 'Z') {
            buffer.append((char) (ch - 65 + 14));
            return 1;
        }
        if (ch >= '0' && ch <= '9') {
            buffer.append((char) (ch - 48 + 4));
            return 1;
        }
        if (ch == '*') {
            buffer.append('\1');
            return 1;
        }
        if (ch == '>') {
            buffer.append('\2');
            return 1;
        }
        if (ch == '\r') {
            buffer.append((char) 0);
            return 1;
        }
        ViewBindings.unsupportedChar(ch);
        throw null;
    }

}
