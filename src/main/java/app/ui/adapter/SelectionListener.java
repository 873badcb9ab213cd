/*
 * Callback that is told which DisplayMode the user selected.
 */
package app.ui.adapter;

public interface SelectionListener {
    void onSelect(DisplayMode displayMode);
}
