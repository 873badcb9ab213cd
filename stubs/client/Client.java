// Stand-in for Firebase's com.google.firebase.auth.internal.InternalAuthProvider (firebase-auth-interop, not served) under an invented package: getToken is its getAccessToken, addHandler its addIdTokenListener.
package client;

import tasks.Task;

public interface Client {
    Task getToken(boolean forceRefresh);

    void addHandler(Object listener);
}
