/*
 * Shows one step of a book package tracking timeline from a BookPackageStatus: a title, a subtitle
 * and an image loaded from a URL. The holder binds the layout once. bind fills these three, using
 * empty strings when data or any of its fields is null. It hides trackingTimelineView when isLast
 * is true and shows it otherwise.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemBooksTrackingTimelineBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.data.remote.BookPackageStatus

@EpoxyModelClass
abstract class BooksTrackingTimelineModel :
    EpoxyModelWithHolder<BooksTrackingTimelineModel.BooksTrackingTimelineHolder>() {

    @EpoxyAttribute
    var data: BookPackageStatus? = null

    @JvmField
    @EpoxyAttribute
    var isLast: Boolean = false

    override fun bind(holder: BooksTrackingTimelineHolder) {
        super.bind(holder)
        holder.binding.trackingTimelineTitle.text = data?.title.orEmpty()
        holder.binding.trackingTimelineSubtitle.text = data?.subtitle.orEmpty()
        // A null url is not skipped. It becomes a UrlSource with an empty string, so the image
        // gets loaded from "" rather than being left alone.
        holder.binding.trackingTimelineComponentImage.setImageSource(ImageSource.UrlSource(data?.url.orEmpty()))
        // Both branches are needed because the holder can be rebound. For three statuses with only
        // the third marked isLast, items one and two show trackingTimelineView and item three
        // hides it. If there were no show branch, a view hidden as a last item would stay hidden
        // when reused for an earlier step.
        if (isLast.orFalse()) {
            holder.binding.trackingTimelineView.hide()
        } else {
            holder.binding.trackingTimelineView.show()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_books_tracking_timeline

    inner class BooksTrackingTimelineHolder : EpoxyHolder() {
        lateinit var binding: ItemBooksTrackingTimelineBinding
        override fun bindView(itemView: View) {
            binding = ItemBooksTrackingTimelineBinding.bind(itemView)
        }
    }
}
