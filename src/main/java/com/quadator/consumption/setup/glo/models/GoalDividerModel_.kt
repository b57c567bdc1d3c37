/*
 * Wraps GoalDividerModel, which has no attributes of its own, in chainable id, layout, span and
 * visibility setters that forward to EpoxyModel and return this. It can hold a bound listener,
 * called from handlePostBind after each bind, and a visibility listener, called before the base
 * handling of visibility events. equals and hashCode add only whether a bound listener is set to
 * the base comparison. Two dividers therefore differ only in what EpoxyModel compares or in that
 * presence.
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
 * Builder of GoalDividerModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalDividerModel_ : GoalDividerModel(), GeneratedModel<GoalDividerModel.Holder>, GoalDividerModelBuilder {
    /**
     * Its presence, not its identity, takes part in equals and hashCode.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalDividerModel_, GoalDividerModel.Holder>? = null

    /**
     * It is outside equals and hashCode, so setting it alone never makes two dividers unequal.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalDividerModel_, GoalDividerModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalDividerModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalDividerModel.Holder, position: Int) {
        // Called once per bind with the position Epoxy passes in; a null listener means nothing is
        // called.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalDividerModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalDividerModel_, GoalDividerModel.Holder>?): GoalDividerModel_ {
        // onMutation runs before the assignment so Epoxy's check on models already added to a
        // controller sees the change first.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<GoalDividerModel_, GoalDividerModel.Holder>?): GoalDividerModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<GoalDividerModel_, GoalDividerModel.Holder>?): GoalDividerModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GoalDividerModel_, GoalDividerModel.Holder>?): GoalDividerModel_ {
        onMutation()
        return this
    }

    /**
     * Forwards to EpoxyModel and returns this as GoalDividerModel_, so the chain keeps the
     * builder's type. The id is what Epoxy's diff uses to pair old and new rows.
     */
    override fun id(id: Long): GoalDividerModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalDividerModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalDividerModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalDividerModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalDividerModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalDividerModel_ {
        super.id(key, id)
        return this
    }

    /**
     * The layout resource also serves as the view type EpoxyModel compares in its own equals.
     */
    override fun layout(layoutRes: Int): GoalDividerModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalDividerModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalDividerModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalDividerModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalDividerModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalDividerModel_ || !super.equals(other)) return false
        // With no attributes, this is the only check beyond super.equals: a divider with a bound
        // listener never equals one without.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: a base hash of 10 gives 31 * 10 + 1 = 311 with a bound listener and 310
        // without.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        return result
    }

    override fun toString(): String = "GoalDividerModel_{" + "" + "}" + super.toString()
}
