/*
 * Chainable builder for ReferralExitBsTitleEpoxyModel that carries a title and a subtitle string,
 * plus optional bind and visibility listeners. Setters call onMutation, write the inherited field
 * and return this, so a controller can set both strings in one chain. After the parent binds,
 * handlePostBind passes the holder to the bound listener. Visibility events reach the visibility
 * listener before the parent. equals and hashCode compare both strings by content, so rebuilding
 * with the same text keeps the existing binding.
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
import com.quadator.referral.databinding.ReferralExitBsTitleBinding

/**
 * Builder of ReferralExitBsTitleEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ReferralExitBsTitleEpoxyModel_ : ReferralExitBsTitleEpoxyModel(), GeneratedModel<ReferralExitBsTitleEpoxyModel.Holder> {
    /**
     * Null until onBind sets it, and it counts in equality only by presence.
     */
    private var onModelBoundListener: OnModelBoundListener<ReferralExitBsTitleEpoxyModel_, ReferralExitBsTitleEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ReferralExitBsTitleEpoxyModel.Holder, position: Int) {
    }

    /**
     * Runs after the parent's bind, when title and subTitle are already on the holder.
     */
    override fun handlePostBind(objectToBind: ReferralExitBsTitleEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ReferralExitBsTitleEpoxyModel_, ReferralExitBsTitleEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ReferralExitBsTitleEpoxyModel.Holder
    ) {
        // The listener is called first and the parent's handling second.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Not part of equals or hashCode, so changing only this listener does not mark the model
     * changed.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReferralExitBsTitleEpoxyModel_, ReferralExitBsTitleEpoxyModel.Holder>?): ReferralExitBsTitleEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<ReferralExitBsTitleEpoxyModel_, ReferralExitBsTitleEpoxyModel.Holder>?): ReferralExitBsTitleEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Non-null String, and equals compares it by content.
     */
    fun title(title: String): ReferralExitBsTitleEpoxyModel_ {
        onMutation()
        this.title = title
        return this
    }

    /**
     * Same rules as title: it must be non-null and is compared by content.
     */
    fun subTitle(subTitle: String): ReferralExitBsTitleEpoxyModel_ {
        onMutation()
        this.subTitle = subTitle
        return this
    }

    /**
     * The id overloads delegate to the parent and keep the subclass return type for the chain.
     */
    override fun id(id: Long): ReferralExitBsTitleEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ReferralExitBsTitleEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ReferralExitBsTitleEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ReferralExitBsTitleEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReferralExitBsTitleEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ReferralExitBsTitleEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * The resource id goes to the parent unchecked.
     */
    override fun layout(layoutRes: Int): ReferralExitBsTitleEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReferralExitBsTitleEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ReferralExitBsTitleEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReferralExitBsTitleEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ReferralExitBsTitleEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is not used, and a new holder is made on each call.
     */
    override fun createNewHolder(parent: ViewParent): ReferralExitBsTitleEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralExitBsTitleEpoxyModel_ || !super.equals(other)) return false
        // Both strings are compared only when the parent's equality holds.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            title == other.title &&
            subTitle == other.subTitle
    }

    /**
     * title passes through one more multiplication by 31 than subTitle, so swapping the two
     * strings usually yields a different hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints both strings and then appends the parent's text.
     */
    override fun toString(): String = "ReferralExitBsTitleEpoxyModel_{" + "title=" + title + ", " + "subTitle=" + subTitle + "}" + super.toString()
}
