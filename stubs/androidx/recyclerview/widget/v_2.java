// Stand-in for a minified name of AndroidX's androidx.recyclerview.widget.LinearSnapHelper: a(list) is attachToRecyclerView(list).
package androidx.recyclerview.widget;

public class v_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
