/*
 * Keeps an EditText in its mask's shape. After every edit, afterTextChanged runs apply on the
 * whole text, writes the result back only if it differs, and moves the cursor to the end. The
 * formatting flag stops the replace call from re-entering the watcher.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats what is typed in a field by a mask such as "[00000]-[000]": each 0 inside brackets takes
 * the next typed digit, and the other characters are written in between as the digits reach them.
 */
public final class MaskTextWatcher implements TextWatcher {
    public final String mask;
    public final EditText field;
    /**
     * True only while this watcher rewrites the field, so the nested afterTextChanged returns at
     * once.
     */
    private boolean formatting;

    public MaskTextWatcher(String mask, EditText field) {
        this.mask = mask;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String formatted = apply(mask, editable.toString());
        // Leaving text that already fits the mask untouched keeps the cursor where the user put
        // it.
        if (formatted.equals(editable.toString())) {
            return;
        }
        formatting = true;
        try {
            editable.replace(0, editable.length(), formatted);
            field.setSelection(editable.length());
        } finally {
            formatting = false;
        }
    }

    /** The digits of text laid out on the mask, e.g. "52741763" on "[00000]-[000]" gives "52741-763". */
    public static String apply(String mask, String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder result = new StringBuilder();
        int next = 0;
        // Stops as soon as the digits run out, so literals after the last typed digit are not
        // written yet, and digits beyond the mask's slots are dropped. For example, "527" on
        // "[00000]-[000]" gives "527", not "527-".
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == '[' || m == ']') {
                continue;
            }
            if (m == '0') {
                result.append(digits.charAt(next++));
            } else {
                result.append(m);
            }
        }
        return result.toString();
    }
}
