/*
 * Extends LearningModel with the listener, id and layout setters that Epoxy models expose, each
 * returning this so that calls chain. Every setter that changes state calls onMutation() first,
 * which lets Epoxy flag a model changed after it was handed to a controller. The bound and
 * visibility listeners kept here are called from handlePostBind and onVisibilityChanged. equals
 * and hashCode decide when Epoxy treats two builds as the same row.
 */
package com.quadator.consumption.setup.recommendation.ui.model

import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.quadator.consumption.setup.recommendation.ui.viewConfig.LearningViewConfig
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

/**
 * Builder of LearningModel for the controllers: chainable setters of its attributes, as the Epoxy
 * processor writes them.
 */
open class LearningModel_ : LearningModel(), GeneratedModel<LearningModel.FeaturesModelHolder>, LearningModelBuilder {
    /**
     * Called after each bind with this model, its holder and the position; it stays null unless
     * onBind was given a listener.
     */
    private var onModelBoundListener: OnModelBoundListener<LearningModel_, LearningModel.FeaturesModelHolder>? = null

    private var onModelVisibilityChangedListener: OnModelVisibilityChangedListener<LearningModel_, LearningModel.FeaturesModelHolder>? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LearningModel.FeaturesModelHolder, position: Int) {
    }

    /**
     * Runs after bind completes for this position; with no listener it does nothing.
     */
    override fun handlePostBind(objectToBind: LearningModel.FeaturesModelHolder, position: Int) {
        onModelBoundListener?.onModelBound(this, objectToBind, position)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: LearningModel.FeaturesModelHolder
    ) {
        // The listener's argument order differs from this method's: the model and holder come
        // first, then the four measures.
        onModelVisibilityChangedListener?.onVisibilityChanged(
            this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth
        )
        // super runs after the listener, so LearningModel's own visibility handling is kept.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    /**
     * Passing null removes a listener set earlier.
     */
    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LearningModel_, LearningModel.FeaturesModelHolder>?): LearningModel_ {
        onMutation()
        onModelVisibilityChangedListener = listener
        return this
    }

    override fun onBind(listener: OnModelBoundListener<LearningModel_, LearningModel.FeaturesModelHolder>?): LearningModel_ {
        onMutation()
        onModelBoundListener = listener
        return this
    }

    override fun onUnbind(listener: com.airbnb.epoxy.OnModelUnboundListener<LearningModel_, LearningModel.FeaturesModelHolder>?): LearningModel_ {
        onMutation()
        return this
    }

    override fun onVisibilityStateChanged(listener: com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LearningModel_, LearningModel.FeaturesModelHolder>?): LearningModel_ {
        onMutation()
        return this
    }

    /**
     * viewConfig is the only attribute that equals, hashCode and toString look at, so a different
     * config makes Epoxy rebind the row.
     */
    override fun viewConfig(viewConfig: LearningViewConfig): LearningModel_ {
        onMutation()
        this.viewConfig = viewConfig
        return this
    }

    /** The builder's image loader; LearningModel itself has no such attribute, so it is only kept here. */
    private var imageLoader: ImageLoader? = null

    /**
     * Stored but not part of equals or hashCode, so a new loader alone does not count as a change
     * in Epoxy's diff.
     */
    override fun imageLoader(imageLoader: ImageLoader?): LearningModel_ {
        onMutation()
        this.imageLoader = imageLoader
        return this
    }

    /**
     * The id overloads only narrow the return type. EpoxyModel turns the given numbers or keys
     * into the model's single long id, which must be unique among a controller's models.
     */
    override fun id(id: Long): LearningModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LearningModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LearningModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LearningModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LearningModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LearningModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Like the id setters, this passes straight to EpoxyModel and returns this.
     */
    override fun layout(layoutRes: Int): LearningModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LearningModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LearningModel_ {
        super.show()
        return this
    }

    /**
     * show(false) is the same as hide(): the model stays in the list but draws an empty view.
     */
    override fun show(show: Boolean): LearningModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LearningModel_ {
        super.hide()
        return this
    }

    /**
     * Returns a blank holder for each created view; Epoxy fills its view references afterwards
     * through the holder's bindView.
     */
    override fun createNewHolder(parent: ViewParent): LearningModel.FeaturesModelHolder = FeaturesModelHolder()

    /** Attributes are compared by value; listeners and DoNotHash attributes only by presence. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals compares the base model's own fields, such as id and layout, before the
        // ones below.
        if (other !is LearningModel_ || !super.equals(other)) return false
        return (onModelBoundListener == null) == (other.onModelBoundListener == null) &&
            viewConfig == other.viewConfig
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Listener presence adds 1 or 0, and a null viewConfig adds 0, matching equals. Two models
        // that are alike except that only one has a bound listener hash differently.
        result = 31 * result + (if (onModelBoundListener != null) 1 else 0)
        result = 31 * result + (viewConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists only viewConfig, followed by the base model's own text.
     */
    override fun toString(): String = "LearningModel_{" + "viewConfig=" + viewConfig + "}" + super.toString()
}
