/*
 * A single shared instance sets up a conditional phone input: on the rules object from h() it
 * calls c(15) and d(16) and stores an invalid-phone message in b_4.
 */
package app.callbacks2;

public final class PhoneValidator extends fe.j_2 implements ee.l_2 {
    public static final PhoneValidator INSTANCE = new PhoneValidator();

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$conditional");
        s1.b rules2 = inputFormScope.h();
        rules2.c(15);
        rules2.d(16);
        rules2.b_4 = "O telefone inserido é inválido";
        return ud.n_2.a;
    }

    public PhoneValidator() {
        super(1);
    }
}
