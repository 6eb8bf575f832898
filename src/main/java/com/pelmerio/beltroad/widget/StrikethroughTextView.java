/*
 * Both constructors end in the second one, which ORs the strike-through and anti-alias flags into
 * the text paint while keeping the flags it already has.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with a line through it, for an old price.
 */
public class StrikethroughTextView extends AppCompatTextView {
    public StrikethroughTextView(Context context) {
        this(context, null);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
