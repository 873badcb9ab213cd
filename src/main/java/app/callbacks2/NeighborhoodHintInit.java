/*
 * Configures the neighborhood input by assigning a fixed instruction string to the scope's g()
 * result. It adds no validity check.
 */
package app.callbacks2;

public final class NeighborhoodHintInit extends fe.j_2 implements ee.l_2 {
    public static final NeighborhoodHintInit INSTANCE = new NeighborhoodHintInit();

    public NeighborhoodHintInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite seu bairro";
        return ud.n_2.a;
    }
}
