// Stand-in for FirebaseUI's email link sign-in handler (firebase-ui-auth, not served) under an invented package.
package linking;

import viewmodel.ResultHolder;

/**
 * Empty body: none of the real handler's sign-in steps run here.
 */
public class LinkHandler extends ResultHolder {
}
