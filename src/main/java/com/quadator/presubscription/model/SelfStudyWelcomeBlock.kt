/*
 * Renders an Epoxy list block from a welcome-screen Result: a heading, then one inflated item row
 * per entry in its data, each with a name, a Glide-loaded icon and a stack of description rows
 * joined by a vertical bar. bind runs setHeading, setContentOpacity and blockData in that order on
 * a SelfStudyHolder whose view fields bindView fills first. blockData chooses each bar's drawable,
 * margin and text padding from the description's position, and relies on setMarginForVerticalBar
 * and setDescriptionPadding for the converted sizes.
 */
package com.quadator.presubscription.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.databinding.SelfStudyDescriptionBinding
import com.quadator.presubscription.databinding.SelfStudyItemBinding

@EpoxyModelClass
abstract class SelfStudyWelcomeBlock : EpoxyModelWithHolder<SelfStudyWelcomeBlock.SelfStudyHolder>() {

    /**
     * Must be set before bind, since setHeading and blockData read it and a lateinit read throws
     * when unset.
     */
    @EpoxyAttribute
    lateinit var selfStudyData: Result

    override fun getDefaultLayout() = R.layout.self_study_block
    override fun bind(holder: SelfStudyHolder) {
        super.bind(holder)
        setHeading(holder)
        setContentOpacity(holder)
        blockData(holder)
    }

    fun blockData(holder: SelfStudyHolder) {
        val selfStudyData = selfStudyData.data
        if (selfStudyData.isNullOrEmpty()) return
        // Clears rows from an earlier bind, so rebinding a recycled holder does not stack
        // duplicate items.
        holder.selfStudyItems.removeAllViews()

        selfStudyData.forEachIndexed { itemIndex, item ->

            val name: String? = item.name
            val iconUrl: String? = item.iconUrl
            // attachToParent is false because the row is added by hand only after its name passes
            // the check below.
            val binding = SelfStudyItemBinding.inflate(
                LayoutInflater.from(holder.root.context),
                holder.selfStudyItems,
                false
            )

            // An item without a name is never added to the list, though its icon and descriptions
            // are still set up on the detached binding.
            if (!name.isNullOrEmpty()) {
                binding.tvName.text = name
                binding.ivIcon.contentDescription = name
                holder.selfStudyItems.addView(binding.root)
            }
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(binding.ivIcon.context).load(iconUrl).into(binding.ivIcon)
            }

            val parent = binding.selfStudyDescriptions
            val descriptions = item.descriptions
            // return@forEachIndexed acts like continue and moves to the next item rather than
            // leaving blockData.
            if (descriptions.isNullOrEmpty()) return@forEachIndexed
            // Clears the description container before refilling it from this item's descriptions.
            parent.removeAllViews()

            descriptions.forEachIndexed { descriptionIndex, description ->

                val desBinding = SelfStudyDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Position picks the bar shape: with three descriptions, index 0 gets the
                // top-rounded bar, a 6 top margin and zero padding, index 1 the plain rectangle,
                // and index 2 the bottom-rounded bar with 8 top and 16 bottom padding.
                when {
                    // Checked first because with one description index 0 is also the last, and
                    // this branch gives that row a fully rounded bar plus both the top margin and
                    // the bottom padding.
                    descriptionIndex == 0 && descriptionIndex == descriptions.size - 1 -> {
                        // when size is 1
                        desBinding.verticalBar.setBackgroundResource(R.drawable.bg_8_dp_rounded_light_grey_blue)
                        setMarginForVerticalBar(desBinding.verticalBar, holder, 0f, 6f, 0f, 0f)
                        setDescriptionPadding(desBinding.tvDescription, holder, 0f, 0f, 0f, 16f)
                    }
                    descriptionIndex == 0 -> {
                        setMarginForVerticalBar(desBinding.verticalBar, holder, 0f, 6f, 0f, 0f)
                        desBinding.verticalBar.setBackgroundResource(R.drawable.bg_8_dp_top_rounded_light_grey_blue)
                        desBinding.tvDescription.setPadding(0, 0, 0, 0)
                    }
                    descriptionIndex == descriptions.size - 1 -> {
                        setDescriptionPadding(desBinding.tvDescription, holder, 0f, 8f, 0f, 16f)
                        desBinding.verticalBar.setBackgroundResource(R.drawable.bg_8_dp_bottom_rounded_light_grey_blue)
                    }
                    else -> {
                        desBinding.verticalBar.setBackgroundResource(R.drawable.rectangle_light_grey_blue)
                    }
                }

                // Empty strings are skipped only after styling, so the index used above still
                // counts them.
                if (description.isNotEmpty()) {
                    desBinding.tvDescription.text = description
                    parent.addView(desBinding.root)
                }
            }
        }
    }

    /**
     * Replaces the bar's layout params with a 4-wide, full-height LinearLayout.LayoutParams
     * carrying the given margins, each value passed through ConversionHelper.dpToPxConverted with
     * the holder's context.
     */
    fun setMarginForVerticalBar(
        layout: LinearLayout,
        holder: SelfStudyHolder,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        val context = holder.root.context
        LinearLayout.LayoutParams(ConversionHelper.dpToPxConverted(context, 4f), MATCH_PARENT)
            .apply {
                this.setMargins(
                    ConversionHelper.dpToPxConverted(context, start),
                    ConversionHelper.dpToPxConverted(context, top),
                    ConversionHelper.dpToPxConverted(context, end),
                    ConversionHelper.dpToPxConverted(context, bottom)
                )
            }.also {
                layout.layoutParams = it
            }
    }

    /**
     * Applies the same conversion as the bar margins, here to the text view's padding in the order
     * given.
     */
    fun setDescriptionPadding(
        view: TextView,
        holder: SelfStudyHolder,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        val context = holder.root.context
        val startInPx = ConversionHelper.dpToPxConverted(context, start)
        val topInPx = ConversionHelper.dpToPxConverted(context, top)
        val endInPx = ConversionHelper.dpToPxConverted(context, end)
        val bottomInPx = ConversionHelper.dpToPxConverted(context, bottom)
        view.setPadding(startInPx, topInPx, endInPx, bottomInPx)
    }

    /**
     * A missing or empty header leaves whatever text the view already shows.
     */
    fun setHeading(holder: SelfStudyHolder) {
        val heading = this.selfStudyData.extraBlockInfo?.blockHeader
        if (!heading.isNullOrEmpty()) {
            holder.heading.text = heading
        }
    }

    /**
     * Sets the two decorative images to 0.2 alpha in dark mode and back to full opacity otherwise;
     * the reset is needed because a recycled holder keeps the alpha from its previous bind.
     */
    fun setContentOpacity(holder: SelfStudyHolder) {
        val context = holder.root.context
        if (context.isDarkModeOn()) {
            holder.clouds.alpha = 0.2f
            holder.blockVector.alpha = 0.2f
        } else {
            holder.clouds.alpha = 1f
            holder.blockVector.alpha = 1f
        }
    }

    inner class SelfStudyHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var selfStudyItems: ViewGroup
        lateinit var clouds: ImageView
        lateinit var blockVector: ImageView

        /**
         * Looks each view up by id once per created item view, so every later bind reuses these
         * references.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.tv_heading)
            selfStudyItems = root.findViewById(R.id.self_study_items)
            clouds = root.findViewById(R.id.clouds)
            blockVector = root.findViewById(R.id.block_vector)
        }
    }
}
