/*
 * Binds a layout made of a single UnListMediumView, exposed both as the root and as the
 * howEmiWorks field. bind performs no child lookups. It only checks that the view is non-null and
 * has the right type.
 */
package com.quadator.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class HowEmiWorksBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView howEmiWorks;

  private HowEmiWorksBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView howEmiWorks) {
    this.rootView = rootView;
    this.howEmiWorks = howEmiWorks;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static HowEmiWorksBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when null is passed, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // howEmiWorks is the root view itself, so both references point to one object. A view of
    // another type throws ClassCastException.
    UnListMediumView howEmiWorks = (UnListMediumView) rootView;

    return new HowEmiWorksBinding((UnListMediumView) rootView, howEmiWorks);
  }
}
