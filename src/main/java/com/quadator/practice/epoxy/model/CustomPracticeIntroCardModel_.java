/*
 * Extends CustomPracticeIntroCardModel so an Epoxy controller can configure an intro card by
 * chaining imageLoader, cardData and onTestCtaClick, each preceded by onMutation(). Bind, unbind
 * and visibility events reach the parent and, when set, one of four listeners stored here. equals
 * and hashCode combine the parent's result with the loader, the card data and the presence of each
 * callback. That combination decides whether Epoxy's diff treats two cards as the same content and
 * skips rebinding the view.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.practice.data.models.response.PracticeIntroCardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CustomPracticeIntroCardModel_ extends CustomPracticeIntroCardModel implements GeneratedModel<CustomPracticeIntroCardModel.CustomPracticeIntroCardViewHolder> {
    /**
     * Like the other three listener fields, this one affects equality only through being null or
     * not, since listener instances are not compared by value.
     */
    private OnModelBoundListener<CustomPracticeIntroCardModel_, CustomPracticeIntroCardViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CustomPracticeIntroCardModel_, CustomPracticeIntroCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CustomPracticeIntroCardModel_, CustomPracticeIntroCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CustomPracticeIntroCardModel_, CustomPracticeIntroCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing happens before binding; any bound listener is called afterwards in handlePostBind
     * with the adapter position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CustomPracticeIntroCardViewHolder object,
            final int position) {
    }

    @Override
    public void handlePostBind(final CustomPracticeIntroCardViewHolder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(final CustomPracticeIntroCardViewHolder object) {
        // The parent unbinds first and the listener is told second; listeners that read the holder
        // should expect the parent to be done with it.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final CustomPracticeIntroCardViewHolder object) {
        // The listener is notified before the parent processes the new visibility state, the
        // reverse of the unbind order.
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CustomPracticeIntroCardViewHolder object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CustomPracticeIntroCardModel_ imageLoader(ImageLoader imageLoader) {
        // imageLoader and cardData are assigned straight to inherited fields rather than through
        // setters. onMutation() runs first so that a model already added to a controller can be
        // rejected instead of silently changed.
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public CustomPracticeIntroCardModel_ cardData(PracticeIntroCardResponse.PracticeIntroCardData cardData) {
        onMutation();
        this.cardData = cardData;
        return this;
    }

    public CustomPracticeIntroCardModel_ onTestCtaClick(Function0<Unit> onTestCtaClick) {
        onMutation();
        // The click callback, by contrast, goes through the parent's setter, again after
        // onMutation().
        super.setOnTestCtaClick(onTestCtaClick);
        return this;
    }

    @Override
    public CustomPracticeIntroCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CustomPracticeIntroCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CustomPracticeIntroCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CustomPracticeIntroCardViewHolder createNewHolder(ViewParent parent) {
        // The parent argument is ignored; each call returns a new, empty
        // CustomPracticeIntroCardViewHolder.
        return new CustomPracticeIntroCardViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof CustomPracticeIntroCardModel_)) return false;
        if(!super.equals(o)) return false;
        CustomPracticeIntroCardModel_ that = (CustomPracticeIntroCardModel_) o;
        if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // imageLoader takes part in equality through its own equals, so two models holding
        // different loader instances are unequal unless ImageLoader defines equality by value.
        if(imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
            return false;
        }
        // cardData is compared by value, and null matches only null.
        if(cardData != null ? !cardData.equals(that.cardData) : that.cardData != null) {
            return false;
        }
        // Only the presence of the callback is compared, so replacing one non-null lambda with
        // another does not make the model differ and does not trigger a rebind.
        if((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals term by term, multiplying by 31 before each term. Example: if
        // super.hashCode() is 1 and every later term is 0, the result is 31^7 = 27512614111, which
        // wraps in int arithmetic to 1742810335. The overflow is harmless because only matching
        // hashes for equal models matters.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        result = 31 * result + (cardData != null ? cardData.hashCode() : 0);
        result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints imageLoader and cardData, then appends the parent's text; the listeners and the
        // click callback are not shown.
        return "CustomPracticeIntroCardModel_{" +
                "imageLoader=" + imageLoader +
                ", cardData=" + cardData +
                "}" + super.toString();
    }
}
