// Stand-in for a minified name of kotlinx.coroutines.CoroutineScope: the real interface, renamed.
package oe;

import kotlinx.coroutines.CoroutineScope;

public interface q_2 extends CoroutineScope {
}
