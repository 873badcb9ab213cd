/*
 * Configuration callback for the state field. It stores a prompt through g(), passes 2 to e on the
 * object returned by h(), and stores there a message saying the state code must have only 2
 * characters.
 */
package app.callbacks2;

public final class StateInputConfig extends fe.j_2 implements ee.l_2 {
    public static final StateInputConfig INSTANCE = new StateInputConfig();

    public StateInputConfig() {
        super(1);
    }

    @Override
    public Object g(Object receiver) {
        u1.a input = (u1.a) receiver;
        input.g().b_4 = "Digite seu estado";
        s1.b length = input.h();
        length.e(2);
        length.b_4 = "A UF deve ter apenas 2 caracteres";
        return ud.n_2.a;
    }
}
