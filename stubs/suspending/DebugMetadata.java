// Stand-in, under an invented package, for Kotlin's kotlin.coroutines.jvm.internal.DebugMetadata, an annotation (which Java can't extend): the elements callers set.
package suspending;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's v, n, s and i elements are absent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
