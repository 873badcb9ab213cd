// Stand-in for Play services measurement's "require" function (not served) under an invented name: it holds the module registry it loads from.
package r6;

import b1.ModuleRegistry;

public final class RequireFunction extends NativeFunction {
    public final ModuleRegistry registry;

    public RequireFunction(ModuleRegistry registry) {
        this.registry = registry;
    }
}
