/*
 * Adds the card expiry part of the payment form: it pairs a NeitherFlagPredicate2 built from the
 * save-card and installments flags with a CardExpiryValidator2 for the same activity, and passes
 * both to the builder's b call so the expiry rules come with that condition.
 */
package app.callbacks2;

public final class PaymentFormLambda extends fe.j_2 implements ee.l_2 {
    public final boolean allowSaving;
    public final boolean allowInstallments;
    public final com.caltanor.core.activities.OnlinePaymentActivity paymentActivity;

    public PaymentFormLambda(boolean canSaveCardBool, boolean canUseInstallmentsBool, com.caltanor.core.activities.OnlinePaymentActivity paymentActivitySource) {
        super(1);
        this.allowSaving = canSaveCardBool;
        this.allowInstallments = canUseInstallmentsBool;
        this.paymentActivity = paymentActivitySource;
    }

    @Override
    public Object g(Object pagamentoInputTarget) {
        t1.c_2 pagamentoInputBuilder = (u1.a) pagamentoInputTarget;
        b8.e_2.g(pagamentoInputBuilder, "$this$input");
        pagamentoInputBuilder.b(new NeitherFlagPredicate2(allowSaving, allowInstallments), new CardExpiryValidator2(paymentActivity));
        return ud.n_2.a;
    }
}
