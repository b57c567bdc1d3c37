/*
 * Renders a course cover as two stacked images: a tinted placeholder background and the course
 * image loaded from an ImageSource. setData picks a corner radius for the Data subtype and makes
 * both views visible again. It then sets the placeholder, starts loading the course image with
 * callbacks that change the views' visibility, and gives both views the same rounded shape. The
 * sealed Data subtype only chooses the radius and the placeholder drawable. Only Course and
 * PlusCourse let callers keep the background after a successful load.
 */
package com.quadator.designsystem.platform.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.LayoutUncourseCoverThumbnailBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class UnCourseThumbnail @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutUncourseCoverThumbnailBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: Data) {
        // Worked values: CourseSmall gets 4dp, Course and SpecialClassLarge get 8dp, and
        // PlusCourse gets 0dp, which gives square corners. Because the when covers a sealed class,
        // adding a subtype will not compile until it gets a radius here.
        val cornerRadius = when (data) {
            is Data.CourseSmall -> dpToPx(context, 4f)
            is Data.Course -> dpToPx(context, 8f)
            is Data.PlusCourse -> dpToPx(context, 0f)
            is Data.SpecialClassLarge -> dpToPx(context, 8f)
        }.toFloat()

        val shape = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, cornerRadius).build()

        // Both views are shown first because an earlier setData call may have hidden ivCourse
        // after a failed load, or ivBg after a completed one.
        binding.ivBg.show()
        binding.ivCourse.show()

        // The placeholder drawable is tinted with the topic colour, so it still shows a coloured
        // cover while the image loads or if it fails.
        binding.ivBg.setImageSource(
            ImageSource.DrawableSource(
                drawable = when (data) {
                    is Data.SpecialClassLarge -> R.drawable.ic_thumbnail_special_placeholder
                    else -> R.drawable.ic_thumbnail_course_placeholder
                }, tintColor = data.topicGroupColor
            )
        )
        // If loading fails, the course image is hidden and only the tinted placeholder remains. On
        // completion, the background's visibility follows the negated flag, so with the default
        // true it goes away once the image is shown.
        binding.ivCourse.setImageSource(data.imageSource, onLoadFailed = {
            binding.ivCourse.hide()
        }, onLoadComplete = {
            binding.ivBg.showIf(!data.hideCourseBgOnImageLoad)
        })
        binding.ivCourse.shapeAppearanceModel = shape
        binding.ivBg.shapeAppearanceModel = shape
    }

    /**
     * @property topicGroupColor tint of the placeholder background
     * @property imageSource course thumbnail image source
     * @param hideCourseBgOnImageLoad hide course thumbnail bg when image loads successfully, false if image is transparent
     */
    sealed class Data(
        val imageSource: ImageSource?, val topicGroupColor: Int, val hideCourseBgOnImageLoad: Boolean = true
    ) {
        /**
         * CourseSmall and SpecialClassLarge do not expose the flag, so they always hide the
         * background after a successful load.
         */
        class CourseSmall(imageSource: ImageSource?, topicGroupColor: Int) :
            Data(imageSource, topicGroupColor)

        class Course(
            imageSource: ImageSource?, topicGroupColor: Int, hideCourseBgOnImageLoad: Boolean = true
        ) : Data(imageSource, topicGroupColor, hideCourseBgOnImageLoad)

        class SpecialClassLarge(imageSource: ImageSource?, topicGroupColor: Int) :
            Data(imageSource, topicGroupColor)

        class PlusCourse(
            imageSource: ImageSource?, topicGroupColor: Int, hideCourseBgOnImageLoad: Boolean = true
        ) : Data(imageSource, topicGroupColor, hideCourseBgOnImageLoad)
    }
}
