/*
 * Draws a white curved band over the bottom 40 dp of a LinearLayout, on top of its children. The
 * band is the bottom rectangle minus an oval whose centre line is the band's top edge and which
 * overhangs each side by the band height. White therefore remains near the left and right edges
 * and thins to nothing at the horizontal centre.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talratra.baselib.utlis.ScreenUtils;

public class HomeBannerLinearLayout extends LinearLayout {
    int backHeight;
    PaintFlagsDrawFilter pdf;

    public HomeBannerLinearLayout(Context context) {
        super(context);
        // Band height in pixels, read once; all three constructors set the same state.
        backHeight = ScreenUtils.dpToPxInt(40);
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init();
    }

    public HomeBannerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backHeight = ScreenUtils.dpToPxInt(40);
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init();
    }

    public HomeBannerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backHeight = ScreenUtils.dpToPxInt(40);
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        init();
    }

    private void init() {
        // Without a background a ViewGroup skips draw(), and with it the band.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Background and children are drawn first, so the band covers them.
        super.draw(canvas);
        drawBack(canvas);
    }

    // white strip at the bottom with an oval arc cut out of it
    private void drawBack(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.setDrawFilter(pdf);
        Path normalPath  = new Path();
        Path circlePath = new Path();
        normalPath.addRect(new RectF(0, getHeight() - backHeight, getWidth(), getHeight()), Path.Direction.CCW);
        // The oval is twice the band height tall, and only its lower half falls inside the band.
        // The parts of the band outside that half stay white.
        circlePath.addOval(new RectF(0 - backHeight, getHeight() - backHeight * 2, getWidth() + backHeight, getHeight()), Path.Direction.CCW);
        normalPath.op(circlePath, Path.Op.DIFFERENCE);
        canvas.drawPath(normalPath, paint);
    }
}
