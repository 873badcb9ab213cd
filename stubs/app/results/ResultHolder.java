// Stand-in for Firebase's com.google.firebase.internal.InternalTokenResult (firebase-common, not served) under an invented name: result is the token.
package app.results;

public final class ResultHolder {
    public final String result;

    public ResultHolder(String token) {
        this.result = token;
    }
}
