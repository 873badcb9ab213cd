// Stand-in for FirebaseUI's com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException-style exceptions that carry a result (firebase-ui-auth, not served) under an invented package: status is the result to report.
package authcore;

public class ResultException extends Exception {
    public final Object status;

    public ResultException(Object status) {
        this.status = status;
    }
}
