/*
 * Holds the plurals resource ID, type byte 0x0f, entry 0x0000.
 */
package com.selvelio.baselibrary2;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
