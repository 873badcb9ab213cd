// Stand-in for a minified name of AndroidX's androidx.lifecycle.Observer: a(value) is onChanged(value).
package b1;

import androidx.lifecycle.Observer;

public interface m_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
