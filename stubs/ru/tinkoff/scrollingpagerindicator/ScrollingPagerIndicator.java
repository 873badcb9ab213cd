// Stand-in for Tinkoff's ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (not served here): a working copy, one dot for each item of the attached list, the first shown item's dot dark.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int itemCount;
    private int currentPosition;

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                update();
            }
        });
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    update();
                }
            });
        }
        update();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        itemCount = adapter == null ? 0 : adapter.getItemCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            currentPosition = Math.max(0, ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot size, spacing and both colours are fixed here and ignore the XML attributes, unlike
        // the library, which reads them from its own attributes.
        float radius = 3 * getResources().getDisplayMetrics().density;
        float step = 4 * radius;
        float start = (getWidth() - step * (itemCount - 1)) / 2f;
        // Every item gets its own dot, with no scrolling window, while the library shows only a
        // limited number of dots that slide as the page changes.
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
