/*
 * Binds one referral list row: the user's name, an icon loaded from a URL, an optional divider, a
 * row click handler, and a subheader container holding one inflated line per reward detail.
 * Holder.bindView must run before bind, because bind reads the lateinit binding. When userData is
 * null, bind returns before touching any view, so the row keeps whatever the holder last showed.
 * Each bind clears and rebuilds the subheader container, so a recycled holder never keeps lines
 * from an earlier item.
 */
package com.quadator.referral.epoxy

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralListItemBinding
import com.quadator.referral.databinding.ReferralListItemSubheaderBinding
import com.quadator.referral.datamodel.RewardsDetails
import com.quadator.referral.datamodel.UserData

abstract class ReferralListEpoxyModel : EpoxyModelWithHolder<ReferralListEpoxyModel.Holder>() {
    @EpoxyAttribute var userData: UserData? = null
    /**
     * Defaults to true, so rows show the divider unless the caller turns it off.
     */
    @EpoxyAttribute var showDivider: Boolean = true
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null userData skips all binding, including the click listener and divider state.
        val item = userData ?: return
        holder.binding.apply {
            header.text = item.user_name
            setIconImage(icon, item.icon_url)
            // The listener reads onClick when the click happens, so a null callback gives a click
            // that does nothing.
            root.setOnClickListener {
                onClick?.invoke()
            }
            // Both branches are needed because holders are recycled, and a row hidden earlier must
            // be shown again.
            if (showDivider) {
                divider.show()
            } else {
                divider.hide()
            }
            inflateSubHeader(holder, item.rewardsDetail)
        }
    }

    /**
     * The url is passed through as given, null included, with the RADIUS_50_PERCENT corner radius.
     */
    fun setIconImage(imageView: ImageView, url: String?) {

        imageView.setImageSource(
        ImageSource.UrlSource(
            url = url,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT
            ))
    }

    fun inflateSubHeader(holder: Holder, subDetails: List<RewardsDetails>) {
        // Without this clear, every rebind of a recycled holder would append more lines to the old
        // ones.
        holder.binding.subHeader.removeAllViews()
        // An empty list still yields exactly one line: the no-reward text in the secondary mini
        // style with the star hidden.
        if (subDetails.isEmpty()) {
            // Inflating with attachToRoot false takes layout params from subHeader, and the view
            // is added by hand below.
            val binding = ReferralListItemSubheaderBinding.inflate(
                LayoutInflater.from(holder.binding.subHeader.context),
                holder.binding.subHeader,
                false
            )
            val itemContext = binding.root.context
            binding.apply {
                starIcon.hide()
                textSubHeader.text = itemContext.getString(R.string.no_reward_text)
                textSubHeader.setTextAppearance(itemContext, R.style.TextAppearance_Mini_Secondary)
            }
            holder.binding.subHeader.addView(binding.root)
        } else {
            // One line is added per detail, in list order, so three details give three starred
            // lines.
            for (item in subDetails) {
                val binding = ReferralListItemSubheaderBinding.inflate(
                    LayoutInflater.from(holder.binding.subHeader.context),
                    holder.binding.subHeader,
                    false
                )
                val itemContext = binding.root.context
                binding.apply {
                    starIcon.show()
                    textSubHeader.text = item.detail
                    textSubHeader.setTextAppearance(itemContext, R.style.TextAppearance_Small12)
                    // This color is set after the text appearance, so it overrides any color that
                    // style carries.
                    textSubHeader.setTextColor(
                        ContextCompat.getColor(
                            itemContext,
                            R.color.light_text_secondary
                        )
                    )
                }
                holder.binding.subHeader.addView(binding.root)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.referral_list_item
    inner class Holder : EpoxyHolder() {
        lateinit var binding: ReferralListItemBinding
        override fun bindView(itemView: View) {
            binding = ReferralListItemBinding.bind(itemView)
        }
    }
}
