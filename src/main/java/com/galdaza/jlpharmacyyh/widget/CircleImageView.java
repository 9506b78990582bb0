/*
 * Clips the normal ImageView drawing to a circle path that is rebuilt on every draw, so it follows
 * size changes.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture cut to a circle (the largest one that fits the view, in its
 * centre), e.g. a shop logo.
 */
public class CircleImageView extends ImageView {

    private final Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        // Example: a 200×120 view gives centre (100, 60) and radius 60; everything outside the
        // circle is cut away.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, so it does not stay on the canvas
        // after this onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
