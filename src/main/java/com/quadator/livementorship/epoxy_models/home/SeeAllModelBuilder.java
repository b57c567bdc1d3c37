package com.quadator.livementorship.epoxy_models.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate Epoxy models from {@link com.quadator.livementorship.epoxy_models.home.SeeAllModel}.
 */
public interface SeeAllModelBuilder {

    SeeAllModelBuilder id(
            CharSequence arg0);

    /**
     * Invoked on click; it takes no arguments and returns Unit.
     */
    SeeAllModelBuilder onClick(
            Function0<Unit> onClick);
}
