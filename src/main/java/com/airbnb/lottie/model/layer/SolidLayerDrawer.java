/*
 * Lottie layer that fills a solid-color rectangle of the layer's width and height. The paint's
 * color comes from the layer model at construction. Each draw recomputes alpha from the color, the
 * layer opacity and the parent alpha, maps the rectangle's corners through parentMatrix and fills
 * the resulting quadrilateral. A color filter can be attached or removed through the COLOR_FILTER
 * value callback.
 */
package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.LPaint;

public class SolidLayerDrawer extends BaseLayer {

    public final RectF bounds = new RectF();
    public final Paint paint = new LPaint();
    /**
     * Scratch buffer of four x,y corner pairs, overwritten and mapped on every draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layer;

    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayerDrawer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layer = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getSolidColor());
    }

    @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);

        // Only the color filter property is handled here; a null callback clears the animation,
        // and a non-null one is cast to a ColorFilter callback without a type check.
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
            }
        }
    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = layer.getSolidColor();

        int alpha = Color.alpha(color);
        // A fully transparent layer color ends the draw before the paint or filter is touched.
        if (alpha == 0) {
            return;
        }

        // Multiplies three fractions and scales back to 0-255, treating a missing opacity as 100.
        // For example, parentAlpha 255, color alpha 255 and opacity 50 give 127.5, which is
        // truncated to 127.
        alpha = (int) (parentAlpha / 255f * ((float) alpha / 255 * (transform.getOpacity() == null ? 100 : transform.getOpacity().getValue()) / 100f) * 255);
        paint.setAlpha(alpha);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (alpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layer.getSolidWidth();
            points[3] = 0;
            points[4] = layer.getSolidWidth();
            points[5] = layer.getSolidHeight();
            points[6] = 0;
            points[7] = layer.getSolidHeight();
            // Mapping the corners instead of the rectangle keeps rotation and skew, so the path
            // may be any quadrilateral rather than an axis-aligned box.
            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The box is mapped with the inherited boundsMatrix, not parentMatrix, and it replaces
        // whatever the superclass wrote to outBounds.
        bounds.set(0, 0, layer.getSolidWidth(), layer.getSolidHeight());
        boundsMatrix.mapRect(bounds);
        outBounds.set(bounds);
    }
}
