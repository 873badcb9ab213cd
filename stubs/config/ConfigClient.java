// Stand-in for Firebase's com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (firebase-appcheck-interop, not served) under an invented package: getToken and addListener (addAppCheckTokenListener).
package config;

import tasks.Task;

public interface ConfigClient {
    Task getToken(boolean forceRefresh);

    void addListener(EventListener listener);
}
