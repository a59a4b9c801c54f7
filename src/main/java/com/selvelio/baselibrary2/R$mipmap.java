/*
 * Holds the mipmap resource ID, type byte 0x0e, entry 0x0000.
 */
package com.selvelio.baselibrary2;

public final class R$mipmap {
  public static final int app_logo = 0x7f0e0000;

  private R$mipmap() {}
}
