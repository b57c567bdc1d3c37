package com.quadator.syllabus.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating the search carousel header model.
 */
public interface SearchCarouselHeaderModelBuilder {
	/**
	 * Sets the header text shown in the carousel header.
	 */
	SearchCarouselHeaderModelBuilder header(String header);

	SearchCarouselHeaderModelBuilder showSeeAll(boolean showSeeAll);

	SearchCarouselHeaderModelBuilder onSeeAllClick(Function0<Unit> onSeeAllClick);

	/**
	 * Keys the model by a CharSequence id.
	 */
	SearchCarouselHeaderModelBuilder id_3(CharSequence id);
}
