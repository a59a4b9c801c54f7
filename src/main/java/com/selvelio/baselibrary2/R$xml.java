/*
 * Holds XML resource IDs, all with type byte 0x14, in ascending name order with rising entry
 * indices.
 */
package com.selvelio.baselibrary2;

public final class R$xml {
  /**
   * Entries here start at 0x0001, and the index later skips 0x0003, so IDs are read through these
   * field names and never derived from one another.
   */
  public static final int app_update_file_paths = 0x7f140001;
  public static final int file_paths_base = 0x7f140002;
  public static final int network_security_config = 0x7f140004;
  public static final int standalone_badge = 0x7f140005;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
  public static final int standalone_badge_gravity_top_start = 0x7f140008;
  public static final int standalone_badge_offset = 0x7f140009;
  public static final int ykfsdk_file_paths = 0x7f14000a;
  public static final int ykfsdk_mimetypes = 0x7f14000b;
  public static final int ykfsdk_network_security_config = 0x7f14000c;

  private R$xml() {}
}
