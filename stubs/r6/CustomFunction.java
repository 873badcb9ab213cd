// Stand-in for Play services measurement's script-defined function (not served) under an invented name; callers only test for it.
package r6;

public abstract class CustomFunction implements Value {
}
