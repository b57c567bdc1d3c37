/*
 * Wraps ReferralExitIntentTextInputEpoxyModel so a controller can configure it in one chain. Each
 * setter calls onMutation, stores its value and returns this, while the id, layout, span and
 * show/hide overrides only narrow the return type. Two optional listeners live here: the bound
 * listener runs from handlePostBind after each bind, and the visibility listener runs ahead of the
 * parent's own visibility handling. equals and hashCode decide when Epoxy sees a rebuilt copy of
 * the row as changed.
 */
package com.quadator.referral.epoxy

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralExitIntentTextInputBinding

/**
 * Builder of ReferralExitIntentTextInputEpoxyModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class ReferralExitIntentTextInputEpoxyModel_ : ReferralExitIntentTextInputEpoxyModel(), GeneratedModel<ReferralExitIntentTextInputEpoxyModel.Holder> {
    /**
     * Counted in equals and hashCode only as set or unset, so swapping one listener for another is
     * no change.
     */
    private var onModelBoundListener: OnModelBoundListener<ReferralExitIntentTextInputEpoxyModel_, ReferralExitIntentTextInputEpoxyModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ReferralExitIntentTextInputEpoxyModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: ReferralExitIntentTextInputEpoxyModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    /**
     * Absent from equals, hashCode and toString, so setting or clearing it never makes the row
     * differ.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<ReferralExitIntentTextInputEpoxyModel_, ReferralExitIntentTextInputEpoxyModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ReferralExitIntentTextInputEpoxyModel.Holder
    ) {
        // The caller's listener sees the numbers first; the parent model gets the same values
        // afterwards.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReferralExitIntentTextInputEpoxyModel_, ReferralExitIntentTextInputEpoxyModel.Holder>?): ReferralExitIntentTextInputEpoxyModel_ {
        // Epoxy's hook for catching a change to a model that a controller already holds; calling
        // it before the write means a rejected change leaves the field as it was.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<ReferralExitIntentTextInputEpoxyModel_, ReferralExitIntentTextInputEpoxyModel.Holder>?): ReferralExitIntentTextInputEpoxyModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Stored as is. Since equals sees only the function object, a lambda built anew on each pass
     * counts as a change and rebinds the row.
     */
    fun onTextChange(onTextChange: ((String) -> Unit)?): ReferralExitIntentTextInputEpoxyModel_ {
        onMutation()
        this.onTextChange = onTextChange
        return this
    }

    /**
     * Each id overload defers to the parent and returns this, so a chain keeps this subtype and
     * its setters.
     */
    override fun id(id: Long): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ReferralExitIntentTextInputEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ReferralExitIntentTextInputEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReferralExitIntentTextInputEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ReferralExitIntentTextInputEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReferralExitIntentTextInputEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ReferralExitIntentTextInputEpoxyModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(parent: ViewParent): ReferralExitIntentTextInputEpoxyModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A model of another class, or one the parent's equals rejects, is unequal before any
        // attribute here is read.
        if (other !is ReferralExitIntentTextInputEpoxyModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            onTextChange == other.onTextChange
    }

    override fun hashCode(): Int {
        // Folds in the same fields as equals, multiplying by 31 in wrapping Int arithmetic. A
        // parent hash of 5, a bound listener and no onTextChange give 31*5+1 = 156, then 31*156+0
        // = 4836.
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (onTextChange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ReferralExitIntentTextInputEpoxyModel_{" + "onTextChange=" + onTextChange + "}" + super.toString()
}
