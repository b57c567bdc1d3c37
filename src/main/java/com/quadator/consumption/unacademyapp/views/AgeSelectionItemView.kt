/*
 * Draws one tappable age-group row with an optional image, a title, an optional subtitle and a
 * radio toggle showing selection. The toggle is not clickable, so taps reach the row's own click
 * listener, and its state changes only through setIsChecked. setData fills every field at once and
 * also sets the checked state.
 */
package com.quadator.consumption.unacademyapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.consumption.basestylemodule.extensions.dpToPxContext
import com.quadator.consumption.unacademyapp.databinding.ItemAgeSelectionBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.UnToggleType

class AgeSelectionItemView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated item layout directly inside this
     * ConstraintLayout.
     */
    private val binding = ItemAgeSelectionBinding.inflate(LayoutInflater.from(context), this)
    init {
        // Converts 48dp to pixels so the row keeps that minimum touch height on any screen
        // density.
        minHeight = context.dpToPxContext(48f)
        addCardTapEffect()
        binding.toggleViewAgeSelected.setToggleType(UnToggleType.RADIO)
        binding.toggleViewAgeSelected.setClickable(false)
    }

    fun setData(isChecked: Boolean, title: String, subTitle: String?, imgUrl: String?) {
        setIsChecked(isChecked)
        // A null or empty URL hides the image; otherwise it is loaded from the URL and shown, so
        // reused rows are never left in the wrong state.
        if(imgUrl.isNullOrEmpty()){
            binding.imgStart.hide()
        } else {
            binding.imgStart.setImageSource(ImageSource.UrlSource(imgUrl))
            binding.imgStart.show()
        }
        binding.tvTitle.text = title
        binding.tvSubTitle.setTextIfNotEmptyOrNull(subTitle)
    }

    fun setIsChecked(isChecked: Boolean){
        binding.toggleViewAgeSelected.setChecked(isChecked)
    }
}
