// Stand-in for a minified name of luizgrp's SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not served here): a working copy, one list of sections, each its header then its items; j(section) is addSection(section).
package sd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class d extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<a> sections = new ArrayList<>();

    public String j(a section) {
        sections.add(section);
        return UUID.randomUUID().toString();
    }

    @Override
    public int getItemCount() {
        // Every added section counts here; the library's count skips sections that are not
        // visible.
        int count = 0;
        for (a section : sections) {
            count += section.size();
        }
        return count;
    }

    // Two view types a section: 2 * index for its header, 2 * index + 1 for its items.
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            a section = sections.get(i);
            if (position < start + section.size()) {
                return section.hasHeader() && position == start ? 2 * i : 2 * i + 1;
            }
            start += section.size();
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The library gives each section six view types (header, footer, item, loading, failed,
        // empty), not two.
        a section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.b(view) : section.c(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (a section : sections) {
            if (position < start + section.size()) {
                int index = position - start;
                if (section.hasHeader()) {
                    if (index == 0) {
                        section.e(holder);
                        return;
                    }
                    index--;
                }
                section.f(holder, index);
                return;
            }
            start += section.size();
        }
    }
}
