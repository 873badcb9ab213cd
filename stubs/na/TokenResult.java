// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult implementation (not served) under an invented name: the instance id and its token.
package na;

public final class TokenResult {
    public final String id;
    public final String token;

    public TokenResult(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
