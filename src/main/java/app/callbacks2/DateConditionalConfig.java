/*
 * Configuration callback that gives its u1.a receiver, through e, an invalid-date message together
 * with BirthDateValidator.INSTANCE as the check to apply.
 */
package app.callbacks2;

public final class DateConditionalConfig extends fe.j_2 implements ee.l_2 {
    public static final DateConditionalConfig INSTANCE = new DateConditionalConfig();

    public DateConditionalConfig() {
        super(1);
    }

    @Override
    public Object g(Object receiver) {
        u1.a input = (u1.a) receiver;
        input.e("Digite uma data válida", BirthDateValidator.INSTANCE);
        return ud.n_2.a;
    }
}
