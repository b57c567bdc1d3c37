/*
 * Exposes the data item and the feedbackItemClick callback of ReferralListSmallEpoxyModel as
 * chainable setters; each passes through onMutation before it writes and returns this for the next
 * call. A bound listener fires from handlePostBind once the holder is bound, and a visibility
 * listener is told of visibility changes ahead of the parent. equals and hashCode look at the
 * parent's result, at whether a bound listener exists, and at the two attributes, which is what
 * lets Epoxy skip rebinding an unchanged row.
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
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralListSmallActionBinding

/**
 * Builder of ReferralListSmallEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ReferralListSmallEpoxyModel_ : ReferralListSmallEpoxyModel(), GeneratedModel<ReferralListSmallEpoxyModel.Holder> {
    private var onModelBoundListener: OnModelBoundListener<ReferralListSmallEpoxyModel_, ReferralListSmallEpoxyModel.Holder>? = null

    /**
     * Left empty; no state is prepared before bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ReferralListSmallEpoxyModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: ReferralListSmallEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Not part of equals or hashCode, so changing it alone never rebinds the row.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ReferralListSmallEpoxyModel_, ReferralListSmallEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ReferralListSmallEpoxyModel.Holder
    ) {
        // Notifies the listener, then lets the parent model react to the same values.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReferralListSmallEpoxyModel_, ReferralListSmallEpoxyModel.Holder>?): ReferralListSmallEpoxyModel_ {
        // onMutation comes first so that Epoxy can refuse the change before the listener is
        // replaced.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<ReferralListSmallEpoxyModel_, ReferralListSmallEpoxyModel.Holder>?): ReferralListSmallEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * A null item is accepted and hashes as 0.
     */
    fun data(data: SelectionItem.Small?): ReferralListSmallEpoxyModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * A new lambda instance is unequal to the previous one, so rebuilding it on each pass changes
     * the model every time.
     */
    fun feedbackItemClick(feedbackItemClick: (() -> Unit)?): ReferralListSmallEpoxyModel_ {
        onMutation()
        this.feedbackItemClick = feedbackItemClick
        return this
    }

    /**
     * The id overloads only return this after the parent sets the id, keeping the chain on this
     * type.
     */
    override fun id(id: Long): ReferralListSmallEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ReferralListSmallEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ReferralListSmallEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ReferralListSmallEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReferralListSmallEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ReferralListSmallEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ReferralListSmallEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReferralListSmallEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ReferralListSmallEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReferralListSmallEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ReferralListSmallEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores the view parent and returns a new Holder each time.
     */
    override fun createNewHolder(parent: ViewParent): ReferralListSmallEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralListSmallEpoxyModel_ || !super.equals(other)) return false
        // Only whether a bound listener exists matters here; data is compared through
        // SelectionItem.Small's equals.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            feedbackItemClick == other.feedbackItemClick
    }

    /**
     * A parent hash of 5, a bound listener, no data and no click give 156, then 4836, then
     * 31*4836+0 = 149916.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (feedbackItemClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Listeners are not printed; the parent's string follows.
     */
    override fun toString(): String = "ReferralListSmallEpoxyModel_{" + "data=" + data + ", " + "feedbackItemClick=" + feedbackItemClick + "}" + super.toString()
}
