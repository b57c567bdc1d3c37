/*
 * Custom ConstraintLayout card that inflates its course layout into itself and sets a minimum
 * height and a tap effect at construction. It shows a Data snapshot only when setData is called,
 * and keeps no state beyond the binding.
 */
package com.quadator.designsystem.platform.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.databinding.UnCourseLargeCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect

class UnCourseLargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this card as the parent places the layout's views inside the card itself.
     */
    private val binding = UnCourseLargeCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The minimum height comes from a dimension resource in whole pixels, so short content
        // still yields a card at least that tall.
        minHeight = getResources().getDimensionPixelOffset(R.dimen.dp_268)
        addCardTapEffect()
    }

    data class Data(
        val avatarSource: ImageSource? = null,
        val languageCode: Int? = null,
        val topicGroup: String,
        val title: String,
        val educator: String? = null,
        val date: String,
        val progress: Int? = 0,
        val status: UnCourseStatus? = null,
        val showLegacyImage: Boolean = true,
        val isMarked: Boolean = false
    )

    /**
     * The whole Data is handed to the binding's bindData, and the card caches nothing of it.
     */
    fun setData(data: Data) {
        binding.bindData(data)
    }
}
