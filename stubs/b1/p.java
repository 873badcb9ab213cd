// Stand-in for a minified name of AndroidX's androidx.lifecycle.ViewModel: the real class, renamed.
package b1;

import androidx.lifecycle.ViewModel;

public abstract class p extends ViewModel {
}
