/*
 * Builds the renewal card row for an Epoxy list. Chained setters fill the card's fields on the
 * RenewalProfileCardModel base, and Epoxy then calls createNewHolder, handlePostBind, the
 * visibility hooks and unbind as the row moves through the RecyclerView. Each of those hooks
 * passes the event on to its optional listener. Every setter calls onMutation before it writes.
 * equals and hashCode decide whether Epoxy treats a rebuilt model as changed: they compare data
 * fields by value but callbacks and colorUtils only by whether they are null.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RenewalProfileCardModel_ extends RenewalProfileCardModel
    implements GeneratedModel<RenewalProfileCardModel.RenewalCardViewHolder> {
  /**
   * Optional callback run after each bind. This field and the three listeners below are only read
   * here, and each hook skips its listener when it is null.
   */
  private OnModelBoundListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns this type rather than the base model, so the call can be chained with the setters
   * below.
   */
  @Override
  public RenewalProfileCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public RenewalProfileCardModel_ colorUtils(ColorUtils colorUtils) {
    // Called before the write so that Epoxy's validation can report a model changed after it was
    // added to its controller.
    onMutation();
    // Written straight to the field. equals only checks whether it is null, so replacing one
    // non-null ColorUtils with another does not make two models differ.
    this.colorUtils = colorUtils;
    return this;
  }

  /**
   * Boxed, so a missing discount can be passed as null; equals and hashCode both handle the null
   * case.
   */
  public RenewalProfileCardModel_ discount(Integer discount) {
    onMutation();
    super.setDiscount(discount);
    return this;
  }

  public RenewalProfileCardModel_ daysRemaining(int daysRemaining) {
    onMutation();
    super.setDaysRemaining(daysRemaining);
    return this;
  }

  public RenewalProfileCardModel_ titletext(String titletext) {
    onMutation();
    super.setTitletext(titletext);
    return this;
  }

  public RenewalProfileCardModel_ subTitleText(String subTitleText) {
    onMutation();
    super.setSubTitleText(subTitleText);
    return this;
  }

  public RenewalProfileCardModel_ renewalCode(String renewalCode) {
    onMutation();
    super.setRenewalCode(renewalCode);
    return this;
  }

  /**
   * Written straight to the field, but unlike colorUtils it is compared in full through its own
   * equals and hashCode.
   */
  public RenewalProfileCardModel_ renewalDetails(PlannerItemDetails.RenewalDetails renewalDetails) {
    onMutation();
    this.renewalDetails = renewalDetails;
    return this;
  }

  /**
   * Only whether a callback is present counts in equals, so a model rebuilt with a new lambda for
   * the same details still compares equal to the old one.
   */
  public RenewalProfileCardModel_ onClick(
      Function1<? super PlannerItemDetails.RenewalDetails, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * No work is done before the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RenewalProfileCardModel.RenewalCardViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final RenewalProfileCardModel.RenewalCardViewHolder object,
      final int position) {
    // Runs after the base bind, so the listener sees the holder already filled; it also receives
    // the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public RenewalProfileCardModel.RenewalCardViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new holder.
    return new RenewalProfileCardModel.RenewalCardViewHolder();
  }

  @Override
  public RenewalProfileCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RenewalProfileCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RenewalProfileCardModel.RenewalCardViewHolder object) {
    // The listener hears the new state before the base model's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      RenewalProfileCardModel.RenewalCardViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(RenewalProfileCardModel.RenewalCardViewHolder holder) {
    // Base cleanup runs first and the unbound listener second, the reverse of the order in the
    // visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RenewalProfileCardModel_)) return false;
    if (!super.equals(o)) return false;
    RenewalProfileCardModel_ that = (RenewalProfileCardModel_) o;
    // Listeners count only by presence, so a model with a bound listener never equals one without,
    // whatever the listener does.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((colorUtils == null) != (that.colorUtils == null)) return false;
    if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) return false;
    // daysRemaining is a primitive int, so a plain != comparison is enough here.
    if (getDaysRemaining() != that.getDaysRemaining()) return false;
    if (getTitletext() != null ? !getTitletext().equals(that.getTitletext()) : that.getTitletext() != null) return false;
    if (getSubTitleText() != null ? !getSubTitleText().equals(that.getSubTitleText()) : that.getSubTitleText() != null) return false;
    if (getRenewalCode() != null ? !getRenewalCode().equals(that.getRenewalCode()) : that.getRenewalCode() != null) return false;
    if (renewalDetails != null ? !renewalDetails.equals(that.renewalDetails) : that.renewalDetails != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field and in the same order, so equal models get equal hashes.
    // Presence-only fields add 1 or 0, and the sum wraps on int overflow. For example, two models
    // that differ only in daysRemaining (3 versus 4) differ in hash by 31^5 = 28629151, because
    // five more multiplications by 31 follow that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colorUtils != null ? 1 : 0);
    result = 31 * result + (getDiscount() != null ? getDiscount().hashCode() : 0);
    result = 31 * result + getDaysRemaining();
    result = 31 * result + (getTitletext() != null ? getTitletext().hashCode() : 0);
    result = 31 * result + (getSubTitleText() != null ? getSubTitleText().hashCode() : 0);
    result = 31 * result + (getRenewalCode() != null ? getRenewalCode().hashCode() : 0);
    result = 31 * result + (renewalDetails != null ? renewalDetails.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields only, leaving out the listeners and onClick, and appends the base
    // model's text after the closing brace.
    return "RenewalProfileCardModel_{" +
        "colorUtils=" + colorUtils +
        ", discount=" + getDiscount() +
        ", daysRemaining=" + getDaysRemaining() +
        ", titletext=" + getTitletext() +
        ", subTitleText=" + getSubTitleText() +
        ", renewalCode=" + getRenewalCode() +
        ", renewalDetails=" + renewalDetails +
        "}" + super.toString();
  }
}
