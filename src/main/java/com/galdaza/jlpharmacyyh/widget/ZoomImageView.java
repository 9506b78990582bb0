/*
 * The single matrix is the only transform. fitImage sets initScale and the fitted matrix; gestures
 * post a scale or translation, and applyMatrix corrects the position before applying it.
 * onTouchEvent gives every event to both detectors and then decides whether the parent may take
 * the touch.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image viewer of the big-picture screens: the picture is fitted into the view and centred; two
 * fingers zoom it (up to 4 times), a double tap zooms to 2 times there or back to fitted, and a
 * zoomed picture can be dragged (then the pager around it does not turn the page).
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();

    /**
     * Scratch array reused by getScale, so reading the scale allocates nothing.
     */
    private final float[] values = new float[9];

    /**
     * 适应屏幕时的缩放比例
     */
    private float initScale = 1f;

    private ScaleGestureDetector scaleDetector;

    private GestureDetector gestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes setImageMatrix decide how the picture is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // 限制在 initScale 到 initScale * MAX_ZOOM 之间
                if (scale * factor < initScale) {
                    factor = initScale / scale;
                } else if (scale * factor > initScale * MAX_ZOOM) {
                    factor = initScale * MAX_ZOOM / scale;
                }
                // Scaling around the focus keeps the point between the fingers still.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Example: with initScale 0.5 and scale 0.5, the factor is 2 and the picture zooms
                // around the tap to 1.0; at 1.0 or more, it goes back to fitted.
                if (getScale() < initScale * 2) {
                    float factor = initScale * 2 / getScale();
                    matrix.postScale(factor, factor, e.getX(), e.getY());
                    applyMatrix();
                } else {
                    fitImage();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the previous position minus the current one, so they are
                // negated to follow the finger. applyMatrix then re-centres a fitted picture, so
                // it cannot be moved.
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every new drawable resets the zoom to fitted.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the picture, and any zoom is lost.
        fitImage();
    }

    /**
     * 图片适应控件大小并居中
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // 构造时（尚未测量）或没有图片时不处理
        if (getWidth() == 0 || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Example: a 1080×1920 view and a 2000×1000 picture give min(0.54, 1.92) = 0.54, a scaled
        // size of 1080×540, and a vertical shift of 690.
        initScale = Math.min((float) getWidth() / dw, (float) getHeight() / dh);
        matrix.setScale(initScale, initScale);
        matrix.postTranslate((getWidth() - dw * initScale) / 2f, (getHeight() - dh * initScale) / 2f);
        setImageMatrix(matrix);
    }

    private float getScale() {
        matrix.getValues(values);
        // MSCALE_X is the zoom because only uniform scales and translations are ever posted, never
        // a rotation.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片比控件小的方向居中，比控件大的方向不留空白，然后应用
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        // Example: width 1080 and a picture spanning 100 to 1300 is wider than the view with a gap
        // on the left, so dx = -100 closes it.
        if (rect.width() <= width) {
            dx = width / 2f - rect.centerX();
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = height / 2f - rect.centerY();
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大时自己处理拖动，不放大时让外面的 ViewPager 翻页
        getParent().requestDisallowInterceptTouchEvent(getScale() > initScale * 1.01f);
        // The view always consumes the event, so both detectors see the whole gesture from its
        // first touch.
        return true;
    }
}
