// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (firebase-crashlytics, not served) under an invented package.
package crashnative;

public interface NativeComponent {
}
