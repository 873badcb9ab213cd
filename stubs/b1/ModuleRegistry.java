// Stand-in for Play services measurement's script module registry (not served) under an invented name: entries maps a module name to its factory.
package b1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ModuleRegistry {
    public final Map<String, Callable<?>> entries = new HashMap<>();

    // The argument comes from R8's class merging; the caller passes 1.
    public ModuleRegistry(int kind) {
    }
}
