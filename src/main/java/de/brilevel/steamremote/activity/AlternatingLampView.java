package de.brilevel.steamremote.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import de.brilevel.steamremote.R;

import unnamed.LampBlinkRunnable;

/**
 * The PC's status lamp: a dot beside a text. Online it blinks between two greens, offline it
 * stays red. LampBlinkRunnable swaps the two colours while the view is attached.
 */
public class AlternatingLampView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LampBlinkRunnable blink = new LampBlinkRunnable(this, handler);
    private int firstColor;
    private int secondColor;
    private int intervalSeconds = 1;
    private String text = "";

    public AlternatingLampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setOff();
    }

    public static int getFirstColor(AlternatingLampView view) {
        return view.firstColor;
    }

    public static void setFirstColor(AlternatingLampView view, int color) {
        view.firstColor = color;
    }

    public static int getSecondColor(AlternatingLampView view) {
        return view.secondColor;
    }

    public static void setSecondColor(AlternatingLampView view, int color) {
        view.secondColor = color;
    }

    public static int getIntervalSeconds(AlternatingLampView view) {
        return view.intervalSeconds;
    }

    public void setText(String text) {
        this.text = text;
        // Read out by accessibility services, since the text is drawn, not held by a TextView.
        setContentDescription(text);
        requestLayout();
        invalidate();
    }

    public void setOn() {
        setColors(getResources().getColor(R.color.lamp_on), getResources().getColor(R.color.lamp_on_dim));
    }

    public void setOff() {
        int off = getResources().getColor(R.color.lamp_off);
        setColors(off, off);
    }

    private void setColors(int first, int second) {
        firstColor = first;
        secondColor = second;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(blink, intervalSeconds * 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        int width = (int) (height + paint.measureText(text) + height / 2 + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        paint.setColor(firstColor);
        canvas.drawCircle(getPaddingLeft() + size / 2, getPaddingTop() + size / 2, size * 0.4f, paint);
        canvas.drawText(text, getPaddingLeft() + size * 1.5f, getPaddingTop() + size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
