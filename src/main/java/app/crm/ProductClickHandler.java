/*
 * Click handler for a product in ClubOffersFragment's list. It opens ClubOffersDetailActivity with
 * the Product stored as a Serializable extra under the same "CHOSEN_OFFER" key that
 * OfferClickHandler uses for offers.
 */
package app.crm;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    public ProductClickHandler(ClubOffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object product) {
        this.invoke((Product)product);
        return Unit.INSTANCE;
    }

    public final void invoke(Product it) {
        // A null product throws before anything else happens.
        Intrinsics.checkNotNullParameter(it, "it");

        FragmentActivity activity = this.fragment.getAttachedActivity();
        // When the fragment is detached there is no activity to build the Intent with, so the
        // click does nothing.
        if(activity != null) {
            Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("CHOSEN_OFFER", it);
            intent.putExtras(extras);
            this.fragment.startActivity(intent);
        }

    }
}
