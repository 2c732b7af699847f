package com.zenderio.toolkit.base;

public final class R {
  private R() {}
}
