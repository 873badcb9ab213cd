/*
 * Returns the host activity's ViewModelStore when a is called, so a view model kept there belongs
 * to the activity's store; requireActivity fails while detached.
 */
package app.sections;

public final class ViewModelStoreProducer extends fe.j_2 implements ee.a {
    public final androidx.fragment.app.Fragment fragment;

    public ViewModelStoreProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        androidx.lifecycle.ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        b8.e_2.c(store, "requireActivity().viewModelStore");
        return store;
    }
}
