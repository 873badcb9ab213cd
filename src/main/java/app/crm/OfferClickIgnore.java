/*
 * No-op offer click handler, shared through INSTANCE. It only checks that the offer is non-null,
 * throwing otherwise, and then does nothing.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferClickIgnore extends Lambda implements Function1 {
    public static final OfferClickIgnore INSTANCE = new OfferClickIgnore();

    public OfferClickIgnore() {
        super(1);
    }

    @Override
    public Object invoke(Object offer) {
        this.invoke((OfferCRM)offer);
        return Unit.INSTANCE;
    }

    public final void invoke(OfferCRM it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
