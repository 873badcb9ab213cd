// Stand-in for Firebase Auth's com.google.firebase.auth.GetTokenResult (firebase-auth, not served) under an invented package: getValue is getToken.
package results;

public final class StringResult {
    private final String value;

    public StringResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
