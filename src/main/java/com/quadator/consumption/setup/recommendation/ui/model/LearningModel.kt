/*
 * Epoxy list item that shows one learning feature row. Epoxy inflates the default layout, the
 * holder's bindView looks up the image, two text views and divider by id, and bind then writes a
 * LearningViewConfig's values into those views each time the row is shown.
 */
package com.quadator.consumption.setup.recommendation.ui.model

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.ui.viewConfig.LearningViewConfig
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class LearningModel :
    EpoxyModelWithHolder<LearningModel.FeaturesModelHolder>() {

    @EpoxyAttribute
    lateinit var viewConfig: LearningViewConfig

    override fun bind(holder: FeaturesModelHolder) {
        viewConfig.apply {
            // A null imageSource skips the call, so the image view keeps whatever it already
            // showed.
            imageSource?.run {
                holder.imageView.setImageSource(this)
            }
            holder.heading.text = heading
            holder.subHeading.text = subHeading

            // Both branches are needed because a reused holder may arrive with the divider in
            // either state.
            if (showDivider) {
                holder.divider.show()
            } else {
                holder.divider.hide()
            }
        }
    }

    inner class FeaturesModelHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var heading: AppCompatTextView
        lateinit var subHeading: AppCompatTextView
        lateinit var divider: View
        /**
         * Runs before bind, filling the lateinit views that bind reads.
         */
        public override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.image_view)
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.subheading)
            divider = itemView.findViewById(R.id.divider)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.subscription_feature_item_layout
}
