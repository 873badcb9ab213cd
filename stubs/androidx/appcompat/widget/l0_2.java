// Stand-in for a minified name of AndroidX's androidx.appcompat.widget.PopupMenu: its nested a is PopupMenu.OnMenuItemClickListener.
package androidx.appcompat.widget;

public final class l0_2 {
    private l0_2() {
    }

    public interface a extends PopupMenu.OnMenuItemClickListener {
    }
}
