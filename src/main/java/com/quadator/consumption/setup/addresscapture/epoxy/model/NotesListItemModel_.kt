/*
 * Adds chainable setters for a medium list item's data to the base notes list model, which binds
 * straight to an UnListMediumView rather than to a holder. A controller sets data, id and optional
 * listeners in one chain, since every setter returns this. The data and listener setters call
 * onMutation first so that Epoxy can reject changes once a controller holds the model and its
 * validation is on. Binding passes the view itself to the bound listener. equals and hashCode
 * compare the data, which controls whether the item is bound again.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

/**
 * Builder of NotesListItemModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NotesListItemModel_ : NotesListItemModel(), GeneratedModel<UnListMediumView> {
    /**
     * The listener is handed the UnListMediumView directly, because this model has no separate
     * holder. In equals and hashCode only whether it is set matters.
     */
    private var onModelBoundListener: OnModelBoundListener<NotesListItemModel_, UnListMediumView>? = null

    /**
     * Receives the view together with visible percentages and pixel sizes. It is ignored by equals
     * and hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NotesListItemModel_, UnListMediumView>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: UnListMediumView, position: Int) {
    }

    /**
     * Called after the view has been bound with this model's data. A missing listener makes this a
     * no-op.
     */
    override fun handlePostBind(objectToBind: UnListMediumView, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: UnListMediumView
    ) {
        // The listener runs before the base model's handler. Both receive the same four
        // measurements.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Passing null removes a listener set earlier.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NotesListItemModel_, UnListMediumView>?): NotesListItemModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NotesListItemModel_, UnListMediumView>?): NotesListItemModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is accepted and stored. How the view shows a null item depends on the base model's
     * binding.
     */
    fun data(data: ListItem.Medium?): NotesListItemModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun id(id: Long): NotesListItemModel_ {
        super.id(id)
        return this
    }

    /**
     * The base model merges the numbers into one long id. Identical number lists give identical
     * ids.
     */
    override fun id(vararg ids: Number?): NotesListItemModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NotesListItemModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * The base model hashes this key to a long id. Distinct items need distinct keys, or they
     * share an id.
     */
    override fun id(key: CharSequence?): NotesListItemModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NotesListItemModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NotesListItemModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Changes which layout resource the base model reports.
     */
    override fun layout(layoutRes: Int): NotesListItemModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NotesListItemModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NotesListItemModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NotesListItemModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NotesListItemModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The base comparison, covering id and similar state, must pass before the data is
        // compared.
        if (other !is NotesListItemModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data
    }

    /**
     * The result is 31 times the running value plus each part. With base 0 and a listener set, the
     * result is 1, and then 31 plus the data's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the data and then the base model's text. Listeners are left out.
     */
    override fun toString(): String = "NotesListItemModel_{" + "data=" + data + "}" + super.toString()
}
