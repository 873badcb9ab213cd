/*
 * Handles the result of a brand load: when no error text comes back, it makes the brand current,
 * stores it as JSON under the same key CurrentSelection reads, then runs the callback.
 */
package app.core;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.brand.Brand;

import app.core2.CoreApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandSaveHandler extends Lambda<Unit> implements Function2<Brand, String, Unit> {
    public final Function0<Unit> callback;

    public BrandSaveHandler(Function0<Unit> function0) {
        super(2);
        this.callback = function0;
    }

    @Override
    public final Unit invoke(Brand brand, String loadError) {
        // Any non-null error leaves the current brand unchanged and skips the callback entirely.
        if (loadError == null) {
            CurrentSelection.currentBrand = brand;
            CoreApplication companion1 = CoreApplication.Companion;
            CoreApplication.getDatabase().setStringPref("CURRENT_BRAND_V7", new GsonBuilder().create().toJson(brand));
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
