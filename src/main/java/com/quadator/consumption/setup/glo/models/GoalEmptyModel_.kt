/*
 * Wraps GoalEmptyModel, which has no attributes, in chainable id, layout, span and visibility
 * setters that forward to EpoxyModel and return this. The only state it adds is a bound listener,
 * called from handlePostBind, and a visibility listener, called before the base visibility
 * handling. Unlike the sibling models, equals and hashCode here count the presence of both
 * listeners. Setting either one alone makes the model differ from one without it.
 */
package com.quadator.consumption.setup.glo.models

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
 * Builder of GoalEmptyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalEmptyModel_ : GoalEmptyModel(), GeneratedModel<GoalEmptyModel.Holder>, GoalEmptyModelBuilder {
    /**
     * Only whether it is null is compared and hashed.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalEmptyModel_, GoalEmptyModel.Holder>? = null

    /**
     * Its presence enters equals and hashCode too, so attaching a visibility listener alone marks
     * the model changed.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalEmptyModel_, GoalEmptyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalEmptyModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalEmptyModel.Holder, position: Int) {
        // Runs after the bind with the position Epoxy passes; null skips it.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalEmptyModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalEmptyModel_, GoalEmptyModel.Holder>?): GoalEmptyModel_ {
        // onMutation comes first so Epoxy's mutation check sees the change before the listener is
        // stored.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<GoalEmptyModel_, GoalEmptyModel.Holder>?): GoalEmptyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<GoalEmptyModel_, GoalEmptyModel.Holder>?): GoalEmptyModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GoalEmptyModel_, GoalEmptyModel.Holder>?): GoalEmptyModel_ {
        onMutation()
        return this
    }

    override fun id(id: Long): GoalEmptyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalEmptyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalEmptyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalEmptyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalEmptyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalEmptyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalEmptyModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * Hands the callback to EpoxyModel, which asks it for the number of grid spans the row takes;
     * null leaves the model's own span size.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalEmptyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalEmptyModel_ {
        super.show()
        return this
    }

    /**
     * show(false) has the same effect as hide(), and show(true) the same as show(). The shown flag
     * is part of EpoxyModel's equals.
     */
    override fun show(show: Boolean): GoalEmptyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalEmptyModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalEmptyModel_ || !super.equals(other)) return false
        // Two presence checks follow super.equals: models agree only if each listener is set in
        // both or in neither.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            (onModelVisibilityChangedListener == null) == (other.onModelVisibilityChangedListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Example: a base hash of 10 with both listeners gives 31 * (31 * 10 + 1) + 1 = 9642. With
        // only the bound listener it gives 9641.
        result = 31 * result + (if (onModelVisibilityChangedListener != null) 1 else 0)
        return result
    }

    override fun toString(): String = "GoalEmptyModel_{" + "" + "}" + super.toString()
}
