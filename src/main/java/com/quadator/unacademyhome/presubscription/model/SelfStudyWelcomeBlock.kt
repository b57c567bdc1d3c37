/*
 * Epoxy model that renders a self-study block from a Result. bind sets the heading, adjusts the
 * opacity of the decorative images for dark mode, and then rebuilds the item list. Each data entry
 * inflates an item row with a name, an icon loaded through Glide, and a column of description
 * rows. Each description's vertical bar takes its shape from the row's position in the list. The
 * holder caches the block's views once, and the margin and padding helpers convert dp values to
 * pixels through ConversionHelper using the root context.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.SelfStudyDescriptionBinding
import com.quadator.unacademyhome.databinding.SelfStudyItemBinding
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

abstract class SelfStudyWelcomeBlock : EpoxyModelWithHolder<SelfStudyWelcomeBlock.SelfStudyHolder>() {

    /**
     * Must be assigned before bind runs, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selfStudyData: Result

    override fun getDefaultLayout(): Int = R.layout.self_study_block

    override fun bind(holder: SelfStudyHolder) {
        super.bind(holder)
        setHeading(holder)
        setContentOpacity(holder)
        blockData(holder)
    }

    fun blockData(holder: SelfStudyHolder) {
        val result: Result = selfStudyData
        val data = result.data
        // When data is null or empty, the container is not cleared, so any rows already in it
        // stay.
        if (data?.isEmpty() == false) {
            // Clearing first keeps a rebound holder from accumulating rows from earlier binds.
            holder.selfStudyItems.removeAllViews()
            data.forEachIndexed { index, dataInfo ->
                var selfStudyItemBinding = SelfStudyItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.selfStudyItems,
                    false
                )
                val name = dataInfo.name
                val iconUrl = dataInfo.iconUrl
                // A row without a name is never added, but its icon load and description rows are
                // still prepared.
                if (name?.isNotEmpty() == true) {
                    selfStudyItemBinding.tvName.text = name
                    holder.selfStudyItems.addView(selfStudyItemBinding.root)
                }
                if (iconUrl?.isNotEmpty() == true) {
                    Glide.with(selfStudyItemBinding.ivIcon.context).load(iconUrl)
                        .into(selfStudyItemBinding.ivIcon)
                }
                val descriptionsGroup = selfStudyItemBinding.selfStudyDescriptions
                val descriptions = dataInfo.descriptions
                if (descriptions?.isEmpty() == false) {
                    descriptionsGroup.removeAllViews()
                    descriptions.forEachIndexed { index, description ->
                        var descriptionBinding = SelfStudyDescriptionBinding.inflate(
                            LayoutInflater.from(descriptionsGroup.context), descriptionsGroup, false
                        )
                        // The bar's shape and spacing depend on whether the entry is first, last, both or in between
                        if (index == 0 && index == descriptions.size - 1) {
                            // A lone description gets a bar rounded on all sides, a 6dp top margin
                            // and 16dp bottom padding. With three entries, index 0 gets the
                            // top-rounded bar, index 1 the plain rectangle and index 2 the
                            // bottom-rounded one.
                            descriptionBinding.verticalBar.setBackgroundResource(R.drawable.bg_8_dp_rounded_light_grey_blue)
                            setMarginForVerticalBar(
                                descriptionBinding.verticalBar, holder, 0f, 6f, 0f, 0f
                            )
                            setDescriptionPadding(
                                descriptionBinding.tvDescription, holder, 0f, 0f, 0f, 16f
                            )
                        } else if (index == 0) {
                            setMarginForVerticalBar(
                                descriptionBinding.verticalBar, holder, 0f, 6f, 0f, 0f
                            )
                            descriptionBinding.verticalBar.setBackgroundResource(
                                R.drawable.bg_8_dp_top_rounded_light_grey_blue
                            )
                            // The first of several entries has zero padding, while only the last
                            // gets 8dp above and 16dp below.
                            descriptionBinding.tvDescription.setPadding(0, 0, 0, 0)
                        } else if (index == descriptions.size - 1) {
                            setDescriptionPadding(
                                descriptionBinding.tvDescription, holder, 0f, 8f, 0f, 16f
                            )
                            descriptionBinding.verticalBar.setBackgroundResource(
                                R.drawable.bg_8_dp_bottom_rounded_light_grey_blue
                            )
                        } else {
                            descriptionBinding.verticalBar.setBackgroundResource(R.drawable.rectangle_light_grey_blue)
                        }
                        // Styling uses the index in the full list, so an empty description skipped
                        // here still counts toward the first or last position.
                        if (description.isNotEmpty()) {
                            descriptionBinding.tvDescription.text = description
                            descriptionsGroup.addView(descriptionBinding.root)
                        }
                    }
                }
            }
        }
    }

    fun setMarginForVerticalBar(
        view: LinearLayout,
        holder: SelfStudyHolder,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Replaces the bar's layout params outright: the width is fixed at 4dp, the height matches
        // the parent, and the margins are given in dp and converted to pixels.
        val params = LinearLayout.LayoutParams(
            ConversionHelper.dpToPxConverted(holder.root.context, 4F), ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(
            ConversionHelper.dpToPxConverted(holder.root.context, left),
            ConversionHelper.dpToPxConverted(holder.root.context, top),
            ConversionHelper.dpToPxConverted(holder.root.context, right),
            ConversionHelper.dpToPxConverted(holder.root.context, bottom)
        )
        view.layoutParams = params
    }

    fun setDescriptionPadding(
        view: TextView,
        holder: SelfStudyHolder,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Overwrites all four paddings, so any padding set in the layout file is lost on each
        // call.
        view.setPadding(
            ConversionHelper.dpToPxConverted(holder.root.context, left),
            ConversionHelper.dpToPxConverted(holder.root.context, top),
            ConversionHelper.dpToPxConverted(holder.root.context, right),
            ConversionHelper.dpToPxConverted(holder.root.context, bottom)
        )
    }

    fun setHeading(holder: SelfStudyHolder) {
        val heading = selfStudyData.extraBlockInfo?.blockHeader
        // A null or empty header leaves whatever text the heading view already shows.
        if (heading.isNullOrEmpty().not()) {
            holder.heading.text = heading
        }
    }

    fun setContentOpacity(holder: SelfStudyHolder) {
        // Both branches set alpha, so a holder reused across a theme change is reset. Dark mode
        // dims the clouds and the vector to 0.2.
        if (holder.root.context.isDarkModeOn()) {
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
         * Looks up the views once per holder, so bind can reuse them without repeated findViewById
         * calls.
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
