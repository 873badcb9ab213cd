/*
 * Shared instance that configures the birth date input. It assigns a fixed instruction string and
 * passes a validity error message, together with BirthDateTextMapper, to the scope's e method.
 */
package app.callbacks2;

public final class BirthDateInputInit extends fe.j_2 implements ee.l_2 {
    public static final BirthDateInputInit INSTANCE = new BirthDateInputInit();

    public BirthDateInputInit() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        u1.a inputFormScope = (u1.a) o;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite a data de nascimento do dono do cartão";
        inputFormScope.e("Digite uma data válida", BirthDateTextMapper.INSTANCE);
        return ud.n_2.a;
    }
}
