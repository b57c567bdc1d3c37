/*
 * Renders one lesson card. setLessonUIData copies a LessonUIData into the inflated binding, loads
 * the thumbnail through GlideLoader, and picks one of three looks for the play button, ripple,
 * more button and progress bar. Progress of exactly 100 gives the completed look. Otherwise, a
 * live lesson starting within ten minutes gets a red, pulsing button, and anything else shows
 * topic-coloured progress. The click and margin setters only wire listeners or spacing and do not
 * depend on the data having been set.
 */
package com.quadator.consumption.basestylemodule.epoxy.lesson

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ViewLessonBinding
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.LanguageUtils

class LessonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var lessonUIData: LessonUIData? = null
    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout as soon as it is constructed, so every setter below can work through this
     * binding.
     */
    private val binding = ViewLessonBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageLoader: GlideLoader = GlideLoader

    fun setLessonUIData(lessonUIData: LessonUIData) {
        this.lessonUIData = lessonUIData
        imageLoader.load(
            Source.UrlSource(
                lessonUIData.lessonThumbnailUrl,
                R.drawable.default_thumbnail
            ), binding.lessonThumbnail
        )
        binding.languageTag.text =
            LanguageUtils.getLanguageShortLabel(lessonUIData.languageCode)
        binding.lessonTopicGroupName.text = lessonUIData.lessonTopicGroupName
        binding.lessonName.text = lessonUIData.lessonName
        binding.lessonEducatorName.text = lessonUIData.lessonEducatorName
        binding.lessonStatusText.text = lessonUIData.lessonStatusText
        // true when the lesson starts within the next ten minutes
        val upcomingInMins = (lessonUIData.secondsBeforeLive?.toLong() ?: 10000) < (10 * 60)
        // The check is for exactly 100: only then is the completed look used, and any other value,
        // including one above 100, goes to the else branch.
        if (lessonUIData.progress == 100) {
            binding.ivPlay.hide()
            binding.ivPlayBackground.setDrawable(
                R.drawable.ic_planner_completed_play,
                context
            )
            // This removes any SRC_IN tint the other branch may have left on this view, so the
            // completed drawable shows its own colours.
            binding.ivPlayBackground.clearColorFilter()
            binding.rippleBackground.stopRippleAnimation()
            binding.more.show()
            binding.lessonProgressBar.hide()
            binding.lessonTopicGroupName.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
        }

        else {
            binding.ivPlay.show()
            binding.ivPlayBackground.setDrawable(R.drawable.circle, context)
            // SRC_IN repaints the circle entirely in the chosen colour: red for a live, imminent
            // lesson and topicColor for everything else.
            binding.ivPlayBackground.setColorFilter(
                if (lessonUIData.isLive && upcomingInMins) ContextCompat.getColor(context, R.color.red)
                else lessonUIData.topicColor, PorterDuff.Mode.SRC_IN
            )
            // This uses the same condition as the tint. A live lesson under 600 seconds away
            // pulses and hides both the more button and the progress bar, while a live lesson
            // further out, or any lesson that is not live, shows progress instead.
            if (lessonUIData.isLive && upcomingInMins) {
                binding.rippleBackground.startRippleAnimation()
                binding.more.hide()
                binding.lessonProgressBar.hide()
            } else {
                binding.rippleBackground.stopRippleAnimation()
                binding.more.show()
                binding.lessonProgressBar.show()
            }

            // Colour and value are set in both sub-cases, including when the bar was just hidden
            // above.
            binding.lessonProgressBar.setIndicatorColor(lessonUIData.topicColor)
            binding.lessonProgressBar.progress = lessonUIData.progress
            binding.lessonTopicGroupName.setTextColor(lessonUIData.topicColor)
        }


        // showTopic shows or hides the language tag and the topic group together, regardless of
        // which look was chosen above.
        if (lessonUIData.showTopic) {
            binding.languageTag.show()
            binding.lessonTopicGroupName.show()

        } else {
            binding.languageTag.hide()
            binding.lessonTopicGroupName.hide()

        }
    }

    /**
     * Each call replaces the card's listener. Passing null leaves a listener that does nothing
     * when clicked, rather than removing it.
     */
    fun onLessonClick(function: (() -> Unit)?) {
        setOnClickListener { function?.invoke() }
    }

    /**
     * This replaces the more button's listener. As with onLessonClick, null gives a listener that
     * does nothing.
     */
    fun onMoreClick(function: (() -> Unit)?) {
        binding.more.setOnClickListener { function?.invoke() }
    }

    fun setTopMarginVisible(visible: Boolean) {
        // 8f or 0f goes to margin's top parameter, in whatever unit that extension applies.
        binding.root.margin(top = if (visible) 8f else 0f)
    }
}
