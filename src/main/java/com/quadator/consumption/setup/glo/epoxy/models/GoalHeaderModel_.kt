/*
 * Configures GoalHeaderModel for an Epoxy controller: chainable setters fill header,
 * highLightTerm, type and listener, and two optional callbacks are kept alongside them. Each
 * setter calls onMutation before it writes, so Epoxy can refuse changes once the model has been
 * committed, and it returns this for chaining. After the bind, handlePostBind passes the holder to
 * the bound listener, and onVisibilityChanged gives the visibility listener the numbers before the
 * parent sees them. equals and hashCode decide, for Epoxy's diff, when a header is rebound after a
 * rebuild.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.quadator.consumption.setup.databinding.GoalHeaderLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

/**
 * Builder of GoalHeaderModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalHeaderModel_ : GoalHeaderModel(), GeneratedModel<GoalHeaderModel.Holder> {
    /**
     * Optional post-bind callback; only whether it is set affects equality and the hash.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalHeaderModel_, GoalHeaderModel.Holder>? = null

    /**
     * Optional visibility callback; equals and hashCode leave it out, so setting or clearing it
     * alone never marks the model as changed.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalHeaderModel_, GoalHeaderModel.Holder>? = null

    /**
     * No pre-bind step for this model.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalHeaderModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalHeaderModel.Holder, position: Int) {
        // Runs once the model has filled the holder, and receives the adapter position of this
        // bind.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalHeaderModel.Holder
    ) {
        // The listener is called before the parent's own handling.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalHeaderModel_, GoalHeaderModel.Holder>?): GoalHeaderModel_ {
        // onMutation runs before the write, so a model already added to a controller fails here
        // instead of changing silently.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<GoalHeaderModel_, GoalHeaderModel.Holder>?): GoalHeaderModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Null is accepted; two null headers compare equal, and a null header adds 0 to the hash.
     */
    fun header(header: String?): GoalHeaderModel_ {
        onMutation()
        this.header = header
        return this
    }

    /**
     * Non-null, so hashCode calls its hashCode directly, with no null check.
     */
    fun highLightTerm(highLightTerm: String): GoalHeaderModel_ {
        onMutation()
        this.highLightTerm = highLightTerm
        return this
    }

    /**
     * Compared by value, so changing it alone makes the model differ in the diff.
     */
    fun type(type: Int): GoalHeaderModel_ {
        onMutation()
        this.type = type
        return this
    }

    /**
     * Compared with ==, and a freshly created lambda is normally a different object, so passing a
     * new one on each rebuild makes the model unequal and causes a rebind.
     */
    fun listener(listener: (() -> Unit)?): GoalHeaderModel_ {
        onMutation()
        this.listener = listener
        return this
    }

    override fun id(id: Long): GoalHeaderModel_ {
        // Overridden only to narrow the return type; the id logic stays in EpoxyModel.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalHeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalHeaderModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalHeaderModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalHeaderModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalHeaderModel_ {
        // Delegates, then returns this; the given resource replaces the default layout.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalHeaderModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalHeaderModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalHeaderModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalHeaderModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different class, or failing the parent's equals, returns false before any attribute is
        // compared.
        if (other !is GoalHeaderModel_ || !super.equals(other)) return false
        // The bound listener counts only by presence, and the four attributes count by value.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            header == other.header &&
            highLightTerm == other.highLightTerm &&
            type == other.type &&
            listener == other.listener
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Example: with a parent hash of 0 and a bound listener set, the running value is 1;
        // header "a" (hash 97) then gives 31*1+97 = 128.
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + highLightTerm.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists header, type and listener, then appends the parent's string.
     */
    override fun toString(): String = "GoalHeaderModel_{" + "header=" + header + ", " + "type=" + type + ", " + "listener=" + listener + "}" + super.toString()
}
