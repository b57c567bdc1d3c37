/*
 * Renders one class card: the views are inflated into this layout at construction, and each
 * setData call passes the Data and the current onReminderClick to bindData. bindData picks the
 * avatar view from showLegacy, fills the text fields and then, by status, sets the play icon and
 * its animation, the reminder bell and its click listener, the progress bar and the two live tags.
 * The isReminderSet property only swaps the bell drawable through setReminder, so the bell can
 * change without a full rebind. Assign onReminderClick before calling setData, because bindData
 * captures the callback's value at bind time.
 */
package com.quadator.batchescommon.epoxy.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.batchescommon.databinding.TrialClassSingleCardViewBinding
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.getCentreLiveTagData
import com.quadator.designsystem.platform.utils.getLiveTagData
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.designsystem.platform.widget.tag.TagSize

class TrialClassSingleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once with this card as the parent, so every binding view exists before the init
     * block or any setter runs.
     */
    private val binding: TrialClassSingleCardViewBinding =
        TrialClassSingleCardViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only inside setData, so replacing it after binding has no effect until setData is
     * called again.
     */
    var onReminderClick: (() -> Unit)? = null

    /**
     * setData never writes this field, so it can differ from the isReminderSet in the last bound
     * Data. The setter only changes the drawable and leaves imgReminder's visibility alone, so on
     * a non-UPCOMING card the icon changes while hidden.
     */
    var isReminderSet: Boolean = false
        set(value) {
            field = value
            setReminder(binding, value)
        }

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_268)
        setBackgroundColor(context.getColorFromAttr(com.quadator.consumption.basestylemodule.R.attr.colorBase1))
        addCardTapEffect()
    }

    /**
     * Sets content only; the reminder state comes from data.isReminderSet, not from the
     * isReminderSet property.
     */
    fun setData(data: Data) {
        bindData(binding, data, onReminderClick)
    }

    /**
     * status drives the layout: null, or any value without its own branch, leaves every
     * status-dependent view as the previous bind left it. progress and viewCount default to 0, not
     * null.
     */
    data class Data(
        val avatarSource: ImageSource? = null,
        val languageCode: Int? = null,
        val topicGroup: String,
        val title: String,
        val educator: String? = null,
        val date: String,
        val progress: Int? = 0,
        val status: UnSpecialClassStatus? = null,
        val isReminderSet: Boolean = false,
        val viewCount: Int? = 0,
        val showLegacy: Boolean = true
    )

    internal fun bindData(
        binding: TrialClassSingleCardViewBinding,
        data: Data,
        onReminderClick: (() -> Unit)?
    ) {
        /**
         * Only one of the two avatar views is visible, and both receive the same avatarSource.
         */
        if (data.showLegacy) {
            binding.imgAvatar.show()
            binding.courseAvatar.hide()
            binding.imgAvatar.setImageSource(data.avatarSource)
        } else {
            binding.imgAvatar.hide()
            binding.courseAvatar.show()
            binding.courseAvatar.setImageSource(data.avatarSource)
        }

        binding.tvTopicGroup.text = data.topicGroup
        binding.tvTopicGroup.setColorForText(data.topicGroup)
        binding.imgLanguageTag.setLanguageTagIcon(data.languageCode)
        binding.tvTitle.text = data.title
        binding.tvEducator.setTextIfNotEmptyOrNull(data.educator)
        binding.tvDate.text = data.date

        /**
         * Each handled branch sets play, imgReminder and its listener, progress, tagLive and
         * tagLiveWatching, so a reused card shows nothing left over from an earlier status.
         */
        when (data.status) {
            UnSpecialClassStatus.UPCOMING -> {
                binding.play.hide()
                binding.play.stopAnimation()

                binding.imgReminder.show()
                setReminder(binding, data.isReminderSet)
                // Invokes the callback that was passed to bindData. Every other branch clears this
                // listener, so a card reused after an UPCOMING bind cannot fire the old callback.
                binding.imgReminder.setOnClickListener {
                    onReminderClick?.invoke()
                }

                binding.progress.hide()
                binding.tagLive.hide()
                binding.tagLiveWatching.hide()
            }
            UnSpecialClassStatus.COMPLETED -> {
                binding.play.show()
                binding.play.stopAnimation()
                binding.play.setData(UnPlayIconData.Completed(size = UnPlayIconSize.LARGE))

                binding.imgReminder.hide()
                binding.imgReminder.setOnClickListener(null)

                binding.progress.hide()
                binding.tagLive.hide()
                binding.tagLiveWatching.setCount(data.viewCount)
            }
            UnSpecialClassStatus.TODAY -> {
                binding.play.show()
                binding.play.setData(UnPlayIconData.Live(size = UnPlayIconSize.LARGE))
                // TODAY is the only branch that starts the play animation. The other branches stop
                // it, which ends the animation when a card rebinds away from TODAY.
                binding.play.startAnimation()

                binding.imgReminder.hide()
                binding.imgReminder.setOnClickListener(null)

                binding.progress.hide()
                binding.tagLive.setData(
                    data = binding.tagLive.getLiveTagData(
                        title = binding.root.context.getString(R.string.live)
                    )
                )
                binding.tagLive.show()
                binding.tagLiveWatching.setCount(data.viewCount)
            }
            UnSpecialClassStatus.MISSED -> {
                // The Missed icon background is derived from topicGroup, the same string that sets
                // the topic text colour earlier in this method.
                val color = getColorForText(data.topicGroup)

                binding.play.show()
                binding.play.stopAnimation()
                binding.play.setData(UnPlayIconData.Missed(
                    background = ColorSource.ColorResource(color),
                    size = UnPlayIconSize.LARGE
                ))

                binding.imgReminder.hide()
                binding.imgReminder.setOnClickListener(null)

                binding.progress.show()
                // A null progress is shown as 0.
                binding.progress.setProgress(data.progress ?: 0)
                binding.tagLive.hide()
                binding.tagLiveWatching.setCount(data.viewCount)
            }
            UnSpecialClassStatus.LIVE_AT_CENTRE -> {
                binding.play.hide()
                binding.play.stopAnimation()

                binding.imgReminder.hide()
                binding.imgReminder.setOnClickListener(null)

                binding.progress.hide()
                // tagLive gets the centre-specific text and big size here. TODAY sets the
                // plain live tag back.
                binding.tagLive.setData(
                    data = binding.tagLive.getCentreLiveTagData(
                        title = binding.root.context.getString(R.string.live_at_centre),
                        tagSize = TagSize.BIG
                    )
                )
                binding.tagLive.show()
                binding.tagLiveWatching.hide()
            }
            else -> {}
        }
    }

    /**
     * Called by the isReminderSet setter and by the UPCOMING branch. It picks the filled bell
     * drawable when the reminder is set and the plain bell otherwise.
     */
    internal fun setReminder(binding: TrialClassSingleCardViewBinding, isReminderSet: Boolean) {
        binding.imgReminder.setImageResource(
            if (isReminderSet)
                com.quadator.designsystem.platform.R.drawable.ic_bell_fill_themeless_24
            else
                com.quadator.designsystem.platform.R.drawable.ic_bell_themeless_24
        )
    }
}
