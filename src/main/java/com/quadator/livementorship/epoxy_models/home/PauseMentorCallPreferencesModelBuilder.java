/*
 * Declares the chaining setters for the pause-call preferences card; each returns the builder, so
 * calls can follow one another inside the pauseMentorCallPreferencesModel lambda.
 */
package com.quadator.livementorship.epoxy_models.home;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands for the builder interface that Epoxy's processor generates for PauseMentorCallPreferencesModel: the chaining
 * setters of PauseMentorCallPreferencesModel_.
 */
public interface PauseMentorCallPreferencesModelBuilder {
  PauseMentorCallPreferencesModelBuilder id_3(CharSequence key);

  /**
   * The callback is a Kotlin no-argument lambda seen from Java as Function0<Unit>, so a Java
   * implementation must return Unit.INSTANCE.
   */
  PauseMentorCallPreferencesModelBuilder onSelectTimeClick(Function0<Unit> onSelectTimeClick);

  PauseMentorCallPreferencesModelBuilder id(long id);

  PauseMentorCallPreferencesModelBuilder id(CharSequence id);

  /**
   * Passing false keeps the item in the list but hides it.
   */
  PauseMentorCallPreferencesModelBuilder show(boolean show);
}
