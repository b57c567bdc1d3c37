/*
 * Epoxy list row that shows a ListItem.Medium in the row_un_list_medium layout and reports taps on
 * the row's root view through onItemClicked. The ViewHolder creates the view binding once per
 * inflated view. bind then pushes the current data and click listener onto that view. unbind
 * clears the listener, so a recycled row holds no callback from an earlier model.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class StillNeedMoreHelpItemModel :
    EpoxyModelWithHolder<StillNeedMoreHelpItemModel.ViewHolder>() {

    @EpoxyAttribute
    var onItemClicked: (() -> Unit)? = null

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data neither setData nor the listener runs, so a reused view keeps whatever
        // content it last showed.
        data?.let { nonNullData ->
            with(holder.binding.viewRoot) {
                setData(nonNullData)
                // The lambda reads onItemClicked when the tap happens, so a null callback makes
                // the tap a no-op.
                setOnClickListener { onItemClicked?.invoke() }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding.viewRoot) {
            setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding

        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
