/*
 * Sets the two messages on a u1.a email field. The one reached through g() asks the user to type
 * an email, and the one reached through f() says the email is not valid.
 */
package app.callbacks2;

public final class EmailValidationConfigurator extends fe.j_2 implements ee.l_2 {
    public static final EmailValidationConfigurator INSTANCE = new EmailValidationConfigurator();

    @Override
    public Object g(Object span) {
        u1.a field = (u1.a) span;
        field.g().b_4 = "Digite seu email";
        field.f().b_4 = "O email não é válido";
        return ud.n_2.a;
    }

    public EmailValidationConfigurator() {
        super(1);
    }
}
