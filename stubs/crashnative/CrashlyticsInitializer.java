// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics, not served) under an invented package: componentRef holds the native component once available.
package crashnative;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsInitializer {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
