// Stand-in for a minified name of kingfisherphuoc's com.kingfisher.easyviewindicator.GridPagerSnapHelper (easy-recyclerview-indicator is not served here): a working copy that snaps a horizontal list to pages of pageSize items; a(list) is attachToRecyclerView(list).
package com.kingfisher.easyviewindicator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class a extends SnapHelper {
    private final int pageSize;

    public a(int pageSize) {
        this.pageSize = Math.max(1, pageSize);
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    // The distance that brings the page's first item to the list's start.
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int distance = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        return new int[] {layoutManager.canScrollHorizontally() ? distance : 0, 0};
    }

    // Of the shown items that start a page, the one nearest the list's start.
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || layoutManager.getPosition(child) % pageSize != 0) {
                continue;
            }
            int distance = Math.abs(layoutManager.getDecoratedLeft(child) - layoutManager.getPaddingLeft());
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    // A fling moves one page on or back from the page of the first shown item.
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || layoutManager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int first = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                first = Math.min(first, layoutManager.getPosition(child));
            }
        }
        int page = first / pageSize + (velocityX > 0 ? 1 : 0);
        return Math.min(page * pageSize, itemCount - 1);
    }
}
