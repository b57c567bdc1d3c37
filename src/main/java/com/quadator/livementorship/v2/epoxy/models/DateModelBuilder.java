/*
 * Chaining setters for a DateModel row: the Date it shows, whether it is selected, whether it is
 * shown, and its ids. Each returns the builder, so one expression configures the row.
 */
package com.quadator.livementorship.v2.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the builder interface that Epoxy's processor generates for DateModel: the chaining
 * setters of DateModel_.
 */
public interface DateModelBuilder {
  DateModelBuilder date(Date date);

  /**
   * The callback receives a Date. Because it is a Kotlin Function1 returning Unit, a Kotlin lambda
   * passes straight in.
   */
  DateModelBuilder dateChanged(Function1<? super Date, Unit> dateChanged);

  DateModelBuilder selected(boolean selected);

  DateModelBuilder id(long id);

  DateModelBuilder id(CharSequence key);

  DateModelBuilder show(boolean show);
}
