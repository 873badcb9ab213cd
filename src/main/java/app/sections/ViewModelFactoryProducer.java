/*
 * Returns the host activity's default ViewModelProvider.Factory when a is called; requireActivity
 * throws IllegalStateException if the fragment is detached at that moment.
 */
package app.sections;

public final class ViewModelFactoryProducer extends fe.j_2 implements ee.a {
    public final androidx.fragment.app.Fragment fragment;

    public ViewModelFactoryProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        b8.e_2.c(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
