/*
 * Draws one bar per step and reports the step under a tap.
 */
package com.tech.freak.wizardpager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Part of the stand-in for the wizard-pager library: a row of step bars, the steps done, the
 * current one and the ones to come in three colours. A tap reports the step under it.
 */
public class StepPagerStrip extends View {
    public interface OnPageSelectedListener {
        void onPageStripSelected(int position);
    }

    /**
     * Colours are fixed here; the library's strip takes them from its resources.
     */
    private static final int COLOR_DONE = 0xff1565c0;
    private static final int COLOR_CURRENT = 0xffff9800;
    private static final int COLOR_TODO = 0xffbdbdbd;

    private final Paint paint = new Paint();
    private int pageCount;
    private int currentPage;
    private OnPageSelectedListener onPageSelectedListener;

    /**
     * Unlike the library's strip, the gravity attribute is not read.
     */
    public StepPagerStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        onPageSelectedListener = listener;
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        invalidate();
    }

    private float stepWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) Math.max(pageCount, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = stepWidth();
        float gap = Math.min(width / 4, 4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i < currentPage ? COLOR_DONE : i == currentPage ? COLOR_CURRENT : COLOR_TODO);
            float left = getPaddingLeft() + i * width;
            canvas.drawRect(left, getPaddingTop(), left + width - gap, getHeight() - getPaddingBottom(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onPageSelectedListener != null && pageCount > 0) {
            int position = (int) ((event.getX() - getPaddingLeft()) / stepWidth());
            onPageSelectedListener.onPageStripSelected(Math.max(0, Math.min(position, pageCount - 1)));
        }
        return true;
    }
}
