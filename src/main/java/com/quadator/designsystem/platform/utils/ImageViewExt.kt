/*
 * Extension functions that fill an ImageView with theme-tinted icons, generated letter and number
 * icons, language tag badges, or loaded images. The language setters look up drawable ids in
 * LanguageUtils and call hide() when there is none. Image sources are split between LottieLoader
 * for Lottie sources and GlideLoader for all others.
 */
package com.quadator.designsystem.platform.utils

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable

import java.lang.ref.WeakReference

/**
 * The attribute is resolved against this view's theme, and SRC_IN keeps the image's alpha while
 * replacing its colour with that value.
 */
fun ImageView.setColorTint(@AttrRes colorRes: Int) {
    setColorFilter(MaterialColors.getColor(this, colorRes), PorterDuff.Mode.SRC_IN)
}

fun ImageView.setLetterIcon(text: String) {
    setImageResource(getIconForText(text))
}

/**
 * The colour is chosen from text but the number drawn is textDrawable, so icons with the same text
 * and different numbers share a colour.
 */
fun ImageView.setNumberIcon(text: String, textDrawable: Int) {
    setImageDrawable(
        UnNumberIconDrawable(
            WeakReference(context),
            ColorSource.ColorResource(
                getColorForText(
                    text,
                ),
            ),
            text = textDrawable.toString(),
        ),
    )
}

/**
 * Both text and background colours come from theme attributes, not from the text.
 */
fun ImageView.setDisabledNumberIcon(text: String) {
    setImageDrawable(
        UnNumberIconDrawable(
            WeakReference(context),
            ColorSource.Attribute(R.attr.colorTextSecondary),
            text = text,
            backgroundColorSource = ColorSource.Attribute(R.attr.colorBase0),
        ),
    )
}

/**
 * Background and tint are set before the drawable lookup, so they stay applied even when an
 * unknown code ends in hide().
 */
fun ImageView.setLanguageTagIcon(language: Int?) {
    if (language != null) {
        setBackgroundResource(R.drawable.bg_language_asset)
        setColorTint(com.quadator.designsystem.platform.R.attr.colorIconPrimary)
        val resId = LanguageUtils.getLanguageDrawable(language)
        if (resId != null) {
            setImageResource(resId)
            visibility = View.VISIBLE
        } else {
            hide()
        }
    } else {
        hide()
    }
}

/**
 * Unlike the small variant, no tint is applied here.
 */
fun ImageView.setLanguageTagIconBig(language: Int?) {
    if (language != null) {
        setBackgroundResource(R.drawable.bg_tag)
        val resId = LanguageUtils.getLanguageBigDrawable(language)
        if (resId != null) {
            setImageResource(resId)
            visibility = View.VISIBLE
        } else {
            hide()
        }
    } else {
        hide()
    }
}

fun ImageView.setImageSource(
    source: ImageSource?,
    transformations: List<Transformation<Bitmap>>? = null,
    requestOptions: RequestOptions? = null,
    onLoadFailed: (() -> Unit)? = null,
    onLoadComplete: ((drawable: Drawable) -> Unit)? = null,
) {
    // A null source returns without clearing the current image, and Lottie sources get no
    // transformations, request options or callbacks.
    if (source != null) {
        when (source) {
            is ImageSource.Lottie -> LottieLoader.load(source, target = this)
            else -> GlideLoader.load(source, target = this, transformations, requestOptions, onLoadFailed, onLoadComplete)
        }
    }
}

/**
 * The visibility argument is used only for a null source; a non-null source always makes the view
 * VISIBLE and loads without transformations or request options.
 */
fun ImageView.setImageSourceWithVisibility(
    source: ImageSource?,
    visibility: Int = View.GONE,
    onLoadFailed: (() -> Unit)? = null,
    onLoadComplete: ((drawable: Drawable) -> Unit)? = null,
) {
    if (source != null) {
        this.visibility = View.VISIBLE
        setImageSource(source, onLoadFailed = onLoadFailed, onLoadComplete = onLoadComplete)
    } else {
        this.visibility = visibility
    }
}
