/*
 * Epoxy model that shows one ListItem.Medium row in a UnListMediumView created in code, filling
 * the parent's width and wrapping its height. bind pushes the data and attaches the tap handler,
 * and unbind removes the handler.
 */
package com.quadator.livementorship.epoxy_models.settings

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class SettingsListItemModel : EpoxyModelWithView<UnListMediumView>() {

    /**
     * DoNotHash keeps this value out of the equality check Epoxy uses when diffing, so a new
     * instance on its own does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var data: ListItem.Medium? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSettingItemClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: UnListMediumView) {
        super.bind(view)

        // Set on every bind and read at tap time, so a null callback makes the tap do nothing.
        view.setOnClickListener {
            onSettingItemClick?.invoke()
        }

        // When data is null, setData is skipped and the view keeps whatever it showed before.
        data?.let { data ->
            view.setData(data)
        }
    }

    override fun unbind(view: UnListMediumView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
