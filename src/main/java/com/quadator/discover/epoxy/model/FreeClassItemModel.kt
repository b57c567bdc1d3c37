/*
 * Renders one free-class card in an Epoxy list from an immutable Data snapshot and a click
 * callback. Epoxy inflates the card layout, FreeClassViewHolder wraps it in a view binding, and
 * bind hands that binding and the current Data to setData, which fills the child views. unbind
 * clears the listeners and stops the play animation that setData may start, so a recycled card
 * keeps no stale callback or running animation.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverFreeClassCardBinding
import java.util.Locale

@EpoxyModelClass(layout = R.layout.discover_free_class_card)
abstract class FreeClassItemModel : EpoxyModelWithHolder<FreeClassItemModel.FreeClassViewHolder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClassClicked: (() -> Unit)? = null

    /**
     * When data is null, setData is skipped, and a recycled card keeps whatever the previous model
     * put in it.
     */
    override fun bind(holder: FreeClassViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            data?.let { setData(this, it) }
        }
    }

    fun setData(
        binding: DiscoverFreeClassCardBinding,
        data: Data,
    ) {
        with(binding) {
            data.let {
                tvEducator.setTextIfNotEmptyOrNull(it.authorFullName)
                tagPoll.isVisible = data.hasPolls.orFalse()
                courseAvatar.setData(
                    UnCourseThumbnail.Data.SpecialClassLarge(
                        data.coverImage,
                        it.topicGroupColorInt
                    )
                )
                tvTitle.setTextIfNotEmptyOrNull(it.title)
                if (!it.topicName.isNullOrEmpty()) {
                    tvTopicGroup.setTextIfNotEmptyOrNull(it.topicName.uppercase(Locale.getDefault()))
                    tvTopicGroup.setColorForText(it.topicName)
                } else {
                    tvTopicGroup.hide()
                }
                if (it.isLive.isTrue()) {
                    tagLive.show()
                } else {
                    tagLive.hide()
                }
                // The count tag needs more than 20 views: a value of 21 calls setCount(21), while
                // 20 or null hides the tag.
                if (data.totalViews != null && data.totalViews > 20) {
                    tagLiveWatching.setCount(data.totalViews)
                } else {
                    tagLiveWatching.hide()
                }
                // languageCode is a drawable resource id and is passed straight through as the
                // icon.
                if (data.languageCode != null) {
                    imgLanguageTag.setLanguageTagIcon(data.languageCode)
                    imgLanguageTag.show()
                } else {
                    imgLanguageTag.hide()
                }
                // The listener reads onClassClicked at tap time, so a null callback turns the tap
                // into a no-op.
                root.setOnClickListener {
                    onClassClicked?.invoke()
                }
                // The reminder button is hidden and its listener is removed on every bind, so this
                // card never offers it.
                imgReminder.hide()
                imgReminder.setOnClickListener(null)
                play.show()
                // Each bind sets both the icon type and the animation state. Live starts the
                // animation, and anything else, including null, stops it.
                if (data.isLive == true) {
                    play.setData(UnPlayIconData.Live(UnPlayIconSize.LARGE))
                    play.startAnimation()
                } else {
                    play.setData(UnPlayIconData.Completed(UnPlayIconSize.LARGE))
                    play.stopAnimation()
                }
                tvDate.setTextIfNotEmptyOrNull(it.classTime)
            }
        }
    }

    /**
     * Mirrors bind by removing both click listeners and stopping the play animation, so a recycled
     * view cannot invoke this model's callback.
     */
    override fun unbind(holder: FreeClassViewHolder) {
        with(holder.binding) {
            root.setOnClickListener(null)
            imgReminder.setOnClickListener(null)
            play.stopAnimation()
        }
        super.unbind(holder)
    }

    class FreeClassViewHolder : EpoxyHolder() {
        /**
         * Set in bindView; reading it before Epoxy calls bindView throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: DiscoverFreeClassCardBinding
        override fun bindView(itemView: View) {
            binding = DiscoverFreeClassCardBinding.bind(itemView)
            itemView.addCardTapEffect()
        }
    }

    /**
     * The span is 6 whatever totalSpanCount is. In a 12-span grid two cards share a row, and in a
     * 6-span grid one card fills it.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 6

    /**
     * Only coverImage, topicGroupColorInt and currentIndex are non-null; setData handles each
     * nullable display field itself.
     */
    data class Data(
        val currentIndex: Int,
        val authorFullName: String?,
        val coverImage: ImageSource,
        val topicGroupColorInt: Int,
        val title: String?,
        val topicName: String?,
        val isLive: Boolean?,
        val totalViews: Int?,
        @DrawableRes val languageCode: Int?,
        val classTime: String?,
        val hasPolls: Boolean? = null
    )
}
