/*
 * Static helper that null-checks a Fuel request, response and result in that order, each reported
 * under its given name. The first null argument throws, and the later ones are not checked.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    public static void requireAllNonNull(com.github.kittinunf.fuel.core.Request request, String str, com.github.kittinunf.fuel.core.Response response, String str2, com.github.kittinunf.result.Result result, String str3) {
        Intrinsics.checkNotNullParameter(request, str);
        Intrinsics.checkNotNullParameter(response, str2);
        Intrinsics.checkNotNullParameter(result, str3);
    }
}
