/*
 * Chaining setters for a header model: a text id and its WelcomeHeader.
 */
package com.quadator.askadoubt.epoxy.controllers;

import com.quadator.askadoubt.data_models.WelcomeHeader;

public interface HeaderModelBuilder {
  HeaderModelBuilder id_3(CharSequence cs);

  HeaderModelBuilder welcomeHeader(WelcomeHeader header);
}
