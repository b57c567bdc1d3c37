/*
 * An Epoxy model for a heading row with an optional subheading and a compare control. bind runs
 * three independent setup steps. Each step shows or hides one child view of the holder and fills
 * it from the model's attributes. The holder looks these views up once, when its row view is
 * bound. Every branch sets visibility explicitly, so a recycled row never carries over a previous
 * model's state.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass
abstract class HeadingModel : EpoxyModelWithHolder<HeadingModel.ViewHolder>() {

    @EpoxyAttribute
    var headingText: String? = null

    @EpoxyAttribute
    var subHeadingText: String? = null

    @EpoxyAttribute
    var hideSubHeading: Boolean = false

    @EpoxyAttribute
    var hideCompare: Boolean = false

    @EpoxyAttribute
    var compareClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_heading_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder = holder)
        setupSubHeading(holder = holder)
        setupCompare(holder = holder)
    }

    fun setupCompare(holder: ViewHolder) {
        if(hideCompare){
            // Replacing the listener with a no-op stops a recycled row from invoking an earlier
            // model's compareClick.
            holder.compare.setOnClickListener{}
            holder.compare.hide()
        }else{
            // compareClick is read at click time; if it is null, the click does nothing.
            holder.compare.setOnClickListener{
                compareClick?.invoke()
            }
            holder.compare.show()
        }
    }

    fun setupSubHeading(holder: HeadingModel.ViewHolder) {
        // hideSubHeading takes precedence, so a non-empty subHeadingText stays hidden when it is
        // true.
        if(hideSubHeading){
            holder.subHeading.hide()
        }else{
            if(!subHeadingText.isNullOrEmpty()){
                holder.subHeading.show()
                holder.subHeading.text = subHeadingText
            }else{
                holder.subHeading.hide()
            }
        }
    }

    fun setupHeading(holder: HeadingModel.ViewHolder) {
        // Null and empty text both hide the heading instead of leaving a blank line.
        if(!headingText.isNullOrEmpty()){
            holder.heading.show()
            holder.heading.text = headingText
        }else{
            holder.heading.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var compare: View
        /**
         * The ids must exist in checkout_heading_item, because the lateinit fields hold non-null
         * view types.
         */
        override fun bindView(itemView: View) {
            root = itemView

            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            compare = root.findViewById(R.id.compare)
        }
    }
}
