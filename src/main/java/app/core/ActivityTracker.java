/*
 * Once registered as an application's activity lifecycle callbacks, keeps the activity from the
 * latest create, start, resume or pause event in a public field. Stop, save-state and destroy
 * events leave the field as it was.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Null until the first tracked event arrives.
	 */
	public Activity currentActivity;

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		this.currentActivity = activity;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		this.currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		this.currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		this.currentActivity = activity;
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
