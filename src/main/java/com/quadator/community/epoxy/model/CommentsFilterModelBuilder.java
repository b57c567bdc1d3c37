/*
 * Declares the fluent setter contract for a comments filter model; every method returns the
 * builder, so settings can be chained in one expression.
 */
package com.quadator.community.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CommentsFilterModelBuilder {
    CommentsFilterModelBuilder id_3(CharSequence id);

    CommentsFilterModelBuilder commentCount(Integer commentCount);

    CommentsFilterModelBuilder showLoader(boolean showLoader);

    CommentsFilterModelBuilder sortByType(String sortByType);

    CommentsFilterModelBuilder onSortClick(Function0<Unit> onSortClick);
}
