// Stand-in for a minified Firebase Auth internal (firebase-auth, not served) that the SafetyNet fallback only passes on.
package a9;

public final class c0_2 {
}
