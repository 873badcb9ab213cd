// Stand-in for afollestad's com.afollestad.vvalidator.assertion.input.InputAssertions (com.afollestad:vvalidator is not served here): working copies of the checks on an EditText's text.
package com.afollestad.vvalidator.assertion.input;

import android.util.Patterns;
import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

import kotlin.jvm.functions.Function1;

/**
 * The default failure texts of these checks are fixed Portuguese strings, unlike the library,
 * whose own defaults are in English.
 */
public final class InputAssertions {
    private InputAssertions() {
    }

    static String text(EditText view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    public static class NotEmptyAssertion extends Assertion<EditText> {
        @Override
        public boolean isValid(EditText view) {
            return text(view).length() > 0;
        }

        @Override
        protected String defaultDescription() {
            return "Campo obrigatório";
        }
    }

    public static class EmailAssertion extends Assertion<EditText> {
        @Override
        public boolean isValid(EditText view) {
            return Patterns.EMAIL_ADDRESS.matcher(text(view)).matches();
        }

        @Override
        protected String defaultDescription() {
            return "E-mail inválido";
        }
    }

    public static class LengthAssertion extends Assertion<EditText> {
        private Integer exactly;
        private Integer atLeast;
        private Integer atMost;

        public LengthAssertion exactly(int length) {
            exactly = length;
            return this;
        }

        public LengthAssertion atLeast(int length) {
            atLeast = length;
            return this;
        }

        public LengthAssertion atMost(int length) {
            atMost = length;
            return this;
        }

        @Override
        public boolean isValid(EditText view) {
            int length = text(view).length();
            return (exactly == null || length == exactly)
                    && (atLeast == null || length >= atLeast)
                    && (atMost == null || length <= atMost);
        }

        @Override
        protected String defaultDescription() {
            return "Tamanho inválido";
        }
    }

    public static class NumberAssertion extends Assertion<EditText> {
        private Long atLeast;
        private Long atMost;

        public NumberAssertion atLeast(long number) {
            atLeast = number;
            return this;
        }

        public NumberAssertion atMost(long number) {
            atMost = number;
            return this;
        }

        @Override
        public boolean isValid(EditText view) {
            long number;
            try {
                number = Long.parseLong(text(view).trim());
            } catch (NumberFormatException e) {
                return false;
            }
            return (atLeast == null || number >= atLeast) && (atMost == null || number <= atMost);
        }

        @Override
        protected String defaultDescription() {
            return "Número inválido";
        }
    }

    // assert(description, matcher): the matcher gets the view and answers true when it is valid.
    public static class CustomAssertion extends Assertion<EditText> {
        private final Function1 matcher;

        public CustomAssertion(String description, Function1 matcher) {
            this.description = description;
            this.matcher = matcher;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean isValid(EditText view) {
            return Boolean.TRUE.equals(matcher.invoke(view));
        }

        @Override
        protected String defaultDescription() {
            return "Valor inválido";
        }
    }
}
