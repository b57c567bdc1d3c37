/*
 * Renders a browse-section row in an Epoxy list: bind fills the title, loads the section image by
 * URL and sends button taps to the home listener, and unbind clears that tap handler when the view
 * is recycled. All three attributes are lateinit, so each must be set before bind runs or Kotlin
 * throws on first access.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.data.CmsGtpGoalData
import com.quadator.globaltestprep.databinding.ItemBrowseBinding
import com.quadator.globaltestprep.util.GtpHomeListener

@EpoxyModelClass
abstract class BrowseItemModel : EpoxyModelWithHolder<BrowseItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: CmsGtpGoalData.Mobile.BrowseSection

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var gtpHomeListener: GtpHomeListener

    override fun getDefaultLayout(): Int = R.layout.item_browse

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvTitle.text = data.title
            btnBrowse.setOnClickListener {
                gtpHomeListener.onBrowseActionClick()
            }
            // The image comes from the section's image field, wrapped as a URL source and passed
            // to the shared loader with imgBrowse as the target.
            imageLoader.load(
                imageSource = ImageSource.UrlSource(data.image),
                imageView = imgBrowse
            )
        }
    }

    /**
     * Removing the handler on unbind stops a recycled view from calling into this model's listener
     * after another model takes it over.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            btnBrowse.setOnClickListener(null)
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemBrowseBinding
        /**
         * The binding is made once per inflated view and reused on every later bind.
         */
        override fun bindView(itemView: View) {
            binding = ItemBrowseBinding.bind(itemView)
        }
    }

}
