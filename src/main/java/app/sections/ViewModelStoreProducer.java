package app.sections;

/**
 * This supplies the host activity's ViewModelStore. requireActivity throws if the fragment is not
 * attached when it is first used.
 */
public final class ViewModelStoreProducer extends fe.j_2 implements ee.a {
    public final androidx.fragment.app.k_2 fragment;

    public ViewModelStoreProducer(androidx.fragment.app.k_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        b1.s_2 store = this.fragment.n0().C();
        b8.e_2.c(store, "requireActivity().viewModelStore");
        return store;
    }
}
