/*
 * Chained setters store a download home row's ListItem.Medium and click callback on the parent
 * model and return this, so a row can be built in one expression. Equality and hashing tell Epoxy
 * whether a row must rebind: the data counts by value, while the listeners count only by whether
 * they are set.
 */
package com.quadator.download.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained builder for a download home row (a medium list item) with its click callback.
 */
public class DownloadHomeModel_ extends DownloadHomeModel implements GeneratedModel<DownloadHomeModel.Holder> {
  /**
   * Runs after each bind with this model, the holder and its position; it counts in equality only
   * as set or unset.
   */
  private OnModelBoundListener<DownloadHomeModel_, DownloadHomeModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DownloadHomeModel_, DownloadHomeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public DownloadHomeModel_() {
  }

  @Override
  public DownloadHomeModel.Holder createNewHolder(@NonNull ViewParent parent) {
    // Holder is an inner class, so each holder is created against this model instance.
    return this.new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DownloadHomeModel.Holder viewHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DownloadHomeModel.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener hears about it only after the model's own
   * cleanup.
   */
  @Override
  public void unbind(DownloadHomeModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public DownloadHomeModel_ data(ListItem.Medium data) {
    // onMutation runs before the value changes, letting Epoxy check that this model may still be
    // changed.
    onMutation();
    super.setData(data);
    return this;
  }

  public DownloadHomeModel_ onClick(final Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public DownloadHomeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DownloadHomeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DownloadHomeModel_ that = (DownloadHomeModel_) o;
    // Listeners count only as present or absent. For example, two rows with equal data where only
    // one has a bound listener are unequal, so Epoxy rebinds that row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // onClick is DoNotHash, so it takes no part in the comparison.
    return getData() != null ? getData().equals(that.getData()) : that.getData() == null;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0; with super's hash h and a bound listener set,
    // this gives 31*h+1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "DownloadHomeModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
