/*
 * Extends SettingsSmallListItemModel with chainable setters for its small list item data, its
 * theme string, its click handler and two optional listeners. Each setter calls onMutation first,
 * so Epoxy can catch a change to a model it already holds, then stores the value and returns this.
 * The bound listener runs after the base bind; the visibility listener runs before the base
 * handler. equals and hashCode cover data, theme and onClick, so changing any of them makes the
 * next diff rebind the row.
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
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.settings.R
import com.quadator.settings.databinding.SettingsSmallItemLayoutBinding

/**
 * Builder of SettingsSmallListItemModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class SettingsSmallListItemModel_ : SettingsSmallListItemModel(), GeneratedModel<SettingsSmallListItemModel.Holder> {
    /**
     * When this is null, nothing extra runs after binding.
     */
    private var onModelBoundListener: OnModelBoundListener<SettingsSmallListItemModel_, SettingsSmallListItemModel.Holder>? = null

    /**
     * Nothing is done before the base bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SettingsSmallListItemModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: SettingsSmallListItemModel.Holder, position: Int) {
        // The listener receives this model, the holder and the adapter position.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<SettingsSmallListItemModel_, SettingsSmallListItemModel.Holder>? = null

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SettingsSmallListItemModel.Holder
    ) {
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        // The base model's handler runs after the listener has seen the values.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * This fires only when visibility events reach the model, as with an EpoxyVisibilityTracker
     * attached; passing null removes the listener.
     */
    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<SettingsSmallListItemModel_, SettingsSmallListItemModel.Holder>?): SettingsSmallListItemModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    fun onBind(listener: OnModelBoundListener<SettingsSmallListItemModel_, SettingsSmallListItemModel.Holder>?): SettingsSmallListItemModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    /**
     * ListItem.Small is compared through its own equals, so an equal value from a new build does
     * not force a rebind.
     */
    fun data(data: ListItem.Small?): SettingsSmallListItemModel_ {
        onMutation()
        this.data = data
        return this
    }

    /**
     * theme is a plain string compared by content; null and a non-null value differ.
     */
    fun theme(theme: String?): SettingsSmallListItemModel_ {
        onMutation()
        this.theme = theme
        return this
    }

    /**
     * onClick is a lambda compared by reference, so a new lambda on each build counts as a change.
     */
    fun onClick(onClick: (() -> Unit)?): SettingsSmallListItemModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    /**
     * The id overloads only narrow the return type so calls chain.
     */
    override fun id(id: Long): SettingsSmallListItemModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): SettingsSmallListItemModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): SettingsSmallListItemModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): SettingsSmallListItemModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SettingsSmallListItemModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): SettingsSmallListItemModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Like id, these delegate unchanged and return this.
     */
    override fun layout(layoutRes: Int): SettingsSmallListItemModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): SettingsSmallListItemModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): SettingsSmallListItemModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): SettingsSmallListItemModel_ {
        super.show(show)
        return this
    }

    override fun hide(): SettingsSmallListItemModel_ {
        super.hide()
        return this
    }

    /**
     * Each new holder starts empty; Epoxy binds it to the inflated view afterwards.
     */
    override fun createNewHolder(parent: ViewParent): SettingsSmallListItemModel.Holder = Holder()

    /** Attributes are compared by value; the bound listener only by presence. */
    override fun equals(other: Any?): Boolean {
        // Comparing a model with itself returns true at once. Otherwise the base comparison must
        // pass before the fields are checked.
        if (this === other) return true
        if (other !is SettingsSmallListItemModel_ || !super.equals(other)) return false
        // The bound listener counts only by presence; the three attributes count by value.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            data == other.data &&
            theme == other.theme &&
            onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the next field's hash. A null field adds 0, and a
        // present listener adds 1.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Listeners are left out of the string, and the base description follows the closing brace.
     */
    override fun toString(): String = "SettingsSmallListItemModel_{" + "data=" + data + ", " + "theme=" + theme + ", " + "onClick=" + onClick + "}" + super.toString()
}
