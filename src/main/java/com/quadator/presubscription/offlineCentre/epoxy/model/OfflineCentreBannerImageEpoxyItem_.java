/*
 * Extends OfflineCentreBannerImageEpoxyItem with the Epoxy plumbing a RecyclerView model needs:
 * holder creation, optional callbacks around binding, unbinding and visibility changes, fluent
 * setters, and value-based equals and hashCode. Epoxy compares models with equals and hashCode to
 * decide whether a row must be rebound. For that reason both cover the banner image URL, the
 * superclass state, and whether each of the four listeners is present. The setters return this so
 * a controller can configure the model in one chained expression. Each callback path checks its
 * listener for null before calling out.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OfflineCentreBannerImageEpoxyItem_ extends OfflineCentreBannerImageEpoxyItem implements GeneratedModel<OfflineCentreBannerImageEpoxyItem.Holder> {
    private OnModelBoundListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder
    public OfflineCentreBannerImageEpoxyItem.Holder createNewHolder(ViewParent viewParent) {
        // A fresh Holder is created for every new view; the parent argument is not consulted.
        return new OfflineCentreBannerImageEpoxyItem.Holder();
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(OfflineCentreBannerImageEpoxyItem.Holder holder, int i) {
        // The field is copied to a local before the null check, so the check and the call use the
        // same reference.
        OnModelBoundListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, OfflineCentreBannerImageEpoxyItem.Holder holder, int i) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(OfflineCentreBannerImageEpoxyItem.Holder holder) {
        // The superclass unbinds first, so the listener is notified after the base cleanup has
        // run.
        super.unbind(holder);
        OnModelUnboundListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i, OfflineCentreBannerImageEpoxyItem.Holder holder) {
        // Here the listener is notified before the superclass handles the new state, the reverse
        // of the order used in unbind.
        OnModelVisibilityStateChangedListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float f, float f2, int i, int i2, OfflineCentreBannerImageEpoxyItem.Holder holder) {
        OnModelVisibilityChangedListener<OfflineCentreBannerImageEpoxyItem_, OfflineCentreBannerImageEpoxyItem.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // The holder moves to second place for the listener, and the two floats and two ints
            // follow in their original order.
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public OfflineCentreBannerImageEpoxyItem_ bannerImageUrl(String str) {
        // onMutation() runs before the field changes so Epoxy can reject edits to a model that has
        // already been added to a controller.
        onMutation();
        this.bannerImageUrl = str;
        return this;
    }

    public OfflineCentreBannerImageEpoxyItem_ id(CharSequence charSequence) {
        // Calls super and returns this, narrowing the return type so chained calls stay typed as
        // this class.
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public OfflineCentreBannerImageEpoxyItem_ show(boolean z) {
        // Same narrowing as id: the visibility flag is set by the superclass and this is returned
        // for chaining.
        super.show(z);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder, com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OfflineCentreBannerImageEpoxyItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OfflineCentreBannerImageEpoxyItem_ offlineCentreBannerImageEpoxyItem_ = (OfflineCentreBannerImageEpoxyItem_) obj;
        // Listeners are compared by presence only, so two models whose non-null listeners differ
        // still count as equal here.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (offlineCentreBannerImageEpoxyItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (offlineCentreBannerImageEpoxyItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (offlineCentreBannerImageEpoxyItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (offlineCentreBannerImageEpoxyItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String str = this.bannerImageUrl;
        String str2 = offlineCentreBannerImageEpoxyItem_.bannerImageUrl;
        // A null URL equals only another null URL.
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder, com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Each listener adds 1 if present and 0 if absent, mirroring equals. Example: a super hash
        // h with only the bound listener set gives ((((h*31+1)*31)*31)*31)*31, and the URL's hash
        // (0 if null) is added to that. Integer overflow simply wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        String str = this.bannerImageUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder, com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // The superclass string is appended after the closing brace, so the URL appears first.
        return "OfflineCentreBannerImageEpoxyItem_{bannerImageUrl=" + this.bannerImageUrl + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public OfflineCentreBannerImageEpoxyItem_ id(long j) {
        super.id(j);
        return this;
    }
}
