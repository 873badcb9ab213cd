package app.callbacks;

import app.launch.LaunchTarget;

/**
 * Implements LaunchTarget; the constructor arguments are accepted but not stored.
 */
public final class LaunchOptions implements LaunchTarget {

    public LaunchOptions(String url, boolean launchOnSystemBrowser, int disableTransitionAnimation) {}
}
