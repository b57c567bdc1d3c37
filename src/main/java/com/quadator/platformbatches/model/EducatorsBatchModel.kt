/*
 * Embeds a nested EpoxyRecyclerView in a parent Epoxy row and hands it an EducatorsBatchController
 * that supplies the inner rows. bindView finds the nested list once per holder, and each bind
 * installs a layout manager and then the controller.
 */
package com.quadator.platformbatches.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.batchescommon.epoxy.controller.EducatorsBatchController
import com.quadator.platformbatches.R

@EpoxyModelClass
abstract class EducatorsBatchModel : EpoxyModelWithHolder<EducatorsBatchModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var controller: EducatorsBatchController

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEpoxyController(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.batches_educators
    }

    fun setupEpoxyController(holder: ViewHolder) {
        // A new vertical LinearLayoutManager is created on every bind; the holder's controller
        // field is the nested recycler view, not the model's controller attribute.
        holder.controller.layoutManager = LinearLayoutManager(holder.root.context)
        holder.controller.setController(controller)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var controller: EpoxyRecyclerView
        override fun bindView(itemView: View) {
            root = itemView
            controller = root.findViewById(R.id.epoxy_educators)
        }
    }
}
