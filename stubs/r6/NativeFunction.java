// Stand-in for Play services measurement's built-in function (not served) under an invented name; callers only test for it.
package r6;

public abstract class NativeFunction implements Value {
}
