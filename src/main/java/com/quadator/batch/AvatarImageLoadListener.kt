package com.quadator.batch

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

private class AvatarImageLoadListener(
    private val isFallback: Boolean,
    private val view: ImageView,
    private val maxImgHeight: Int,
    private val fragment: BatchDetailsFragment,
    private val parent: ConstraintLayout
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // Fallback images keep their own height; only real images are resized to maxImgHeight.
        if (!isFallback) view.layoutParams.height = maxImgHeight
        fragment.imageStatusCount += 1
        // The parent's alpha is set to 1 only after every expected image has reported, fallback
        // included.
        if (fragment.imageStatusCount >= fragment.count) {
            parent.alpha = 1f
        }
    }
}
