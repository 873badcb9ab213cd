/*
 * Configures a conditional card-expiry-month input: it sets a prompt in b_4 of g()'s result, adds
 * an s1.d rule whose d and c are set to 1 and 12 with an invalid-month message, then attaches an
 * ExpiryDateValidator for the same activity under an expired-card message.
 */
package app.callbacks2;

import com.caltanor.core.activities.OnlinePaymentActivity;

public final class ExpiryDateValidator2 extends fe.j_2 implements ee.l_2 {

    public final OnlinePaymentActivity activity;

    @Override
    public Object g(Object o) {

        u1.a builder3 = (u1.a) o;
        b8.e_2.g(builder3, "$this$conditional");
        builder3.g().b_4 = "Digite o mês de validade do cartão";
        s1.d lengthRule2 = new s1.d();
        builder3.a(lengthRule2);
        lengthRule2.d = 1L;
        lengthRule2.c = 12L;
        lengthRule2.b_4 = "Mês inválido";
        builder3.e("Cartão expirado", new ExpiryDateValidator(activity));
        return ud.n_2.a;
    }

    public ExpiryDateValidator2(OnlinePaymentActivity onlinePaymentActivity2) {
        super(1);
        this.activity = onlinePaymentActivity2;
    }
}
