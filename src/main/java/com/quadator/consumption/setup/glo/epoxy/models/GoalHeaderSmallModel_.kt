/*
 * Wraps GoalHeaderSmallModel for an Epoxy controller; it has no attributes of its own, only
 * optional bind and visibility callbacks and the inherited id, layout and visibility setters. Each
 * callback setter calls onMutation before writing and returns this, so a chain must finish before
 * the controller takes the model. createNewHolder supplies a fresh holder for each new view, and
 * Epoxy fills it before binding. Equality, and therefore whether the diff rebinds the item,
 * depends only on the parent's state and on whether a bound listener is set.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.setup.R

/**
 * Builder of GoalHeaderSmallModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalHeaderSmallModel_ : GoalHeaderSmallModel(), GeneratedModel<GoalHeaderSmallModel.Holder> {
    /**
     * Invoked from handlePostBind; null means no call.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalHeaderSmallModel_, GoalHeaderSmallModel.Holder>? = null

    /**
     * Receives visibility events from onVisibilityChanged; it does not affect equals or hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalHeaderSmallModel_, GoalHeaderSmallModel.Holder>? = null

    /**
     * No pre-bind work for this type.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalHeaderSmallModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalHeaderSmallModel.Holder, position: Int) {
        // Passes this model, the already bound holder and the adapter position.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalHeaderSmallModel.Holder
    ) {
        // The listener gets the event before the parent's own handling runs.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalHeaderSmallModel_, GoalHeaderSmallModel.Holder>?): GoalHeaderSmallModel_ {
        // onMutation runs first, so Epoxy can throw if the model is changed after being added.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<GoalHeaderSmallModel_, GoalHeaderSmallModel.Holder>?): GoalHeaderSmallModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun id(id: Long): GoalHeaderSmallModel_ {
        // Returns this as GoalHeaderSmallModel_, so a chain keeps the concrete type.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalHeaderSmallModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalHeaderSmallModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalHeaderSmallModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalHeaderSmallModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalHeaderSmallModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalHeaderSmallModel_ {
        // The given resource replaces the default layout; the call returns this for chaining.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalHeaderSmallModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalHeaderSmallModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalHeaderSmallModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalHeaderSmallModel_ {
        super.hide()
        return this
    }

    /**
     * Creates an empty holder for each new view; the parent argument is not used.
     */
    override fun createNewHolder(parent: ViewParent): GoalHeaderSmallModel.Holder = GoalHeaderSmallModel.Holder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different class, or a mismatch in the parent's equals, returns false.
        if (other !is GoalHeaderSmallModel_ || !super.equals(other)) return false
        // With no attributes of its own, two models with the same base state differ only when one
        // has a bound listener and the other does not.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: with a parent hash of 5, a set listener gives 31*5+1 = 156, and an unset one
        // gives 155.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        return result
    }

    /**
     * Empty braces, because no attributes exist here; the parent's string follows.
     */
    override fun toString(): String = "GoalHeaderSmallModel_{" + "" + "}" + super.toString()
}
