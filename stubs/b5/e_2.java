// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.EncodedPayload (transport-runtime, not served): a is the encoding, b_4 the bytes.
package b5;

public final class e_2 {
    public final y4.b a;
    public final byte[] b_4;

    /**
     * Accepts nulls; EncodedPayload throws NullPointerException.
     */
    public e_2(y4.b encoding, byte[] bytes) {
        this.a = encoding;
        this.b_4 = bytes;
    }
}
