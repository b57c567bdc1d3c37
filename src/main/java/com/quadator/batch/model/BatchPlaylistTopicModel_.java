/*
 * Wraps a playlist lesson row in an Epoxy model that carries lesson data, a click callback and a
 * tag string. Callers chain data, onClick, tag, id and show on one instance, and each of the three
 * state setters calls onMutation before the superclass setter. Epoxy drives createNewHolder, the
 * bind hooks and the visibility hooks, and each hook forwards to its listener field when that
 * field is non-null. Two models are equal when data and tag are equal by value and the same
 * callbacks are present. hashCode mixes these same inputs.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.batch.customModels.PlaylistBatchLessonItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class BatchPlaylistTopicModel_ extends BatchPlaylistTopicModel implements GeneratedModel<BatchPlaylistTopicModel.ViewHolder>
{
    /**
     * These are optional lifecycle hooks. A null field means the matching override only does the
     * superclass work.
     */
    private OnModelBoundListener<BatchPlaylistTopicModel_, BatchPlaylistTopicModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchPlaylistTopicModel_, BatchPlaylistTopicModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchPlaylistTopicModel_, BatchPlaylistTopicModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchPlaylistTopicModel_, BatchPlaylistTopicModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BatchPlaylistTopicModel_() {
        super();
    }

    /**
     * ViewHolder here resolves to the nested holder inherited from BatchPlaylistTopicModel. The
     * body is empty, so nothing runs before binding.
     */
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewHolder holder, final int position) {
    }

    /**
     * After binding, passes this model, the holder and the position to the bound listener when one
     * is set.
     */
    public void handlePostBind(final ViewHolder holder, final int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    public void unbind(final ViewHolder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener hears the new state before the superclass handles it.
     */
    public void onVisibilityStateChanged(final int visibilityState, final ViewHolder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Forwards the visible fractions and sizes in listener-then-superclass order. The holder moves
     * to second position for the listener.
     */
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final ViewHolder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Data is compared with its own equals. A new but equal data object keeps the model equal,
     * while a changed one makes it differ.
     */
    public BatchPlaylistTopicModel_ data(final PlaylistBatchLessonItemData data) {
        this.onMutation();
        super.setData(data);
        return this;
    }

    /**
     * Only whether a click callback is present counts in equals and hashCode, so a new lambda on
     * each rebuild does not make the model differ.
     */
    public BatchPlaylistTopicModel_ onClick(final Function0<Unit> onClick) {
        this.onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * The tag is compared by value, unlike the callback, so changing its text makes the model
     * unequal to its predecessor.
     */
    public BatchPlaylistTopicModel_ tag(@NotNull final String tag) {
        this.onMutation();
        super.setTag(tag);
        return this;
    }

    /**
     * Both id forms return this class so they can sit inside a chain. Neither calls onMutation
     * itself.
     */
    public BatchPlaylistTopicModel_ id(final long id) {
        super.id(id);
        return this;
    }

    public BatchPlaylistTopicModel_ id(final CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BatchPlaylistTopicModel_ show(final boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Creates a fresh, empty ViewHolder without looking at viewParent.
     */
    public ViewHolder createNewHolder(final ViewParent viewParent) {
        return new ViewHolder();
    }

    /**
     * Order: identity, type, superclass fields, the four listener presence checks, data, onClick
     * presence, then tag. The first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchPlaylistTopicModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final BatchPlaylistTopicModel_ batchPlaylistTopicModel_ = (BatchPlaylistTopicModel_)o;
        // A listener pair matches when both are null or both are set. The listener objects are
        // never compared, and the following three blocks apply the same rule.
        boundListenerMatches: {
            if (this.onModelBoundListener_epoxyGeneratedModel == null) {
                if (batchPlaylistTopicModel_.onModelBoundListener_epoxyGeneratedModel == null) {
                    break boundListenerMatches;
                }
            }
            else if (batchPlaylistTopicModel_.onModelBoundListener_epoxyGeneratedModel != null) {
                break boundListenerMatches;
            }
            return false;
        }
        unboundListenerMatches: {
            if (this.onModelUnboundListener_epoxyGeneratedModel == null) {
                if (batchPlaylistTopicModel_.onModelUnboundListener_epoxyGeneratedModel == null) {
                    break unboundListenerMatches;
                }
            }
            else if (batchPlaylistTopicModel_.onModelUnboundListener_epoxyGeneratedModel != null) {
                break unboundListenerMatches;
            }
            return false;
        }
        visibilityStateListenerMatches: {
            if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                if (batchPlaylistTopicModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                    break visibilityStateListenerMatches;
                }
            }
            else if (batchPlaylistTopicModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
                break visibilityStateListenerMatches;
            }
            return false;
        }
        visibilityListenerMatches: {
            if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                if (batchPlaylistTopicModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                    break visibilityListenerMatches;
                }
            }
            else if (batchPlaylistTopicModel_.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
                break visibilityListenerMatches;
            }
            return false;
        }
        // Two null data values match. Null on one side only fails, and otherwise data's equals
        // decides.
        dataMatches: {
            if (this.getData() != null) {
                if (this.getData().equals(batchPlaylistTopicModel_.getData())) {
                    break dataMatches;
                }
            }
            else if (batchPlaylistTopicModel_.getData() == null) {
                break dataMatches;
            }
            return false;
        }
        if (this.getOnClick() == null != (batchPlaylistTopicModel_.getOnClick() == null)) {
            return false;
        }
        // The tag check comes last, so it decides the result: equal tags or two null tags give
        // true, and anything else gives false.
        if (this.getTag() != null) {
            if (this.getTag().equals(batchPlaylistTopicModel_.getTag())) {
                return true;
            }
        }
        else if (batchPlaylistTopicModel_.getTag() == null) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same fields and the same presence-only listener treatment as equals, so equal
     * models hash alike. Multiplication overflow just wraps.
     */
    public int hashCode() {
        // Starts at 0 and becomes the tag's own hash when a tag is present. This term is a full
        // hash, not a presence bit.
        int hashCode = 0;
        final int hashCode2 = super.hashCode();
        int hashCode3;
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            hashCode3 = 1;
        }
        else {
            hashCode3 = 0;
        }
        int hashCode4;
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            hashCode4 = 1;
        }
        else {
            hashCode4 = 0;
        }
        int hashCode5;
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            hashCode5 = 1;
        }
        else {
            hashCode5 = 0;
        }
        int hashCode6;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            hashCode6 = 1;
        }
        else {
            hashCode6 = 0;
        }
        int hashCode7;
        if (this.getData() != null) {
            hashCode7 = this.getData().hashCode();
        }
        else {
            hashCode7 = 0;
        }
        int hashCode8;
        if (this.getOnClick() == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = 1;
        }
        // Expands to super*31^6 + bound*31^5 + unbound*31^4 + visibilityState*31^3 +
        // visibility*31^2 + dataHash*31.
        final int n = (hashCode7 + (hashCode6 + (hashCode5 + (hashCode4 + (hashCode3 + hashCode2 * 31) * 31) * 31) * 31) * 31) * 31;
        if (this.getTag() != null) {
            hashCode = this.getTag().hashCode();
        }
        // Example: super hash 0, no listeners, null data, onClick set and a tag whose hash is t.
        // Then n is 0 and the result is (0+1)*31 + t = 31 + t. With a null tag it is 31.
        return (n + hashCode8) * 31 + hashCode;
    }

    /**
     * Prints data and tag before the superclass text. The click callback is omitted.
     */
    public String toString() {
        return "BatchPlaylistTopicModel_{data=" + this.getData() + ", tag=" + this.getTag() + "}" + super.toString();
    }
}
