/*
 * Configures a phone input through one shared INSTANCE: it sets the phone prompt text, passes 15
 * and 16 to the rules object and gives it the invalid-phone message.
 */
package app.callbacks2;

public final class PhoneInputConfigurator2 extends fe.j_2 implements ee.l_2 {
    public static final PhoneInputConfigurator2 INSTANCE = new PhoneInputConfigurator2();

    public PhoneInputConfigurator2() {
        super(1);
    }

    @Override
    public Object g(Object inputTarget) {
        u1.a inputBuilder = (u1.a) inputTarget;
        b8.e_2.g(inputBuilder, "$this$input");
        inputBuilder.g().b_4 = "Digite seu telefone";
        s1.b validationRules = inputBuilder.h();
        validationRules.c(15);
        validationRules.d(16);
        validationRules.b_4 = "O telefone inserido é inválido";
        return ud.n_2.a;
    }
}
