/*
 * Selects grid or list presentation, which the adapters read when binding rows.
 */
package app.ui.adapter;

public enum DisplayMode {
   GRID,
   LIST;
}
