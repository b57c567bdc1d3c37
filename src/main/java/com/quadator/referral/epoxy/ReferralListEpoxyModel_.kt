/*
 * Adds chainable setters for a referral list row's userData, showDivider and onClick to
 * ReferralListEpoxyModel; each calls onMutation before it writes the parent's field and then
 * returns this. It also holds a bound listener, called from handlePostBind with the row's position
 * after every bind, and a visibility listener that hears each visibility change before the parent
 * does. equals and hashCode combine the parent's result with the three attributes so that Epoxy
 * can tell a changed row from an unchanged one.
 */
package com.quadator.referral.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralListItemBinding
import com.quadator.referral.databinding.ReferralListItemSubheaderBinding
import com.quadator.referral.datamodel.RewardsDetails
import com.quadator.referral.datamodel.UserData

/**
 * Builder of ReferralListEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ReferralListEpoxyModel_ : ReferralListEpoxyModel(), GeneratedModel<ReferralListEpoxyModel.Holder> {
    private var onModelBoundListener: OnModelBoundListener<ReferralListEpoxyModel_, ReferralListEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ReferralListEpoxyModel.Holder, position: Int) {
    }

    /**
     * Runs after the holder has been bound, so the listener sees the row's final state; nothing
     * happens when no listener is set.
     */
    override fun handlePostBind(objectToBind: ReferralListEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ReferralListEpoxyModel_, ReferralListEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ReferralListEpoxyModel.Holder
    ) {
        // Listener first, then the parent's onVisibilityChanged, with the same arguments in both
        // calls.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReferralListEpoxyModel_, ReferralListEpoxyModel.Holder>?): ReferralListEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    /**
     * Replacing or clearing the listener goes through onMutation like any attribute.
     */
    fun onBind(listener: OnModelBoundListener<ReferralListEpoxyModel_, ReferralListEpoxyModel.Holder>?): ReferralListEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * userData counts in equals through its own equals, so a new object with the same content
     * leaves the row unchanged only if UserData compares by value.
     */
    fun userData(userData: UserData?): ReferralListEpoxyModel_ {
        onMutation()
        this.userData = userData
        return this
    }

    fun showDivider(showDivider: Boolean): ReferralListEpoxyModel_ {
        onMutation()
        this.showDivider = showDivider
        return this
    }

    /**
     * Compared by identity, as Kotlin lambdas do not override equals: passing the same instance on
     * each build keeps the row equal.
     */
    fun onClick(onClick: (() -> Unit)?): ReferralListEpoxyModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun id(id: Long): ReferralListEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ReferralListEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ReferralListEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ReferralListEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReferralListEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ReferralListEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ReferralListEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReferralListEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ReferralListEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReferralListEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ReferralListEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The view parent is unused; each call returns a new Holder.
     */
    override fun createNewHolder(parent: ViewParent): ReferralListEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type and the parent's equals are checked before any attribute.
        if (other !is ReferralListEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            userData == other.userData &&
            showDivider == other.showDivider &&
            onClick == other.onClick
    }

    /**
     * With a parent hash of 5, a bound listener, null userData, showDivider false (hash 1237) and
     * no onClick, the steps are 156, then 4836, then 31*4836+1237 = 151153, then 31*151153+0 =
     * 4685743; larger values wrap silently in Int.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (userData?.hashCode() ?: 0)
        result = 31 * result + (showDivider?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the three attributes but neither listener, then the parent's text.
     */
    override fun toString(): String = "ReferralListEpoxyModel_{" + "userData=" + userData + ", " + "showDivider=" + showDivider + ", " + "onClick=" + onClick + "}" + super.toString()
}
