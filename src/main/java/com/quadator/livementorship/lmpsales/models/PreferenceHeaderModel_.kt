/*
 * Builds a preference header row over PreferenceHeaderModel. The title and both flags are written
 * after onMutation, the span and id setters defer to the base model, and createNewHolder makes a
 * PreferenceHeaderHolder for each row view. equals and hashCode both cover the same three fields
 * on top of the base model, so equal models always have equal hashes.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import android.view.ViewParent

/**
 * Stands for the model class that Epoxy's processor generates for PreferenceHeaderModel: each setter marks the
 * model as changed (onMutation) and stores the attribute.
 */
open class PreferenceHeaderModel_ : PreferenceHeaderModel(), PreferenceHeaderModelBuilder {
    override fun title(title: String?): PreferenceHeaderModel_ {
        onMutation()
        this.title = title
        return this
    }

    override fun hasError(hasError: Boolean): PreferenceHeaderModel_ {
        onMutation()
        this.hasError = hasError
        return this
    }

    override fun hasEmptySpace(hasEmptySpace: Boolean): PreferenceHeaderModel_ {
        onMutation()
        this.hasEmptySpace = hasEmptySpace
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): PreferenceHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun id(id: Long): PreferenceHeaderModel_ {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?): PreferenceHeaderModel_ {
        super.id(key)
        return this
    }

    override fun id(vararg ids: Number?): PreferenceHeaderModel_ {
        super.id(*ids)
        return this
    }

    /**
     * As Epoxy's generated class does: the list rebinds a row when these attributes change (the click isn't compared).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check lets Kotlin smart-cast other to PreferenceHeaderModel_ for the field
        // reads below. A model of any other class is never equal.
        if (other !is PreferenceHeaderModel_ || !super.equals(other)) return false
        return title == other.title &&
            hasError == other.hasError &&
            hasEmptySpace == other.hasEmptySpace
    }

    /**
     * For example, with a base hash of 0, a null title, hasError true and hasEmptySpace false, the
     * steps give 0, then 31 * 0 + 1231 = 1231, then 31 * 1231 + 1237 = 39398. The JVM hashes true
     * to 1231 and false to 1237.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + hasError.hashCode()
        result = 31 * result + hasEmptySpace.hashCode()
        return result
    }

    override fun createNewHolder(parent: ViewParent): PreferenceHeaderModel.PreferenceHeaderHolder = PreferenceHeaderHolder()
}
