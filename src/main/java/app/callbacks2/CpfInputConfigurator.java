/*
 * Configures the CPF input of a form through one shared INSTANCE: it sets the CPF prompt text,
 * gives the rules object the 11-digit message, and registers DigitsTextConverter under the
 * invalid-CPF message.
 */
package app.callbacks2;

public final class CpfInputConfigurator extends fe.j_2 implements ee.l_2 {
    public static final CpfInputConfigurator INSTANCE = new CpfInputConfigurator();

    public CpfInputConfigurator() {
        super(1);
    }

    @Override
    public Object g(Object inputTarget) {
        u1.a inputBuilder = (u1.a) inputTarget;
        b8.e_2.g(inputBuilder, "$this$input");
        inputBuilder.g().b_4 = "Digite seu CPF";
        s1.b validationRules = inputBuilder.h();
        validationRules.e(14);
        validationRules.b_4 = "O CPF deve conter 11 digitos";
        inputBuilder.e("Esse CPF não é válido", DigitsTextConverter.INSTANCE);
        return ud.n_2.a;
    }
}
