// Stand-in for FirebaseUI's SmartLockHandler (firebase-ui-auth, not served) under an invented package: credential is the one being saved.
package smartlock;

import viewmodel.ResultHolder;

public class SmartLockViewModel extends ResultHolder {
    public Object credential;
}
