// Stand-in for a minified name of AndroidX's androidx.lifecycle.MutableLiveData: d() is getValue(), k(value) is setValue(value).
package b1;

import androidx.lifecycle.MutableLiveData;

public class l_2<T> extends MutableLiveData<T> {
    public l_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    // setValue, not postValue: the callers run on the main thread and read the value back at once.
    public void k(T value) {
        setValue(value);
    }
}
