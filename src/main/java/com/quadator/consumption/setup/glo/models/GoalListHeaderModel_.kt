/*
 * Extends GoalListHeaderModel with chainable setters for the two edit flags, the edit click
 * callback and the bind and visibility listeners, so an Epoxy controller can set up a header in
 * one expression. Each attribute setter calls onMutation before it writes a field, then returns
 * this. After the holder is bound, handlePostBind passes the model, holder and position to the
 * bound listener if one is set. Visibility callbacks reach the visibility listener before the base
 * class. equals and hashCode decide what Epoxy's diffing treats as a change: the inherited state,
 * the two flags and whether a bound listener is set.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quadator.consumption.setup.R

/**
 * Builder of GoalListHeaderModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GoalListHeaderModel_ : GoalListHeaderModel(), GeneratedModel<GoalListHeaderModel.Holder>, GoalListHeaderModelBuilder {
    /**
     * Called from handlePostBind after each bind. equals and hashCode see only whether it is set,
     * so replacing one listener with another does not make the model differ.
     */
    private var onModelBoundListener: OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>? = null

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GoalListHeaderModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GoalListHeaderModel.Holder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GoalListHeaderModel.Holder
    ) {
        // The listener is told first and the base class second, so whatever the base class does
        // with the change happens after the listener has seen it.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>?): GoalListHeaderModel_ {
        // onMutation runs before the write so Epoxy can reject a change to a model that was
        // already added to a controller; the other setters follow the same order.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>?): GoalListHeaderModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>?): GoalListHeaderModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder>?): GoalListHeaderModel_ {
        onMutation()
        return this
    }

    /**
     * allowGoalEdit and editGoalVariation take part in equals and hashCode, so changing either one
     * makes the diff treat the header as changed.
     */
    fun allowGoalEdit(allowGoalEdit: Boolean): GoalListHeaderModel_ {
        onMutation()
        this.allowGoalEdit = allowGoalEdit
        return this
    }

    fun editGoalVariation(editGoalVariation: Boolean): GoalListHeaderModel_ {
        onMutation()
        this.editGoalVariation = editGoalVariation
        return this
    }

    /**
     * Left out of equals and hashCode, so a model that differs only in this callback compares
     * equal to the old one.
     */
    fun onClickGoalEdit(onClickGoalEdit: ((Boolean) -> Unit)?): GoalListHeaderModel_ {
        onMutation()
        this.onClickGoalEdit = onClickGoalEdit
        return this
    }

    /**
     * Each id, layout, span and visibility override defers to the inherited method and only
     * narrows the return type, so a chain can go on to this class's setters.
     */
    override fun id(id: Long): GoalListHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GoalListHeaderModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GoalListHeaderModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GoalListHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GoalListHeaderModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GoalListHeaderModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GoalListHeaderModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GoalListHeaderModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GoalListHeaderModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GoalListHeaderModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GoalListHeaderModel_ {
        super.hide()
        return this
    }

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalListHeaderModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            allowGoalEdit == other.allowGoalEdit &&
            editGoalVariation == other.editGoalVariation
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Worked example: with super.hashCode() 7, a bound listener set and allowGoalEdit true,
        // the first two steps give 31*7+1 = 218 and then 31*218+1231 = 7989, since a true Boolean
        // hashes to 1231.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (allowGoalEdit?.hashCode() ?: 0)
        result = 31 * result + (editGoalVariation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints onClickGoalEdit even though equals ignores it, so two models that print differently
     * can still be equal.
     */
    override fun toString(): String = "GoalListHeaderModel_{" + "allowGoalEdit=" + allowGoalEdit + ", " + "editGoalVariation=" + editGoalVariation + ", " + "onClickGoalEdit=" + onClickGoalEdit + "}" + super.toString()
}
