// Stand-in for Firebase's com.google.firebase.events.EventHandler (firebase-components, not served) under an invented name: onEvent is handle.
package app.events;

public interface EventListener {
    void onEvent(EventPayload event);
}
