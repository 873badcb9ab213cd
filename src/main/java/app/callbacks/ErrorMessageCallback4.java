/*
 * Turns a FuelError into its localized message and passes only that string to the one-argument
 * callback. Nothing else about the error, such as the response, reaches the caller.
 */
package app.callbacks;

public final class ErrorMessageCallback4 extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public ErrorMessageCallback4(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.invoke(apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
