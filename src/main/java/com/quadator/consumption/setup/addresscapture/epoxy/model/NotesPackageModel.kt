/*
 * Epoxy row model for one BookPackage in the item_notes_package layout, showing its name, provider
 * and tracking id, status text and status icon. bind() reads the package fields once into local
 * strings, writes them to the views and hands the same values to the track button's click
 * callback. unbind() removes that click handler, so binding and unbinding must stay paired.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemNotesPackageBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.data.remote.BookPackage

@EpoxyModelClass
abstract class NotesPackageModel : EpoxyModelWithHolder<NotesPackageModel.NotesPackageHolder>() {

    @EpoxyAttribute
    var data: BookPackage? = null

    @EpoxyAttribute
    var onTrackButtonClickListener: ((id: String, serviceProvider: String, trackingId: String, packageStatus: String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_notes_package

    override fun bind(holder: NotesPackageHolder) {
        super.bind(holder)
        // Every missing field, including a null data, falls back to an empty string, so the views
        // and the callback never receive null.
        val packageName = data?.packageName ?: ""
        val serviceProvider = data?.serviceProvider ?: ""
        val trackingId = data?.trackingId ?: ""
        val packageStatus = data?.status?.title ?: ""

        with(holder.binding) {
            titleBooksPackage.text = packageName
            // Provider and tracking id are passed as format arguments to notes_package_subtitle;
            // with a null data both arguments are empty strings.
            vendorTrackingId.text = vendorTrackingId.context.getString(R.string.notes_package_subtitle, serviceProvider, trackingId)
            packageTrackingStatus.text = packageStatus
            // A missing status url becomes an empty url string through orEmpty rather than
            // skipping the image call.
            deliveryStatusIcon.setImageSource(ImageSource.UrlSource(url = data?.status?.url.orEmpty()))

            // Both branches are needed: a reused view may come from a delivered row where the
            // button was hidden, so undelivered rows must show it again.
            if (data?.isDelivered.orFalse()) {
                trackButton.hide()
            } else {
                trackButton.show()
            }
            // The lambda captures the values read at bind time, passing the package name as the
            // first argument; with no listener set, a tap does nothing.
            trackButton.setOnClickListener {
                onTrackButtonClickListener?.invoke(
                    packageName,
                    serviceProvider,
                    trackingId,
                    packageStatus
                )
            }
        }
    }

    /**
     * Clearing the handler releases the closure holding this row's values, so a reused view cannot
     * report a previous package when tapped.
     */
    override fun unbind(holder: NotesPackageHolder) {
        super.unbind(holder)
        with(holder.binding) {
            trackButton.setOnClickListener(null)
        }
    }

    inner class NotesPackageHolder : EpoxyHolder() {
        lateinit var binding: ItemNotesPackageBinding

        override fun bindView(itemView: View) {
            binding = ItemNotesPackageBinding.bind(itemView)
        }

    }
}
