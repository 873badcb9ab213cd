// Stand-in for afollestad's com.afollestad.vvalidator.field.FormField (com.afollestad:vvalidator is not served here): a working copy, a view with its checks, some of them only under a condition.
package com.afollestad.vvalidator.field;

import android.view.View;

import com.afollestad.vvalidator.assertion.Assertion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FormField<V extends View> {
    public final V view;
    public final String name;
    public final boolean optional;
    private final List<Assertion<V>> assertions = new ArrayList<>();
    private final List<Function0<?>> conditions = new ArrayList<>();
    // The condition of the conditional block being built; null outside one.
    private Function0<?> condition;

    protected FormField(V view, String name, boolean optional) {
        this.view = view;
        this.name = name;
        this.optional = optional;
    }

    // The library's assert(assertion); assert is a Java keyword.
    public <T extends Assertion<V>> T addAssertion(T assertion) {
        assertions.add(assertion);
        conditions.add(condition);
        return assertion;
    }

    // The checks the builder adds count only while the condition holds, nested blocks while all of theirs do.
    @SuppressWarnings("unchecked")
    public void conditional(Function0<?> condition, Function1 builder) {
        Function0<?> outer = this.condition;
        this.condition = outer == null ? condition : (Function0<Boolean>) () -> holds(outer) && holds(condition);
        try {
            builder.invoke(this);
        } finally {
            this.condition = outer;
        }
    }

    // The description of the first check that fails, or null; unless silent it is shown on the view.
    public String validate(boolean silent) {
        String error = null;
        if (!(optional && isEmpty())) {
            for (int i = 0; i < assertions.size(); i++) {
                Function0<?> check = conditions.get(i);
                if ((check == null || holds(check)) && !assertions.get(i).isValid(view)) {
                    error = assertions.get(i).description();
                    break;
                }
            }
        }
        if (!silent) {
            showError(error);
        }
        return error;
    }

    protected abstract boolean isEmpty();

    protected abstract void showError(String error);

    private static boolean holds(Function0<?> condition) {
        return Boolean.TRUE.equals(condition.invoke());
    }
}
