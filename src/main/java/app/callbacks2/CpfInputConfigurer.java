/*
 * Sets up the CPF input field: its prompt text, a length of 14 with the 11-digit message, and
 * DocumentNumberValidator behind the invalid-CPF message.
 */
package app.callbacks2;

public final class CpfInputConfigurer extends fe.j_2 implements ee.l_2 {
    public static final CpfInputConfigurer INSTANCE = new CpfInputConfigurer();

    @Override
    public Object g(Object o) {
        u1.a inputField = (u1.a) o;
        b8.e_2.g(inputField, "$this$input");
        inputField.g().b_4 = "Digite seu CPF";
        s1.b length = inputField.h();
        length.e(14);
        length.b_4 = "O CPF deve conter 11 digitos";
        inputField.e("Esse CPF não é válido", DocumentNumberValidator.INSTANCE);
        return ud.n_2.a;
    }

    public CpfInputConfigurer() {
        super(1);
    }
}
