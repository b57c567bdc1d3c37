/*
 * Adds to AddressConfirmationModel the chainable setters and listener hooks that Epoxy controllers
 * use to put the address confirmation row, a DeliveryAddressConfirmationView, into a list. The
 * view itself is the bound object, so hooks and listeners receive the
 * DeliveryAddressConfirmationView rather than a holder. Setters run onMutation first, so a change
 * to a model already added to a controller can be caught, and then return this. Epoxy compares
 * models with equals and hashCode during diffing, so addressData decides whether the row is
 * rebound.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.setup.addresscapture.ui.itemViews.DeliveryAddressConfirmationView
import com.quadator.setup.api.data.remote.AddressFormRequest

/**
 * Builder of AddressConfirmationModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class AddressConfirmationModel_ : AddressConfirmationModel(), GeneratedModel<DeliveryAddressConfirmationView> {
    /**
     * Receives the model, the confirmation view and its adapter position after each bind; only
     * whether it is set takes part in equals.
     */
    private var onModelBoundListener: OnModelBoundListener<AddressConfirmationModel_, DeliveryAddressConfirmationView>? = null

    /**
     * Invoked from onVisibilityChanged and absent from equals and hashCode, so it never affects
     * diffing.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<AddressConfirmationModel_, DeliveryAddressConfirmationView>? = null

    /**
     * Nothing happens before bind here.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeliveryAddressConfirmationView, position: Int) {
    }

    override fun handlePostBind(objectToBind: DeliveryAddressConfirmationView, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: DeliveryAddressConfirmationView
    ) {
        // The listener runs first, then the base model's handling of the same event.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<AddressConfirmationModel_, DeliveryAddressConfirmationView>?): AddressConfirmationModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<AddressConfirmationModel_, DeliveryAddressConfirmationView>?): AddressConfirmationModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Compared with AddressFormRequest's equals in the diff. Passing an equal request leaves the
     * row unrebound, while a differing one rebinds it; null equals only null.
     */
    fun addressData(addressData: AddressFormRequest?): AddressConfirmationModel_ {
        onMutation()
        this.addressData = addressData
        return this
    }

    /**
     * The id overloads forward to EpoxyModel, which uses the id to match this row between diffs;
     * the override only keeps the return type.
     */
    override fun id(id: Long): AddressConfirmationModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): AddressConfirmationModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): AddressConfirmationModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): AddressConfirmationModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): AddressConfirmationModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): AddressConfirmationModel_ {
        super.id(key, id)
        return this
    }

    /**
     * layout, spanSizeOverride, show and hide also just forward and return this.
     */
    override fun layout(layoutRes: Int): AddressConfirmationModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): AddressConfirmationModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): AddressConfirmationModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): AddressConfirmationModel_ {
        super.show(show)
        return this
    }

    override fun hide(): AddressConfirmationModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressConfirmationModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            addressData == other.addressData
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Example: with no bound listener and null addressData, the result is 31 * (31 *
        // super.hashCode() + 0) + 0, matching what equals checks.
        result = 31 * result + (addressData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AddressConfirmationModel_{" + "addressData=" + addressData + "}" + super.toString()
}
