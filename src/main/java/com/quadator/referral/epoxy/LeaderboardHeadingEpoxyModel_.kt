/*
 * Chainable builder over LeaderboardHeadingEpoxyModel that carries one attribute, a
 * LeaderboardHeadingEpoxyModelData value, plus optional bind and visibility listeners. A
 * controller chains data, id and the other setters, and each setter marks the model through
 * onMutation before writing. When Epoxy binds, handlePostBind hands the filled holder to the bound
 * listener. Visibility events go to the visibility listener and then to the parent. equals and
 * hashCode are built from the parent's values, the listener's presence and data, and they let
 * Epoxy skip rebinding a heading whose data did not change.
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
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardHeadingItemBinding

/**
 * Builder of LeaderboardHeadingEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class LeaderboardHeadingEpoxyModel_ : LeaderboardHeadingEpoxyModel(), GeneratedModel<LeaderboardHeadingEpoxyModel.Holder> {
    /**
     * Null until onBind is called, and handlePostBind checks for null, so without a listener there
     * is no callback.
     */
    private var onModelBoundListener: OnModelBoundListener<LeaderboardHeadingEpoxyModel_, LeaderboardHeadingEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LeaderboardHeadingEpoxyModel.Holder, position: Int) {
    }

    /**
     * Called after the parent's bind, so the listener observes the holder with data already
     * applied.
     */
    override fun handlePostBind(objectToBind: LeaderboardHeadingEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<LeaderboardHeadingEpoxyModel_, LeaderboardHeadingEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: LeaderboardHeadingEpoxyModel.Holder
    ) {
        // Order matters here: the listener runs first and the parent's handling runs after it.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Setting only this listener leaves equals and hashCode unchanged, because neither reads it.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LeaderboardHeadingEpoxyModel_, LeaderboardHeadingEpoxyModel.Holder>?): LeaderboardHeadingEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<LeaderboardHeadingEpoxyModel_, LeaderboardHeadingEpoxyModel.Holder>?): LeaderboardHeadingEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * A null value is stored as is, and equals compares data by value, so a rebuilt heading with
     * equal data is not rebound.
     */
    fun data(data: LeaderboardHeadingEpoxyModelData?): LeaderboardHeadingEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * The id overloads pass through to the parent and return this typed as the subclass, so the
     * chain can continue with data.
     */
    override fun id(id: Long): LeaderboardHeadingEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LeaderboardHeadingEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LeaderboardHeadingEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LeaderboardHeadingEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LeaderboardHeadingEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LeaderboardHeadingEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): LeaderboardHeadingEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LeaderboardHeadingEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LeaderboardHeadingEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): LeaderboardHeadingEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LeaderboardHeadingEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The ViewParent argument is ignored, and every call yields a new holder.
     */
    override fun createNewHolder(parent: ViewParent): LeaderboardHeadingEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardHeadingEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data
    }

    /**
     * Example: a super hash of 3 with no bound listener and null data gives 31*3+0 = 93, then
     * 31*93+0 = 2883.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The parent's text follows the closing brace.
     */
    override fun toString(): String = "LeaderboardHeadingEpoxyModel_{" + "data=" + data + "}" + super.toString()
}
