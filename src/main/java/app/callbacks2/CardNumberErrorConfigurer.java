/*
 * Configures a card-number input field by attaching the invalid-card-number message, with
 * CardNumberValidator as the rule behind it. The configurer is shared as a single instance.
 */
package app.callbacks2;

public final class CardNumberErrorConfigurer extends fe.j_2 implements ee.l_2 {
    public static final CardNumberErrorConfigurer INSTANCE = new CardNumberErrorConfigurer();

    @Override
    public Object g(Object o) {
        u1.a inputField = (u1.a) o;
        b8.e_2.g(inputField, "$this$conditional");
        inputField.e("O número do cartão é inválido", CardNumberValidator.INSTANCE);
        return ud.n_2.a;
    }

    public CardNumberErrorConfigurer() {
        super(1);
    }
}
