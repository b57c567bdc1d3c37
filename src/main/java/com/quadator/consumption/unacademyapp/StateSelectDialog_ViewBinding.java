/*
 * Finds the dialog's state list view inside the given source view with Butter Knife and stores it
 * in the dialog's field. Unbind nulls that field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.WrapperRecyclerView;

public final class StateSelectDialog_ViewBinding implements Unbinder {
  private StateSelectDialog target;

  public StateSelectDialog_ViewBinding(StateSelectDialog target, View source) {
    this.target = target;

    target.stateListView = Utils.findRequiredViewAsType(source, R.id.state_list_view, "field 'stateListView'", WrapperRecyclerView.class);
  }

  @Override
  public void unbind() {
    StateSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateListView = null;
  }
}
