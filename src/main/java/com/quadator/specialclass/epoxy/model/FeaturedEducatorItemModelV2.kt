/*
 * Shows an educator filter item with an avatar and a name split across two lines, and reports each
 * tap as filterType, id and index. When educator is set, selected items get the selected
 * background and are made clickable and focusable, while unselected ones get the card tap effect
 * instead.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.specialclass.R
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.databinding.ItemFeaturedEducatorV2Binding

@EpoxyModelClass
abstract class FeaturedEducatorItemModelV2 :
    EpoxyModelWithHolder<FeaturedEducatorItemModelV2.ViewHolder>() {

    @EpoxyAttribute
    var educator: FilterUIData? = null

    /**
     * Passed back unchanged as the third callback argument.
     */
    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var onEducatorClick: ((String?, String?, Int?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_featured_educator_v2

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // The background and tap styling are applied only when educator is non-null.
            educator?.let {
                if (it.isSelected){
                    root.setBackgroundResource(R.drawable.bg_educator_selected)
                    root.isClickable = true
                    root.isFocusable = true
                }else{
                    root.addCardTapEffect()
                }
            }
            unetAvatar.ivEducator.setImageSource(
                ImageSource.UrlSource(
                    url= educator?.imageUrl
                )
            )
            tvName.text = splitEducatorNameToTwoLines(educator?.filterLabel.orEmpty())
            root.setOnClickListener {
                onEducatorClick?.invoke(educator?.filterType, educator?.id, index)
            }
        }
    }

    /**
     * Only the first space becomes a line break. "Jane Doe Smith" becomes "Jane\nDoe Smith", and a
     * name without spaces, or an empty one, is returned unchanged.
     */
    fun splitEducatorNameToTwoLines(name:String): String {
        return name.replaceFirst(" ", "\n")
    }

    override fun unbind(holder: ViewHolder) {
        // The listener is cleared before super.unbind, so a recycled view cannot report this
        // model's filter.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemFeaturedEducatorV2Binding

        override fun bindView(itemView: View) {
            binding = ItemFeaturedEducatorV2Binding.bind(itemView)
        }
    }
}
