// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.PushIdGenerator (firebase-database, not served): the state its callers build push keys from.
package y9;

import java.util.Random;

public final class g_2 {
    // randGen
    public static final Random a = new Random();
    // lastPushTime
    public static long b = 0L;
    // lastRandChars
    public static final int[] c = new int[12];

    private g_2() {
    }
}
