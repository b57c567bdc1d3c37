/*
 * Builds GoalHeaderSearchModel instances for an Epoxy controller, using chainable setters for
 * header, highLightTerm and listener plus optional bind and visibility callbacks. Every setter
 * calls onMutation before storing its value and returns this, so a chain must finish before the
 * controller takes the model. On binding, handlePostBind forwards the holder and position to the
 * bound listener. Visibility events reach the visibility listener first and the parent second.
 * Epoxy's diff uses equals and hashCode, which combine the parent's state, the presence of the
 * bound listener and the three attributes.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalHeaderSearchLayoutBinding

/**
 * Builder of GoalHeaderSearchModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalHeaderSearchModel_ : GoalHeaderSearchModel(), GeneratedModel<GoalHeaderSearchModel.Holder> {
    /**
     * Set through onBind; null skips the post-bind call.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalHeaderSearchModel_, GoalHeaderSearchModel.Holder>? = null

    /**
     * Set through onVisibilityChanged(listener); it is not part of equals or hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalHeaderSearchModel_, GoalHeaderSearchModel.Holder>? = null

    /**
     * Has no body, so no pre-bind work happens here.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalHeaderSearchModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalHeaderSearchModel.Holder, position: Int) {
        // The callback sees the holder after the model's own bind has filled it.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalHeaderSearchModel.Holder
    ) {
        // Forwards all four measurements unchanged, then lets the parent react.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalHeaderSearchModel_, GoalHeaderSearchModel.Holder>?): GoalHeaderSearchModel_ {
        // Marks the mutation before the write, so Epoxy can reject changes to a model it already
        // holds.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<GoalHeaderSearchModel_, GoalHeaderSearchModel.Holder>?): GoalHeaderSearchModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Nullable; equality with == treats two nulls as the same header.
     */
    fun header(header: String?): GoalHeaderSearchModel_ {
        onMutation()
        this.header = header
        return this
    }

    /**
     * Stored as given; its value takes part in equals and hashCode.
     */
    fun highLightTerm(highLightTerm: String): GoalHeaderSearchModel_ {
        onMutation()
        this.highLightTerm = highLightTerm
        return this
    }

    /**
     * A new lambda instance normally makes this model unequal to the previous one, which leads
     * Epoxy to rebind it.
     */
    fun listener(listener: (() -> Unit)?): GoalHeaderSearchModel_ {
        onMutation()
        this.listener = listener
        return this
    }

    override fun id(id: Long): GoalHeaderSearchModel_ {
        // Returns this typed as GoalHeaderSearchModel_, so id can sit anywhere in a chain.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalHeaderSearchModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalHeaderSearchModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalHeaderSearchModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalHeaderSearchModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalHeaderSearchModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalHeaderSearchModel_ {
        // Delegates to EpoxyModel, then returns this for chaining.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalHeaderSearchModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalHeaderSearchModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalHeaderSearchModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalHeaderSearchModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different class, or a mismatch in the parent's equals, stops the comparison early.
        if (other !is GoalHeaderSearchModel_ || !super.equals(other)) return false
        // Swapping one non-null bound listener for another keeps the models equal, because only
        // presence is compared.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            header == other.header &&
            highLightTerm == other.highLightTerm &&
            listener == other.listener
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: with a parent hash of 3 and a bound listener set, 31*3+1 = 94; a null header
        // then gives 31*94+0 = 2914.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (highLightTerm?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the three attributes between braces, then the parent's string.
     */
    override fun toString(): String = "GoalHeaderSearchModel_{" + "header=" + header + ", " + "highLightTerm=" + highLightTerm + ", " + "listener=" + listener + "}" + super.toString()
}
