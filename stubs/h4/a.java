// Stand-in for a minified name of FirebaseUI's com.firebase.ui.auth.viewmodel.AuthViewModelBase (firebase-ui-auth, not served): f_3 is its operation LiveData.
package h4;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import x3.g_2;

public abstract class a<T> extends AndroidViewModel {
    public final Operation<g_2<T>> f_3 = new Operation<>();

    protected a(Application application) {
        super(application);
    }

    // MutableLiveData: j(value) is setValue.
    public static final class Operation<V> extends MutableLiveData<V> {
        public void j(V value) {
            setValue(value);
        }
    }
}
