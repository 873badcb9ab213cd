// Stand-in for a minified name of kotlinx.coroutines.Dispatchers: a is Dispatchers.Default, seen through the stand-in oe.o_2.
package oe;

import kotlinx.coroutines.Dispatchers;

public final class v_2 {
    public static final o_2 a = new o_2(Dispatchers.getDefault());
}
