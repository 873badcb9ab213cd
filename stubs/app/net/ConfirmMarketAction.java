// Stand-in for AndroidX's object pool, androidx.core.util.Pools.SimplePool (and ConstraintLayout's copy of it), under an invented name (the survey lists it as UNKNOWN): the second argument is the R8 kind of the merged class, not read.
package app.net;

import androidx.core.util.Pools;

public class ConfirmMarketAction<T> extends Pools.SimplePool<T> {
    public ConfirmMarketAction(int maxPoolSize, int kind) {
        super(maxPoolSize);
    }
}
