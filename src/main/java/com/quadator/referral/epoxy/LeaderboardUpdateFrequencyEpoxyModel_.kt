/*
 * Chainable builder for LeaderboardUpdateFrequencyEpoxyModel that adds no attributes of its own,
 * only an optional bind listener and an optional visibility listener. onBind and
 * onVisibilityChanged(listener) call onMutation before storing. Equality therefore rests on the
 * parent's check and on whether a bound listener is set, so two builds that agree in those compare
 * equal and are not rebound. Bind and visibility events flow as elsewhere: the bound listener
 * fires after the parent's bind, and the visibility listener fires before the parent's handling.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardUpdateFrequencyItemBinding

/**
 * Builder of LeaderboardUpdateFrequencyEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class LeaderboardUpdateFrequencyEpoxyModel_ : LeaderboardUpdateFrequencyEpoxyModel(), GeneratedModel<LeaderboardUpdateFrequencyEpoxyModel.Holder> {
    /**
     * The only field that affects equals and hashCode here, and only through whether it is null.
     */
    private var onModelBoundListener: OnModelBoundListener<LeaderboardUpdateFrequencyEpoxyModel_, LeaderboardUpdateFrequencyEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LeaderboardUpdateFrequencyEpoxyModel.Holder, position: Int) {
    }

    /**
     * Runs after the parent's bind, and does nothing when no listener was set.
     */
    override fun handlePostBind(objectToBind: LeaderboardUpdateFrequencyEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<LeaderboardUpdateFrequencyEpoxyModel_, LeaderboardUpdateFrequencyEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: LeaderboardUpdateFrequencyEpoxyModel.Holder
    ) {
        // The listener is informed first and the parent's handling follows.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Storing a visibility listener does not change equality, because equals never reads it.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LeaderboardUpdateFrequencyEpoxyModel_, LeaderboardUpdateFrequencyEpoxyModel.Holder>?): LeaderboardUpdateFrequencyEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    /**
     * Calls onMutation before the write, so a change after the model was added to a controller can
     * be detected.
     */
    fun onBind(listener: OnModelBoundListener<LeaderboardUpdateFrequencyEpoxyModel_, LeaderboardUpdateFrequencyEpoxyModel.Holder>?): LeaderboardUpdateFrequencyEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Each id overload delegates to the parent and returns this as the subclass type.
     */
    override fun id(id: Long): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LeaderboardUpdateFrequencyEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is unused, and every call creates a new holder.
     */
    override fun createNewHolder(parent: ViewParent): LeaderboardUpdateFrequencyEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardUpdateFrequencyEpoxyModel_ || !super.equals(other)) return false
        // With no attributes, the result after the parent's check is just whether both models
        // agree on having a bound listener.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            true
    }

    /**
     * Example: a super hash of 4 gives 31*4+1 = 125 with a bound listener and 124 without one.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        return result
    }

    /**
     * The braces stay empty because there are no attributes to print.
     */
    override fun toString(): String = "LeaderboardUpdateFrequencyEpoxyModel_{" + "" + "}" + super.toString()
}
