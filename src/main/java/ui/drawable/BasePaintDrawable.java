/*
 * Base for shape drawables that paint with one shared Paint, filled, anti-aliased and grey
 * rgb(170,170,170) by default; alpha, color filter and color set on the drawable all go to that
 * paint.
 */
package ui.drawable;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {

    public Paint paint;

    public BasePaintDrawable() {
        paint=new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(170,170,170));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setColor(int color){
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint's alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
