/*
 * Renders a special class banner card: bind writes the title, description and image from
 * bannerItem into three views that the ViewHolder finds in bindView. Unlike the other banner
 * models, it has no helper methods, no call-to-action styling and no date text.
 */
package com.quadator.home.api.banner.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadator.consumption.entitiesModule.bannermodel.SpecialClassBannerItem
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.home.api.R
import com.quadator.home.api.banner.BaseBannerItemModel
import com.quadator.home.api.banner.bannerItem

@EpoxyModelClass
abstract class SpecialClassBannerItemModel : BaseBannerItemModel<SpecialClassBannerItemModel.ViewHolder, SpecialClassBannerItem>() {

    override fun getDefaultLayout(): Int = R.layout.layout_special_class_banner_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When bannerItem is null, all three views are left unchanged.
        bannerItem?.let { item ->
            holder.bannerTitle.text = item.title
            holder.bannerDesc.text = item.description
            // Only the URL is passed, with no placeholder drawable or corner radius, unlike the
            // other two banner models.
            holder.bannerImage.setImageSource(ImageSource.UrlSource(item.bannerURL))
        }
    }

    class ViewHolder : BaseBannerItemModel.BaseBannerHolder() {
        lateinit var bannerImage: ImageView
        lateinit var bannerTitle: TextView
        lateinit var bannerDesc: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bannerImage = itemView.findViewById(R.id.iv_banner_img)
            bannerTitle = itemView.findViewById(R.id.tv_banner_title)
            bannerDesc = itemView.findViewById(R.id.tv_banner_desc)
        }
    }
}
