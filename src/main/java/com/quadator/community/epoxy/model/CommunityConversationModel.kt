package com.quadator.community.epoxy.model

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.Community
import com.quadator.community.databinding.ItemCommunityConversationBinding
import com.quadator.community.helper.getIconDrawable
import com.quadator.community.helper.parseHtmlText
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

/**
 * Epoxy row for one community conversation. Inactive authors get secondary-colour names, no
 * message icon, a fixed not-active message and no unread badge.
 */
internal abstract class CommunityConversationModel : EpoxyModelWithHolder<CommunityConversationModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: Community

    @EpoxyAttribute
    var onClick: ((Community) -> Unit)? = null

    @EpoxyAttribute
    var educatorLevelData: EducatorLevelData? = null

    @EpoxyAttribute
    var muted = false

    override fun getDefaultLayout(): Int = R.layout.item_community_conversation

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.binding.tvUnreadCount.context

        val imageSource = ImageSource.UrlSource(
            url = data.author?.avatar,
            placeHolderDrawable = R.drawable.image_placeholder,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT,
        )

        // isActive is nullable, and null counts as inactive throughout this bind. The educator
        // level badge is passed only for a confirmed active author.
        if (data.isActive == true) {
            holder.binding.educatorAvatar.setData(Data(imageSource, educatorLevelData))
        } else {
            holder.binding.educatorAvatar.setData(Data(imageSource, null))
            // Greyscale avatar for inactive authors
            holder.imgAvatar.colorFilter =
                ColorMatrixColorFilter(
                    ColorMatrix().apply {
                        setSaturation(0f)
                    },
                )
        }

        (data.author?.getName() to if (data.isActive == true && !muted) R.attr.colorTextPrimary else R.attr.colorTextSecondary).apply {
            // Muted conversations and inactive authors both use the secondary text colour for the
            // name.
            holder.binding.tvAuthorName.text = first
            holder.binding.tvAuthorName.setTextColor(context.getColorFromAttr(second))
        }

        val icIconDrawable = data.lastPost.getIconDrawable()
        holder.binding.ivMessageIcon.run {
            // The icon is shown only when the last post maps to a drawable and the author is
            // active.
            if (icIconDrawable == null || data.isActive != true) {
                hide()
            } else {
                setDrawable(icIconDrawable, context)
                show()
            }
        }

        if (data.isActive == true) {
            holder.binding.tvMessageText.setTextIfNotEmptyOrNull(data.lastPost?.text.parseHtmlText()?.trim().toString())
        } else {
            holder.binding.tvMessageText.setTextIfNotEmptyOrNull(context.getString(R.string.not_active_on_quadator))
        }

        holder.binding.tvUnreadCount.run {
            // A missing unread count is treated as zero, which leaves the badge invisible.
            val postCount = (data.unreadPostsCount ?: 0L)
            if (postCount > 0 && data.isActive == true) {
                // For example, 12 unread shows the overflow string, while 9 shows "9".
                text = postCount.takeIf { it > HAS_MANY_UNREAD_POSTS }
                    ?.let { context.getString(R.string.unread_posts_overflow) } ?: postCount.toString()
                setTextColor(context.getColorFromAttr(if (muted) R.attr.colorTextSecondary else R.attr.colorPureWhite))
                background = if (muted) {
                    AppCompatResources.getDrawable(context, R.drawable.bg_unread_muted_posts_count)
                } else {
                    AppCompatResources.getDrawable(context, R.drawable.bg_unread_posts_count)
                }
                show()
            } else {
                invisible()
            }
        }

        // The lambda reads data when tapped, so it reports the community bound at that moment.
        holder.binding.root.setOnClickListener {
            onClick?.invoke(data)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Dropping the listener stops a recycled row from calling back with this model's
        // community.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var imgAvatar: ImageView
        lateinit var binding: ItemCommunityConversationBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityConversationBinding.bind(itemView).apply {
                root.addTapEffect()
            }
            // The avatar's inner ImageView is looked up once so the greyscale filter can be
            // applied directly to it.
            imgAvatar = binding.educatorAvatar.findViewById(R.id.img_avatar)
        }
    }

    companion object {
        // Unread counts above this show the overflow label instead of the number
        private const val HAS_MANY_UNREAD_POSTS = 9
    }
}
