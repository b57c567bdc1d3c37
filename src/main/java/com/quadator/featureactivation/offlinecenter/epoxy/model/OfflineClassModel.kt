/*
 * Renders one educator row of the offline class feedback list. The row shows the educator's name,
 * a per-topic summary of last week's classes, a resized avatar thumbnail, and like/dislike icons.
 * bind pushes the controller-set attributes into Holder's view binding, using getEducatorSubText
 * and getAvatar to derive the text and image options. Like/dislike state is not kept here:
 * selection comes from comparing likeDislike with likeId and dislikeId, and a tap only reports the
 * chosen id through onClick. unbind clears both click listeners, so a recycled view does not call
 * this model's callback.
 */
package com.quadator.featureactivation.offlinecenter.epoxy.model

import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.databinding.OfflineClassFeedbackItemBinding
import kotlin.Triple

@EpoxyModelClass
abstract class OfflineClassModel :
    EpoxyModelWithHolder<OfflineClassModel.Holder>() {
    @EpoxyAttribute
    var data: OfflineEducatorRatingFeedbackResponse.Educator? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    var likeId: Int? = null

    @EpoxyAttribute
    var dislikeId: Int? = null

    /**
     * Id of the option currently chosen; bind compares it with likeId and dislikeId to decide
     * which icon shows as selected.
     */
    @EpoxyAttribute
    var likeDislike: Int? = null

    /**
     * Receives likeId or dislikeId when the matching icon is tapped; the icons' selected state is
     * not changed by the tap itself.
     */
    @EpoxyAttribute
    var onClick: ((Int?) -> Unit)? = null
    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind and unbind can read it.
         */
        lateinit var binding: OfflineClassFeedbackItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineClassFeedbackItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_class_feedback_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // All binding, including listeners and the divider, happens only when data is set.
        data?.let { educator ->
            val subText = getEducatorSubText(educator.topicGroups)
            // Null name parts become empty strings, so a missing first name leaves a leading space
            // rather than the text null.
            binding.tvEduName.text = "${educator.firstName ?: ""} ${educator.lastName ?: ""}"
            binding.tvDesc.text = subText
            val eduThumbnail = binding.educatorThumbnail.findViewById<View>(R.id.iv_educator)
            val params = eduThumbnail.layoutParams
            // The inner image gets the dp_80 width and dp_120 height only when its layout params
            // are FrameLayout ones; otherwise its size is left as is.
            if (params is FrameLayout.LayoutParams) {
                params.height =
                    binding.educatorThumbnail.resources.getDimensionPixelSize(R.dimen.dp_120)
                params.width =
                    binding.educatorThumbnail.resources.getDimensionPixelSize(R.dimen.dp_80)
            }
            // getAvatar's triple is read as URL, then showAvatarOnly, then hideShadow.
            binding.educatorThumbnail.setData(UnEducatorThumbnail.Data.EducatorCard(
                imageSource = ImageSource.UrlSource(getAvatar(educator).first),
                hideShadow = getAvatar(educator).third,
                showAvatarOnly = getAvatar(educator).second
            ))
            binding.ivLike.isSelected = likeDislike == likeId
            binding.ivDislike.isSelected = likeDislike == dislikeId
            binding.ivLike.setOnClickListener {
                onClick?.invoke(likeId)
            }
            binding.ivDislike.setOnClickListener {
                onClick?.invoke(dislikeId)
            }

            binding.divider.showIf(showDivider, View.INVISIBLE)
        }
    }

    /**
     * Builds one line per topic group: the name plus " • " and the class phrase, or only the class
     * phrase when the name is null or empty. A newline follows each non-empty line except the
     * last. Example: Physics with 3 classes and Maths with 1 give "Physics • 3 classes last week",
     * a newline, then "Maths • 1 class last week". A null list gives an empty string.
     */
    fun getEducatorSubText(educatorTopicGroup: List<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup?>?): String {
        var finalText = ""
        educatorTopicGroup?.forEachIndexed { index, item ->
            var string = item?.name
            val secondString = item?.classesCount.toString()
            if (!string.isNullOrEmpty() && secondString.isNotEmpty()) {
                string += " • ${getClassValue(secondString)}"
            } else if (string.isNullOrEmpty()) {
                string = getClassValue(secondString)
            }
            finalText += string
            if (index != educatorTopicGroup.lastIndex && string.isNotEmpty()) {
                finalText += "\n"
            }
        }
        return finalText
    }

    /**
     * Only the exact string "1" takes the singular form; "0" gives "0 classes last week".
     */
    fun getClassValue(string: String): String {
        return if (string != "1") {
            "$string classes last week"
        } else {
            "1 class last week"
        }
    }


    /**
     * Picks the first avatar that is set. avatarV1 shows with shadow and not avatar-only.
     * avatarWithoutBg hides the shadow. Otherwise avatar, which may be null, is shown avatar-only
     * without shadow.
     */
    fun getAvatar(educator: OfflineEducatorRatingFeedbackResponse.Educator?): Triple<String?, Boolean, Boolean> {
        return when {
            educator?.avatarV1 != null -> {
                Triple(educator.avatarV1, false, false)
            }
            educator?.avatarWithoutBg != null -> {
                Triple(educator.avatarWithoutBg, false, true)
            }
            else -> {
                Triple(educator?.avatar, true, true)
            }
        }
    }

    /**
     * Listeners are cleared so a view reused for another row does not send this row's ids.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        val binding = holder.binding
        binding.ivLike.setOnClickListener(null)
        binding.ivDislike.setOnClickListener(null)
    }
}
