package app.callbacks;

/**
 * Success handler that ignores the byte payload and just signals completion.
 */
public final class BytesResponseHandler extends fe.j_2 implements ee.l_2 {
    public final ee.a<ud.n_2> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((byte[]) value, "it");
        ee.a<ud.n_2> function = this.callback;
        // A null callback is allowed, in which case the response is dropped silently.
        if (function != null) {
            function.a();
        }
        return ud.n_2.a;
    }

    public BytesResponseHandler(ee.a<ud.n_2> callback) {
        super(1);
        this.callback = callback;
    }
}
