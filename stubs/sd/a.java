// Stand-in for a minified name of luizgrp's Section (io.github.luizgrp.sectionedrecyclerviewadapter, not served here): a(): getContentItemsTotal, b(view): getHeaderViewHolder, c(view): getItemViewHolder, e(holder): onBindHeaderViewHolder, f(holder, position): onBindItemViewHolder.
package sd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a {
    final c parameters;

    public a(c parameters) {
        this.parameters = parameters;
    }

    public abstract int a();

    public RecyclerView.ViewHolder b(View view) {
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you specify headerResourceId");
    }

    public abstract RecyclerView.ViewHolder c(View view);

    public void e(RecyclerView.ViewHolder holder) {
    }

    public abstract void f(RecyclerView.ViewHolder holder, int position);

    boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    /**
     * Header plus content only, unlike the library's Section, which also counts a footer and
     * non-loaded states.
     */
    int size() {
        return (hasHeader() ? 1 : 0) + a();
    }
}
