/*
 * Epoxy model that builds a PagerDotsModel view in code and pushes two integers, count and
 * checked, onto it when bound. Chained setters record each value after calling onMutation, which
 * lets Epoxy flag changes made once the model is in a controller. When Epoxy supplies the
 * previously bound model, the diffing bind writes only the values that differ from it. Optional
 * bound, unbound and visibility listeners are stored and called from the matching lifecycle hooks.
 * equals and hashCode use the two integers and only whether each listener is set, so Epoxy's
 * diffing sees a new listener object as no change.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for the programmatically built {@link PagerDotsModel} view.
 * <p>
 * It can be used directly in an {@link EpoxyController}, e.g.
 * <pre>
 * {@code
 * new PagerDotsModelModel_()
 *   // Set model properties
 *   .addTo(this);
 * }
 * </pre>
 * Layout resources are not supported for this model.
 */
public class PagerDotsModelModel_ extends EpoxyModel<PagerDotsModel> implements GeneratedModel<PagerDotsModel>, PagerDotsModelModelBuilder {
    /**
     * Each listener field starts null; its hook skips the call until the matching onBind, onUnbind
     * or visibility setter assigns it.
     */
    private OnModelBoundListener<PagerDotsModelModel_, PagerDotsModel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PagerDotsModelModel_, PagerDotsModel> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PagerDotsModelModel_, PagerDotsModel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PagerDotsModelModel_, PagerDotsModel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Defaults of 0 match what reset restores, so a fresh model and a reset one compare equal.
     */
    private int count_Int = 0;
    private int checked_Int = 0;

    /**
     * addWithDebugValidation lets Epoxy check, before binding, that the model was not changed
     * after being added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Each call makes a new view from the parent's context, sized to the parent's full width and
     * its own content height.
     */
    @Override
    protected PagerDotsModel buildView(ViewGroup parent) {
        PagerDotsModel v = new PagerDotsModel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before bind and fails if a setter changed the model after it was added to the
     * controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final PagerDotsModel object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * checked is applied before count, so the view receives the selected index before it learns
     * how many dots there are.
     */
    @Override
    public void bind(PagerDotsModel object) {
        super.bind(object);
        object.setChecked(checked_Int);
        object.setCount(count_Int);
    }

    /**
     * Updates only the values that differ from the model last bound to this view. Example:
     * previous count 5 and checked 2, new count 5 and checked 3, so only setChecked(3) runs.
     */
    @Override
    public void bind(PagerDotsModel object, EpoxyModel previousModel) {
        // A null or other-typed previous model gives nothing to compare against, so every value is
        // written through the plain bind.
        if (!(previousModel instanceof PagerDotsModelModel_)) {
            bind(object);
            return;
        }
        PagerDotsModelModel_ that = (PagerDotsModelModel_) previousModel;
        super.bind(object);
        if (checked_Int != that.checked_Int) {
            object.setChecked(checked_Int);
        }
        if (count_Int != that.count_Int) {
            object.setCount(count_Int);
        }
    }

    /**
     * The listener runs before the second validation, so a listener that changes this model makes
     * that check fail.
     */
    @Override
    public void handlePostBind(PagerDotsModel object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PagerDotsModelModel_ onBind(OnModelBoundListener<PagerDotsModelModel_, PagerDotsModel> listener) {
        // onMutation runs before the field is written, so a model already in a controller is
        // flagged before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is called after the superclass unbind has run.
     */
    @Override
    public void unbind(PagerDotsModel object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PagerDotsModelModel_ onUnbind(OnModelUnboundListener<PagerDotsModelModel_, PagerDotsModel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener sees each state change before the superclass handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PagerDotsModel object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PagerDotsModelModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagerDotsModelModel_, PagerDotsModel> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PagerDotsModel object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PagerDotsModelModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PagerDotsModelModel_, PagerDotsModel> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Any int is stored as given; nothing here checks that checked falls inside count.
     */
    @Override
    public PagerDotsModelModel_ count(int count) {
        onMutation();
        this.count_Int = count;
        return this;
    }

    /**
     * Plain getter with no mutation check, safe to call after the model is added.
     */
    public int count() {
        return count_Int;
    }

    @Override
    public PagerDotsModelModel_ checked(int checked) {
        onMutation();
        this.checked_Int = checked;
        return this;
    }

    public int checked() {
        return checked_Int;
    }

    /**
     * Each id overload passes to EpoxyModel and returns this type, so chained calls keep the
     * generated setters in reach.
     */
    @Override
    public PagerDotsModelModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PagerDotsModelModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PagerDotsModelModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PagerDotsModelModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PagerDotsModelModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PagerDotsModelModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view is built in buildView, so a layout resource cannot be used and any call throws.
     */
    @Override
    public PagerDotsModelModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PagerDotsModelModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public PagerDotsModelModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PagerDotsModelModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PagerDotsModelModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason; any path that asks for the default layout fails.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears all four listeners and both values before the superclass reset, returning the model
     * to the state it had when first built.
     */
    @Override
    public PagerDotsModelModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        count_Int = 0;
        checked_Int = 0;
        super.reset();
        return this;
    }

    /**
     * Listeners count only as set or unset. Two models with different non-null bound listeners and
     * the same values are equal, so swapping a listener does not rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PagerDotsModelModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PagerDotsModelModel_ that = (PagerDotsModelModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (count_Int != that.count_Int) {
            return false;
        }
        if (checked_Int != that.checked_Int) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals by hashing each listener as 1 or 0 in the same order. Example: superclass
     * hash h, no listeners, count 3, checked 1 gives (h·31⁴·31 + 3)·31 + 1, that is h·31⁶ + 94.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + count_Int;
        result = 31 * result + checked_Int;
        return result;
    }

    /**
     * Listeners are left out; only the two values and the superclass text appear.
     */
    @Override
    public String toString() {
        return "PagerDotsModelModel_{" +
                "count_Int=" + count_Int +
                ", checked_Int=" + checked_Int +
                "}" + super.toString();
    }

    /**
     * Returns the grid's full span count, so in a grid of 4 spans this model takes all 4 and fills
     * its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns a fixed view type of 0 rather than one derived from a layout resource, since this
     * model has none.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
