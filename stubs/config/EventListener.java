// Stand-in for Firebase's AppCheckTokenListener (firebase-appcheck-interop, not served) under an invented package: onEvent is onAppCheckTokenChanged.
package config;

import app.results.ResultHolder;

public interface EventListener {
    void onEvent(ResultHolder holder);
}
