// Stand-in for com.airbnb.epoxy.EpoxyHolderClass, the marker that the practice part's Epoxy models
// (StreakModel, SubjectSelectionItemModel) put on their nested EpoxyHolder classes. The Epoxy
// release in the build has no such annotation; the marker carries no behaviour of its own.
package com.airbnb.epoxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface EpoxyHolderClass {
}
