/*
 * Renders one feature row of a plan comparison table as an Epoxy model: a heading with the feature
 * name and one icon column per plan. bind first applies column widths from the width partition,
 * then picks each icon from the feature's flags. The lite column is shown or hidden only inside
 * the width step. With no partition, that column keeps whatever visibility the recycled view last
 * had.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.epoxycontrollers.CompareWidthPartition
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class ComparePlansItemModelV1 : EpoxyModelWithHolder<ComparePlansItemModelV1.ViewHolder>() {

    @EpoxyAttribute
    var data: Feature? = null
    @EpoxyAttribute
    var effectiveWidth: CompareWidthPartition? = null
    /**
     * Controls whether the lite column is shown at all; bind still picks a lite icon even when the
     * column is hidden.
     */
    @EpoxyAttribute
    var liteAvailable: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_compare_plans_item_v1
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupWidth(holder)
        val iconic = data?.isIconic
        val plus = data?.isPlus
        val lite = data?.isLite
        val name = data?.name
        // A null or empty name clears the heading instead of leaving the text from a recycled row.
        if(name.isNullOrEmpty()){
            holder.heading.text = ""
        }else{
            holder.heading.text = name
        }

        // A lite feature counts as included in the other plans too, so lite true shows the iconic
        // and plus checks even when their own flags are false. With null data, iconic is hidden
        // and both other icons show not-available.
        if(iconic == true || lite == true){
            holder.iconic.show()
            holder.iconic.setImageSource(ImageSource.DrawableSource(R.drawable.ic_iconic_check_gradient))
        }else{
            holder.iconic.hide()
        }

        if(plus == true  || lite == true) {
            holder.plus.setImageSource(ImageSource.DrawableSource(R.drawable.ic_plus_green_check))
        }else{
            holder.plus.setImageSource(ImageSource.DrawableSource(R.drawable.ic_not_available))
        }

        if(lite == true){
            holder.lite.setImageSource(ImageSource.DrawableSource(R.drawable.ic_lite_grey_check))
        }else{
            holder.lite.setImageSource(ImageSource.DrawableSource(R.drawable.ic_not_available))
        }

    }

    /**
     * Does nothing when effectiveWidth is null, so widths and lite visibility stay as the view
     * last had them. Example: a partition of 360 screen, 180 text and 60 others gives a 360px row,
     * a 180px heading and 60px icon columns.
     */
    fun setupWidth(holder: ViewHolder){
        val widthPartition = effectiveWidth
        if(widthPartition != null){
            val effectiveWidth = widthPartition.screenEffectiveWidth
            val textWidth = widthPartition.textItem
            val otherWidth = widthPartition.otherItems

            // Container
            with(holder.container){
                // Reassigning the mutated params to the view makes it request a new layout;
                // changing the width in place would not.
                val layoutParams = layoutParams
                layoutParams.width = effectiveWidth
                this.layoutParams = layoutParams
            }

            // Heading
            with(holder.heading){
                val layoutParams = layoutParams
                layoutParams.width = textWidth
                this.layoutParams = layoutParams
            }

            //Plus
            with(holder.plus){
                val layoutParams = layoutParams
                layoutParams.width = otherWidth
                this.layoutParams = layoutParams
            }

            // Iconic
            with(holder.iconic){
                val layoutParams = layoutParams
                layoutParams.width = otherWidth
                this.layoutParams = layoutParams
            }

            // Lite
            if(liteAvailable){
                holder.lite.show()
                with(holder.lite){
                    val layoutParams = layoutParams
                    layoutParams.width = otherWidth
                    this.layoutParams = layoutParams
                }
            }else {
                holder.lite.hide()
            }
        }
    }

    /**
     * Declared inner, so it holds a reference to its model. Every field is lateinit, so bindView
     * must run before bind reads them.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var container: View
        lateinit var heading: TextView
        lateinit var plus: ImageView
        lateinit var iconic: ImageView
        lateinit var lite: ImageView
        override fun bindView(itemView: View) {
            root = itemView
            container = root.findViewById(R.id.container)
            heading = root.findViewById(R.id.heading)
            plus = root.findViewById(R.id.plus)
            iconic = root.findViewById(R.id.iconic)
            lite = root.findViewById(R.id.lite)
        }

    }

}
