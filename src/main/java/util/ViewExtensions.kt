package util

import android.view.View
import app.ui.util.ViewUtils

/**
 * Kotlin form of ViewUtils.setVisibleOrGone: VISIBLE when show is true, GONE otherwise.
 */
fun View.setVisibleOrGone(show: Boolean) {
    ViewUtils.setVisibleOrGone(this, show)
}
