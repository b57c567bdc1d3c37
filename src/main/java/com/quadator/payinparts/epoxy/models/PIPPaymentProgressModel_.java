/*
 * Wraps PIPPaymentProgressModel so an installment-progress row can be set up through chained calls
 * and diffed by Epoxy. Six properties are written through parent setters after onMutation: the
 * breakdown, part number, image, parts paid, freeze flag and currency. equals and hashCode compare
 * all six by value, so any change among them makes the row count as changed. Bind, unbind and
 * visibility events are passed on to optional listeners kept in four private fields, which count
 * in equals only by whether they are set.
 */
package com.quadator.payinparts.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payinparts.data.local.PIPIntentData;

import org.jetbrains.annotations.NotNull;

public class PIPPaymentProgressModel_ extends PIPPaymentProgressModel
    implements GeneratedModel<PIPPaymentProgressModel.ViewHolder> {
  /**
   * Each hook is invoked only when non-null, and equals and hashCode consider only whether it is
   * set.
   */
  private OnModelBoundListener<PIPPaymentProgressModel_, PIPPaymentProgressModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PIPPaymentProgressModel_, PIPPaymentProgressModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PIPPaymentProgressModel_, PIPPaymentProgressModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PIPPaymentProgressModel_, PIPPaymentProgressModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PIPPaymentProgressModel_ installmentsData(
      PIPIntentData.Installments.InstallmentBreakdown installmentsData) {
    // onMutation must run before the field changes so Epoxy can refuse edits to a model it already
    // holds.
    onMutation();
    super.setInstallmentsData(installmentsData);
    return this;
  }

  /**
   * partNumber is a boxed Integer, so null is allowed and is compared with equals; partsPaid below
   * is a primitive int and cannot be null.
   */
  public PIPPaymentProgressModel_ partNumber(Integer partNumber) {
    onMutation();
    super.setPartNumber(partNumber);
    return this;
  }

  public PIPPaymentProgressModel_ paymentDoneImage(String paymentDoneImage) {
    onMutation();
    super.setPaymentDoneImage(paymentDoneImage);
    return this;
  }

  public PIPPaymentProgressModel_ partsPaid(int partsPaid) {
    onMutation();
    super.setPartsPaid(partsPaid);
    return this;
  }

  /**
   * The flag is compared with != in equals and hashed as 1 or 0.
   */
  public PIPPaymentProgressModel_ freezeIfPaymentFailed(boolean freezeIfPaymentFailed) {
    onMutation();
    super.setFreezeIfPaymentFailed(freezeIfPaymentFailed);
    return this;
  }

  public PIPPaymentProgressModel_ currency(@NotNull String currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  /**
   * There is no pre-bind work for this row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PIPPaymentProgressModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ViewHolder holder, int position) {
    // Runs after the parent has bound the holder, so the listener observes the filled row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent releases the holder before the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder view) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PIPPaymentProgressModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the row by text and returns the subclass for chaining, e.g. id("part-2").partsPaid(1).
   */
  @Override
  public PIPPaymentProgressModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PIPPaymentProgressModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PIPPaymentProgressModel.ViewHolder createNewHolder(ViewParent parent) {
    // The ViewParent is ignored; the holder starts empty until Epoxy binds a view to it.
    return new PIPPaymentProgressModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PIPPaymentProgressModel_)) return false;
    // The base model's own comparison, such as its id, must pass before any property here is
    // checked.
    if (!super.equals(o)) return false;
    PIPPaymentProgressModel_ that = (PIPPaymentProgressModel_) o;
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
    // The installment breakdown is compared with its own equals, and two nulls match.
    if (getInstallmentsData() != null ? !getInstallmentsData().equals(that.getInstallmentsData()) : that.getInstallmentsData() != null) {
      return false;
    }
    if (getPartNumber() != null ? !getPartNumber().equals(that.getPartNumber()) : that.getPartNumber() != null) {
      return false;
    }
    if (getPaymentDoneImage() != null ? !getPaymentDoneImage().equals(that.getPaymentDoneImage()) : that.getPaymentDoneImage() != null) {
      return false;
    }
    // partsPaid 2 against 3 makes the models unequal, so Epoxy treats the row as changed and binds
    // it again.
    if (getPartsPaid() != that.getPartsPaid()) {
      return false;
    }
    if (getFreezeIfPaymentFailed() != that.getFreezeIfPaymentFailed()) {
      return false;
    }
    // currency is compared by string content.
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same order as equals: with base hash h, no listeners, every reference null, partsPaid 2 and
    // the freeze flag false, the result is 31^10·h + 1922, since 2·31·31 = 1922, in wrapping int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getInstallmentsData() != null ? getInstallmentsData().hashCode() : 0);
    result = 31 * result + (getPartNumber() != null ? getPartNumber().hashCode() : 0);
    result = 31 * result + (getPaymentDoneImage() != null ? getPaymentDoneImage().hashCode() : 0);
    result = 31 * result + getPartsPaid();
    result = 31 * result + (getFreezeIfPaymentFailed() ? 1 : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // All six properties are printed, followed by the parent's string.
    return "PIPPaymentProgressModel_{"
        + "installmentsData=" + getInstallmentsData()
        + ", partNumber=" + getPartNumber()
        + ", paymentDoneImage=" + getPaymentDoneImage()
        + ", partsPaid=" + getPartsPaid()
        + ", freezeIfPaymentFailed=" + getFreezeIfPaymentFailed()
        + ", currency=" + getCurrency()
        + "}"
        + super.toString();
  }
}
