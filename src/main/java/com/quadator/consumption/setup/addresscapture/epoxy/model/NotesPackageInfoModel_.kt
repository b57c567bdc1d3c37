/*
 * Adds a chainable setter for a package-info row's text to the base info model, plus the usual
 * bind and visibility listeners. Setters call onMutation before writing, which lets Epoxy catch
 * changes to a model that a controller has already taken when validation is on. They then return
 * this for chaining. The id, layout, span and visibility overrides narrow the base return type to
 * NotesPackageInfoModel_. Binding goes through a fresh holder from createNewHolder, and the bound
 * listener runs after it. equals and hashCode compare the text.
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
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemInfoNotesPackageBinding

/**
 * Builder of NotesPackageInfoModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class NotesPackageInfoModel_ : NotesPackageInfoModel(), GeneratedModel<NotesPackageInfoModel.NotesPackageInfoHolder> {
    /**
     * Counted in equals and hashCode only as set or not set.
     */
    private var onModelBoundListener: OnModelBoundListener<NotesPackageInfoModel_, NotesPackageInfoModel.NotesPackageInfoHolder>? = null

    /**
     * Does not take part in equals or hashCode at all.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<NotesPackageInfoModel_, NotesPackageInfoModel.NotesPackageInfoHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NotesPackageInfoModel.NotesPackageInfoHolder, position: Int) {
    }

    /**
     * Runs once the holder has been bound with the text. It is skipped when no listener was given.
     */
    override fun handlePostBind(objectToBind: NotesPackageInfoModel.NotesPackageInfoHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NotesPackageInfoModel.NotesPackageInfoHolder
    ) {
        // Listener first, then the base model's own visibility handling with the same values.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Accepts null, which clears any listener set before.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NotesPackageInfoModel_, NotesPackageInfoModel.NotesPackageInfoHolder>?): NotesPackageInfoModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<NotesPackageInfoModel_, NotesPackageInfoModel.NotesPackageInfoHolder>?): NotesPackageInfoModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Takes non-null text. An empty string is stored like any other value.
     */
    fun data(data: String): NotesPackageInfoModel_ {
        onMutation()
        this.data = data
        return this
    }

    override fun id(id: Long): NotesPackageInfoModel_ {
        super.id(id)
        return this
    }

    /**
     * The base model combines these numbers into one long id.
     */
    override fun id(vararg ids: Number?): NotesPackageInfoModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NotesPackageInfoModel_ {
        super.id(id1, id2)
        return this
    }

    /**
     * The key is hashed to a long id by the base model. Reusing a key across rows reuses the id.
     */
    override fun id(key: CharSequence?): NotesPackageInfoModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NotesPackageInfoModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NotesPackageInfoModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NotesPackageInfoModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NotesPackageInfoModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): NotesPackageInfoModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NotesPackageInfoModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NotesPackageInfoModel_ {
        super.hide()
        return this
    }

    /**
     * Returns an empty holder. Epoxy binds the inflated view to it before the model's bind fills
     * it.
     */
    override fun createNewHolder(parent: ViewParent): NotesPackageInfoModel.NotesPackageInfoHolder = NotesPackageInfoHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fails fast if the other object is not this class or differs in base state such as the
        // id.
        if (other !is NotesPackageInfoModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data
    }

    /**
     * Uses factor 31 per step. Base 0, no listener and data "" give 0, then 0*31+0 = 0, since an
     * empty string hashes to 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the text and then the base model's description.
     */
    override fun toString(): String = "NotesPackageInfoModel_{" + "data=" + data + "}" + super.toString()
}
