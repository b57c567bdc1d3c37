/*
 * Finds the splash activity's logo ImageView in the view tree, assigns it to the activity, and
 * clears it again on unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RandomUserSplashScreen_ViewBinding implements Unbinder {
  private RandomUserSplashScreen target;

  public RandomUserSplashScreen_ViewBinding(RandomUserSplashScreen target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public RandomUserSplashScreen_ViewBinding(RandomUserSplashScreen target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    RandomUserSplashScreen target = this.target;
    // Unbinding is allowed only once. After that, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
