/*
 * Wraps the See-all row model with chainable setters, lifecycle hooks and value equality for
 * Epoxy. The count and seeAllClick setters call onMutation, store the value through the parent's
 * setter and return this, so a row can be built in one chain. Epoxy calls handlePostBind after
 * binding, unbind when the row is released and the two visibility methods while it scrolls, and
 * each hook passes the event to its optional listener when one is set. equals and hashCode decide,
 * during Epoxy's diff, whether a row with the same id must be bound again.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing ClassDoubtSeeAllModelBuilder lets code typed against that interface call id_3 and
 * get this model back.
 */
public class ClassDoubtSeeAllModel_ extends ClassDoubtSeeAllModel implements GeneratedModel<ClassDoubtSeeAllModel.Holder>, ClassDoubtSeeAllModelBuilder {
    /**
     * The four listener fields stay null unless something sets them, and every hook below checks
     * for null before calling. A model with none of them set just runs the parent's behaviour.
     */
    private OnModelBoundListener<ClassDoubtSeeAllModel_, ClassDoubtSeeAllModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ClassDoubtSeeAllModel_, ClassDoubtSeeAllModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ClassDoubtSeeAllModel_, ClassDoubtSeeAllModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ClassDoubtSeeAllModel_, ClassDoubtSeeAllModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ClassDoubtSeeAllModel_() {
        super();
    }

    @Override
    public ClassDoubtSeeAllModelBuilder id_3(CharSequence id) {
        // Builder entry for a string id. It forwards to id, so both names set the same id and
        // return this concrete type.
        return id(id);
    }

    @Override
    public void handlePostBind(final ClassDoubtSeeAllModel.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null)  {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Nothing runs before bind for this row.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eih, ClassDoubtSeeAllModel.Holder object, int position) {
    }

    @Override
    public void unbind(ClassDoubtSeeAllModel.Holder object)  {
        // The parent's unbind runs before the listener, so the listener sees the holder after the
        // parent has handled it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClassDoubtSeeAllModel.Holder object) {
        // Here the listener is told first and the parent second, which is the reverse of the order
        // in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ClassDoubtSeeAllModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ClassDoubtSeeAllModel_ count(Integer count) {
        // onMutation comes before the write so Epoxy can refuse a change to a model already in a
        // built list. count may be null, and equals treats two nulls as equal.
        onMutation();
        super.setCount(count);
        return this;
    }

    public ClassDoubtSeeAllModel_ seeAllClick(Function0<Unit> seeAllClick) {
        onMutation();
        super.setSeeAllClick(seeAllClick);
        return this;
    }

    /**
     * Both id overloads return this class's type, so a chain can still call count and seeAllClick
     * after id.
     */
    public ClassDoubtSeeAllModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ClassDoubtSeeAllModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ClassDoubtSeeAllModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClassDoubtSeeAllModel.Holder createNewHolder(ViewParent parent) {
        // Each call makes a new empty holder, and parent is not used.
        return new ClassDoubtSeeAllModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClassDoubtSeeAllModel_)) return false;
        if (!super.equals(o)) return false;
        ClassDoubtSeeAllModel_ that = (ClassDoubtSeeAllModel_) o;
        // Listeners and the click callback are compared only by whether they are set. Two models
        // holding different non-null click lambdas still count as equal, so changing only the
        // lambda does not by itself make Epoxy rebind the row.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getCount() != null ? !getCount().equals(that.getCount()) : that.getCount() != null) return false;
        if ((getSeeAllClick() == null) != (that.getSeeAllClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals field for field, so equal models hash alike. For example, with a
        // parent hash of 0, no listeners, count 3 and a click set, the four listener steps leave
        // 0, count gives 3 and the click gives 31*3+1 = 94.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCount() != null ? getCount().hashCode() : 0);
        result = 31 * result + (getSeeAllClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only count is printed, the callback and listeners are left out, and the parent's string
        // is added after the closing brace.
        return "ClassDoubtSeeAllModel_{" +
                "count=" + getCount() +
                "}" + super.toString();
    }
}
