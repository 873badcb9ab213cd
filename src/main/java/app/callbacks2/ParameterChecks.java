package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    /**
     * Each string is the parameter name used in the exception message.
     */
    public static void requireAllNonNull(o4.x_2 request, String str, o4.b0_2 response, String str2, v4.a result, String str3) {
        Intrinsics.checkNotNullParameter(request, str);
        Intrinsics.checkNotNullParameter(response, str2);
        Intrinsics.checkNotNullParameter(result, str3);
    }
}
