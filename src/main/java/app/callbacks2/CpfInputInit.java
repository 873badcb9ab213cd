package app.callbacks2;

/**
 * Sets up the CPF field: hint, a length of 14 for the masked form, and a validity rule.
 */
public final class CpfInputInit extends fe.j_2 implements ee.l_2 {
    public static final CpfInputInit INSTANCE = new CpfInputInit();

    public CpfInputInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite seu CPF";
        s1.b lengthRule = inputFormScope.h();
        // 14 characters is 11 digits plus the mask's dots and dash, which is why the message says
        // 11.
        lengthRule.e(14);
        lengthRule.b_4 = "O CPF deve conter 11 digitos";
        inputFormScope.e("Esse CPF não é válido", CpfTextMapper.INSTANCE);
        return ud.n_2.a;
    }
}
