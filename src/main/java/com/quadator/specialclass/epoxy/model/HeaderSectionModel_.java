/*
 * Wraps the header model so an Epoxy controller can set its title with a chained setter, and so
 * Epoxy can compare headers when diffing. The title setter calls onMutation before it writes the
 * parent's field, then returns this. Four optional listeners fire around the parent's bind, unbind
 * and visibility callbacks. equals, hashCode and toString all read the title through the parent
 * getter.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderSectionModel_ extends HeaderSectionModel implements GeneratedModel<HeaderSectionModel.Holder> {
    /**
     * Each listener is invoked only when set, and equality looks only at whether it is set.
     */
    private OnModelBoundListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Nothing runs before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HeaderSectionModel.Holder holder, int i) {
    }

    @Override
    public void handlePostBind(HeaderSectionModel.Holder holder, int i) {
        // After the bind, i, the position Epoxy passes in, goes straight to the bound listener.
        OnModelBoundListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(HeaderSectionModel.Holder holder) {
        // The parent's unbind comes first, so the listener runs after it.
        super.unbind(holder);
        OnModelUnboundListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, HeaderSectionModel.Holder holder) {
        OnModelVisibilityStateChangedListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The listener is called ahead of the parent's state handler.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, HeaderSectionModel.Holder holder) {
        OnModelVisibilityChangedListener<HeaderSectionModel_, HeaderSectionModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // Values pass through in the same order to both calls; only the holder's place in the
            // argument list differs.
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public HeaderSectionModel_ title(String str) {
        // onMutation runs before the title is written so that Epoxy can refuse edits to a model
        // already added to a controller; a null title is allowed.
        onMutation();
        super.setTitle(str);
        return this;
    }

    @Override
    public HeaderSectionModel_ id(long j) {
        // The id and show overrides return this for chaining without calling onMutation here.
        super.id(j);
        return this;
    }

    public HeaderSectionModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HeaderSectionModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public HeaderSectionModel.Holder createNewHolder(ViewParent viewParent) {
        // The parent view goes unused; a new holder is made each time.
        return new HeaderSectionModel.Holder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The base model's equality is required before the title is compared.
        if (!(obj instanceof HeaderSectionModel_) || !super.equals(obj)) {
            return false;
        }
        HeaderSectionModel_ headerSectionModel_ = (HeaderSectionModel_) obj;
        // Different listener objects do not break equality; only a mismatch between set and unset
        // does.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (headerSectionModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (headerSectionModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (headerSectionModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (headerSectionModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null title equals only a null title; otherwise String equality decides.
        return getTitle() == null ? headerSectionModel_.getTitle() == null : getTitle().equals(headerSectionModel_.getTitle());
    }

    @Override
    public int hashCode() {
        // With no listeners and a null title, the five multiplications by 31 give super.hashCode()
        // times 28629151, wrapping on int overflow; a title adds its String hash as the last term.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    @Override
    public String toString() {
        // The parent's toString is appended after the closing brace.
        return "HeaderSectionModel_{title=" + getTitle() + "}" + super.toString();
    }
}
