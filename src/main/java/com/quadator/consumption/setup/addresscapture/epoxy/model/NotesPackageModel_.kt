/*
 * Adds chainable setters for a package card's data and its track-button callback to the base
 * package model, plus bind and visibility listeners. A controller builds each card by chaining
 * these calls, since each returns this. Every attribute and listener setter calls onMutation
 * first, letting Epoxy reject changes to a model already inside a controller when validation is
 * on. The callback is stored here and used by the base model's binding. equals and hashCode
 * include both the package data and the callback, so either one changing makes the card differ.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemNotesPackageBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.data.remote.BookPackage

/**
 * Builder of NotesPackageModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NotesPackageModel_ : NotesPackageModel(), GeneratedModel<NotesPackageModel.NotesPackageHolder> {
    /**
     * Only its presence enters equals and hashCode. Replacing it with another listener alone does
     * not change the comparison.
     */
    private var onModelBoundListener: OnModelBoundListener<NotesPackageModel_, NotesPackageModel.NotesPackageHolder>? = null

    /**
     * Not part of equals or hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NotesPackageModel_, NotesPackageModel.NotesPackageHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NotesPackageModel.NotesPackageHolder, position: Int) {
    }

    /**
     * Called after the holder has been bound with the package data. Nothing runs when no listener
     * is set.
     */
    override fun handlePostBind(objectToBind: NotesPackageModel.NotesPackageHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NotesPackageModel.NotesPackageHolder
    ) {
        // The listener sees the measurements before the base handler gets them.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NotesPackageModel_, NotesPackageModel.NotesPackageHolder>?): NotesPackageModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NotesPackageModel_, NotesPackageModel.NotesPackageHolder>?): NotesPackageModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * A null package is stored as given. How it is shown is up to the base model.
     */
    fun data(data: BookPackage?): NotesPackageModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * Receives four strings whose values come from the base model's binding. Null leaves no
     * callback stored.
     */
    fun onTrackButtonClickListener(onTrackButtonClickListener: ((id: String, serviceProvider: String, trackingId: String, packageStatus: String) -> Unit)?): NotesPackageModel_ {
        onMutation()
        this.onTrackButtonClickListener = onTrackButtonClickListener
        return this
    }

    override fun id(id: Long): NotesPackageModel_ {
        super.id(id)
        return this
    }

    /**
     * The base model derives one long id from all the numbers given.
     */
    override fun id(vararg ids: Number?): NotesPackageModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NotesPackageModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * Hashed into a long id by the base model. Cards built with the same key share that id.
     */
    override fun id(key: CharSequence?): NotesPackageModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NotesPackageModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NotesPackageModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NotesPackageModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NotesPackageModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NotesPackageModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NotesPackageModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NotesPackageModel_ {
        super.hide()
        return this
    }

    /**
     * A fresh holder per view. Epoxy gives it the inflated view before binding.
     */
    override fun createNewHolder(parent: ViewParent): NotesPackageModel.NotesPackageHolder = NotesPackageHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotesPackageModel_ || !super.equals(other)) return false
        // The callback is compared with ==. A lambda literal compares by identity, so passing a
        // new lambda on every build makes the model unequal to the previous one.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            onTrackButtonClickListener == other.onTrackButtonClickListener
    }

    /**
     * Each part is added after multiplying by 31. With base 0, a listener, null data and null
     * callback, the result goes 1, 31, 961.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (onTrackButtonClickListener?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the callback's own string form after the data, then the base model's text.
     */
    override fun toString(): String = "NotesPackageModel_{" + "data=" + data + ", " + "onTrackButtonClickListener=" + onTrackButtonClickListener + "}" + super.toString()
}
