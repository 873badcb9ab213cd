/*
 * Configuration callback for an email field. It stores a prompt in the b_4 field of the object
 * from g() and an invalid-email message in the b_4 field of the object from f().
 */
package app.callbacks2;

public final class EmailInputConfig extends fe.j_2 implements ee.l_2 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    public EmailInputConfig() {
        super(1);
    }

    @Override
    public Object g(Object receiver) {
        u1.a input = (u1.a) receiver;
        input.g().b_4 = "Digite seu email";
        input.f().b_4 = "O email não é válido";
        return ud.n_2.a;
    }
}
