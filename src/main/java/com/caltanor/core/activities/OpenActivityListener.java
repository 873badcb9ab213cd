/*
 * A Kotlin Function0 written in Java, used as an alert's OK action: invoke starts the held intent
 * from the held activity.
 */
package com.caltanor.core.activities;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK of an alert that may lead to another screen: opens the intent when there is one; with a null
 * intent nothing happens beyond the alert closing.
 */
public final class OpenActivityListener extends Lambda<Unit> implements Function0<Unit> {
    public final Intent intent;
    public final Activity activity;

    public OpenActivityListener(Intent intent, Activity activity) {
        // Lambda's constructor takes the arity, which is 0 for a function with no parameters.
        super(0);
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
        }
        return Unit.INSTANCE;
    }
}
