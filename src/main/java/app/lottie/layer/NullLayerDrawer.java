package app.lottie.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.zzzmpzz_2;

/**
 * A layer that draws nothing and has no area of its own.
 */
public class NullLayerDrawer extends zzzmpzz_2 {

    public NullLayerDrawer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override public void zbzbbbbb(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.zbzbbbbb(outBounds, parentMatrix, applyParents);
        // This overrides the result of the superclass, so the layer always reports empty bounds.
        outBounds.set(0, 0, 0, 0);
    }

    @Override public void mzpbmbpz(
        Canvas canvas,
        Matrix parentMatrix,
        int parentAlpha
    ) {
        // Nothing to draw.
    }
}
