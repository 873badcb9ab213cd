/*
 * Applies a document number chosen on the address screen. It marks the shared cart changed only
 * for a juridical person and saves the document in the current UserProfile and its storage. It
 * then copies the document into ClientProfile.cpf and asks the activity to fetch delivery methods
 * for the captured delivery type. The profile is stored before the fetch begins.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.UserProfile;

import app.cart.Cart;
import app.cart.ClientProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitDocumentAction extends Lambda implements Function2 {
    public final AddressActivity activity;
    public final DeliveryType deliveryType;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String documentValue = (String) obj;
        PersonType personType = (PersonType) obj2;
        Intrinsics.checkNotNullParameter(documentValue, "document");
        Intrinsics.checkNotNullParameter(personType, "personType");
        // Any other person type sets changed to false, clearing an earlier juridical mark.
        Cart.Companion.getInstance().changed = personType == PersonType.JURIDICAL;
        UserProfile userProfile = UserProfile.Companion.getCurrent();
        userProfile.setDocument(documentValue);
        userProfile.createOrUpdateStorage();
        ClientProfile.Companion.getInstance().cpf = documentValue;
        AddressActivity addressActivity = this.activity;
        DeliveryType deliveryType = this.deliveryType;
        boolean z = AddressActivity.launched;
        addressActivity.fetchDeliveryMethods(deliveryType, documentValue, personType);
        return Unit.INSTANCE;
    }

    public SubmitDocumentAction(AddressActivity addressActivity, DeliveryType deliveryType) {
        super(2);
        this.activity = addressActivity;
        this.deliveryType = deliveryType;
    }
}
