package app.lottie.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.mbmmp_2;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.zzzmpzz_2;

import value.ValueCallback;
import animation.ColorFilterCallback;
import animation.ValueAnimation;
import paint.ShadowPaint;

/**
 * Draws the layer as one filled quadrilateral in the layer's solid color, scaled by parent alpha
 * and layer opacity.
 */
public class SolidLayerDrawer extends zzzmpzz_2 {

    /**
     * These buffers are reused on every draw and bounds call, so a frame allocates nothing.
     */
    public final RectF bounds = new RectF();
    public final Paint paint = new ShadowPaint();
    /**
     * Four corners, stored as x,y pairs.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layer;

    @Nullable public ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayerDrawer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layer = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.mmmbzmzz());
    }

    @Override public <T> void bpmbpppm(T property, @Nullable ValueCallback<T> callback) {
        super.bpmbpppm(property, callback);

        // Only this property changes the color filter; any other property is handled by the
        // superclass alone. A null callback drops the filter animation.
        if (property == mbmmp_2.pmmbmzp) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ColorFilterCallback<>(callback);
            }
        }
    }

    @Override public void mzpbmbpz(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = layer.mmmbzmzz();

        int alpha = Color.alpha(color);
        // A fully transparent layer color draws nothing, and the color filter is not touched.
        if (alpha == 0) {
            return;
        }

        // Example: parentAlpha 255, color alpha 128 and opacity 50 give 255/255 * (128/255 *
        // 50/100) * 255 = 64. A missing opacity counts as 100.
        alpha = (int) (parentAlpha / 255f * ((float) alpha / 255 * (zbpbb.getOpacity() == null ? 100 : zbpbb.getOpacity().getValue()) / 100f) * 255);
        paint.setAlpha(alpha);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Scaling can round a small alpha down to 0.
        if (alpha > 0) {
            // Corners are mapped one by one rather than with mapRect, so rotation or skew in
            // parentMatrix stays in the drawn shape.
            points[0] = 0;
            points[1] = 0;
            points[2] = layer.pbppzpmb();
            points[3] = 0;
            points[4] = layer.pbppzpmb();
            points[5] = layer.mzzzb();
            points[6] = 0;
            points[7] = layer.mzzzb();
            parentMatrix.mapPoints(points);

            // The path is shared, so it must be cleared before each draw.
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

    @Override public void zbzbbbbb(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.zbzbbbbb(outBounds, parentMatrix, applyParents);
        // The box is mapped with the inherited mmmbzmzz matrix, not parentMatrix, and it replaces
        // whatever the superclass wrote to outBounds.
        bounds.set(0, 0, layer.pbppzpmb(), layer.mzzzb());
        mmmbzmzz.mapRect(bounds);
        outBounds.set(bounds);
    }
}
