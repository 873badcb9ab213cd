/*
 * Copies a text field's text into a map under a key. Null text becomes the string "null".
 */
package app.crm;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

public final class TextFieldMapper {

    public static void putTextValue(TextInputEditText textField, Map values, String key) {
        values.put(key, String.valueOf(textField.getText()));
    }

}
