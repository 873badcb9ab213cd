/*
 * Builds the online payment form for OnlinePaymentActivity. Each card, card-holder and address
 * field is registered by view id with a label and a configuration callback, and the pay button is
 * bound to OnlinePaymentSubmitter. The saved-card and recurring flags go to the callbacks of the
 * four card fields: number, CVV, month and year. The email passed in goes only to the card-holder
 * email callback.
 */
package app.callbacks2;

import com.caltanor.core.activities.OnlinePaymentActivity;

import caltanor.fgl.com.saovicente.R;

public final class PaymentFormBuilder extends fe.j_2 implements ee.l_2 {
    public final OnlinePaymentActivity activity;
    /**
     * Used only to build the InputValidationConfigurer for the card-holder email field.
     */
    public final String cardHolderEmail;
    public final boolean hasSavedCard;
    public final boolean isRecurring;

    public PaymentFormBuilder(boolean hasSavedCard, boolean isRecurring, OnlinePaymentActivity onlinePaymentActivity, String cardHolderEmail) {
        super(1);
        this.hasSavedCard = hasSavedCard;
        this.isRecurring = isRecurring;
        this.activity = onlinePaymentActivity;
        this.cardHolderEmail = cardHolderEmail;
    }

    @Override
    public Object g(Object obj) {
        v1.c_2 form = (v1.c_2) obj;
        // the trailing 4 is the default-argument mask for the third parameter
        v1.c_2.b(form, R.id.creditCardNumberEditText, "Número do cartão", false, new CardNumberInputConfigurator(this.hasSavedCard, this.isRecurring), 4);
        v1.c_2.b(form, R.id.cvcCartao, "CVV", false, new CardInputConfigurer(this.hasSavedCard, this.isRecurring), 4);
        // The month and year callbacks also receive the activity, unlike the number and CVV
        // callbacks.
        v1.c_2.b(form, R.id.mesCartao, "Mês", false, new PaymentFormBuilder2(this.hasSavedCard, this.isRecurring, this.activity), 4);
        v1.c_2.b(form, R.id.anoCartao, "Mês", false, new PaymentFormLambda(this.hasSavedCard, this.isRecurring, this.activity), 4);
        // The address fields and the CPF, name and birth-date fields use shared instances that
        // take no constructor arguments.
        v1.c_2.b(form, R.id.cepEditText, "CEP", false, CepInputConfigurator.INSTANCE, 4);
        v1.c_2.b(form, R.id.cardHolderCPFEditText, "CPF", false, CpfInputConfigurer.INSTANCE, 4);
        v1.c_2.b(form, R.id.cardHolderEmailEditText, "E-mail", false, new InputValidationConfigurer(this.cardHolderEmail), 4);
        v1.c_2.b(form, R.id.cardHolderNameEditText, "Nome", false, CardNameInputInit.INSTANCE, 4);
        v1.c_2.b(form, R.id.cardHolderBirthDateEditText, "Data de nascimento", false, BirthDateInputInit.INSTANCE, 4);
        v1.c_2.b(form, R.id.streetEditText, "Logradouro", false, StreetHintInit.INSTANCE, 4);
        v1.c_2.b(form, R.id.numberEditText, "Número", false, HouseNumberHintInit.INSTANCE, 4);
        v1.c_2.b(form, R.id.neighborhoodEditText, "Bairro", false, NeighborhoodHintInit.INSTANCE, 4);
        v1.c_2.b(form, R.id.cityEditText, "Cidade", false, CityInputConfig.INSTANCE, 4);
        v1.c_2.b(form, R.id.stateEditText, "UF", false, StateInputConfig.INSTANCE, 4);
        // The pay button is registered after every field.
        form.c(R.id.payButton, new OnlinePaymentSubmitter(this.activity));
        return ud.n_2.a;
    }
}
