// Stand-in for Kotlin's kotlin.jvm.internal.markers.KMappedMarker under an invented package: the real marker interface, renamed.
package app.markers;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
