/*
 * Extends the value-prop list item model with a chainable data setter, optional listener callbacks
 * around bind, unbind and visibility events, and value-based equals and hashCode. The setter calls
 * onMutation before writing and returns this, so calls chain while the base model can still check
 * the change. Each hook invokes its listener only when the matching field is non-null. Equality
 * and hashing walk the same fields in the same order, which keeps them consistent for Epoxy's
 * model diffing.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

public class GroupValuePropItemModel_ extends GroupValuePropItemModel implements GeneratedModel<GroupValuePropItemModel.ViewHolder> {
    /**
     * Each listener field holds at most one callback. Null means the event is handled with no
     * callback, and equals looks only at whether each field is null.
     */
    private OnModelBoundListener<GroupValuePropItemModel_, GroupValuePropItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<GroupValuePropItemModel_, GroupValuePropItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<GroupValuePropItemModel_, GroupValuePropItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<GroupValuePropItemModel_, GroupValuePropItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing happens before bind; the only bind-time callback is the post-bind one below.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            GroupValuePropItemModel.ViewHolder object, int position) {
    }

    @Override
    public void handlePostBind(final GroupValuePropItemModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(GroupValuePropItemModel.ViewHolder object) {
        // The superclass unbinds first, so the unbound listener is called only after the base
        // model's own unbind work has finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GroupValuePropItemModel.ViewHolder object) {
        // Here the listener runs before the superclass, which is the reverse of the order used in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTop, int visibleBottom, GroupValuePropItemModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public GroupValuePropItemModel_ data(ListItem.Medium data) {
        // onMutation runs before the field changes so the base model can flag a change made after
        // the model was handed to a controller. A null value is accepted and later matches other
        // null data.
        onMutation();
        this.data = data;
        return this;
    }

    /**
     * These overrides only narrow the return type so that id and show chain with data; the
     * superclass does the work.
     */
    @Override
    public GroupValuePropItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GroupValuePropItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GroupValuePropItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GroupValuePropItemModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and each call returns a new, empty holder.
        return new GroupValuePropItemModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupValuePropItemModel_)) return false;
        if (!super.equals(o)) return false;
        GroupValuePropItemModel_ that = (GroupValuePropItemModel_) o;
        // Listeners are compared by presence, not identity. Two models holding different non-null
        // bound listeners still count as equal, while a model with a listener and one without do
        // not.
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
        // data is compared with its own equals, and two null values match.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field. With every listener and data null,
        // the result is super.hashCode() × 31^5, that is × 28629151, and int overflow wraps
        // silently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // super.toString() is appended after the closing brace, so the base model's fields follow
        // data.
        return "GroupValuePropItemModel_{" +
                "data=" + data +
                "}" + super.toString();
    }
}
