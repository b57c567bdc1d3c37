/*
 * Binds a large "browse more" card with a title, a subtitle, a rounded image and a click target on
 * the card view. data and onClick are Epoxy attributes, so they take part in the model's generated
 * equality and change detection. bind fills the views from data and attaches the click listener,
 * and unbind detaches it so a recycled card cannot fire a stale callback.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.databinding.BrowseMoreCardLargeBinding

@EpoxyModelClass
abstract class BrowseMoreCardLargeModel : EpoxyModelWithHolder<BrowseMoreCardLargeModel.Holder>() {
    @EpoxyAttribute var data: BrowseMoreData? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    class Holder : EpoxyHolder() {
        lateinit var binding: BrowseMoreCardLargeBinding
        override fun bindView(itemView: View) {
            binding = BrowseMoreCardLargeBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.browse_more_card_large
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // With null data no view is updated, so the card keeps whatever a previous binding
            // left and gets no click listener.
            data?.let {
                title.setTextIfNotEmptyOrNull(it.name)
                subtitle.setTextIfNotEmptyOrNull(it.description)
                // Image corners are rounded with the 8 dp radius.
                imgBrowse.setImageSource(
                    ImageSource.UrlSource(
                        url = it.imgUrl,
                        cornerRadius = CornerRadius.RADIUS_8_DP
                    )
                )
                cardView.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.cardView.setOnClickListener(null)
        super.unbind(holder)
    }
    /**
     * Always six spans, regardless of totalSpanSize.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    /**
     * type and blockType are private and unread here, but they still count in this data class's
     * equals and hashCode.
     */
    data class BrowseMoreData(
        private val type: String?,
        val name: String?,
        val description: String?,
        val imgUrl: String?,
        private val blockType: Int?
    )
}
