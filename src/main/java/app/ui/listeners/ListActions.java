/*
 * One-method contract that a list screen implements so callers can reload it.
 */
package app.ui.listeners;

/** A list screen that can load its items again (pull to refresh). */
public interface ListActions {
    void refresh();
}
