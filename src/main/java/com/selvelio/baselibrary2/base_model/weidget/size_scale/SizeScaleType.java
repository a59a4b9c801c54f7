/*
 * Chooses which side drives `ScaleConstraintLayout`; the other side follows by ratio.
 */
package com.selvelio.baselibrary2.base_model.weidget.size_scale;

public enum SizeScaleType {
    WIDTH,
    HEIGHT
}
