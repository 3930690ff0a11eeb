package com.kishannareshpal.lettericonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the letter icon view library (not served): draws a shape with the text's first letter. */
public class LetterIconView extends View {
    public Shape shapeType = Shape.CIRCLE;
    final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    String letter = "";

    public LetterIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapePaint.setColor(Color.GRAY);
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the letter: the first of text, upper-cased when asked. */
    public void setLetter(String text, boolean upperCase) {
        letter = text.isEmpty() ? "" : text.substring(0, 1);
        if (upperCase) {
            letter = letter.toUpperCase();
        }
        invalidate();
    }

    /** Sets the shape's colour. */
    public void setShapeColor(int color) {
        shapePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (shapeType == Shape.ROUNDED_SQUARE) {
            canvas.drawRoundRect(0, 0, w, h, w / 5, h / 5, shapePaint);
        } else {
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, shapePaint);
        }
        letterPaint.setTextSize(h / 2);
        canvas.drawText(letter, w / 2, h / 2 - (letterPaint.ascent() + letterPaint.descent()) / 2, letterPaint);
    }
}
