/*
 * Extends AchieversCardBlockModel with chainable setters and optional lifecycle listeners for use
 * in an Epoxy list. Each data setter first calls onMutation and then stores the value through the
 * superclass setter. Bind, unbind and visibility callbacks forward to the listener fields when
 * these are set, with the superclass callback either before or after. equals and hashCode decide
 * when two models count as the same content. The listeners and the click callback count only by
 * whether they are set, while the list, header and controller are compared by value.
 */
package com.quadator.presubscription.api.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.api.data.AchieversCardData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class AchieversCardBlockModel_ extends AchieversCardBlockModel implements GeneratedModel<AchieversCardBlockModel.AchieversCardBlockViewHolder> {
    /**
     * The four listener fields start as null and mean no callback. Only
     * onModelVisibilityStateChangedListener has a setter in this class, and the other three are
     * read but never assigned here.
     */
    private OnModelBoundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Left empty, so nothing runs between holder creation and the model's own bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, AchieversCardBlockModel.AchieversCardBlockViewHolder achieversCardBlockViewHolder, int i) {
    }

    /**
     * Runs after the bind, so a bound listener sees the holder already filled by the model; i is
     * the adapter position passed through by Epoxy.
     */
    @Override
    public void handlePostBind(AchieversCardBlockModel.AchieversCardBlockViewHolder achieversCardBlockViewHolder, int i) {
        OnModelBoundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, achieversCardBlockViewHolder, i);
        }
    }

    /**
     * onMutation runs before the store, so if Epoxy's check rejects changing a model that was
     * already added, the list field keeps its old value. The same order holds for the other data
     * setters below.
     */
    public AchieversCardBlockModel_ achieversList(List<AchieversCardData> list) {
        onMutation();
        super.setAchieversList(list);
        return this;
    }

    public AchieversCardBlockModel_ achieversListBlockHeader(String str) {
        onMutation();
        super.setAchieversListBlockHeader(str);
        return this;
    }

    /**
     * The click callback takes three String arguments. The model stores it as given and does not
     * invoke it in this class.
     */
    public AchieversCardBlockModel_ onAchieverCTAClick(Function3<? super String, ? super String, ? super String, Unit> function3) {
        onMutation();
        super.setOnAchieverCTAClick(function3);
        return this;
    }

    public AchieversCardBlockModel_ achieverCardController(AchieversCardItemController achieversCardItemController) {
        onMutation();
        super.setAchieverCardController(achieversCardItemController);
        return this;
    }

    /**
     * Unlike the data setters, this one and the show and id overrides skip onMutation in this
     * class and only delegate and return this for chaining.
     */
    public AchieversCardBlockModel_ spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public AchieversCardBlockModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public AchieversCardBlockModel.AchieversCardBlockViewHolder createNewHolder(ViewParent viewParent) {
        return new AchieversCardBlockModel.AchieversCardBlockViewHolder();
    }

    /**
     * The listener is told before the superclass handles the new visibility state; i carries the
     * state code Epoxy reports.
     */
    @Override
    public void onVisibilityStateChanged(int i, AchieversCardBlockModel.AchieversCardBlockViewHolder achieversCardBlockViewHolder) {
        OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, achieversCardBlockViewHolder, i);
        }
        super.onVisibilityStateChanged(i, achieversCardBlockViewHolder);
    }

    /**
     * Setting this listener counts as a mutation, and since equals checks only its presence,
     * replacing one listener with another leaves the models equal.
     */
    public AchieversCardBlockModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the listener first, then to the
     * superclass, in the listener's own argument order.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, AchieversCardBlockModel.AchieversCardBlockViewHolder achieversCardBlockViewHolder) {
        OnModelVisibilityChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, achieversCardBlockViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, achieversCardBlockViewHolder);
    }

    /**
     * The superclass unbinds first, so the unbound listener runs after the model has released the
     * holder.
     */
    @Override
    public void unbind(AchieversCardBlockModel.AchieversCardBlockViewHolder achieversCardBlockViewHolder) {
        super.unbind(achieversCardBlockViewHolder);
        OnModelUnboundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, achieversCardBlockViewHolder);
        }
    }

    @Override
    public AchieversCardBlockModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Sets the id through the superclass CharSequence overload and returns this model for
     * chaining.
     */
    public AchieversCardBlockModel_ id_3(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Models of other classes are never equal, and the superclass comparison must agree before
        // any field of this class is checked.
        if (!(obj instanceof AchieversCardBlockModel_) || !super.equals(obj)) {
            return false;
        }
        AchieversCardBlockModel_ achieversCardBlockModel_ = (AchieversCardBlockModel_) obj;
        // Listeners compare only by presence. A model with any listener set never equals one
        // without it, but two different non-null listeners pass.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (achieversCardBlockModel_.onModelBoundListener_epoxyGeneratedModel == null) || (this.onModelUnboundListener_epoxyGeneratedModel == null) != (achieversCardBlockModel_.onModelUnboundListener_epoxyGeneratedModel == null) || (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (achieversCardBlockModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (achieversCardBlockModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getAchieversList() == null ? achieversCardBlockModel_.getAchieversList() != null : !getAchieversList().equals(achieversCardBlockModel_.getAchieversList())) {
            return false;
        }
        if (getAchieversListBlockHeader() == null ? achieversCardBlockModel_.getAchieversListBlockHeader() != null : !getAchieversListBlockHeader().equals(achieversCardBlockModel_.getAchieversListBlockHeader())) {
            return false;
        }
        // The click lambda also compares only by presence, so swapping one non-null lambda for
        // another does not make the two models differ.
        if ((getOnAchieverCTAClick() == null) != (achieversCardBlockModel_.getOnAchieverCTAClick() == null)) {
            return false;
        }
        // The controller is compared with its own equals, so its class decides whether two
        // controllers match; two nulls are treated as equal.
        return getAchieverCardController() == null ? achieversCardBlockModel_.getAchieverCardController() == null : getAchieverCardController().equals(achieversCardBlockModel_.getAchieverCardController());
    }

    @Override
    public int hashCode() {
        // Folds the terms as h = h*31 + term in the same order as equals, with presence-only
        // fields adding 1 or 0 so equal models hash alike. With only the bound listener set and
        // every other field null, the result is (super.hashCode()*31 + 1)*31^7, wrapping on int
        // overflow.
        return (((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getAchieversList() != null ? getAchieversList().hashCode() : 0)) * 31) + (getAchieversListBlockHeader() != null ? getAchieversListBlockHeader().hashCode() : 0)) * 31) + (getOnAchieverCTAClick() == null ? 0 : 1)) * 31) + (getAchieverCardController() != null ? getAchieverCardController().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the list, header and controller before the superclass text. The listeners and
        // click callback are left out.
        return "AchieversCardBlockModel_{achieversList=" + getAchieversList() + ", achieversListBlockHeader=" + getAchieversListBlockHeader() + ", achieverCardController=" + getAchieverCardController() + "}" + super.toString();
    }
}
