/*
 * Epoxy model for an empty-state view that is built in code, not inflated. buildView makes a
 * full-width, wrap-content UnEmptyStateView with 239 dp of top and bottom padding, and bind pushes
 * the data, listener and background colour onto it.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.widget.UnEmptyStateView

@EpoxyModelClass
abstract class EmptyModel : EpoxyModelWithView<UnEmptyStateView>() {

    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var data: UnEmptyStateView.Data

    /**
     * DoNotHash leaves the listener out of the model's equality, so a new listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: UnEmptyStateView.EmptyStateViewListener? = null

    /**
     * The default 0 is a fully transparent colour, so the view shows no background unless one is
     * set.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun buildView(parent: ViewGroup): UnEmptyStateView {
        val context = parent.context
        return UnEmptyStateView(context).apply {
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setLayoutParams(layoutParams)
            setPadding(0, context.dpToPx(239f), 0, context.dpToPx(239f))
        }
    }

    override fun bind(view: UnEmptyStateView) {
        super.bind(view)
        view.setData(data)
        view.listener = listener
        view.setBackgroundColor(backgroundColor)
    }

    override fun unbind(view: UnEmptyStateView) {
        super.unbind(view)
        view.listener = null
    }

}
