// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.ChildKey (firebase-database, not served): e(key) is fromString, p the key.
package da;

public final class b implements Comparable<b> {
    public final String p;

    private b(String key) {
        this.p = key;
    }

    public static b e(String key) {
        return new b(key);
    }

    // Firebase orders keys that are 32-bit integers first, by number, then the others as strings.
    @Override
    public int compareTo(b other) {
        Integer mine = intKey(p);
        Integer theirs = intKey(other.p);
        if (mine != null && theirs != null) {
            return mine.compareTo(theirs);
        }
        if (mine != null) {
            return -1;
        }
        if (theirs != null) {
            return 1;
        }
        return p.compareTo(other.p);
    }

    private static Integer intKey(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && p.equals(((b) other).p);
    }

    @Override
    public int hashCode() {
        return p.hashCode();
    }

    @Override
    public String toString() {
        return p;
    }
}
