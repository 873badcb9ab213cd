/*
 * Configures the card expiry input of the payment form: it sets the text asking for the card's
 * expiry month, attaches an s1.d rule object given the current calendar year and the invalid-year
 * message, and registers CardExpiryValidator for the payment activity under the expired-card
 * message.
 */
package app.callbacks2;

public final class CardExpiryValidator2 extends fe.j_2 implements ee.l_2 {
    public final com.caltanor.core.activities.OnlinePaymentActivity paymentActivity;

    public CardExpiryValidator2(com.caltanor.core.activities.OnlinePaymentActivity paymentActivitySource) {
        super(1);
        this.paymentActivity = paymentActivitySource;
    }

    @Override
    public Object g(Object expiryInputTarget) {
        u1.a expiryInputBuilder = (u1.a) expiryInputTarget;
        b8.e_2.g(expiryInputBuilder, "$this$conditional");
        // Calendar.get(1) reads Calendar.YEAR, taken fresh on each call.
        int currentYear = java.util.Calendar.getInstance().get(1);

        expiryInputBuilder.g().b_4 = "Digite o mês de validade do cartão";
        s1.d dateValidationRules = new s1.d();
        expiryInputBuilder.a(dateValidationRules);
        dateValidationRules.d = (long) currentYear;
        dateValidationRules.b_4 = "Ano inválido";
        expiryInputBuilder.e("Cartão expirado", new CardExpiryValidator(paymentActivity));

        return ud.n_2.a;
    }
}
