package com.quadator.community.epoxy.model

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.ExclusiveGroup
import com.quadator.community.databinding.ItemExclusiveConversationBinding
import com.quadator.community.helper.getIconDrawable
import com.quadator.community.helper.parseHtmlText
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class ExclusiveConversationModel : EpoxyModelWithHolder<ExclusiveConversationModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_exclusive_conversation

    @EpoxyAttribute
    lateinit var data: ExclusiveGroup

    @EpoxyAttribute
    var onClick: ((ExclusiveGroup) -> Unit)? = null

    @EpoxyAttribute
    var educatorLevelData: EducatorLevelData? = null

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Runs in the row's context so getString and getColorFromAttr resolve against that view's
        // theme.
        with(holder.binding.tvUnreadCount.context) {

            val imageSource = ImageSource.UrlSource(
                placeHolderDrawable = R.drawable.image_placeholder,
                url = data.author?.avatar,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT,
            )
            // A null isActive counts as inactive, so the level badge is dropped and the avatar
            // gets the saturation-zero filter.
            if (data.isActive == true) {
                holder.binding.educatorAvatar.setData(Data(
                    image = imageSource,
                    levelData = educatorLevelData,
                ))
            } else {
                holder.binding.educatorAvatar.setData(Data(
                    image = imageSource,
                    levelData = null,
                ))
                // Inactive educators are shown in greyscale
                holder.imgAvatar.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            }

            holder.binding.tvAuthorName.apply {
                text = data.author?.getName()
                setTextColor(getColorFromAttr(R.attr.colorTextPrimary))
            }

            val drawableIcon = data.lastPost.getIconDrawable()
            holder.binding.ivMessageIcon.apply {
                // The message-type icon shows only for an active group whose last post maps to an
                // icon.
                if (drawableIcon != null && data.isActive == true) {
                    setDrawable(drawableIcon, this@with)
                    show()
                } else {
                    hide()
                }
            }

            // Same null-as-inactive rule: an inactive group shows a fixed string in place of its
            // last post.
            when (data.isActive == true) {
                true ->
                    holder.binding.tvMessageText.setTextIfNotEmptyOrNull(
                        text = data.lastPost?.text.parseHtmlText()?.trim().toString(),
                    )
                false ->
                    holder.binding.tvMessageText.setTextIfNotEmptyOrNull(
                        text = getString(R.string.not_active_on_quadator),
                    )
            }

            holder.binding.tvUnreadCount.apply {
                // A missing count is treated as zero, which keeps the badge off.
                val unreadCount = data.unreadMessageCount ?: 0L
                if (unreadCount > 0 && data.isActive == true) {
                    show()
                    // Counts above 9 collapse to one overflow string, e.g. 12 shows that string
                    // while 7 shows "7".
                    val unreadCountText = when (unreadCount > 9) {
                        true -> getString(R.string.unread_posts_overflow)
                        false -> unreadCount.toString()
                    }
                    text = unreadCountText
                    setTextColor(getColorFromAttr(R.attr.colorPureWhite))
                    background = AppCompatResources.getDrawable(context, R.drawable.bg_unread_message_count)
                } else {
                    invisible()
                }
            }

            // The lambda reads data when tapped, so it reports whatever group this model holds at
            // that moment.
            holder.binding.root.setOnClickListener {
                onClick?.invoke(data)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Dropped on unbind so a recycled view cannot call back with this model's group.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemExclusiveConversationBinding
        lateinit var imgAvatar: ImageView
        override fun bindView(itemView: View) {
            binding = ItemExclusiveConversationBinding.bind(itemView)
            // img_avatar is the inner ImageView of the avatar widget; bind sets the greyscale
            // filter on it directly.
            imgAvatar = binding.educatorAvatar.findViewById(R.id.img_avatar)
        }
    }
}
