// Stand-in for the SimpleRatingBar library's view (com.iarcuschin.simpleratingbar.SimpleRatingBar):
// a row of five circles standing for stars. It holds a rating from 0 to 5; the circles up to the
// rating are filled, and a touch sets the rating to the star under the finger. It reads no XML
// attributes.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws plain circles in one fixed colour and size, ignoring any step size, so ratings set by
 * touch are always whole numbers.
 */
public class SimpleRatingBar extends View {

    private static final int NUMBER_OF_STARS = 5;
    private static final float STAR_SIZE_DP = 32f;
    private static final float STAR_GAP_DP = 8f;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFB300);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFB300);
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (dp(STAR_SIZE_DP) * NUMBER_OF_STARS + dp(STAR_GAP_DP) * (NUMBER_OF_STARS - 1))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(STAR_SIZE_DP) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Width of one star's cell (the star and the gap after it). */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.max(1f, Math.min(cell - dp(STAR_GAP_DP), contentHeight) / 2f - borderPaint.getStrokeWidth());
        float cy = getPaddingTop() + contentHeight / 2f;
        // Each circle is wholly filled or empty: a rating of 2.5 rounds to 3 filled circles and
        // 2.4 to 2, where the library draws a star partly filled.
        int filled = Math.round(rating);
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            if (i < filled) {
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            canvas.drawCircle(cx, cy, radius, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth()));
                return true;
            case MotionEvent.ACTION_UP:
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth()));
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
