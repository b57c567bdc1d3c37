/*
 * Gives a controller chainable setup for an EarnedRewardHeaderEpoxyModel, whose single attribute
 * is section data, plus optional bound and visibility listeners. Every setter flags a mutation
 * before writing and returns the model. The bound listener runs after the parent's bind, the
 * visibility listener before the parent's visibility handler. Equality over data and listener
 * presence tells Epoxy whether to rebind.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.R
import com.quadator.referral.databinding.EarnedRewardHeaderBinding

/**
 * Builder of EarnedRewardHeaderEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class EarnedRewardHeaderEpoxyModel_ : EarnedRewardHeaderEpoxyModel(), GeneratedModel<EarnedRewardHeaderEpoxyModel.Holder> {
    /**
     * Kept private; set only through onBind and reset to null by passing null.
     */
    private var onModelBoundListener: OnModelBoundListener<EarnedRewardHeaderEpoxyModel_, EarnedRewardHeaderEpoxyModel.Holder>? = null

    /**
     * No work is needed before the parent binds this holder.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EarnedRewardHeaderEpoxyModel.Holder, position: Int) {
    }

    /**
     * position is whatever Epoxy passes for this bind; the listener receives this model, so it can
     * read data.
     */
    override fun handlePostBind(objectToBind: EarnedRewardHeaderEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Its presence, not its identity, enters equals and hashCode, so swapping one listener for
     * another does not count as a change.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<EarnedRewardHeaderEpoxyModel_, EarnedRewardHeaderEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: EarnedRewardHeaderEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<EarnedRewardHeaderEpoxyModel_, EarnedRewardHeaderEpoxyModel.Holder>?): EarnedRewardHeaderEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    /**
     * Like every setter here it calls onMutation before writing and returns this for chaining.
     */
    fun onBind(listener: OnModelBoundListener<EarnedRewardHeaderEpoxyModel_, EarnedRewardHeaderEpoxyModel.Holder>?): EarnedRewardHeaderEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * The data is compared with ==, so whether two equal-looking section data count as the same
     * depends on that type's equals.
     */
    fun data(data: UnSectionView.Data?): EarnedRewardHeaderEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun id(id: Long): EarnedRewardHeaderEpoxyModel_ {
        super.id(id)
        return this
    }

    /**
     * The vararg form passes its numbers straight to super, which derives the id from all of them.
     */
    override fun id(vararg ids: Number?): EarnedRewardHeaderEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): EarnedRewardHeaderEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): EarnedRewardHeaderEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): EarnedRewardHeaderEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): EarnedRewardHeaderEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): EarnedRewardHeaderEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): EarnedRewardHeaderEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): EarnedRewardHeaderEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): EarnedRewardHeaderEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): EarnedRewardHeaderEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * A new Holder per call; Epoxy binds its views later, not here.
     */
    override fun createNewHolder(parent: ViewParent): EarnedRewardHeaderEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound and visibility listeners only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Another class, even a sibling model, fails here before any field is looked at;
        // super.equals then checks the base model's state.
        if (other !is EarnedRewardHeaderEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            (onModelVisibilityChangedListener == null) == (other.onModelVisibilityChangedListener == null) &&
            data == other.data
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each listener flag adds 1 or 0 before the next multiply by 31: base hash 7 with both
        // listeners set and null data gives ((7*31 + 1)*31 + 1)*31 = 209529.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (if (onModelVisibilityChangedListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "EarnedRewardHeaderEpoxyModel_{" + "data=" + data + "}" + super.toString()
}
