/*
 * Runs as a two-argument Kotlin callback that takes a document number and a PersonType, records
 * them in shared state, and then asks the captured AddressBottomSheetDialog to request delivery
 * methods for the captured delivery type and market. The cart's changed flag is set to true only
 * for JURIDICAL. The document is written to the current UserProfile and persisted, and the
 * ClientProfile singleton's cpf gets the same value.
 */
package app.delivery;

import app.cart.Cart;
import app.cart.ClientProfile;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SaveDocumentAction extends Lambda implements Function2 {
    public final AddressBottomSheetDialog dialog;
    public final DeliveryType deliveryType;
    public final Market market;

    public SaveDocumentAction(AddressBottomSheetDialog addressBottomSheetDialog, DeliveryType deliveryType, Market market) {
        super(2);
        this.dialog = addressBottomSheetDialog;
        this.deliveryType = deliveryType;
        this.market = market;
    }

    @Override
    public final Object invoke(Object documentValue, Object personTypeValue) {
        String document = (String) documentValue;
        PersonType personType = (PersonType) personTypeValue;
        // Both arguments must be non-null; a null throws here before any state changes.
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(personType, "personType");
        Cart companion = Cart.Companion.getInstance();
        boolean isJuridical = personType == PersonType.JURIDICAL;
        companion.changed = isJuridical;
        UserProfile profile = UserProfile.Companion.getCurrent();
        profile.setDocument(document);
        profile.createOrUpdateStorage();
        ClientProfile.Companion.getInstance().cpf = document;
        // Runs last, so both profiles already hold the new document when delivery methods are
        // requested.
        this.dialog.requestDeliveryMethods(this.deliveryType, document, personType, this.market);
        return Unit.INSTANCE;
    }
}
