// Stand-in for FirebaseUI's com.firebase.ui.auth.viewmodel.OperableViewModel (firebase-ui-auth, not served) under an invented package: liveResult is its result LiveData.
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import authui.Resource;

public class ResultHolder {
    public final MutableLiveData<Resource> liveResult = new MutableLiveData<>();
}
