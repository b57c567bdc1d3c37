/*
 * Epoxy list item that loads up to two image URLs into the centre_image_v1 layout. The first image
 * view always receives a URL source, while the second is shown or hidden depending on whether a
 * second URL exists. The holder creates the binding in bindView before bind calls setupUi.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.CentreImageV1Binding

@EpoxyModelClass
abstract class CentreImageV1 :
    EpoxyModelWithHolder<CentreImageV1.ViewHolder>() {

    @EpoxyAttribute
    var data: ValuePropsControllerData.CentreImageV1? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // There is no null check here, so a null data value still reaches setupUi with both URLs
        // null.
        setupUi(holder)
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        // For images = ["a", "b", "c"], url1 is "a" and url2 is "b"; entries past index 1 are
        // ignored, and a null or empty list gives null for both.
        val url1 = data?.images?.firstOrNull()
        val url2 = data?.images?.getOrNull(1)
        // iv1 is given a UrlSource even when url1 is null; only the second slot is conditional.
        iv1.setImageSource(
            ImageSource.UrlSource(
                url = url1,
            )
        )
        // For a list with one entry, url2 is null and iv2 is hidden with invisible() instead of
        // loading.
        if (url2.isNullOrEmpty()) {
            iv2.invisible()
        } else {
            // show() is called on every bind with a URL, so a recycled view that was hidden
            // earlier becomes visible again.
            iv2.show()
            iv2.setImageSource(
                ImageSource.UrlSource(
                    url = url2,
                )
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.centre_image_v1

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: CentreImageV1Binding

        override fun bindView(itemView: View) {
            binding = CentreImageV1Binding.bind(itemView)
        }

    }
}
