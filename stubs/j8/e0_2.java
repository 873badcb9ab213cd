// Stand-in for a minified name of Kotlin's kotlin.ResultKt: k(result) is throwOnFailure(result).
package j8;

import kotlin.ResultKt;

public final class e0_2 {
    public static void k(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
