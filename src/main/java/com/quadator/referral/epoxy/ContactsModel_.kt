/*
 * A controller builds one of these ContactsModel subclasses for each contact row. Every setter
 * calls onMutation, stores its value and returns this. After Epoxy binds a holder, handlePostBind
 * passes the model, holder and position to the onBind listener. Visibility callbacks reach the
 * optional listener and then ContactsModel. equals and hashCode compare data, onClick and the
 * presence of the bound listener, and decide whether a rebuilt row needs rebinding.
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
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.UserContactBinding

/**
 * Builder of ContactsModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ContactsModel_ : ContactsModel(), GeneratedModel<ContactsModel.Holder> {
    /**
     * Set through onBind; null means nothing runs after binding.
     */
    private var onModelBoundListener: OnModelBoundListener<ContactsModel_, ContactsModel.Holder>? = null

    /**
     * An empty pre-bind hook.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ContactsModel.Holder, position: Int) {
    }

    /**
     * Runs only after the holder has been bound to this model's data.
     */
    override fun handlePostBind(objectToBind: ContactsModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Left out of equals and hashCode, so changing it alone does not change the model's identity
     * to Epoxy.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ContactsModel_, ContactsModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ContactsModel.Holder
    ) {
        // The listener first, then ContactsModel's own handling, with the same arguments.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * onMutation lets Epoxy reject a setter call on a model already added to a controller.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ContactsModel_, ContactsModel.Holder>?): ContactsModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    /**
     * A null listener clears the callback. In equals, only whether one is set counts.
     */
    fun onBind(listener: OnModelBoundListener<ContactsModel_, ContactsModel.Holder>?): ContactsModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * The contact may be null. Contact's equals decides whether a rebuilt row counts as changed.
     */
    fun data(data: Contact?): ContactsModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * Compared with equals, which is identity for a lambda, so a new lambda on each build forces
     * the row to rebind.
     */
    fun onClick(onClick: (() -> Unit)?): ContactsModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * Id overloads narrow the return type for chaining. Each contact row needs an id that is
     * unique within one build.
     */
    override fun id(id: Long): ContactsModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ContactsModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ContactsModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ContactsModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ContactsModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ContactsModel_ {
        super.id(key, id)
        return this
    }

    /**
     * The layout also serves as the view type, so rows with different layouts use different view
     * pools.
     */
    override fun layout(layoutRes: Int): ContactsModel_ {
        super.layout(layoutRes)
        return this
    }

    /**
     * The span size callback is for grid layouts; only the return type changes.
     */
    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ContactsModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ContactsModel_ {
        super.show()
        return this
    }

    /**
     * show(false) keeps the row's position but leaves its view hidden.
     */
    override fun show(show: Boolean): ContactsModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ContactsModel_ {
        super.hide()
        return this
    }

    /**
     * A new holder for each view holder Epoxy creates.
     */
    override fun createNewHolder(parent: ViewParent): ContactsModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals also requires the same id, view type and shown state from EpoxyModel.
        if (other !is ContactsModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            onClick == other.onClick
    }

    /**
     * Hashes the same fields equals compares. With no bound listener, null data and null onClick,
     * the result is 31*(31*(31*h+0)+0)+0 for base hash h.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows data and onClick, then appends the base description, e.g. ContactsModel_{data=null,
     * onClick=null} followed by super.toString().
     */
    override fun toString(): String = "ContactsModel_{" + "data=" + data + ", " + "onClick=" + onClick + "}" + super.toString()
}
