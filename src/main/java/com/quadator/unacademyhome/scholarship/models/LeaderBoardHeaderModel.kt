/*
 * Epoxy row model for a leaderboard section header, made of a title, a subtitle and a divider
 * drawn into leaderboard_bs_header. Holder.bindView creates the binding once per view. bind then
 * sets the title text and style, the subtitle, and the divider visibility from the current
 * attributes. The mainHeader flag chooses between two header looks, and both branches write the
 * view, so a recycled view that switches header type is fully reset.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LeaderboardBsHeaderBinding

@EpoxyModelClass
abstract class LeaderBoardHeaderModel : EpoxyModelWithHolder<LeaderBoardHeaderModel.Holder>() {
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute lateinit var subTitle: String
    /**
     * Defaults to false, which gives the smaller title style and a hidden divider unless the
     * caller sets it.
     */
    @EpoxyAttribute var mainHeader = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
        bindDivider(holder)
    }

    fun bindDivider(holder: Holder) {
        if (mainHeader) holder.binding.divider.show()
        else holder.binding.divider.hide()
    }

    fun bindTitle(holder: Holder) {
        holder.binding.title.text = title
        holder.binding.title.apply {
            // When mainHeader is true the theme's textAppearanceTitle4 style is applied, otherwise
            // textAppearanceTitle5; setting it on every bind keeps a reused view from keeping the
            // other header's style.
            setTextAppearance(context, context.getStyleFromAttr(if (mainHeader) R.attr.textAppearanceTitle4 else R.attr.textAppearanceTitle5))
        }
    }

    fun bindSubTitle(holder: Holder) {
        holder.binding.subTitle.text = subTitle
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.leaderboard_bs_header

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardBsHeaderBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardBsHeaderBinding.bind(itemView)
        }
    }
}
