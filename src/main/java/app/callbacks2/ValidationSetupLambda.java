/*
 * Sets up an input by passing the shared NotLoggedInPredicate and EmailValidationConfigurator
 * together to the input scope's b call, through one stateless INSTANCE.
 */
package app.callbacks2;

public final class ValidationSetupLambda extends fe.j_2 implements ee.l_2 {
    public static final ValidationSetupLambda INSTANCE = new ValidationSetupLambda();

    public ValidationSetupLambda() {
        super(1);
    }

    @Override // ee.l_2
    public Object g(Object obj) {
        t1.c_2 inputFormScope = (u1.a) obj;
        b8.e_2.g(inputFormScope, "$this$input");
        inputFormScope.b(NotLoggedInPredicate.INSTANCE, EmailValidationConfigurator.INSTANCE);
        return ud.n_2.a;
    }
}
