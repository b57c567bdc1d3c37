/*
 * Renders one booked-class card from a BookClassViewConfig. updateView fills in the topic, title
 * and educator avatar, passes the class state and start time to the embedded footer, and then
 * restyles the card for that state. updateBackground picks the gradient, the session icon, and
 * whether the footer or the state label shows; updateViewWithState then applies per-state changes
 * on top. The title and topic colours read at inflation are kept so that a reused card can drop
 * its cancelled styling.
 */
package com.quadator.unacademyhome.bookClass.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.setGradient
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassViewConfig
import com.quadator.unacademyhome.databinding.BookClassViewBinding

class BookClassView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    //region Variables
    val binding = BookClassViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * These colours are captured from the inflated layout before any state styling runs, so
     * updateViewWithState can restore them after the card was shown as cancelled.
     */
    private val defaultTitleColors = binding.title.textColors
    private val defaultTopicColors = binding.topic.textColors

    //endregion


    //region init block
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

//endregion

    //region Functions
    fun updateView(
        viewConfig: BookClassViewConfig,
        updateListener: (state: Int) -> Unit
    ) {
        binding.topic.text = viewConfig.topicGroup
        binding.title.text = viewConfig.topicName
        // The name and avatar are set only when both educatorInfo and its avatar URL are non-null;
        // otherwise the image view is not touched.
        viewConfig.educatorInfo?.let { educatorInfo ->
            educatorInfo.educatorAvatar?.let { urlSource ->
                binding.ivEducator.setEducatorName(viewConfig.educatorInfo?.educatorName)
                binding.ivEducator.load(
                    Source.UrlSource(
                        urlSource,
                        placeholder = R.drawable.ic_avatar
                    ),
                    GlideLoader
                )
            }
        }
        binding.footer.updateState(
            viewConfig.classState,
            viewConfig.startTime,
            updateListener
        )
        // The order of these calls matters. updateBackground shows the footer for every state
        // except 7 and 8. updateViewWithState runs after it so that state 5 can hide the footer
        // again; swapping the calls would leave the footer visible for state 5.
        updateBackground(viewConfig.classState)
        updateViewWithState(viewConfig.classState)
    }

    fun updateViewWithState(classState: Int) {

        // The live mark and the cancelled look are reset first; only states 5, 7 and 8 set them.
        binding.ivEducator.setLive(false)
        binding.title.setTextColor(defaultTitleColors)
        binding.title.paintFlags = binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.topic.setTextColor(defaultTopicColors)
        // Any other state gets only the reset above. For 7 and 8 the label text set here is
        // visible because updateBackground has already shown classStateTv.
        when (classState) {
            5 -> {
                binding.footer.hide()
                binding.ivEducator.setLive(true)
            }
            7 -> {
                binding.classStateTv.text = context.getString(R.string.missed)
            }
            8 -> {
                binding.classStateTv.text = context.getString(R.string.cancelled)
                binding.title.setTextColor(cancelledTextColor)
                binding.title.paintFlags = binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.topic.setTextColor(cancelledTextColor)
            }
        }
    }

    /**
     * The colour is resolved from the context's theme on every read, following references, instead
     * of coming from a fixed colour resource.
     */
    private val cancelledTextColor: Int
        get() {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(
                R.attr.colorTextOnBase,
                typedValue,
                true
            )
            return typedValue.data
        }

    fun updateBackground(classState: Int) {
        val drawable: Drawable?
        val startColor: Int
        val endColor = R.color.white
        // For states 7 and 8 the start colour equals the end colour, so the gradient is flat
        // white. Every other state fades from blue_variant_5 at the top to white at the bottom.
        if (classState == 7 || classState == 8) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_session_disabled)
            binding.footer.hide()
            binding.classStateTv.show()
            startColor = endColor
        } else {
            binding.footer.show()
            binding.classStateTv.hide()
            startColor = R.color.blue_variant_5
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_session)
        }
        // Colours are passed as resource ids. The 8dp corner radius and the 1dp border are
        // converted to pixels for the current density.
        setGradient(
            this,
            startColor = startColor,
            endColor = endColor,
            cornerRadius = CommonUtils.dpToPix(8F),
            borderWidth = CommonUtils.dpToPix(1F),
            borderColor = R.color.white_variant_2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.imageView.setImageDrawable(drawable)

    }
//endregion
}
