/*
 * Gives the drag system a square shadow whose side is converted from dp to pixels once in the
 * constructor, with the finger at its centre, and draws the image view into that square scaled to
 * fill it.
 */
package drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.widget.ImageView;

/**
 * Drag shadow of a product: its picture, drawn at a fixed 80 dp square and held by the centre.
 */
public final class ProductDragShadowBuilder extends android.view.View.DragShadowBuilder {
    private final ImageView imageView;
    private final int size;

    public ProductDragShadowBuilder(ImageView imageView, Context context) {
        super(imageView);
        this.imageView = imageView;
        this.size = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        outShadowSize.set(size, size);
        outShadowTouchPoint.set(size / 2, size / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // A view not laid out yet has no size; the shadow stays empty then.
        if (width == 0 || height == 0) {
            return;
        }
        // Width and height scale separately, so the picture is stretched to the square: a 320 by
        // 160 px view with size 160 is drawn at 0.5 across and 1.0 down.
        canvas.scale((float) size / width, (float) size / height);
        imageView.draw(canvas);
    }
}
