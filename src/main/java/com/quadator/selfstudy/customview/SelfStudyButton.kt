/*
 * Shows a titled icon button with an optional notification tag, inflating its layout into itself
 * as a ConstraintLayout. The XML text and buttonDrawable attributes supply its starting content
 * through setData, and later calls to setData replace that content. setNotificationData changes
 * only the tag.
 */
package com.quadator.selfstudy.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.SelfStudyButtonViewBinding

class SelfStudyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val title: String? = null,
        val iconImage: ImageSource? = null,
        val notificationTagType: UnNotificationTagView.TagType? = null
    )

    /**
     * Declared before init so it is already inflated when init calls setData; Kotlin runs property
     * initializers and init blocks in source order.
     */
    private val binding: SelfStudyButtonViewBinding =
        SelfStudyButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SelfStudyButton).run {
            // A missing text attribute becomes an empty title, and a missing buttonDrawable gives
            // resource id 0.
            val title = this.getString(R.styleable.SelfStudyButton_android_text) ?: ""
            val iconDrawable =
                this.getResourceId(R.styleable.SelfStudyButton_buttonDrawable, 0)
            setData(
                data = Data(
                    title = title,
                    iconImage = ImageSource.DrawableSource(iconDrawable)
                )
            )
            minHeight = resources.getDimensionPixelOffset(R.dimen.dp_70)
            minWidth = resources.getDimensionPixelOffset(R.dimen.dp_100)

            isClickable = true
            isFocusable = true
            setBackgroundResource(R.drawable.bg_self_study_button)
            // Returns the TypedArray to the system; all attribute reads must come before this.
            recycle()
        }
    }

    fun setNotificationData(type: UnNotificationTagView.TagType?) {
        binding.notificationTag.setDataWithVisibility(tagType = type)
    }

    /**
     * Each call sets title, icon and tag together, so a null field in data is passed on instead of
     * keeping the earlier value; returns the binding for further changes.
     */
    fun setData(data: Data): SelfStudyButtonViewBinding = binding.apply {
        title.setTextIfNotEmptyOrNull(data.title)
        icon.setImageSourceWithVisibility(source = data.iconImage)
        notificationTag.setDataWithVisibility(tagType = data.notificationTagType)
    }
}
