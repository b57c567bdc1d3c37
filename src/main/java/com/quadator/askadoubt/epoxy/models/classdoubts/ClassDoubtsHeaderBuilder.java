/*
 * Builder contract for the class-doubts header: a string id and title data, each returning the
 * builder to chain.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import com.quadator.designsystem.platform.widget.section.UnSectionView;

public interface ClassDoubtsHeaderBuilder {
  ClassDoubtsHeaderBuilder id_3(CharSequence id);

  ClassDoubtsHeaderBuilder data(UnSectionView.Data.TitleInfoText data);
}
