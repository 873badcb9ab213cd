package app.sections;

/**
 * This supplies the activity's default ViewModel factory. It must run while the fragment is
 * attached, or requireActivity throws.
 */
public final class ViewModelFactoryProducer extends fe.j_2 implements ee.a {
    public final androidx.fragment.app.k_2 fragment;

    public ViewModelFactoryProducer(androidx.fragment.app.k_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        b1.r_2.b factory = this.fragment.n0().x();
        b8.e_2.c(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
