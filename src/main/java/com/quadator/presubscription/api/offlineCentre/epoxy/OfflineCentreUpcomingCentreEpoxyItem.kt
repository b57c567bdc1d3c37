/*
 * Binds one upcoming centre into a list row that is styled as disabled and carries a coming-soon
 * tag. Epoxy creates the Holder, whose bindView wraps the row view in its view binding. bind then
 * restyles the title, resizes the start image and hands the row view a ListItem.Medium built from
 * centreDetail. mapUpcomingTagData supplies that tag, with its colours read from the current
 * theme.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreListUpcomingCentreItemBinding
import com.quadator.presubscription.api.offlineCentre.data.Centre

@EpoxyModelClass
abstract class OfflineCentreUpcomingCentreEpoxyItem :
    EpoxyModelWithHolder<OfflineCentreUpcomingCentreEpoxyItem.Holder>() {
    /**
     * Set by the controller for each row; a null value still binds, giving an empty id and title
     * and no subtext.
     */
    @EpoxyAttribute
    var centreDetail: Centre? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_list_upcoming_centre_item

    override fun bind(holder: Holder) {
        // Holder.bindView has already run by this point, so the lateinit binding is set; reading
        // it before that would throw.
        val binding = holder.binding
        super.bind(holder)
        // The lookup is nullable, so a layout without this id simply skips the text appearance
        // override.
        binding.root.findViewById<TextView?>(R.id.tv_title)?.apply {
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Title5)
        }
        // One dimension is used for both width and height, so the start image is always square.
        val startImageSize = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_48)
        binding.root.findViewById<View?>(R.id.img_start)?.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = startImageSize
                height = startImageSize
            }
        }
        val root: UnListMediumView = binding.root
        root.setData(
            ListItem.Medium(
                id = centreDetail?.uid.orEmpty(),
                title = centreDetail?.name.orEmpty(),
                subText = centreDetail?.state,
                imageStart = ImageSource.UrlSource(
                    url = centreDetail?.iconUrl,
                    placeHolderDrawable = R.drawable.ic_upcoming_center_icon,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                ),
                tag = mapUpcomingTagData(binding.root.context),
                itemType = UnListItemType.DISABLED
            )
        )
    }

    /**
     * Both colours come from theme attributes; MaterialColors.getColor throws if the theme does
     * not define them, putting the no_such_color string in its message.
     */
    fun mapUpcomingTagData(context: Context) = TagData(
        title = context.getString(R.string.coming_soon),
        bgColor = MaterialColors.getColor(
            context,
            R.attr.colorDivider,
            context.getString(R.string.no_such_color)
        ),
        textColor = MaterialColors.getColor(
            context,
            R.attr.colorTextSecondary,
            context.getString(R.string.no_such_color)
        )
    )

    /**
     * Epoxy creates a Holder and binds it to its item view once per view; bind reads the binding
     * from it on every rebind.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreListUpcomingCentreItemBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreListUpcomingCentreItemBinding.bind(itemView)
        }
    }
}
