/*
 * Extends the educator search result model with a fluent builder: each setter records a mutation,
 * stores the value through the base class or an inherited field, and returns the same instance so
 * calls can be chained. It also connects the bind, unbind and visibility callbacks to optional
 * listeners held in private fields. Its equals and hashCode cover the item, the level data, and
 * whether each listener and click handler is present. Those two methods decide whether two
 * instances count as the same content.
 */
package com.quadator.community.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.datamodel.SearchQueryBlockItemData;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchQueryEducatorItemModel_ extends SearchQueryEducatorItemModel
        implements GeneratedModel<SearchQueryEducatorItemModel.ViewHolder>,
        SearchQueryEducatorItemModelBuilder {
    /**
     * Optional callbacks. equals and hashCode check only whether each one is null, not which
     * listener it is.
     */
    private OnModelBoundListener<SearchQueryEducatorItemModel_, ViewHolder> boundListener;
    private OnModelUnboundListener<SearchQueryEducatorItemModel_, ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SearchQueryEducatorItemModel_, ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchQueryEducatorItemModel_, ViewHolder> visibilityChangedListener;

    // Builder-typed variant of the CharSequence id setter.
    @Override
    public SearchQueryEducatorItemModelBuilder idAsBuilder(CharSequence id) {

        // Delegates to idFromSequence, so the CharSequence id is set on this same instance and
        // returned typed as the builder interface.
        return idFromSequence(id);
    }

    /**
     * Runs after the base bind. It passes the adapter position to the bound listener when one is
     * set, and otherwise does nothing.
     */
    @Override
    public void handlePostBind(final ViewHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(ViewHolder object) {
        // The base unbind runs before the listener is told, so the listener sees the holder after
        // the base unbind has finished.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        // The listener is called first and the base handler second, which is the reverse of the
        // order in unbind.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SearchQueryEducatorItemModel_ item(SearchQueryBlockItemData item) {
        // onMutation is called before the value changes so the base model can check that a change
        // is still allowed. Every setter below that changes state does the same.
        onMutation();
        super.setItem(item);
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ levelData(LevelData levelData) {
        onMutation();
        super.setLevelData(levelData);
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        // Click handlers are written straight to the inherited field rather than through a base
        // setter.
        this.onClick = onClick;
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ onFollowClick(Function0<Unit> onFollowClick) {
        onMutation();
        this.onFollowClick = onFollowClick;
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ onUnFollowClick(Function0<Unit> onUnFollowClick) {
        onMutation();
        this.onUnFollowClick = onUnFollowClick;
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SearchQueryEducatorItemModel_ idFromSequence(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchQueryEducatorItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used, and each call returns a fresh holder.
        return new ViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder holder, int position) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchQueryEducatorItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchQueryEducatorItemModel_ that = (SearchQueryEducatorItemModel_) o;
        // Listeners and the three click handlers are compared only as null or not null. Two
        // instances that differ only in which lambda they hold therefore compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Item and level data use their own equals, and two nulls count as equal.
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((onFollowClick == null) != (that.onFollowClick == null)) {
            return false;
        }
        if ((onUnFollowClick == null) != (that.onUnFollowClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order that equals checks them, using the 31 multiplier, and
        // each presence flag adds 1 or 0. For example, take two instances that are equal except
        // that one has onClick set. The flag adds 1 at the onClick step, and two more
        // multiplications by 31 follow, so the results differ by 961, ignoring int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // A null item or null level data hashes to 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onFollowClick != null ? 1 : 0);
        result = 31 * result + (onUnFollowClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only item and level data are printed, and the base string is appended after the closing
        // brace.
        return "SearchQueryEducatorItemModel_{" +
                "item=" + getItem() +
                ", levelData=" + getLevelData() +
                "}" + super.toString();
    }
}
