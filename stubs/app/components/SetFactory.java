// Stand-in for Firebase's com.google.firebase.components.LazySet (firebase-components, not served) under an invented name: set holds the providers until providedSet, the values, exists.
package app.components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetFactory<T> {
    public final Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> providedSet;
}
