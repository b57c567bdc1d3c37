/*
 * Shows a list of StaticFeatureData as cards in a GridLayout and builds every card again on each
 * bind. bind empties the grid, inflates one card per item, gives it equal-weight row and column
 * specs with vertical margins, fills in the icon and title, and sends taps to onClick with that
 * item. unbind empties the grid again, so a recycled holder starts with no children. Holder only
 * keeps the view binding made from the default layout.
 */
package com.quadator.discover.epoxy.model

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.data.local.StaticFeatureData
import com.quadator.discover.databinding.DiscoveryGridStaticLayoutBinding
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class StaticFeatureItemModelV2 : EpoxyModelWithHolder<StaticFeatureItemModelV2.Holder>() {
    @EpoxyAttribute
    var data: List<StaticFeatureData>? = null

    @EpoxyAttribute
    var onClick: ((StaticFeatureData) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        val inflater = LayoutInflater.from(binding.grid.context)
        // Epoxy can rebind the same holder, so clearing first stops cards from an earlier bind
        // from piling up; with null or empty data the grid stays empty.
        binding.grid.removeAllViews() // clear old items

        // The grid is passed as the parent so the card's root layout attributes are resolved, and
        // attachToRoot is false so the card is added only after its params are replaced below.
        data?.forEach { item ->
            val cardView = inflater.inflate(
                R.layout.discovery_home_static_feature_v2,
                binding.grid,
                false
            )

            // UNDEFINED start lets GridLayout put each card in the next free cell, and weight 1f
            // on both axes shares spare space evenly among the cards.
            val layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f)
            ).apply {
                // Width 0 together with the column weight makes each card take an equal share of
                // the row instead of its own measured width.
                width = 0
                // 12dp is converted to pixels for the current density and applied only at the top
                // and bottom; the left and right margins are 0.
                val margin = ConversionHelper.dpToPxConverted(binding.root.context, 12f)
                setMargins(0, margin, 0, margin)
            }
            if (cardView != null) {
                cardView?.layoutParams = layoutParams

                cardView.findViewById<ImageView>(R.id.iv_icon_static)
                    .setImageSource(ImageSource.DrawableSource(item.drawableId))

                cardView.findViewById<TextView>(R.id.tv_title_static)
                    .setTextIfNotEmptyOrNull(item.title)

                // The lambda captures this item, so each card reports its own data, and a tap does
                // nothing while onClick is null.
                cardView.setOnClickListener {
                    onClick?.invoke(item)
                }

                binding.grid.addView(cardView)
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        // Removing the cards also drops their click listeners, which hold a reference to this
        // model through onClick.
        holder.binding.grid.removeAllViews()
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.discovery_grid_static_layout

    class Holder : EpoxyHolder() {
        lateinit var binding: DiscoveryGridStaticLayoutBinding

        override fun bindView(itemView: View) {
            binding = DiscoveryGridStaticLayoutBinding.bind(itemView)
        }
    }
}
