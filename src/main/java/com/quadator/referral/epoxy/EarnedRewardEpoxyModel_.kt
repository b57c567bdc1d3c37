/*
 * Lets a controller configure an EarnedRewardEpoxyModel in one chain, with each setter recording a
 * value and returning the same object. Setters call onMutation before writing. The bind and
 * visibility hooks forward to listeners kept here once the parent has done its part. equals and
 * hashCode let Epoxy tell whether a rebuilt model differs from the one on screen.
 */
package com.quadator.referral.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.referral.R
import com.quadator.referral.databinding.EarnedRewardBinding
import com.quadator.referral.databinding.ProgressBarBinding
import com.quadator.referral.datamodel.ReferralHomePageData
import com.quadator.referral.datamodel.UserType

/**
 * Builder of EarnedRewardEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class EarnedRewardEpoxyModel_ : EarnedRewardEpoxyModel(), GeneratedModel<EarnedRewardEpoxyModel.Holder> {
    /**
     * Null until onBind is given one; for equality only whether it is set counts, never which
     * listener it is.
     */
    private var onModelBoundListener: OnModelBoundListener<EarnedRewardEpoxyModel_, EarnedRewardEpoxyModel.Holder>? = null

    /**
     * Empty: nothing has to happen before the parent binds the holder.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EarnedRewardEpoxyModel.Holder, position: Int) {
    }

    /**
     * Called after the parent's bind, so the listener gets a holder already showing data; a null
     * listener makes this a no-op.
     */
    override fun handlePostBind(objectToBind: EarnedRewardEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<EarnedRewardEpoxyModel_, EarnedRewardEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: EarnedRewardEpoxyModel.Holder
    ) {
        // The listener hears the event before the parent's own handler runs with the same four
        // values.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * onMutation runs before the field changes so Epoxy can refuse edits to a model already added
     * to a controller; null clears the listener.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<EarnedRewardEpoxyModel_, EarnedRewardEpoxyModel.Holder>?): EarnedRewardEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<EarnedRewardEpoxyModel_, EarnedRewardEpoxyModel.Holder>?): EarnedRewardEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is stored as is; equals then matches only another model whose data is null too.
     */
    fun data(data: ReferralHomePageData.EarnedReward?): EarnedRewardEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * The id overloads only delegate and narrow the return type, so id(...).data(...) stays on
     * this class.
     */
    override fun id(id: Long): EarnedRewardEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): EarnedRewardEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): EarnedRewardEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): EarnedRewardEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): EarnedRewardEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): EarnedRewardEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): EarnedRewardEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): EarnedRewardEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): EarnedRewardEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): EarnedRewardEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): EarnedRewardEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is not used; each call makes a fresh, empty Holder that Epoxy fills on bind.
     */
    override fun createNewHolder(parent: ViewParent): EarnedRewardEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound and visibility listeners only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarnedRewardEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            (onModelVisibilityChangedListener == null) == (other.onModelVisibilityChangedListener == null) &&
            data == other.data
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Follows equals field by field: with base hash h, a bound listener set, no visibility
        // listener and null data, the result is 29791h + 961, with Int arithmetic wrapping on
        // overflow.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (if (onModelVisibilityChangedListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Attribute text comes first, then the parent's own string.
     */
    override fun toString(): String = "EarnedRewardEpoxyModel_{" + "data=" + data + "}" + super.toString()
}
