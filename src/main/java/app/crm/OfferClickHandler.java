/*
 * Click handler for an offer in ClubOffersFragment's list. It opens ClubOffersDetailActivity with
 * the clicked OfferCRM stored as a Serializable extra under "CHOSEN_OFFER".
 */
package app.crm;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    public OfferClickHandler(ClubOffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object offer) {
        this.invoke((OfferCRM)offer);
        return Unit.INSTANCE;
    }

    public final void invoke(OfferCRM it) {
        // A null offer throws before anything else happens.
        Intrinsics.checkNotNullParameter(it, "it");

        // A fragment that is no longer attached has no activity, so the click is dropped instead
        // of building an Intent without a context.
        FragmentActivity activity = this.fragment.getAttachedActivity();
        if(activity != null) {
            Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("CHOSEN_OFFER", it);
            intent.putExtras(extras);
            this.fragment.startActivity(intent);
        }

    }
}
