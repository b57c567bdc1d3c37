/*
 * Shows a "view more" button. bind first installs a click listener that puts the UnText into its
 * loading state and calls loadMode. It then applies the dataLoading flag and the down-arrow
 * drawable.
 */
package com.quadator.platformbatches.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnText
import com.quadator.platformbatches.R

abstract class ViewMoreModel : EpoxyModelWithHolder<ViewMoreModel.ViewHolder>()  {

    /**
     * Called on every click. If it is null, a click only switches the button to loading.
     */
    private var loadMode: (() -> Unit)? = null
    private var dataLoading: Boolean = false

    fun getLoadMode(): (() -> Unit)? {
        return loadMode
    }

    fun setLoadMode(loadMode: (() -> Unit)?) {
        this.loadMode = loadMode
    }

    fun getDataLoading(): Boolean {
        return dataLoading
    }

    fun setDataLoading(dataLoading: Boolean) {
        this.dataLoading = dataLoading
    }

    override fun getDefaultLayout(): Int = R.layout.view_more

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // This call sets loading to false, but the lines below then overwrite it with dataLoading,
        // so the model's flag decides the state after bind.
        setupOnClickListener(holder)

        holder.viewMore.apply {
            loading = dataLoading
            buttonDrawable = R.drawable.ic_filter_down
        }
    }

    fun setupOnClickListener(holder: ViewHolder) {
        holder.viewMore.apply {
            loading = false
            setOnClickListener {
                // Loading is set before the callback runs, so the busy state shows at once even
                // when loadMode is null. The listener is never removed, so each further click
                // calls loadMode again.
                loading = true
                loadMode?.invoke()
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var viewMore: UnText

        override fun bindView(itemView: View) {
            root = itemView
            viewMore = root.findViewById(R.id.view_more)
        }
    }
}
