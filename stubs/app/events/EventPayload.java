// Stand-in for Firebase's com.google.firebase.events.Event (firebase-components, not served) under an invented name; callers only pass it on.
package app.events;

public class EventPayload {
}
