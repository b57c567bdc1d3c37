/*
 * Epoxy model for one labelled profile row with a value and an optional verification tag. bind
 * writes the name, value and row click listener into the ItemProfileBinding, sets the value's
 * color and line mode, and shows or hides the tag based on showVerifyTag and verified. unbind
 * removes only the row click listener. itemName is lateinit, so it must be set before bind;
 * otherwise reading it throws.
 */
package com.quadator.settings.editProfile.epoxy.models

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.settings.R
import com.quadator.settings.databinding.ItemProfileBinding

abstract class ProfileItemModel : EpoxyModelWithHolder<ProfileItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var itemName: String

    @EpoxyAttribute
    var itemValue: String? = null

    @EpoxyAttribute
    var textColor: Int? = null

    @EpoxyAttribute
    var showVerifyTag: Boolean = false

    @EpoxyAttribute
    var verified: Boolean = false

    @EpoxyAttribute
    var multiLineText: Boolean = false

    @EpoxyAttribute
    var onItemClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setOnClickListener(onItemClickListener)

        holder.binding.itemName.text = itemName

        holder.binding.itemValue.apply {
            text = itemValue
            // When multiLineText is false, the value stays on one line. The END ellipsize applies
            // in both modes and marks truncated text.
            isSingleLine = !multiLineText
            ellipsize = TextUtils.TruncateAt.END
            // The color is set on every bind, and a null textColor falls back to the theme's
            // colorTextPrimary. This resets any color a previous model left on a recycled view.
            setTextColor(textColor ?: context.getColorFromAttr(R.attr.colorTextPrimary))
        }

        holder.binding.verifyTag.apply {
            if (showVerifyTag) {
                show()
                // Selection state follows verified. For example, verified=true gives a selected
                // tag reading "verified" in green, and false gives an unselected orange
                // "unverified".
                isSelected = verified
                text = if (verified) {
                    "verified"
                } else {
                    "unverified"
                }

                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (verified) R.color.green else R.color.orange
                    )
                )
            } else {
                // Hiding leaves the tag's previous text, color and selected state unchanged; they
                // are rewritten the next time it is shown.
                hide()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The tag has no listener, so only the row's listener needs clearing here.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileBinding

        override fun bindView(itemView: View) {
            binding = ItemProfileBinding.bind(itemView)
        }
    }
}
