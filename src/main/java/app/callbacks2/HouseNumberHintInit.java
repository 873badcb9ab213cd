/*
 * Configures the house number input by assigning a fixed instruction string to the scope's g()
 * result. Unlike the CPF and birth date setups, it adds no validity check.
 */
package app.callbacks2;

public final class HouseNumberHintInit extends fe.j_2 implements ee.l_2 {
    public static final HouseNumberHintInit INSTANCE = new HouseNumberHintInit();

    public HouseNumberHintInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite o número da sua casa";
        return ud.n_2.a;
    }
}
