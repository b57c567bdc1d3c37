/*
 * Wraps the ScholarshipWon model for Epoxy's list diffing. Chained setters store the
 * won-scholarship data, a date helper and four callbacks on the parent, with onMutation() called
 * first and this returned. The bind, unbind and visibility hooks first report to optional
 * listeners held here, and the unbind and visibility hooks also call the parent. Equality, and so
 * Epoxy's decision to rebind, depends on data and dateHelper by value and on every callback and
 * listener only by presence.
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
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! Thanks.
 */
public class ScholarshipWon_ extends ScholarshipWon implements GeneratedModel<ScholarshipWon.ViewHolder> {
  /**
   * These four listeners start as null; each hook skips its listener while the field is null, and
   * equality checks only whether each field is set.
   */
  private OnModelBoundListener<ScholarshipWon_, ScholarshipWon.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScholarshipWon_, ScholarshipWon.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScholarshipWon_, ScholarshipWon.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScholarshipWon_, ScholarshipWon.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScholarshipWon.ViewHolder object,
      final int position) {
  }

  /**
   * Called once Epoxy has bound the holder; the bound listener, if present, receives this model,
   * the holder and its adapter position.
   */
  @Override
  public void handlePostBind(final ScholarshipWon.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind happens before the listener is notified, so the listener runs after the
   * parent's unbind code.
   */
  @Override
  public void unbind(ScholarshipWon.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is called before the parent handles the change and takes its arguments as (model,
   * holder, state).
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ScholarshipWon.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Stores a new state listener in place of any earlier one; null turns these callbacks off.
   */
  public ScholarshipWon_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScholarshipWon_, ScholarshipWon.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first with height and width percentages and pixel sizes, then the parent's handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScholarshipWon.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The parent view is not used; a fresh holder is created with no arguments.
   */
  @Override
  public ScholarshipWon.ViewHolder createNewHolder(ViewParent parent) {
    return new ScholarshipWon.ViewHolder();
  }

  /**
   * onMutation() before each stored change lets Epoxy reject edits to a model already added to a
   * controller outside a model build.
   */
  public ScholarshipWon_ data(ScholarshipWon.ScholarshipWonData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public ScholarshipWon_ postSessionEndCallback(
      Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  /**
   * The plan-selection, copy-code and leaderboard callbacks each take a String and count toward
   * equality only by being null or not.
   */
  public ScholarshipWon_ gotoPlanSelection(
      Function1<? super String, Unit> gotoPlanSelection) {
    onMutation();
    super.setGotoPlanSelection(gotoPlanSelection);
    return this;
  }

  public ScholarshipWon_ copyCode(Function1<? super String, Unit> copyCode) {
    onMutation();
    super.setCopyCode(copyCode);
    return this;
  }

  public ScholarshipWon_ gotoLeaderboard(
      Function1<? super String, Unit> gotoLeaderboard) {
    onMutation();
    super.setGotoLeaderboard(gotoLeaderboard);
    return this;
  }

  public ScholarshipWon_ dateHelper(PreSubDateHelper dateHelper) {
    onMutation();
    super.setDateHelper(dateHelper);
    return this;
  }

  /**
   * These overrides add no behaviour beyond the parent's and only return this class's type, so
   * chaining can continue into data(...) or the callback setters.
   */
  @Override
  public ScholarshipWon_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScholarshipWon_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScholarshipWon_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScholarshipWon_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Example: rebuilding the model with a new copyCode lambda but the same data and dateHelper
   * yields an equal model, so Epoxy keeps the old binding; clearing copyCode to null makes the
   * models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScholarshipWon_)) return false;
    if (!super.equals(o)) return false;
    ScholarshipWon_ that = (ScholarshipWon_) o;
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
    // Data and dateHelper are compared with their own equals, and null equals only null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    if ((getGotoPlanSelection() == null) != (that.getGotoPlanSelection() == null)) {
      return false;
    }
    if ((getCopyCode() == null) != (that.getCopyCode() == null)) {
      return false;
    }
    if ((getGotoLeaderboard() == null) != (that.getGotoLeaderboard() == null)) {
      return false;
    }
    if (getDateHelper() != null ? !getDateHelper().equals(that.getDateHelper()) : that.getDateHelper() != null) {
      return false;
    }
    return true;
  }

  /**
   * Keeps the hash consistent with equals: every listener and callback adds 1 when set and 0 when
   * null, and data and dateHelper add their own hashes, each step multiplied by 31 first.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getPostSessionEndCallback() != null ? 1 : 0);
    _result = 31 * _result + (getGotoPlanSelection() != null ? 1 : 0);
    _result = 31 * _result + (getCopyCode() != null ? 1 : 0);
    _result = 31 * _result + (getGotoLeaderboard() != null ? 1 : 0);
    _result = 31 * _result + (getDateHelper() != null ? getDateHelper().hashCode() : 0);
    return _result;
  }

  /**
   * Only data and dateHelper appear, followed by the parent's string; the callbacks and listeners
   * are not printed.
   */
  @Override
  public String toString() {
    return "ScholarshipWon_{"
        + "data=" + getData()
        + ", "
        + "dateHelper=" + getDateHelper()
        + "}"
        + super.toString();
  }
}
