/*
 * Supplies chained setup for HeroCardEpoxyModel: two text fields, an imgUrl string and two click
 * callbacks, each stored in the parent after onMutation, plus bound and visibility listeners
 * stored here. Epoxy drives the rest: after binding it calls handlePostBind, which notifies the
 * bound listener, and on visibility changes the listener is told before the parent. equals and
 * hashCode cover all five attributes and the bound listener's presence, so a change in any of them
 * makes Epoxy rebind the card.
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
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.HeroCardBinding

/**
 * Builder of HeroCardEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class HeroCardEpoxyModel_ : HeroCardEpoxyModel(), GeneratedModel<HeroCardEpoxyModel.Holder> {
    /**
     * Only whether it is set enters equality.
     */
    private var onModelBoundListener: OnModelBoundListener<HeroCardEpoxyModel_, HeroCardEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeroCardEpoxyModel.Holder, position: Int) {
    }

    /**
     * Gives the listener this model and its bound holder; nothing runs if none is set.
     */
    override fun handlePostBind(objectToBind: HeroCardEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Not part of equals or hashCode, so adding it alone never triggers a rebind.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<HeroCardEpoxyModel_, HeroCardEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: HeroCardEpoxyModel.Holder
    ) {
        // All four visibility values pass through in the listener's own argument order, which puts
        // the view second.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeroCardEpoxyModel_, HeroCardEpoxyModel.Holder>?): HeroCardEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<HeroCardEpoxyModel_, HeroCardEpoxyModel.Holder>?): HeroCardEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    fun heroCardTitle(heroCardTitle: String?): HeroCardEpoxyModel_ {
        onMutation()
        this.heroCardTitle = heroCardTitle
        return this
    }

    fun heroCardSubTitle(heroCardSubTitle: String?): HeroCardEpoxyModel_ {
        onMutation()
        this.heroCardSubTitle = heroCardSubTitle
        return this
    }

    /**
     * Stored as a plain string; equality is by text, so the same imgUrl on a rebuild does not
     * alone cause a rebind.
     */
    fun imgUrl(imgUrl: String?): HeroCardEpoxyModel_ {
        onMutation()
        this.imgUrl = imgUrl
        return this
    }

    /**
     * Compared with ==, so passing a newly created lambda on each build makes the model unequal
     * and it is rebound even when nothing visible changed.
     */
    fun onBackClick(onBackClick: (() -> Unit)?): HeroCardEpoxyModel_ {
        onMutation()
        this.onBackClick = onBackClick
        return this
    }

    /**
     * Same rule as onBackClick: reuse one instance to keep the model equal across builds.
     */
    fun onInfoIconClick(onInfoIconClick: (() -> Unit)?): HeroCardEpoxyModel_ {
        onMutation()
        this.onInfoIconClick = onInfoIconClick
        return this
    }

    override fun id(id: Long): HeroCardEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HeroCardEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeroCardEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): HeroCardEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeroCardEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeroCardEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeroCardEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * null keeps the model's own span size; a callback lets a grid choose it per position.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeroCardEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HeroCardEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeroCardEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HeroCardEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Builds an empty Holder; parent is ignored.
     */
    override fun createNewHolder(parent: ViewParent): HeroCardEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeroCardEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            heroCardTitle == other.heroCardTitle &&
            heroCardSubTitle == other.heroCardSubTitle &&
            imgUrl == other.imgUrl &&
            onBackClick == other.onBackClick &&
            onInfoIconClick == other.onInfoIconClick
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With base hash h, no bound listener, both titles and imgUrl null, and callback hashes b
        // and i, the result is 887503681h + 31b + i, wrapping on Int overflow.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (heroCardTitle?.hashCode() ?: 0)
        result = 31 * result + (heroCardSubTitle?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (onBackClick?.hashCode() ?: 0)
        result = 31 * result + (onInfoIconClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all five attributes in equals order, callbacks as their own toString gives them;
     * listeners are omitted.
     */
    override fun toString(): String = "HeroCardEpoxyModel_{" + "heroCardTitle=" + heroCardTitle + ", " + "heroCardSubTitle=" + heroCardSubTitle + ", " + "imgUrl=" + imgUrl + ", " + "onBackClick=" + onBackClick + ", " + "onInfoIconClick=" + onInfoIconClick + "}" + super.toString()
}
