/*
 * Renders an educator list row from a ListItem.Medium and optional LevelData: title, subtext, one
 * of two tags, a trailing icon and an avatar with a level badge. bind calls setData only when data
 * is set, then wires the row and the trailing image to onClick, and unbind removes both listeners.
 * setData passes levelData and the start image to setEducatorAvatar, which adds badge data only
 * when a primary color exists.
 */
package com.quadator.askadoubt.epoxy.models.curateddoubts

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.databinding.EducatorListItemBinding
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class EducatorItemModel : EpoxyModelWithHolder<EducatorItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    override fun getDefaultLayout(): Int {
        // Fully qualified because the imported R belongs to the design system and is used here
        // only for theme attributes.
        return com.quadator.askadoubt.R.layout.educator_list_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data the text, tag and image views are not updated on this bind; only the
        // click listeners are set.
        data?.let { setData(holder, it) }
        holder.binding.root.setOnClickListener { onClick?.invoke() }
        holder.binding.imgEnd.setOnClickListener { onClick?.invoke() }
    }

    fun setData(holder: ViewHolder, data: ListItem.Medium) {
        with(holder.binding) {
            tvTitle.text = data.title
            tvSubtext.setTextIfNotEmptyOrNull(data.subText)
            // Only one tag is used per row: a notification tag type takes precedence and hides the
            // plain tag, otherwise the notification tag is hidden and tag gets data.tag.
            if (data.notificationTagType != null) {
                tag.hide()
                notificationTag.setDataWithVisibility(data.notificationTagType)
            } else {
                notificationTag.hide()
                tag.setDataWithVisibility(data.tag)
            }
            // The color and the end icon tint are resolved from theme attributes, so they follow
            // the active theme.
            tvTitle.setTextColor(MaterialColors.getColor(tvTitle, R.attr.colorTextPrimary))
            root.addTapEffect()
            imgEnd.setColorTint(R.attr.colorIconSecondary)
            imgEnd.setImageSourceWithVisibility(data.imageEnd)
            setEducatorAvatar(levelData, data.imageStart, avatar)
        }
    }

    fun setEducatorAvatar(
        data: LevelData?,
        source: ImageSource?,
        unEducatorAvatar: UnEducatorAvatar
    ) {
        // Badge data depends only on the primary color: with color.primary set, EducatorLevelData
        // is built even if asset is null, and its UrlSource then receives a null badge URL; with
        // no color, Data receives null level data.
        val color = data?.color?.primary
        unEducatorAvatar.setData(
            Data(
                source,
                color?.let {
                    EducatorLevelData(
                        badgeIcon = ImageSource.UrlSource(data?.asset?.badge),
                        levelHexColor = color
                    )
                }
            )
        )
    }

    /**
     * Both listeners set in bind are cleared here.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.imgEnd.setOnClickListener(null)
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        lateinit var binding: EducatorListItemBinding

        override fun bindView(itemView: View) {
            binding = EducatorListItemBinding.bind(itemView)
        }
    }
}
