/*
 * Wraps the carousel section model, which holds a title, subtitle, page URL, see-all flag and
 * see-all callback. An Epoxy controller fills it through chained setters, and Epoxy compares it
 * with the previous model while diffing. Each field setter calls onMutation before it writes the
 * parent's field, then returns this. The parent's bind, unbind and visibility callbacks are
 * wrapped so that four optional listeners fire alongside them. equals and hashCode go through the
 * same five fields in the same order, after checking which listeners are present.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class FollowedEducatorsClassCarouselModel_ extends FollowedEducatorsClassCarouselModel implements GeneratedModel<FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> {
    /**
     * Optional listeners, called only when non-null; only their presence affects equals and
     * hashCode.
     */
    private OnModelBoundListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * There is no pre-bind work for this model; the empty override satisfies GeneratedModel.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder classCarouselViewHolder, int i) {
    }

    @Override
    public void handlePostBind(FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder classCarouselViewHolder, int i) {
        // Called after binding, so the listener sees a holder the parent has already filled; i is
        // forwarded as given.
        OnModelBoundListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, classCarouselViewHolder, i);
        }
    }

    @Override
    public void unbind(FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder classCarouselViewHolder) {
        // Listener notification follows the parent's unbind, not the other way round.
        super.unbind(classCarouselViewHolder);
        OnModelUnboundListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, classCarouselViewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder classCarouselViewHolder) {
        OnModelVisibilityStateChangedListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The listener runs first, then the parent's handler, for every state change.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, classCarouselViewHolder, i);
        }
        super.onVisibilityStateChanged(i, classCarouselViewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder classCarouselViewHolder) {
        OnModelVisibilityChangedListener<FollowedEducatorsClassCarouselModel_, FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        // The arguments are passed through unchanged; the listener takes the holder first, the
        // parent takes it last.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, classCarouselViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, classCarouselViewHolder);
    }

    /**
     * The four-string callback is compared with its own equals, so replacing it with a new
     * function object makes the model unequal to the last one.
     */
    public FollowedEducatorsClassCarouselModel_ onSeeAllClassClick(Function4<? super String, ? super String, ? super String, ? super String, Unit> function4) {
        // Calling onMutation before the write lets Epoxy refuse changes once the model has been
        // added to a controller.
        onMutation();
        super.setOnSeeAllClassClick(function4);
        return this;
    }

    public FollowedEducatorsClassCarouselModel_ cardTitle(String str) {
        onMutation();
        super.setCardTitle(str);
        return this;
    }

    public FollowedEducatorsClassCarouselModel_ pageUrl(String str) {
        onMutation();
        super.setPageUrl(str);
        return this;
    }

    public FollowedEducatorsClassCarouselModel_ cardSubTitle(String str) {
        onMutation();
        super.setCardSubTitle(str);
        return this;
    }

    public FollowedEducatorsClassCarouselModel_ shouldShowSeeAll(boolean z) {
        // shouldShowSeeAll is a primitive, so unlike the String fields it has no null case in
        // equals or hashCode.
        onMutation();
        super.setShouldShowSeeAll(z);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselModel_ id(long j) {
        // These delegating overrides skip onMutation and only narrow the return type so that
        // chaining keeps this class.
        super.id(j);
        return this;
    }

    public FollowedEducatorsClassCarouselModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder createNewHolder(ViewParent viewParent) {
        // A fresh holder is made on each call, and the parent view is ignored.
        return new FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The base model's equality must hold before any field of this class is looked at.
        if (!(obj instanceof FollowedEducatorsClassCarouselModel_) || !super.equals(obj)) {
            return false;
        }
        FollowedEducatorsClassCarouselModel_ followedEducatorsClassCarouselModel_ = (FollowedEducatorsClassCarouselModel_) obj;
        // A listener counts as matching when both models have one or both lack one; which listener
        // it is does not matter.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (followedEducatorsClassCarouselModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison of each field: both null matches, one null fails, and otherwise
        // equals decides.
        if (getOnSeeAllClassClick() == null ? followedEducatorsClassCarouselModel_.getOnSeeAllClassClick() != null : !getOnSeeAllClassClick().equals(followedEducatorsClassCarouselModel_.getOnSeeAllClassClick())) {
            return false;
        }
        if (getCardTitle() == null ? followedEducatorsClassCarouselModel_.getCardTitle() != null : !getCardTitle().equals(followedEducatorsClassCarouselModel_.getCardTitle())) {
            return false;
        }
        if (getPageUrl() == null ? followedEducatorsClassCarouselModel_.getPageUrl() != null : !getPageUrl().equals(followedEducatorsClassCarouselModel_.getPageUrl())) {
            return false;
        }
        // The last two checks are joined here. When the subtitles match, the result is whether the
        // see-all flags match; a subtitle mismatch returns false. For example, both subtitles null
        // with flags true and false gives false.
        if (getCardSubTitle() == null ? followedEducatorsClassCarouselModel_.getCardSubTitle() == null : getCardSubTitle().equals(followedEducatorsClassCarouselModel_.getCardSubTitle())) {
            return getShouldShowSeeAll() == followedEducatorsClassCarouselModel_.getShouldShowSeeAll();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Nine terms follow the base hash, each added after multiplying by 31. With no listeners,
        // all four reference fields null and the flag false, the result is super.hashCode() times
        // 31 to the ninth power, wrapping on int overflow; setting the flag to true adds exactly
        // 1.
        return (((((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getOnSeeAllClassClick() != null ? getOnSeeAllClassClick().hashCode() : 0)) * 31) + (getCardTitle() != null ? getCardTitle().hashCode() : 0)) * 31) + (getPageUrl() != null ? getPageUrl().hashCode() : 0)) * 31) + (getCardSubTitle() != null ? getCardSubTitle().hashCode() : 0)) * 31) + (getShouldShowSeeAll() ? 1 : 0);
    }

    @Override
    public String toString() {
        // The see-all callback is not printed, and the parent's text follows the closing brace.
        return "FollowedEducatorsClassCarouselModel_{cardTitle=" + getCardTitle() + ", pageUrl=" + getPageUrl() + ", cardSubTitle=" + getCardSubTitle() + ", shouldShowSeeAll=" + getShouldShowSeeAll() + "}" + super.toString();
    }
}
