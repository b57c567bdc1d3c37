/*
 * Extends the credit header model with chainable setters, optional lifecycle listeners and
 * value-based equality so Epoxy can diff header rows. The setters store the credit count, the last
 * credit transaction and whether to show it, each reported to Epoxy as a mutation first. Bind,
 * unbind and visibility callbacks reach a listener only when one is set, and equals and hashCode
 * combine the stored values with the base model's fields and the presence of each listener.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.profile.data.remote.CreditTxn;

public class ProfileCreditHeaderModel_ extends ProfileCreditHeaderModel implements GeneratedModel<ProfileCreditHeaderModel.Holder> {
  /**
   * The four listener fields are optional; equality and hashing look only at whether each is null,
   * not at which listener it holds.
   */
  private OnModelBoundListener<ProfileCreditHeaderModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileCreditHeaderModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileCreditHeaderModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileCreditHeaderModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener is told only once binding has finished, and only if one was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // super.unbind runs first, so the listener is called after the base model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileCreditHeaderModel_ credits(int credits) {
    // onMutation comes before the change so Epoxy can flag a model altered after it was added to a
    // controller.
    onMutation();
    super.setCredits(credits);
    return this;
  }

  public ProfileCreditHeaderModel_ creditTxn(CreditTxn creditTxn) {
    onMutation();
    super.setCreditTxn(creditTxn);
    return this;
  }

  public ProfileCreditHeaderModel_ shouldShowLastTransaction(boolean shouldShowLastTransaction) {
    onMutation();
    super.setShouldShowLastTransaction(shouldShowLastTransaction);
    return this;
  }

  @Override
  public ProfileCreditHeaderModel_ id(long id) {
    // Overridden only to return this subclass so calls keep chaining with credits and the other
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public ProfileCreditHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileCreditHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh empty Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileCreditHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileCreditHeaderModel_ that = (ProfileCreditHeaderModel_) o;
    // Listener checks compare presence only: two models with different non-null bound listeners
    // still count as equal here.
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
    // credits is an int and compared by value; creditTxn uses its own equals, with two nulls
    // counting as equal.
    if (getCredits() != that.getCredits()) {
      return false;
    }
    if (getCreditTxn() != null ? !getCreditTxn().equals(that.getCreditTxn()) : that.getCreditTxn() != null) {
      return false;
    }
    return getShouldShowLastTransaction() == that.getShouldShowLastTransaction();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field; with no listeners the four listener
    // steps each add 0, and credits 5 then adds 5 to 31 times the running value.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getCredits();
    result = 31 * result + (getCreditTxn() != null ? getCreditTxn().hashCode() : 0);
    result = 31 * result + (getShouldShowLastTransaction() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three header fields, then appends the base model's own string.
    return "ProfileCreditHeaderModel_{"
        + "credits=" + getCredits()
        + ", creditTxn=" + getCreditTxn()
        + ", shouldShowLastTransaction=" + getShouldShowLastTransaction()
        + "}"
        + super.toString();
  }
}
