/*
 * Epoxy model that shows one download option as a medium list row with the option's title and
 * icon, a subtitle built from an item count, and a right chevron. Epoxy creates a Holder, which
 * binds the item view once. bind then fills the row and routes taps to onClick, and unbind removes
 * the listener. option is lateinit, so it must be set before bind.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.ItemDownloadHomeBinding
import com.quadator.consumption.unacademyapp.download.others.DownloadOption
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import java.util.Locale

@EpoxyModelClass
abstract class DownloadHomeModel : EpoxyModelWithHolder<DownloadHomeModel.Holder>() {

    @EpoxyAttribute
    lateinit var option: DownloadOption

    @EpoxyAttribute
    var count: Long = 0
    var onClick: ((DownloadOption) -> Unit)? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.apply {
            // For example, a subTitle of "%d lessons" with count 3 gives "3 lessons". The fixed
            // English locale keeps Western digits whatever the device locale is.
            setData(
                ListItem.Medium(
                    title = option.title,
                    // The subtitle is a format pattern filled with the item count
                    subtitle = option.subTitle.format(Locale.ENGLISH, count),
                    icon = option.icon,
                    source = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                )
            )
            // onClick is read when the tap happens, so if it is still null the tap does nothing.
            setOnClickListener { onClick?.invoke(option) }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled view from calling this model's option.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_download_home

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemDownloadHomeBinding
        override fun bindView(itemView: View) {
            binding = ItemDownloadHomeBinding.bind(itemView)
        }
    }
}
