/*
 * Draws a count badge over the image. setMessageNumber stores the count and redraws,
 * getMessageText turns it into the shown text, and onDraw paints a circle and that text only for a
 * positive count.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An icon with a red badge of a count at its top right; no badge at zero, "99+" above 99.
 */
public class BadgeImageView extends AppCompatImageView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int messageNumber;

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.rgb(232, 70, 60));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // This is 9sp in pixels, and onDraw also uses it as the circle's radius, so at a scaled
        // density of 3 the badge is 54px across and touches the top and right edges.
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        invalidate();
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public String getMessageText() {
        // Zero and negatives give empty text, 100 and above give 99+, and 5 shows as 5.
        return messageNumber <= 0 ? "" : messageNumber > 99 ? "99+" : String.valueOf(messageNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (messageNumber <= 0) return;
        float radius = textPaint.getTextSize();
        float cx = getWidth() - radius;
        canvas.drawCircle(cx, radius, radius, badgePaint);
        // Shifting the baseline by half of descent plus ascent centres the glyphs vertically on
        // the circle's centre.
        canvas.drawText(getMessageText(), cx, radius - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
