// Stand-in for Kotlin's kotlin.ResultKt under an invented package: hands on to it.
package failures;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
