package com.quadator.livementorship.epoxy_models;

import com.quadator.livementorship.api.data.remote.response.Vertical;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link com.quadator.livementorship.epoxy_models.ConceptModel_} instances.
 */
public interface ConceptModelBuilder {
  /**
   * Set a unique string value for the model.
   */
  ConceptModelBuilder id(CharSequence key);

  /**
   * @param concept Attribute property
   */
  ConceptModelBuilder concept(Vertical concept);

  /**
   * @param first Attribute property
   */
  ConceptModelBuilder first(boolean first);

  /**
   * @param onConceptClick Attribute property
   */
  ConceptModelBuilder onConceptClick(Function0<Unit> onConceptClick);

  /**
   * @param checked Attribute property
   */
  ConceptModelBuilder checked(boolean checked);
}
