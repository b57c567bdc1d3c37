/*
 * Renders one booked-class card from a BookClassViewConfig: updateView fills the topic, title and
 * educator avatar and passes the state and start time to the footer. It then applies the same
 * class state twice, first through updateBackground and then through updateViewWithState. Both of
 * these touch the footer, so the order matters. The default text colours are captured once after
 * inflation so that every state change can restore them.
 */
package com.quadator.presubscription.bookClass.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.setGradient
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.viewConfig.BookClassViewConfig
import com.quadator.presubscription.databinding.BookClassViewBinding

class BookClassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BookClassViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BookClassViewBinding.inflate(inflater, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * These are declared after the init block because property initializers and init blocks run in
     * source order, and binding must already be assigned when these colours are read.
     */
    private val defaultTitleColors = binding.title.textColors
    private val defaultTopicColors = binding.topic.textColors

    fun updateView(viewConfig: BookClassViewConfig, updateListener: (classState: Int) -> Unit) {
        binding.run {
            topic.text = viewConfig.topicGroup
            title.text = viewConfig.topicName
            // The educator name and avatar are set only when an avatar URL exists; otherwise the
            // avatar view is left untouched.
            viewConfig.educatorInfo?.educatorAvatar?.let {
                ivEducator.educatorName = viewConfig.educatorInfo?.educatorName
                ivEducator.load(Source.UrlSource(it, R.drawable.ic_avatar), GlideLoader)
            }
            footer.updateState(viewConfig.classState, viewConfig.startTime, updateListener)
        }
        // This must run after updateBackground: for a live class (5), updateBackground shows the
        // footer and this call then hides it.
        updateBackground(viewConfig.classState)
        updateViewWithState(viewConfig.classState)
    }

    fun updateViewWithState(classState: Int) {
        // Each call first restores the defaults (isLive off, original colours, no strike-through),
        // so a card reused for a new state drops the previous state's styling.
        binding.ivEducator.isLive = false
        binding.title.setTextColor(defaultTitleColors)
        // The and with the inverted flag clears only the strike-through bit and keeps every other
        // paint flag, undoing the or in the cancelled branch.
        binding.title.paintFlags = binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.topic.setTextColor(defaultTopicColors)
        when(classState){
            // missed
            7 -> {
                binding.classStateTv.text = context.getString(R.string.missed)
            }
            // live
            5 -> {
                binding.footer.hide()
                binding.ivEducator.isLive = true
            }
            // cancelled
            8 -> {
                binding.classStateTv.text = context.getString(R.string.cancelled)
                binding.title.apply {
                    setTextColor(getCancelledTextColor())
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                binding.topic.setTextColor(getCancelledTextColor())
            }
            else -> {}
        }
    }

    private fun getCancelledTextColor(): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs true, an attribute that points at a colour resource is followed to its
        // final value, and typedValue.data then holds the colour int.
        theme.resolveAttribute(R.attr.colorTextSecondary, typedValue, true)
        return typedValue.data
    }

    fun updateBackground(classState: Int) {
        var colorId = R.color.blue_variant_5
        val color2 = R.color.white
        val bgDrawable: Drawable?
        // missed or cancelled classes get the disabled look
        if (classState == 7 || classState == 8) {
            colorId = color2
            bgDrawable = ContextCompat.getDrawable(context, R.drawable.ic_session_disabled)
            binding.footer.hide()
            binding.classStateTv.show()
        } else {
            binding.footer.show()
            binding.classStateTv.hide()
            bgDrawable = ContextCompat.getDrawable(context, R.drawable.ic_session)
        }
        setGradient(
            colorId, color2, CommonUtils.dpToPix(8f),
            GradientDrawable.Orientation.TOP_BOTTOM, CommonUtils.dpToPix(1f), R.color.white_variant_2
        )
        binding.imageView.setImageDrawable(bgDrawable)
    }
}
