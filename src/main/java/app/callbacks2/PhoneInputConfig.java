/*
 * Configuration callback for a phone field. It stores a prompt through g(), then on the object
 * returned by h() it passes 13 to c and 14 to d and stores an invalid-phone message in b_4.
 */
package app.callbacks2;

public final class PhoneInputConfig extends fe.j_2 implements ee.l_2 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    public PhoneInputConfig() {
        super(1);
    }

    @Override
    public Object g(Object receiver) {
        u1.a input = (u1.a) receiver;
        input.g().b_4 = "Digite seu telefone";
        s1.b length = input.h();
        length.c(13);
        length.d(14);
        length.b_4 = "O telefone inserido é inválido";
        return ud.n_2.a;
    }
}
