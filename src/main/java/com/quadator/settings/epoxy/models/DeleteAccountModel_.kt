/*
 * Extends DeleteAccountModel with chainable setters for its text, its click handler and two
 * optional listeners. Each setter calls onMutation first, which lets Epoxy catch changes to a
 * model it already holds, then stores the value and returns this. After the base bind,
 * handlePostBind hands the holder to the bound listener. Visibility events reach the listener
 * before the base handler. equals and hashCode decide whether Epoxy's diff treats two builds of
 * the row as the same, which decides whether the row is rebound.
 */
package com.quadator.settings.epoxy.models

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
import com.quadator.settings.R
import com.quadator.settings.databinding.ItemDeleteAccountBinding

/**
 * Builder of DeleteAccountModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class DeleteAccountModel_ : DeleteAccountModel(), GeneratedModel<DeleteAccountModel.Holder> {
    /**
     * When this is null, nothing extra runs after binding.
     */
    private var onModelBoundListener: OnModelBoundListener<DeleteAccountModel_, DeleteAccountModel.Holder>? = null

    /**
     * Nothing runs before the base bind; all listener work happens in handlePostBind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeleteAccountModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DeleteAccountModel.Holder, position: Int) {
        // The listener receives this model, the bound holder and the adapter position.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<DeleteAccountModel_, DeleteAccountModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: DeleteAccountModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        // The listener sees the values before the base model's handler runs.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * This fires only when visibility events reach the model, as with an EpoxyVisibilityTracker
     * attached to the list; passing null removes the listener.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeleteAccountModel_, DeleteAccountModel.Holder>?): DeleteAccountModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<DeleteAccountModel_, DeleteAccountModel.Holder>?): DeleteAccountModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * text and onClick are fields of the base model. Setting them here changes equals, so the next
     * diff rebinds the row.
     */
    fun text(text: String?): DeleteAccountModel_ {
        onMutation()
        this.text = text
        return this
    }

    /**
     * Passing null leaves the row with no click handler.
     */
    fun onClick(onClick: (() -> Unit)?): DeleteAccountModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * The id overloads only narrow the return type so calls chain; EpoxyModel computes the id
     * itself.
     */
    override fun id(id: Long): DeleteAccountModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DeleteAccountModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DeleteAccountModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DeleteAccountModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeleteAccountModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DeleteAccountModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Like id, these overrides delegate unchanged and return this.
     */
    override fun layout(layoutRes: Int): DeleteAccountModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeleteAccountModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DeleteAccountModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DeleteAccountModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DeleteAccountModel_ {
        super.hide()
        return this
    }

    /**
     * Each new holder starts empty; Epoxy then binds it to the inflated view.
     */
    override fun createNewHolder(parent: ViewParent): DeleteAccountModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        // Comparing a model with itself returns true at once. Otherwise the base comparison must
        // pass first, covering id, layout and shown state.
        if (this === other) return true
        if (other !is DeleteAccountModel_ || !super.equals(other)) return false
        // onClick is a lambda compared by reference. A new lambda created on each build therefore
        // counts as a change and triggers a rebind.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            text == other.text &&
            onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A present bound listener adds 1 and an absent one adds 0, matching equals, which checks
        // it only for null.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Listeners are left out of the string, and the base model's description follows the closing
     * brace.
     */
    override fun toString(): String = "DeleteAccountModel_{" + "text=" + text + ", " + "onClick=" + onClick + "}" + super.toString()
}
