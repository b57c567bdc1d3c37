/*
 * Epoxy compares these models with equals and hashCode to decide whether a row must be rebound.
 * Both methods cover item, selected and onClick, plus whether a bound listener is set. After each
 * bind, handlePostBind passes the model, holder and position to that listener.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener

/**
 * Builder of ListCheckerItemModel for the controllers: chainable setters of its attributes, as the
 * Epoxy processor writes them.
 */
open class ListCheckerItemModel_ : ListCheckerItemModel(), GeneratedModel<ListCheckerItemModel.Holder> {
    /**
     * Set through onBind; null means nothing is called after binding.
     */
    private var onModelBoundListener: OnModelBoundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder>? = null

    /**
     * Left empty because nothing needs checking or preparing before this model binds.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ListCheckerItemModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: ListCheckerItemModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    fun onBind(listener: OnModelBoundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder>?): ListCheckerItemModel_ {
        // Each setter calls onMutation before changing state, and Epoxy uses that call to catch
        // changes to a model already added to a controller.
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /** Like the processor's Java setter, this takes a nullable value; the model's non-null property refuses null. */
    fun item(item: String?): ListCheckerItemModel_ {
        onMutation()
        this.item = item!!
        return this
    }

    fun selected(selected: Boolean): ListCheckerItemModel_ {
        onMutation()
        this.selected = selected
        return this
    }

    fun onClick(onClick: () -> Unit): ListCheckerItemModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * These id, layout and span overrides only narrow the return type to ListCheckerItemModel_, so
     * a chain started with id can continue with item or selected.
     */
    override fun id(id: Long): ListCheckerItemModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ListCheckerItemModel_ {
        super.id(*ids)
        return this
    }

    override fun id(key: CharSequence?): ListCheckerItemModel_ {
        super.id(key)
        return this
    }

    override fun layout(layoutRes: Int): ListCheckerItemModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ListCheckerItemModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun createNewHolder(parent: ViewParent): ListCheckerItemModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListCheckerItemModel_ || !super.equals(other)) return false
        // onClick uses the function object's own equals, which for a plain lambda is identity, so
        // two separately created lambdas make otherwise equal models differ.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            item == other.item &&
            selected == other.selected &&
            onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The listener counts as 1 or 0 to match the presence check in equals; for example, with a
        // super hash of h and a listener set, the result so far is 31*h+1.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + item.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String = "ListCheckerItemModel_{" + "item=" + item + ", " + "selected=" + selected + "}" + super.toString()
}
