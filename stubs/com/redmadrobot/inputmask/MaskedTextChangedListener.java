// Stand-in for redmadrobot's com.redmadrobot.inputmask.MaskedTextChangedListener (com.redmadrobot:input-mask-android is not served here): a working copy for masks of fixed characters and [..] blocks, which rewrites the field's text as it is typed.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's listener, which also implements View.OnFocusChangeListener and reports the
 * extracted value to a value listener, this one implements only TextWatcher and extracts no value,
 * so characters in {..} end up as fixed characters like any others.
 */
public class MaskedTextChangedListener implements TextWatcher {
    private final List<Token> tokens;
    private final EditText field;
    private String afterText = "";
    private int caretPosition;

    // The format as the library reads it: in [..] 0 is a digit, 9 an optional digit, A a letter, a an
    // optional letter, _ a letter or digit, - an optional one; {..} holds fixed characters that are part
    // of the value; any other character is fixed and only shown. E.g. "[00000]-[000]" turns 12345678
    // into 12345-678.
    public MaskedTextChangedListener(String format, EditText field) {
        this.tokens = parse(format);
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Fixed characters after the typed ones are filled in while typing, not while deleting, so a
        // deleted "-" is not put back at once.
        boolean deletion = before > 0 && count == 0;
        int caret = deletion ? start : start + count;
        apply(text.toString(), caret, !deletion);
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (!edit.toString().equals(afterText)) {
            field.removeTextChangedListener(this);
            edit.replace(0, edit.length(), afterText);
            field.addTextChangedListener(this);
        }
        if (field.getText() == edit) {
            field.setSelection(Math.min(caretPosition, edit.length()));
        }
    }

    private void apply(String text, int caret, boolean autocomplete) {
        StringBuilder out = new StringBuilder();
        int index = 0;
        int newCaret = 0;
        for (Token token : tokens) {
            if (token.slot == 0) {
                // A fixed character is written when more input follows, or at the end while typing.
                if (index >= text.length() && !(autocomplete && index > 0)) {
                    break;
                }
                out.append(token.fixed);
                if (index < text.length() && text.charAt(index) == token.fixed) {
                    index++;
                }
                if (index <= caret) {
                    newCaret = out.length();
                }
                continue;
            }
            // Input characters that the slot can't take are dropped; an optional slot takes none.
            while (index < text.length() && !token.accepts(text.charAt(index)) && !token.optional) {
                index++;
            }
            if (index >= text.length()) {
                break;
            }
            if (!token.accepts(text.charAt(index))) {
                continue;
            }
            out.append(text.charAt(index));
            index++;
            if (index <= caret) {
                newCaret = out.length();
            }
        }
        afterText = out.toString();
        caretPosition = caret >= text.length() ? afterText.length() : newCaret;
    }

    private static List<Token> parse(String format) {
        List<Token> tokens = new ArrayList<>();
        char block = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '\\' && i + 1 < format.length()) {
                tokens.add(new Token(format.charAt(++i)));
            } else if (block == 0 && (c == '[' || c == '{')) {
                block = c;
            } else if ((block == '[' && c == ']') || (block == '{' && c == '}')) {
                block = 0;
            } else if (block == '[') {
                tokens.add(new Token(c, c == '9' || c == 'a' || c == '-'));
            } else {
                tokens.add(new Token(c));
            }
        }
        return tokens;
    }

    private static final class Token {
        final char slot;
        final char fixed;
        final boolean optional;

        Token(char fixed) {
            this.slot = 0;
            this.fixed = fixed;
            this.optional = false;
        }

        Token(char slot, boolean optional) {
            this.slot = slot;
            this.fixed = 0;
            this.optional = optional;
        }

        boolean accepts(char c) {
            switch (slot) {
                case '0':
                case '9':
                    return Character.isDigit(c);
                case 'A':
                case 'a':
                    return Character.isLetter(c);
                default:
                    return Character.isLetterOrDigit(c);
            }
        }
    }
}
