/*
 * Epoxy model for the row holding watch-again, download-class and download-PDF actions, reached
 * through view binding in a holder. Holder binds the layout once per view; bind sets the PDF
 * icon's visibility and wires each click to its nullable callback, and unbind clears all three
 * listeners before calling super.
 */
package com.quadator.askadoubt.postclassrecommendation.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.PostClassRecoVerticalWatchClassItemBinding
import com.quadator.designsystem.platform.utils.showIf

@EpoxyModelClass
abstract class WatchAgainModel : EpoxyModelWithHolder<WatchAgainModel.Holder>() {

    @EpoxyAttribute
    var watchAgain: (() -> Unit)? = null

    @EpoxyAttribute
    var downloadClass: (() -> Unit)? = null

    @EpoxyAttribute
    var downloadPdf: (() -> Unit)? = null

    @EpoxyAttribute
    var showPdf: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // INVISIBLE is passed as the hidden state, which keeps the icon's space in the layout.
        binding.ivDownloadPdf.showIf(showPdf, View.INVISIBLE)
        // The lambda reads the property when clicked, so it calls whatever callback the model
        // holds at that moment, or nothing if null.
        binding.ivDownloadClass.setOnClickListener { this.downloadClass?.invoke() }
        binding.ivDownloadPdf.setOnClickListener { this.downloadPdf?.invoke() }
        binding.btnContainerWatchClass.setOnClickListener { this.watchAgain?.invoke() }
    }

    override fun unbind(holder: Holder) {
        val binding = holder.binding
        binding.ivDownloadClass.setOnClickListener(null)
        binding.ivDownloadPdf.setOnClickListener(null)
        binding.btnContainerWatchClass.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        /**
         * lateinit: reading it before bindView has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: PostClassRecoVerticalWatchClassItemBinding
        override fun bindView(itemView: View) {
            binding = PostClassRecoVerticalWatchClassItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.post_class_reco_vertical_watch_class_item
}
