// Stand-in for FirebaseUI's email sign-in handler (firebase-ui-auth, not served) under an invented package.
package email;

import viewmodel.ResultHolder;

public class SignInHandler extends ResultHolder {
}
