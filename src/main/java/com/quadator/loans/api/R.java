package com.quadator.loans.api;

public final class R {
  private R() {
  }
}
