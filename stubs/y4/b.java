// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.Encoding (transport-api, not served): a holds the encoding's name.
package y4;

public final class b {
    public final String a;

    public b(String name) {
        this.a = name;
    }
}
