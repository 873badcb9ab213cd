/*
 * Maps each character to one or more small values for a text mode, and the return value is how
 * many values were appended. Space, digits and lower-case letters take one value. Other ASCII
 * characters take a prefix value (0, 1 or 2) plus an offset, and characters above 127 add extra
 * prefix values and recurse.
 */
package pdf417;

import encoders.AbstractTextEncoder;

public final class TextEncoder extends AbstractTextEncoder {

    public TextEncoder() {
        super(10);
    }

    @Override
    public int codewordsPerChar() {
        return 2;
    }

    @Override
    public int encodeChar(final char ch, final StringBuilder sb) {

        if (ch == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (ch >= '0' && ch <= '9') {
            sb.append((char) (ch - 48 + 4));
            return 1;
        }
        if (ch >= 'a' && ch <= 'z') {
            sb.append((char) (ch - 97 + 14));
            return 1;
        }
        if (ch < ' ') {
            sb.append('\0');
            sb.append((char) ch);
            return 2;
        }
        if (ch >= '!' && ch <= '/') {
            sb.append('\1');
            sb.append((char) (ch - 33));
            return 2;
        }
        if (ch >= ':' && ch <= '@') {
            sb.append('\1');
            sb.append((char) (ch - 58 + 15));
            return 2;
        }
        if (ch >= '[' && ch <= '_') {
            sb.append('\1');
            sb.append((char) (ch - 91 + 22));
            return 2;
        }
        if (ch == '`') {
            sb.append('\2');
            sb.append((char) (ch - 96));
            return 2;
        }
        if (ch >= 'A' && ch <= 'Z') {
            sb.append('\2');
            sb.append((char) (ch - 65 + 1));
            return 2;
        }
        // '{' through DEL map to 27 through 31 after prefix 2.
        if (ch >= '{' && ch <= '\u007F') {
            sb.append('\2');
            sb.append((char) (ch - 123 + 27));
            return 2;
        }
        // Characters above 127 get a two-char prefix and are encoded as ch - 128.
        sb.append("\1\u001E".toCharArray());
        // Example: 'é' (233) appends 1 and 30, then 'i' as 22, and returns 3.
        return encodeChar((char) (ch - 128), sb) + 2;
    }

}
