/*
 * Holds the menu resource ID, type byte 0x0d, entry 0x0001.
 */
package com.selvelio.baselibrary2;

public final class R$menu {
  public static final int menu_main = 0x7f0d0001;

  private R$menu() {}
}
