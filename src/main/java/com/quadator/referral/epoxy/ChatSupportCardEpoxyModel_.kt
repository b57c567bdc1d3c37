/*
 * A controller builds and adds this subclass of ChatSupportCardEpoxyModel. Each setter calls
 * onMutation before storing its value. Epoxy binds the holder and then calls handlePostBind, which
 * fires the onBind listener. Visibility events reach the optional listener first and the base
 * model second. equals and hashCode decide whether a rebuilt model differs from the one shown, and
 * so whether Epoxy rebinds the card.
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
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.ChatSupportCardBinding
import com.quadator.referral.datamodel.ReferralHomePageData

/**
 * Builder of ChatSupportCardEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ChatSupportCardEpoxyModel_ : ChatSupportCardEpoxyModel(), GeneratedModel<ChatSupportCardEpoxyModel.Holder> {
    /**
     * Set through onBind and called after every bind with this model, the holder and the adapter
     * position.
     */
    private var onModelBoundListener: OnModelBoundListener<ChatSupportCardEpoxyModel_, ChatSupportCardEpoxyModel.Holder>? = null

    /**
     * Left empty, so nothing runs before binding.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ChatSupportCardEpoxyModel.Holder, position: Int) {
    }

    /**
     * Epoxy calls this after the holder is bound, so the listener sees the card already filled.
     */
    override fun handlePostBind(objectToBind: ChatSupportCardEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Set through onVisibilityChanged(listener). It is not part of equals or hashCode, so changing
     * only this listener does not make the model count as changed.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ChatSupportCardEpoxyModel_, ChatSupportCardEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ChatSupportCardEpoxyModel.Holder
    ) {
        // The listener runs before the base model's handling and cannot stop it.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * onMutation lets Epoxy reject a change to a model that has already been added to a
     * controller.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ChatSupportCardEpoxyModel_, ChatSupportCardEpoxyModel.Holder>?): ChatSupportCardEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    /**
     * Passing null removes the listener. Equality then changes only if the other model has a
     * listener.
     */
    fun onBind(listener: OnModelBoundListener<ChatSupportCardEpoxyModel_, ChatSupportCardEpoxyModel.Holder>?): ChatSupportCardEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * May be null. The card data's own equals decides whether a rebuilt card counts as changed.
     */
    fun chatSupportCardData(chatSupportCardData: ReferralHomePageData.ChatSupportCard?): ChatSupportCardEpoxyModel_ {
        onMutation()
        this.chatSupportCardData = chatSupportCardData
        return this
    }

    /**
     * The lambda is compared with equals, which for a lambda is identity. Passing a new lambda on
     * each build therefore makes the model unequal, and the card is rebound.
     */
    fun onClick(onClick: (() -> Unit)?): ChatSupportCardEpoxyModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * Each id overload only narrows the return type so chaining keeps this class. Ids must be
     * unique among the models of one controller build.
     */
    override fun id(id: Long): ChatSupportCardEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ChatSupportCardEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ChatSupportCardEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ChatSupportCardEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ChatSupportCardEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ChatSupportCardEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Epoxy also uses the layout as the model's view type, so a different layout here separates
     * this card's view pool.
     */
    override fun layout(layoutRes: Int): ChatSupportCardEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * For grid layouts; it only narrows the return type like the other overrides.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ChatSupportCardEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * A hidden model keeps its position in the list, but its view is not shown; show() and hide()
     * switch between the two.
     */
    override fun show(): ChatSupportCardEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ChatSupportCardEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ChatSupportCardEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Creates a fresh holder for each new view holder; Epoxy then lets it find its views in the
     * inflated item.
     */
    override fun createNewHolder(parent: ViewParent): ChatSupportCardEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals compares EpoxyModel's id, view type and shown state, so those must match as
        // well.
        if (other !is ChatSupportCardEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            chatSupportCardData == other.chatSupportCardData &&
            onClick == other.onClick
    }

    /**
     * Combines the same fields as equals. For example, a model with a bound listener and null data
     * and onClick gives 31*(31*(31*h+1)+0)+0 for base hash h.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (chatSupportCardData?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the two attributes and then the base description, e.g.
     * ChatSupportCardEpoxyModel_{chatSupportCardData=null, onClick=null} followed by
     * super.toString().
     */
    override fun toString(): String = "ChatSupportCardEpoxyModel_{" + "chatSupportCardData=" + chatSupportCardData + ", " + "onClick=" + onClick + "}" + super.toString()
}
