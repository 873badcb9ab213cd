// Stand-in for Play services measurement's "internal.platform" module (not served) under an invented name.
package r6;

public final class PlatformModule extends NativeFunction {
}
