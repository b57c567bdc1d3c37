/*
 * Epoxy model for one labelled profile row: a name, an optional value and an optional verified or
 * unverified tag, with the whole row clickable. Epoxy sets the attributes, then bind writes each
 * of them to the view and unbind removes the click listener. Every visual property is set again on
 * each bind, so a recycled view shows nothing from the row it held before.
 */
package com.quadator.unacademyhome.editProfile.epoxy.models

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemProfileBinding

abstract class ProfileItemModel : EpoxyModelWithHolder<ProfileItemModel.ViewHolder>() {

    /**
     * Must be set before bind, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var itemName: String

    @EpoxyAttribute
    var itemValue: String? = null

    @EpoxyAttribute
    var onItemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var multiLineText = false

    @EpoxyAttribute
    var textColor: Int? = null

    @EpoxyAttribute
    var showVerifyTag = false

    @EpoxyAttribute
    var verified = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.root.setOnClickListener(onItemClickListener)

        holder.binding.itemName.setText(itemName)
        holder.binding.itemValue.apply {
            text = itemValue
            // Single line unless multiLineText is set; with END ellipsizing, a long single-line
            // value is cut off with an ellipsis at the end.
            isSingleLine = !multiLineText
            ellipsize = TextUtils.TruncateAt.END
            // A null textColor falls back to the theme's colorTextPrimary, so a colour from an
            // earlier bind is always replaced.
            setTextColor(textColor ?: context.getThemeColor(R.attr.colorTextPrimary))
        }

        // The tag is hidden unless showVerifyTag is set. When it is shown, verified sets its
        // selected state, its label and its colour together: true gives "verified" in green, false
        // gives "unverified" in orange.
        holder.binding.verifyTag.apply {
            if (showVerifyTag) {
                show()
                isSelected = verified
                text = if (verified) "verified" else "unverified"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (verified) R.color.green else R.color.orange
                    )
                )
            } else {
                hide()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Removes the row listener so a recycled view does not fire this model's click.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileBinding

        override fun bindView(itemView: View) {
            binding = ItemProfileBinding.bind(itemView)
        }
    }
}
