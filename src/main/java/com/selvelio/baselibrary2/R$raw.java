/*
 * Holds the raw resource ID, type byte 0x10, entry 0x0000.
 */
package com.selvelio.baselibrary2;

public final class R$raw {
  public static final int loading = 0x7f100000;

  private R$raw() {}
}
