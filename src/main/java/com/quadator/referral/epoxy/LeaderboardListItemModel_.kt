/*
 * Chainable builder for LeaderboardListItemModel that carries one UnListReferralData attribute,
 * plus optional bind and visibility listeners. Setters run onMutation, store the value and return
 * this for chaining. After Epoxy binds a row, handlePostBind hands the holder to the bound
 * listener. Visibility events go first to the visibility listener and then to the parent. equals
 * and hashCode combine the parent's result, the listener's presence and data, so a row whose data
 * is equal on rebuild keeps its binding.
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
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.databinding.LeaderboardListItemBinding

/**
 * Builder of LeaderboardListItemModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class LeaderboardListItemModel_ : LeaderboardListItemModel(), GeneratedModel<LeaderboardListItemModel.Holder> {
    /**
     * Stays null unless onBind sets it, and handlePostBind skips the call when it is null.
     */
    private var onModelBoundListener: OnModelBoundListener<LeaderboardListItemModel_, LeaderboardListItemModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LeaderboardListItemModel.Holder, position: Int) {
    }

    /**
     * Fires only after the parent's bind has applied data to the holder.
     */
    override fun handlePostBind(objectToBind: LeaderboardListItemModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<LeaderboardListItemModel_, LeaderboardListItemModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: LeaderboardListItemModel.Holder
    ) {
        // The listener is called ahead of the parent's visibility handling.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * The visibility listener takes no part in equals or hashCode.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LeaderboardListItemModel_, LeaderboardListItemModel.Holder>?): LeaderboardListItemModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<LeaderboardListItemModel_, LeaderboardListItemModel.Holder>?): LeaderboardListItemModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is accepted, and equality on data is by value, so an equal UnListReferralData on
     * rebuild does not rebind the row.
     */
    fun data(data: UnListReferralData?): LeaderboardListItemModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * Pure pass-through to the parent that only narrows the return type for chaining.
     */
    override fun id(id: Long): LeaderboardListItemModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LeaderboardListItemModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LeaderboardListItemModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LeaderboardListItemModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LeaderboardListItemModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LeaderboardListItemModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): LeaderboardListItemModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * The callback, even null, is handed straight to the parent with no check here.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LeaderboardListItemModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LeaderboardListItemModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): LeaderboardListItemModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LeaderboardListItemModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores the parent view and builds a new holder each time.
     */
    override fun createNewHolder(parent: ViewParent): LeaderboardListItemModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardListItemModel_ || !super.equals(other)) return false
        // The attribute check is reached only when the parent's equality already holds.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data
    }

    /**
     * Example: a super hash of 11, a listener present and a data hash of 2 give 31*11+1 = 342,
     * then 31*342+2 = 10604.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LeaderboardListItemModel_{" + "data=" + data + "}" + super.toString()
}
