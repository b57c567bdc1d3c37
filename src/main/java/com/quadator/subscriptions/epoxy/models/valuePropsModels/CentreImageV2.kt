/*
 * Epoxy list item that loads up to three image URLs into the three image views of the
 * centre_image_v2 layout. Each slot goes through setImage on its own, so any subset of views can
 * be hidden. The holder creates the binding in bindView before bind calls setupUi.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import android.widget.ImageView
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
import com.quadator.subscriptions.databinding.CentreImageV2Binding

@EpoxyModelClass
abstract class CentreImageV2 :
    EpoxyModelWithHolder<CentreImageV2.ViewHolder>() {

    @EpoxyAttribute
    var data: ValuePropsControllerData.CentreImageV2? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupUi(holder)
    }

    /**
     * A null or empty URL hides the view with invisible() and skips loading. Otherwise the URL
     * source is set and the view is shown, which also undoes an earlier hide on a recycled view.
     */
    fun setImage(url: String?, view: ImageView) {
        if (url.isNullOrEmpty()) {
            view.invisible()
        } else {
            view.setImageSource(
                ImageSource.UrlSource(
                    url = url,
                )
            )
            view.show()
        }
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        // The first three list entries map to iv1, iv2 and iv3 in order. For images = ["a", "b"],
        // url3 is null, so iv3 is hidden while iv1 and iv2 load. For a null data value, all three
        // views are hidden.
        val url1 = data?.images?.firstOrNull()
        val url2 = data?.images?.getOrNull(1)
        val url3 = data?.images?.getOrNull(2)

        setImage(url1, iv1)
        setImage(url2, iv2)
        setImage(url3, iv3)
    }

    override fun getDefaultLayout(): Int = R.layout.centre_image_v2

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: CentreImageV2Binding

        override fun bindView(itemView: View) {
            binding = CentreImageV2Binding.bind(itemView)
        }

    }
}
