/*
 * Configures GoalModel for an Epoxy controller through chainable setters for goal, listener,
 * highLightTerm and showDivider, plus optional bind and visibility callbacks. Each setter calls
 * onMutation before storing its value and returns this, so the whole chain must run before the
 * controller takes the model. After the parent binds the holder, handlePostBind passes it to the
 * bound listener, and visibility events go to the visibility listener before the parent. equals
 * and hashCode compare the four attributes by value and the bound listener by presence, and
 * Epoxy's diff uses this to decide which goal rows to rebind.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.content.Context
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
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalItemLayoutBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.getExpiryText
import com.quadator.setup.api.glo.models.GoalOnBoarding

/**
 * Builder of GoalModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalModel_ : GoalModel(), GeneratedModel<GoalModel.Holder> {
    /**
     * Optional callback run after each bind; only whether it is set affects equality.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalModel_, GoalModel.Holder>? = null

    /**
     * Optional visibility callback, left out of equals and hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalModel_, GoalModel.Holder>? = null

    /**
     * No pre-bind step for goal rows.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalModel.Holder, position: Int) {
        // Runs after the holder has been filled from goal and the other attributes.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalModel.Holder
    ) {
        // The listener runs first, then the parent's handling.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalModel_, GoalModel.Holder>?): GoalModel_ {
        // onMutation guards against changing a model that Epoxy already holds.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<GoalModel_, GoalModel.Holder>?): GoalModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * Non-null GoalOnBoarding; it is compared with ==, so the result depends on that type's
     * equals.
     */
    fun goal(goal: GoalOnBoarding): GoalModel_ {
        onMutation()
        this.goal = goal
        return this
    }

    /**
     * A new lambda on each rebuild usually breaks equality, so Epoxy rebinds the row.
     */
    fun listener(listener: (() -> Unit)?): GoalModel_ {
        onMutation()
        this.listener = listener
        return this
    }

    /**
     * Non-null; its value is part of both equals and hashCode.
     */
    fun highLightTerm(highLightTerm: String): GoalModel_ {
        onMutation()
        this.highLightTerm = highLightTerm
        return this
    }

    /**
     * Compared by value; on the JVM, true hashes to 1231 and false to 1237.
     */
    fun showDivider(showDivider: Boolean): GoalModel_ {
        onMutation()
        this.showDivider = showDivider
        return this
    }

    override fun id(id: Long): GoalModel_ {
        // Returns this as GoalModel_, so chained calls keep access to the goal setters.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalModel_ {
        // Delegates to EpoxyModel, then returns this for chaining.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different class, or failing the parent's equals, stops the comparison.
        if (other !is GoalModel_ || !super.equals(other)) return false
        // The bound listener counts by presence; goal, listener, highLightTerm and showDivider
        // count by value.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            goal == other.goal &&
            listener == other.listener &&
            highLightTerm == other.highLightTerm &&
            showDivider == other.showDivider
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        // Example of the last step: if the running value is 10 before showDivider and the divider
        // is shown, the result is 31*10+1231 = 1541.
        result = 31 * result + (goal?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (highLightTerm?.hashCode() ?: 0)
        result = 31 * result + (showDivider?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the four attributes, then appends the parent's string.
     */
    override fun toString(): String = "GoalModel_{" + "goal=" + goal + ", " + "listener=" + listener + ", " + "highLightTerm=" + highLightTerm + ", " + "showDivider=" + showDivider + "}" + super.toString()
}
