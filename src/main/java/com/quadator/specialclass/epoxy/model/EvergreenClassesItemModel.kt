/*
 * Epoxy model that shows one Datum as a medium list row with a remote icon, a label and a trailing
 * chevron. The view is built in code rather than inflated. bind fills the view and wires a
 * no-argument click callback, and unbind removes that listener.
 */
package com.quadator.specialclass.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum

@EpoxyModelClass
abstract class EvergreenClassesItemModel : EpoxyModelWithView<UnListMediumView>() {

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context).apply {
            // Full width, with height fitted to content, because a view built in code gets no
            // layout params from XML.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnListMediumView) {
        super.bind(view)
        view.run {
            // Null data skips only setData, and the click listener below is still attached.
            if (data == null) return@run
            setData(
                data = ListItem.Medium(
                    title = data?.extraInfo?.label ?: "",
                    imageStart = ImageSource.UrlSource(
                        data?.extraInfo?.iconUrl
                    ),
                    imageEnd = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_right_chevron_24
                    )
                )
            )
        }
        view.setOnClickListener {
            this.onClick?.invoke()
        }
    }

    override fun unbind(view: UnListMediumView) {
        // Clears the listener so a recycled view does not invoke this model's callback.
        view.setOnClickListener(null)
        super.unbind(view)
    }

}
