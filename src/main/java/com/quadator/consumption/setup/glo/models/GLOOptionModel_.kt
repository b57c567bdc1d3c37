/*
 * Configures GLOOptionModel, an option row that carries either a preference option or a language,
 * for an Epoxy controller. The setters implement GLOOptionModelBuilder, so callers can go through
 * that interface and still get GLOOptionModel_ back for chaining. Each setter calls onMutation
 * before it writes, which lets Epoxy reject changes after the model has been added. After binding,
 * the bound listener receives the holder, and visibility events reach the visibility listener
 * before the parent. equals and hashCode combine the parent's state, the presence of the bound
 * listener and eight attributes, including both selection lambdas, and Epoxy's diff uses them to
 * decide which options to rebind.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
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
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.setup.R
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

/**
 * Builder of GLOOptionModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class GLOOptionModel_ : GLOOptionModel(), GeneratedModel<GLOOptionModel.GLOOptionHolder>, GLOOptionModelBuilder {
    /**
     * Set through onBind; only whether it is set affects equality.
     */
    private var onModelBoundListener: OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>? = null

    /**
     * Set through onVisibilityChanged(listener); it is not part of equals or hashCode.
     */
    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>? = null

    /**
     * Empty, so there is no pre-bind step for options.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GLOOptionModel.GLOOptionHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: GLOOptionModel.GLOOptionHolder, position: Int) {
        // Receives the holder after the parent's bind has applied the attributes.
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: GLOOptionModel.GLOOptionHolder
    ) {
        // Forwards the four measurements before the parent's own handling.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>?): GLOOptionModel_ {
        // onMutation first, so a model already owned by a controller cannot change silently.
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>?): GLOOptionModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>?): GLOOptionModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder>?): GLOOptionModel_ {
        onMutation()
        return this
    }

    override fun flow(flow: Int): GLOOptionModel_ {
        // Int attribute, compared by value; any change makes the model differ in the diff.
        onMutation()
        this.flow = flow
        return this
    }

    override fun multiSelect(multiSelect: Boolean): GLOOptionModel_ {
        // Boolean attributes like this one hash to 1231 when true and 1237 when false.
        onMutation()
        this.multiSelect = multiSelect
        return this
    }

    override fun selected(selected: Boolean): GLOOptionModel_ {
        // Compared by value, so toggling selection changes equality and leads to a rebind of this
        // row.
        onMutation()
        this.selected = selected
        return this
    }

    override fun hideDivider(hideDivider: Boolean): GLOOptionModel_ {
        onMutation()
        this.hideDivider = hideDivider
        return this
    }

    override fun preferenceOption(preferenceOption: Preference.PreferenceOption): GLOOptionModel_ {
        // Non-null; compared with ==, so the result depends on PreferenceOption's equals.
        onMutation()
        this.preferenceOption = preferenceOption
        return this
    }

    override fun language(language: Language): GLOOptionModel_ {
        // Non-null Language; it is compared the same way as preferenceOption.
        onMutation()
        this.language = language
        return this
    }

    override fun onOptionSelect(onOptionSelect: (Preference.PreferenceOption) -> Unit): GLOOptionModel_ {
        // Compared with == like the other lambdas, so a lambda created anew for each build
        // normally makes the row unequal and rebinds it.
        onMutation()
        this.onOptionSelect = onOptionSelect
        return this
    }

    override fun onLanguageSelect(onLanguageSelect: (Language) -> Unit): GLOOptionModel_ {
        onMutation()
        this.onLanguageSelect = onLanguageSelect
        return this
    }

    override fun id(id: Long): GLOOptionModel_ {
        // Returns this as GLOOptionModel_, so id calls keep the builder chain typed.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): GLOOptionModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): GLOOptionModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): GLOOptionModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): GLOOptionModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GLOOptionModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GLOOptionModel_ {
        // Delegates to EpoxyModel, then returns this for chaining.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GLOOptionModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): GLOOptionModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GLOOptionModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GLOOptionModel_ {
        super.hide()
        return this
    }

    /**
     * Creates a fresh holder for each new view; the parent argument is not used.
     */
    override fun createNewHolder(parent: ViewParent): GLOOptionModel.GLOOptionHolder = GLOOptionHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different class, or a mismatch in the parent's equals, returns false before any
        // attribute is read.
        if (other !is GLOOptionModel_ || !super.equals(other)) return false
        // The bound listener counts only by presence, and all eight attributes are compared with
        // ==.
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            flow == other.flow &&
            multiSelect == other.multiSelect &&
            selected == other.selected &&
            hideDivider == other.hideDivider &&
            preferenceOption == other.preferenceOption &&
            language == other.language &&
            onOptionSelect == other.onOptionSelect &&
            onLanguageSelect == other.onLanguageSelect
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the next part; for example, a running value of 2
        // followed by selected = false gives 31*2+1237 = 1299.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (flow?.hashCode() ?: 0)
        result = 31 * result + (multiSelect?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (hideDivider?.hashCode() ?: 0)
        result = 31 * result + (preferenceOption?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (onOptionSelect?.hashCode() ?: 0)
        result = 31 * result + (onLanguageSelect?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all eight attributes in declaration order, then appends the parent's string.
     */
    override fun toString(): String = "GLOOptionModel_{" + "flow=" + flow + ", " + "multiSelect=" + multiSelect + ", " + "selected=" + selected + ", " + "hideDivider=" + hideDivider + ", " + "preferenceOption=" + preferenceOption + ", " + "language=" + language + ", " + "onOptionSelect=" + onOptionSelect + ", " + "onLanguageSelect=" + onLanguageSelect + "}" + super.toString()
}
