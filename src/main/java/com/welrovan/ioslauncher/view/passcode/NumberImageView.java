/*
 * One keypad key that reads its digit from the layout once, when it is built, and draws it centred
 * over the image on each draw.
 */
package com.welrovan.ioslauncher.view.passcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.intelligenttool.ioslauncher.R;

/**
 * One digit key of the passcode keypad. The digit comes from the layout (attribute digit) and is
 * drawn over the key's background.
 */
public class NumberImageView extends AppCompatImageView {
    public int number;
    public Paint textPaint;

    public NumberImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberImageView);
        // A key without the digit attribute shows 0.
        number = a.getInt(R.styleable.NumberImageView_digit, 0);
        a.recycle();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.default_color_passcode));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getNumber() {
        return number;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw so the digit follows the key's size; a 100 px tall key gets 45
        // px text.
        textPaint.setTextSize(getHeight() * 0.45f);
        // Offsetting by half of descent plus ascent centres the glyphs vertically, not their
        // baseline.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(number), getWidth() / 2f, baseline, textPaint);
    }
}
