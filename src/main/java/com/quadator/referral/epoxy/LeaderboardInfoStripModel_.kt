/*
 * Chainable builder for LeaderboardInfoStripModel that carries a
 * ReferralHomePageData.SocialProofingData value and a tap callback, plus optional bind and
 * visibility listeners. Each setter calls onMutation, writes the inherited field and returns this.
 * On bind, handlePostBind passes the holder to the bound listener. Visibility events reach the
 * visibility listener before the parent. equals and hashCode include data and the onClick
 * reference, so what a controller sets on each build decides whether the strip is rebound.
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
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardInfoStripBinding
import com.quadator.referral.datamodel.ReferralHomePageData

/**
 * Builder of LeaderboardInfoStripModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class LeaderboardInfoStripModel_ : LeaderboardInfoStripModel(), GeneratedModel<LeaderboardInfoStripModel.Holder> {
    /**
     * Written only by onBind, and compared in equals only by whether it is set.
     */
    private var onModelBoundListener: OnModelBoundListener<LeaderboardInfoStripModel_, LeaderboardInfoStripModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LeaderboardInfoStripModel.Holder, position: Int) {
    }

    /**
     * Runs after the parent has bound the holder, so the listener sees the strip already filled.
     */
    override fun handlePostBind(objectToBind: LeaderboardInfoStripModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<LeaderboardInfoStripModel_, LeaderboardInfoStripModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: LeaderboardInfoStripModel.Holder
    ) {
        // The listener gets the event before the parent's handling runs.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * This listener is not read by equals or hashCode, so swapping it alone is not seen as a
     * change.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LeaderboardInfoStripModel_, LeaderboardInfoStripModel.Holder>?): LeaderboardInfoStripModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<LeaderboardInfoStripModel_, LeaderboardInfoStripModel.Holder>?): LeaderboardInfoStripModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is allowed and stored unchanged, and equality on it is by value.
     */
    fun data(data: ReferralHomePageData.SocialProofingData?): LeaderboardInfoStripModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * onClick is compared by reference, so passing a new lambda on every build makes each build
     * count as a change and triggers a rebind.
     */
    fun onClick(onClick: (() -> Unit)?): LeaderboardInfoStripModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * The id overloads delegate to the parent and return the subclass type, which keeps data and
     * onClick reachable in the chain.
     */
    override fun id(id: Long): LeaderboardInfoStripModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LeaderboardInfoStripModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LeaderboardInfoStripModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LeaderboardInfoStripModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LeaderboardInfoStripModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LeaderboardInfoStripModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): LeaderboardInfoStripModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LeaderboardInfoStripModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LeaderboardInfoStripModel_ {
        super.show()
        return this
    }

    /**
     * Passing false has the same effect as hide(), and the return type keeps the chain on this
     * subclass.
     */
    override fun show(show: Boolean): LeaderboardInfoStripModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LeaderboardInfoStripModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is not used, and a new holder is returned on each call.
     */
    override fun createNewHolder(parent: ViewParent): LeaderboardInfoStripModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The attributes are compared only after the parent's own equality check has passed.
        if (other !is LeaderboardInfoStripModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            onClick == other.onClick
    }

    /**
     * Example: a super hash of 5 with a listener present and both attributes null gives 31*5+1 =
     * 156, then 31*156 = 4836, then 31*4836 = 149916.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints both attributes and then appends the parent's text.
     */
    override fun toString(): String = "LeaderboardInfoStripModel_{" + "data=" + data + ", " + "onClick=" + onClick + "}" + super.toString()
}
