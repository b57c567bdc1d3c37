package com.quadator.search.api;

public final class R {

  private R() {
    // Not instantiable
  }
}
