// Stand-in for a minified name of Firebase's com.google.firebase.database.core.Path (firebase-database, not served): s is the empty path, i(path) and h(key) child, o() getFront.
package v9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import da.b;

/**
 * Keeps a database path as its non-empty slash-separated segments in an unmodifiable list; joining
 * with a path or a child key copies that list into a new instance, so no instance is changed in
 * place.
 */
public final class i_2 {
    public static final i_2 s = new i_2("");

    private final List<String> segments;

    public i_2(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/", -1)) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    private i_2(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public i_2 i(i_2 child) {
        List<String> parts = new ArrayList<>(segments);
        parts.addAll(child.segments);
        return new i_2(parts);
    }

    public i_2 h(b child) {
        List<String> parts = new ArrayList<>(segments);
        parts.add(child.p);
        return new i_2(parts);
    }

    public b o() {
        return segments.isEmpty() ? null : b.e(segments.get(0));
    }

    public List<String> asList() {
        return segments;
    }

    public int size() {
        return segments.size();
    }

    // Whether other lies at or below this path.
    public boolean contains(i_2 other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && segments.equals(((i_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return segments.isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
