/*
 * Chainable builder over HeroCardRewardItemEpoxyModel that fills the inherited data and
 * onMoreRewardClick fields and keeps optional bind and visibility listeners of its own. Every
 * setter calls onMutation, writes its field and returns this, so a controller can build the model
 * in one expression. When Epoxy binds, handlePostBind passes the filled holder to the bound
 * listener. Visibility events reach the visibility listener before the parent's handling. equals
 * and hashCode use the parent's values, the listener's presence, data and the click callback, and
 * they decide whether a rebuilt model is treated as changed and rebound.
 */
package com.quadator.referral.epoxy

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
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
import com.quadator.referral.databinding.HeroCardRewardItemBinding
import com.quadator.referral.datamodel.Rewards
import com.quadator.referral.utils.ReferralsUtils

/**
 * Builder of HeroCardRewardItemEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class HeroCardRewardItemEpoxyModel_ : HeroCardRewardItemEpoxyModel(), GeneratedModel<HeroCardRewardItemEpoxyModel.Holder> {
    /**
     * Stays null until onBind sets it, and then handlePostBind makes no callback.
     */
    private var onModelBoundListener: OnModelBoundListener<HeroCardRewardItemEpoxyModel_, HeroCardRewardItemEpoxyModel.Holder>? = null

    /**
     * Left empty because nothing has to run before the parent binds the holder.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeroCardRewardItemEpoxyModel.Holder, position: Int) {
    }

    /**
     * Runs after the parent's bind, so the listener sees a holder that data has already filled.
     */
    override fun handlePostBind(objectToBind: HeroCardRewardItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * This listener is absent from equals and hashCode, so changing only it does not make the
     * model differ.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<HeroCardRewardItemEpoxyModel_, HeroCardRewardItemEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: HeroCardRewardItemEpoxyModel.Holder
    ) {
        // The listener is told first and the parent's handling runs after it.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeroCardRewardItemEpoxyModel_, HeroCardRewardItemEpoxyModel.Holder>?): HeroCardRewardItemEpoxyModel_ {
        // onMutation comes before the write so that Epoxy can notice a change made after the model
        // was handed to a controller.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<HeroCardRewardItemEpoxyModel_, HeroCardRewardItemEpoxyModel.Holder>?): HeroCardRewardItemEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is accepted and stored as given, and equals compares it with ==, so an equal Rewards
     * value from a rebuild counts as no change.
     */
    fun data(data: Rewards?): HeroCardRewardItemEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * equals compares this callback by reference, so a fresh lambda on every build makes the model
     * differ and rebind even if it behaves the same.
     */
    fun onMoreRewardClick(onMoreRewardClick: (() -> Unit)?): HeroCardRewardItemEpoxyModel_ {
        onMutation()
        this.onMoreRewardClick = onMoreRewardClick
        return this
    }

    /**
     * Each id overload only delegates to the parent and narrows the return type, so the chain can
     * still reach data and onMoreRewardClick afterwards.
     */
    override fun id(id: Long): HeroCardRewardItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HeroCardRewardItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeroCardRewardItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): HeroCardRewardItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeroCardRewardItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeroCardRewardItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeroCardRewardItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeroCardRewardItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HeroCardRewardItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeroCardRewardItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HeroCardRewardItemEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is not used, and each call returns a new holder of the parent's nested
     * Holder type.
     */
    override fun createNewHolder(parent: ViewParent): HeroCardRewardItemEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If the parent's own equality check fails, the attributes are never compared.
        if (other !is HeroCardRewardItemEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            onMoreRewardClick == other.onMoreRewardClick
    }

    /**
     * Worked example: a super hash of 7 with a bound listener and both attributes null gives
     * 31*7+1 = 218, then 31*218 = 6758, then 31*6758 = 209498. Larger values wrap around in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (onMoreRewardClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "HeroCardRewardItemEpoxyModel_{" + "data=" + data + ", " + "onMoreRewardClick=" + onMoreRewardClick + "}" + super.toString()
}
