// Stand-in for a minified name of Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on to it.
package b8;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    // areEqual
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkExpressionValueIsNotNull
    public static void c(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    // checkNotNull
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // checkNotNullExpressionValue
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkParameterIsNotNull
    public static void h(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    // stringPlus
    public static String m(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    // throwUninitializedPropertyAccessException
    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
