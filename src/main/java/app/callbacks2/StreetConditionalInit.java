/*
 * Setup applied through InformationInputInit's conditional registration. It assigns a fixed street
 * instruction string to the scope's g() result and adds no check.
 */
package app.callbacks2;

public final class StreetConditionalInit extends fe.j_2 implements ee.l_2 {
    public static final StreetConditionalInit INSTANCE = new StreetConditionalInit();

    public StreetConditionalInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$conditional");
        inputFormScope.g().b_4 = "Digite sua rua";
        return ud.n_2.a;
    }
}
