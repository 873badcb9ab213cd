package app.callbacks2;

/**
 * Sets up the cardholder name field: the hint plus a rule that the name must have at least two
 * words.
 */
public final class CardNameInputInit extends fe.j_2 implements ee.l_2 {
    public static final CardNameInputInit INSTANCE = new CardNameInputInit();

    public CardNameInputInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite o nome que está impresso no cartão";
        // The message is shown when MultiWordChecker rejects the value.
        inputFormScope.e("É necessario nome e sobrenome", MultiWordChecker.INSTANCE);
        return ud.n_2.a;
    }
}
