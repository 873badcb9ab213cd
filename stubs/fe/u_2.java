// Stand-in for a minified name of Kotlin's kotlin.jvm.internal.Reflection: a(c) is getOrCreateKotlinClass(c).
package fe;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    public static KClass a(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
