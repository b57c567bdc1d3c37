/*
 * A tile-style button with a title, an icon and an optional notification tag, which can be set up
 * from layout XML or in code. The constructor reads the text and drawable from XML attributes,
 * applies them through setData, and sets the minimum size, clickability, focusability and
 * background. Later setData calls replace all three parts, while setNotificationData changes only
 * the tag.
 */
package com.quadator.presubscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView.TagType
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.HomeSelfStudyButtonViewBinding

class SelfStudyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = HomeSelfStudyButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelfStudyButton)
        val title = typedArray.getString(R.styleable.SelfStudyButton_android_text).orEmpty()
        // If the drawable attribute is missing, this returns 0, and that value is still wrapped in
        // a drawable source.
        val imageResId = typedArray.getResourceId(R.styleable.SelfStudyButton_buttonDrawable, 0)

        // The Data built here has no tag type, so the tag receives null at construction.
        setData(Data(title, ImageSource.DrawableSource(imageResId)))

        val minHeight = resources.getDimensionPixelOffset(R.dimen.dp_70)
        val minWidth = resources.getDimensionPixelOffset(R.dimen.dp_100)

        setMinHeight(minHeight)
        setMinWidth(minWidth)
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.bg_self_study_button)

        // The typed array is recycled only after every attribute has been read, and it must not be
        // used after this point.
        typedArray.recycle()
    }

    fun setNotificationData(tagType: TagType?) {
        binding.notificationTag.setDataWithVisibility(tagType)
    }

    /**
     * The binding is returned so callers can reach the inner views directly.
     */
    fun setData(data: Data): HomeSelfStudyButtonViewBinding = binding.apply {
        title.setTextIfNotEmptyOrNull(data.title)
        icon.setImageSourceWithVisibility(data.iconImage)
        notificationTag.setDataWithVisibility(data.notificationTagType)
    }

    data class Data(
        val title: String? = null,
        val iconImage: ImageSource? = null,
        val notificationTagType: TagType? = null,
    )
}
