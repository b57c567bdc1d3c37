/*
 * Renders one selectable row for the age list: a radio-style toggle, an optional icon loaded from
 * a URL, a title and an optional subtitle. The toggle is not clickable, so taps reach the row,
 * whose click listener the owning sheet sets. Check state changes only through setIsChecked, which
 * setData also calls.
 */
package com.quadator.auth.login.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.auth.databinding.ItemAgeSelectionBinding
import com.quadator.consumption.basestylemodule.extensions.dpToPxContext
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.UnToggleType

class AgeSelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated layout directly inside this
     * ConstraintLayout.
     */
    private val binding = ItemAgeSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Sets a 48dp minimum height, converted to pixels for the device's density.
        minHeight = context.dpToPxContext(48f)
        this.addCardTapEffect()
        binding.toggleViewAgeSelected.setToggleType(UnToggleType.RADIO)
        // Without this, the toggle would consume taps itself and the row's click listener would
        // not fire for them.
        binding.toggleViewAgeSelected.isClickable = false
    }

    fun setData(
        isChecked: Boolean,
        title: String,
        subTitle: String?,
        icon: String?
    ) {
        setIsChecked(isChecked)
        // A null or empty icon hides the image slot. Otherwise the image is loaded from the URL
        // and shown again explicitly, in case an earlier setData call hid it.
        if (icon.isNullOrEmpty()) {
            binding.imgStart.hide()
        } else {
            binding.imgStart.setImageSource(ImageSource.UrlSource(icon))
            binding.imgStart.show()
        }
        binding.tvTitle.text = title
        binding.tvSubTitle.setTextIfNotEmptyOrNull(subTitle)
    }

    fun setIsChecked(isChecked: Boolean) {
        binding.toggleViewAgeSelected.setChecked(isChecked)
    }
}
