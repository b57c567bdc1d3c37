/*
 * Gives controllers a chain of setters for FooterItemEpoxyModel: a click callback, footer data and
 * the two listeners, each setter calling onMutation and returning the model. The bound listener
 * runs after the parent's bind and the visibility listener before the parent's visibility handler.
 * Equality covers onClick, footerData and whether a bound listener is set. The visibility listener
 * plays no part in equals, hashCode or toString.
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
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.referral.R
import com.quadator.referral.databinding.RewardsDetailsLargeListItemBinding
import com.quadator.referral.datamodel.FooterType
import com.quadator.referral.datamodel.RewardsDetailsPageData

/**
 * Builder of FooterItemEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class FooterItemEpoxyModel_ : FooterItemEpoxyModel(), GeneratedModel<FooterItemEpoxyModel.Holder> {
    /**
     * Only whether this is null matters for equality.
     */
    private var onModelBoundListener: OnModelBoundListener<FooterItemEpoxyModel_, FooterItemEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FooterItemEpoxyModel.Holder, position: Int) {
    }

    /**
     * Hands the freshly bound holder and position to the listener, if one is set.
     */
    override fun handlePostBind(objectToBind: FooterItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Stored and called on visibility events but left out of equals and hashCode, so setting or
     * clearing it alone does not make the model differ.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<FooterItemEpoxyModel_, FooterItemEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: FooterItemEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<FooterItemEpoxyModel_, FooterItemEpoxyModel.Holder>?): FooterItemEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<FooterItemEpoxyModel_, FooterItemEpoxyModel.Holder>?): FooterItemEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * The callback is compared with ==, which for lambdas means the same instance; a new lambda on
     * each build makes the model unequal, so Epoxy rebinds it.
     */
    fun onClick(onClick: (() -> Unit)?): FooterItemEpoxyModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * footerData may be null; equals accepts that only against another null.
     */
    fun footerData(footerData: RewardsDetailsPageData.FooterItem?): FooterItemEpoxyModel_ {
        onMutation()
        this.footerData = footerData
        return this
    }

    override fun id(id: Long): FooterItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): FooterItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): FooterItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): FooterItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): FooterItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    /**
     * Mixes a text key with a numeric id; super combines both into one id.
     */
    override fun id(key: CharSequence?, id: Long): FooterItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): FooterItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * The callback lets a grid pick this model's span count; null keeps the model's own span size.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): FooterItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): FooterItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): FooterItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): FooterItemEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Returns a new, unbound Holder; the parent view argument is not read.
     */
    override fun createNewHolder(parent: ViewParent): FooterItemEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterItemEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            onClick == other.onClick &&
            footerData == other.footerData
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Field order matches equals minus the visibility listener: with base hash h, no bound
        // listener, onClick hash c and null footerData, the result is 29791h + 31c.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (footerData?.hashCode() ?: 0)
        return result
    }

    /**
     * Both attributes print before the parent's string; the listeners are not included.
     */
    override fun toString(): String = "FooterItemEpoxyModel_{" + "onClick=" + onClick + ", " + "footerData=" + footerData + "}" + super.toString()
}
