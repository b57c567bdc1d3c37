/*
 * Declares chainable setters for a section header's id and its UnSectionView.Data content.
 */
package com.quadator.recorded.epoxy.model;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public interface RecordedSectionHeaderModelBuilder {

  RecordedSectionHeaderModelBuilder id(CharSequence id);

  RecordedSectionHeaderModelBuilder data(UnSectionView.Data data);
}
