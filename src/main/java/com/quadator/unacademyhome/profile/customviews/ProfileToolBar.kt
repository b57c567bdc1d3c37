/*
 * A FrameLayout that inflates the profile toolbar layout into itself and exposes properties whose
 * setters write straight into the bound views. Nothing is applied until a setter runs, so the
 * caller must set imageLoader before iconUrl, or no image is loaded.
 */
package com.quadator.unacademyhome.profile.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ProfileToolbarLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout

class ProfileToolBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout is added as this view's child right away.
     */
    private val binding = ProfileToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var iconUrl : String? = null
    set(value) {
        field = value
        // A null URL becomes an empty string, which is passed on together with
        // R.drawable.ic_locked.
        val drawable = Source.UrlSource(field ?: "", R.drawable.ic_locked)
        // If imageLoader is still null, this call is skipped, and setting imageLoader later does
        // not retry it.
        imageLoader?.load(drawable, binding.profileToolbarGoalImage)
    }

    var title : String? = null
    set(value) {
        field = value
        // Titles longer than 13 characters keep their first 13 and get "..." added, so a
        // 20-character title shows as 16 characters; a null title shows as empty.
        var name=value?.let { title -> if (title.length > 13) title.substring(0, 13) + "..." else title }
        binding.profileToolbarGoalName.text = name ?:""
    }

    var subTitle : String? = null
    set(value) {
        field = value
        binding.profileToolbarGoalEpiryDate.text = value ?: ""
    }

    var imageLoader : ImageLoader? = null

    var onMangeButtonClick : (() -> Unit)? = null
    set(value) {
        field = value
        // The listener captures the new lambda, so setting null leaves a listener that does
        // nothing.
        binding.profileToolbarGoalManage.setOnClickListener { value?.invoke() }
    }

    var onHeaderClick : (() -> Unit)? = null
    set(value) {
        field = value
        binding.profileToolbarGoalNameContainer.setOnClickListener { value?.invoke() }
    }

    var container: ConstraintLayout = binding.container
}
