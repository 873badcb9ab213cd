// Stand-in for FirebaseUI's SocialProviderResponseHandler (firebase-ui-auth, not served) under an invented package: setValue posts a finished result.
package social;

import authui.Resource;

import viewmodel.ResultHolder;

public class ErrorViewModel extends ResultHolder {
    public void setValue(Object result) {
        liveResult.setValue(Resource.success(result));
    }
}
