/*
 * Lottie layer that contributes nothing visible: drawing is a no-op, and its reported bounds are
 * always an empty rectangle at the origin.
 */
package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.BaseLayer;

public class NullLayerDrawer extends BaseLayer {

    public NullLayerDrawer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The superclass runs first with the same arguments, and its result in outBounds is then
        // overwritten with zeros.
        super.getBounds(outBounds, parentMatrix, applyParents);
        outBounds.set(0, 0, 0, 0);
    }

    @Override public void drawLayer(
        Canvas canvas,
        Matrix parentMatrix,
        int parentAlpha
    ) {
        // Nothing to draw.
    }
}
