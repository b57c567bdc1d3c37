/*
 * Epoxy model that hosts the Compose CentreBookAVisitBlock inside a ComposeView row. bind sets the
 * composition content from bookAVisitModel and onVisitCentreClick, and unbind disposes that
 * composition. When bookAVisitModel is null, bind does not call setContent, so the view keeps
 * whatever content it already had.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.view.View
import androidx.compose.ui.platform.ComposeView
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreComposeLayoutItemBinding
import com.quadator.presubscription.api.offlineCentre.composables.CentreBookAVisitBlock
import com.quadator.presubscription.api.offlineCentre.data.OfflineBookAVisitCardModel

@EpoxyModelClass
abstract class OfflineCentreBookAVisitEpoxyModel : EpoxyModelWithHolder<OfflineCentreBookAVisitEpoxyModel.Holder>() {

    @EpoxyAttribute
    var bookAVisitModel: OfflineBookAVisitCardModel? = null
    @EpoxyAttribute
    var onVisitCentreClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_compose_layout_item
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        bookAVisitModel?.let { value -> holder.bind(value) }
    }

    override fun unbind(holder: Holder) {
        // The composition is disposed before super.unbind so the composition is released before
        // the view is reused, and the next bind starts a new one.
        holder.composeRootView.disposeComposition()
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {

        /**
         * Assigned in bindView, which must run before bind or unbind touches it.
         */
        lateinit var composeRootView: ComposeView

        override fun bindView(itemView: View) {
            val binding = OfflineCentreComposeLayoutItemBinding.bind(itemView)
            composeRootView = binding.composeRootView
        }

        /**
         * Each call replaces the previous content. Because Holder is an inner class, it reads
         * onVisitCentreClick from the enclosing model at the time of the call.
         */
        fun bind(value: OfflineBookAVisitCardModel) {
            composeRootView.setContent {
                CentreBookAVisitBlock(value, onVisitCentreClick)
            }
        }
    }
}
