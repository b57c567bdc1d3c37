/*
 * Extends GLORecapModel with chainable setters for its preference and onClick attributes and for
 * the id, layout, span and visibility settings, each returning this typed as GLORecapModel_. Each
 * attribute setter, and each listener setter that keeps a value, calls onMutation before storing
 * it. After Epoxy binds a holder, handlePostBind reports the bind to the stored bound listener.
 * Visibility events reach the stored visibility listener before the base model's own handling.
 * equals and hashCode decide whether a rebuilt model counts as changed, which drives whether its
 * row is bound again.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.setup.R

/**
 * Builder of GLORecapModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GLORecapModel_ : GLORecapModel(), GeneratedModel<GLORecapModel.GLORecapHolder>, GLORecapModelBuilder {
    /**
     * Set by onBind and called after each bind. Only whether it is null enters equals and
     * hashCode, so replacing one listener with another leaves the model equal.
     */
    private var onModelBoundListener: OnModelBoundListener<GLORecapModel_, GLORecapModel.GLORecapHolder>? = null

    /**
     * Set by onVisibilityChanged(listener) and kept out of equals and hashCode, so adding or
     * removing it alone never marks the model changed.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GLORecapModel_, GLORecapModel.GLORecapHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GLORecapModel.GLORecapHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GLORecapModel.GLORecapHolder, position: Int) {
        // Runs after the holder is bound with this model's attributes and passes the adapter
        // position; with no listener nothing is called.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GLORecapModel.GLORecapHolder
    ) {
        // The listener hears the event first; the base model's own handling then runs with the
        // same values.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GLORecapModel_, GLORecapModel.GLORecapHolder>?): GLORecapModel_ {
        // onMutation runs before the field is replaced, so Epoxy's check against changing a model
        // already added to a controller sees the attempt while the old value is still stored.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<GLORecapModel_, GLORecapModel.GLORecapHolder>?): GLORecapModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<GLORecapModel_, GLORecapModel.GLORecapHolder>?): GLORecapModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GLORecapModel_, GLORecapModel.GLORecapHolder>?): GLORecapModel_ {
        onMutation()
        return this
    }

    override fun preference(preference: Preference): GLORecapModel_ {
        onMutation()
        this.preference = preference
        return this
    }

    /**
     * onClick enters equals through ==. A function object without its own equals compares by
     * identity, so handing in a new lambda on each build makes the model differ.
     */
    override fun onClick(onClick: (Preference) -> Unit): GLORecapModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun id(id: Long): GLORecapModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GLORecapModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GLORecapModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GLORecapModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GLORecapModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GLORecapModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GLORecapModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GLORecapModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GLORecapModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GLORecapModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GLORecapModel_ {
        super.hide()
        return this
    }

    /**
     * Each new view gets a fresh GLORecapHolder; the parent is not used.
     */
    override fun createNewHolder(parent: ViewParent): GLORecapModel.GLORecapHolder = GLORecapHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GLORecapModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            preference == other.preference &&
            onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A bound listener adds 1 at this step. With super.hashCode() = 7 the running value is 31
        // * 7 + 1 = 218, and 217 without one.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (preference?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "GLORecapModel_{" + "preference=" + preference + ", " + "onClick=" + onClick + "}" + super.toString()
}
