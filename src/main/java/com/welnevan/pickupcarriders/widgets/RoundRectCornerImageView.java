/*
 * Each frame is clipped to the view's current size, with 18-unit corner radii, before the image
 * draws, so nothing is drawn outside the rounded corners. The rect and path are created once and
 * reset on every onDraw, so size changes take effect without new allocations.
 */
package com.welnevan.pickupcarriders.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners (friend photos in the
 * invite list).
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
