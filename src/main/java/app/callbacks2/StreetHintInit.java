/*
 * Configures the street name input by assigning a fixed instruction string to the scope's g()
 * result, without a validity check.
 */
package app.callbacks2;

public final class StreetHintInit extends fe.j_2 implements ee.l_2 {
    public static final StreetHintInit INSTANCE = new StreetHintInit();

    public StreetHintInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite o nome da sua rua";
        return ud.n_2.a;
    }
}
