// Stand-in for Firebase's com.google.firebase.appcheck.AppCheckTokenResult (firebase-appcheck-interop, not served) under an invented package: value is getToken.
package values;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
