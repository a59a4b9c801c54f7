/*
 * Holds one int constant per layout resource, the ID that Android calls such as
 * Activity.setContentView or LayoutInflater.inflate take in place of a layout file. Every value
 * has the form 0x7fTTEEEE: 0x7f marks the app package, TT is the type byte 0x0c shared by every
 * layout here, and EEEE is a 16-bit entry index. Names run in ascending ASCII order and the IDs
 * rise with them, so the position of a name in that order decides its index. The class keeps no
 * mutable state and needs no call order; it only supplies constants.
 */
package com.selvelio.baselibrary2;

/**
 * Every field is a static final int set from a literal, so javac copies the value into each class
 * that reads it; changing a value here does not reach those callers until they are recompiled too.
 * The type byte 0x0c keeps these IDs apart from the menu (0x0d), mipmap (0x0e), plurals (0x0f),
 * raw (0x10) and xml (0x14) constants, so a layout ID can never equal one of those even when the
 * entry index matches.
 */
public final class R$layout {
  /**
   * 0x7f0c0000 splits into package 0x7f, type 0x0c and entry 0x0000, the lowest index; this name
   * sorts first because '_' (0x5F) comes before every lowercase letter.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;
  /**
   * A name sorts after its own prefix, so _xpopup_adapter_text_match follows _xpopup_adapter_text
   * and takes the next index, 0x0001.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;
  public static final int _xpopup_attach_impl_list = 0x7f0c0002;
  public static final int _xpopup_attach_popup_view = 0x7f0c0003;
  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
  /**
   * The three _xpopup_center_impl_ entries (confirm, list, loading) take consecutive indices
   * 0x0007 to 0x0009 and come before _xpopup_center_popup_view, because 'i' sorts before 'p' at
   * the point where the names differ.
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
  public static final int _xpopup_center_impl_list = 0x7f0c0008;
  public static final int _xpopup_center_impl_loading = 0x7f0c0009;
  public static final int _xpopup_center_popup_view = 0x7f0c000a;
  public static final int _xpopup_divider = 0x7f0c000b;
  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
  public static final int _xpopup_position_popup_view = 0x7f0c0010;
  /**
   * The abc_ entries start at 0x0011, right after the last _xpopup_ entry at 0x0010; hex 0x10 is
   * decimal 16, so the seventeen _xpopup_ layouts fill indices 0 to 16.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;
  public static final int abc_action_bar_up_container = 0x7f0c0012;
  public static final int abc_action_menu_item_layout = 0x7f0c0013;
  public static final int abc_action_menu_layout = 0x7f0c0014;
  public static final int abc_action_mode_bar = 0x7f0c0015;
  public static final int abc_action_mode_close_item_material = 0x7f0c0016;
  public static final int abc_activity_chooser_view = 0x7f0c0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
  public static final int abc_alert_dialog_material = 0x7f0c001a;
  public static final int abc_alert_dialog_title_material = 0x7f0c001b;
  /**
   * abc_cascading_menu_item_layout sorts between abc_alert_ and abc_dialog_ because 'c' falls
   * between 'a' and 'd', giving 0x001c.
   */
  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
  public static final int abc_dialog_title_material = 0x7f0c001d;
  public static final int abc_expanded_menu_layout = 0x7f0c001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
  public static final int abc_list_menu_item_icon = 0x7f0c0020;
  public static final int abc_list_menu_item_layout = 0x7f0c0021;
  public static final int abc_list_menu_item_radio = 0x7f0c0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
  public static final int abc_popup_menu_item_layout = 0x7f0c0024;
  public static final int abc_screen_content_include = 0x7f0c0025;
  public static final int abc_screen_simple = 0x7f0c0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
  public static final int abc_screen_toolbar = 0x7f0c0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
  public static final int abc_search_view = 0x7f0c002a;
  public static final int abc_select_dialog_material = 0x7f0c002b;
  /**
   * abc_tooltip at 0x002c closes the abc_ block; 0x2c minus 0x11 is 27, so the block holds 28
   * entries.
   */
  public static final int abc_tooltip = 0x7f0c002c;
  public static final int activity_about = 0x7f0c002d;
  public static final int activity_agreement = 0x7f0c002e;
  /**
   * activity_agreement2 sorts after activity_agreement because the longer name extends the shorter
   * one, so it gets 0x002f.
   */
  public static final int activity_agreement2 = 0x7f0c002f;
  /**
   * The index jumps here from 0x002f to 0x0038, and again at several later lines, so IDs in this
   * class are not contiguous; look a layout up by its field name and never compute one by adding
   * an offset to a neighbouring ID.
   */
  public static final int activity_feedback = 0x7f0c0038;
  /**
   * The base_ layouts take 0x0052 to 0x0059 in name order; base_dialog_permission_tip_item follows
   * base_dialog_permission_tip as the longer form of the same prefix.
   */
  public static final int base_dialog_exit = 0x7f0c0052;
  public static final int base_dialog_permission_tip = 0x7f0c0053;
  public static final int base_dialog_permission_tip_item = 0x7f0c0054;
  public static final int base_kkry = 0x7f0c0055;
  public static final int base_loading = 0x7f0c0056;
  public static final int base_title = 0x7f0c0057;
  public static final int base_title_main = 0x7f0c0058;
  public static final int base_title_white = 0x7f0c0059;
  public static final int brvah_quick_view_load_more = 0x7f0c005a;
  public static final int common_bar_title = 0x7f0c005b;
  /**
   * custom_dialog (0x005e) comes before custom_setings_fun_item (0x0060) because 'd' sorts before
   * 's'.
   */
  public static final int custom_dialog = 0x7f0c005e;
  public static final int custom_setings_fun_item = 0x7f0c0060;
  public static final int custom_user_center_item_view = 0x7f0c0061;
  /**
   * The design_ layouts run from 0x0065 to 0x0073; design_bottom_navigation_item precedes
   * design_bottom_sheet_dialog because 'n' sorts before 's'.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0065;
  public static final int design_bottom_sheet_dialog = 0x7f0c0066;
  public static final int design_layout_snackbar = 0x7f0c0067;
  public static final int design_layout_snackbar_include = 0x7f0c0068;
  public static final int design_layout_tab_icon = 0x7f0c0069;
  public static final int design_layout_tab_text = 0x7f0c006a;
  public static final int design_menu_item_action_area = 0x7f0c006b;
  public static final int design_navigation_item = 0x7f0c006c;
  public static final int design_navigation_item_header = 0x7f0c006d;
  public static final int design_navigation_item_separator = 0x7f0c006e;
  public static final int design_navigation_item_subheader = 0x7f0c006f;
  public static final int design_navigation_menu = 0x7f0c0070;
  public static final int design_navigation_menu_item = 0x7f0c0071;
  public static final int design_text_input_end_icon = 0x7f0c0072;
  public static final int design_text_input_start_icon = 0x7f0c0073;
  public static final int dialog_agreement = 0x7f0c0074;
  /**
   * dialog_common_hint (0x0076) and dialog_common_hint_title (0x0077) differ only in the last hex
   * digit, so a one-digit slip in a hard-coded literal would inflate the other layout; referencing
   * the field names avoids that.
   */
  public static final int dialog_common_hint = 0x7f0c0076;
  public static final int dialog_common_hint_title = 0x7f0c0077;
  public static final int dialog_server_error = 0x7f0c007b;
  public static final int dialog_tip = 0x7f0c007c;
  /**
   * m3_ sorts before material_ because the digit '3' (0x33) is lower than 'a' (0x61), so
   * m3_alert_dialog gets 0x0094, ahead of material_chip_input_combo at 0x0097.
   */
  public static final int m3_alert_dialog = 0x7f0c0094;
  public static final int m3_alert_dialog_actions = 0x7f0c0095;
  public static final int m3_alert_dialog_title = 0x7f0c0096;
  public static final int material_chip_input_combo = 0x7f0c0097;
  public static final int material_clock_display = 0x7f0c0098;
  public static final int material_clock_display_divider = 0x7f0c0099;
  public static final int material_clock_period_toggle = 0x7f0c009a;
  public static final int material_clock_period_toggle_land = 0x7f0c009b;
  /**
   * material_clockface_textview (0x009c) follows material_clock_period_toggle_land (0x009b): at
   * the fifth letter after material_clock, '_' sorts before 'f', so every material_clock_ name
   * comes first.
   */
  public static final int material_clockface_textview = 0x7f0c009c;
  public static final int material_clockface_view = 0x7f0c009d;
  public static final int material_radial_view_group = 0x7f0c009e;
  public static final int material_textinput_timepicker = 0x7f0c009f;
  public static final int material_time_chip = 0x7f0c00a0;
  public static final int material_time_input = 0x7f0c00a1;
  public static final int material_timepicker = 0x7f0c00a2;
  public static final int material_timepicker_dialog = 0x7f0c00a3;
  public static final int material_timepicker_textinput_display = 0x7f0c00a4;
  /**
   * The mtrl_ layouts span 0x00a5 to 0x00c1 and sort before multiply_ because 't' comes before 'u'
   * as the second letter.
   */
  public static final int mtrl_alert_dialog = 0x7f0c00a5;
  public static final int mtrl_alert_dialog_actions = 0x7f0c00a6;
  public static final int mtrl_alert_dialog_title = 0x7f0c00a7;
  public static final int mtrl_alert_select_dialog_item = 0x7f0c00a8;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00a9;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00aa;
  public static final int mtrl_calendar_day = 0x7f0c00ab;
  public static final int mtrl_calendar_day_of_week = 0x7f0c00ac;
  /**
   * mtrl_calendar_days_of_week (0x00ad) follows mtrl_calendar_day_of_week (0x00ac) because '_'
   * sorts before 's' right after "day".
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0c00ad;
  public static final int mtrl_calendar_horizontal = 0x7f0c00ae;
  public static final int mtrl_calendar_month = 0x7f0c00af;
  public static final int mtrl_calendar_month_labeled = 0x7f0c00b0;
  public static final int mtrl_calendar_month_navigation = 0x7f0c00b1;
  public static final int mtrl_calendar_months = 0x7f0c00b2;
  public static final int mtrl_calendar_vertical = 0x7f0c00b3;
  public static final int mtrl_calendar_year = 0x7f0c00b4;
  public static final int mtrl_layout_snackbar = 0x7f0c00b5;
  public static final int mtrl_layout_snackbar_include = 0x7f0c00b6;
  public static final int mtrl_navigation_rail_item = 0x7f0c00b7;
  public static final int mtrl_picker_actions = 0x7f0c00b8;
  public static final int mtrl_picker_dialog = 0x7f0c00b9;
  public static final int mtrl_picker_fullscreen = 0x7f0c00ba;
  public static final int mtrl_picker_header_dialog = 0x7f0c00bb;
  public static final int mtrl_picker_header_fullscreen = 0x7f0c00bc;
  public static final int mtrl_picker_header_selection_text = 0x7f0c00bd;
  public static final int mtrl_picker_header_title_text = 0x7f0c00be;
  public static final int mtrl_picker_header_toggle = 0x7f0c00bf;
  public static final int mtrl_picker_text_input_date = 0x7f0c00c0;
  public static final int mtrl_picker_text_input_date_range = 0x7f0c00c1;
  /**
   * The three multiply_ layouts (empty, error, loading) take 0x00c2 to 0x00c4; "em" sorts before
   * "er", which fixes the order of the first two.
   */
  public static final int multiply_empty_layout = 0x7f0c00c2;
  public static final int multiply_error_layout = 0x7f0c00c3;
  public static final int multiply_loading_layout = 0x7f0c00c4;
  /**
   * The notification_ layouts run from 0x00c6 to 0x00d4; notification_template_big_media and its
   * _custom, _narrow and _narrow_custom variants sit together at 0x00ca to 0x00cd because each
   * name extends or follows the same prefix.
   */
  public static final int notification_action = 0x7f0c00c6;
  public static final int notification_action_tombstone = 0x7f0c00c7;
  public static final int notification_media_action = 0x7f0c00c8;
  public static final int notification_media_cancel_action = 0x7f0c00c9;
  public static final int notification_template_big_media = 0x7f0c00ca;
  public static final int notification_template_big_media_custom = 0x7f0c00cb;
  public static final int notification_template_big_media_narrow = 0x7f0c00cc;
  public static final int notification_template_big_media_narrow_custom = 0x7f0c00cd;
  public static final int notification_template_custom_big = 0x7f0c00ce;
  public static final int notification_template_icon_group = 0x7f0c00cf;
  public static final int notification_template_lines_media = 0x7f0c00d0;
  public static final int notification_template_media = 0x7f0c00d1;
  public static final int notification_template_media_custom = 0x7f0c00d2;
  public static final int notification_template_part_chronometer = 0x7f0c00d3;
  public static final int notification_template_part_time = 0x7f0c00d4;
  public static final int pager_navigator_layout = 0x7f0c00d5;
  public static final int pager_navigator_layout_no_scroll = 0x7f0c00d6;
  /**
   * The index jumps from 0x00d6 straight to 0x010f here, the widest step in this class, so
   * neighbouring fields can be far apart in value.
   */
  public static final int select_dialog_item_material = 0x7f0c010f;
  public static final int select_dialog_multichoice_material = 0x7f0c0110;
  public static final int select_dialog_singlechoice_material = 0x7f0c0111;
  public static final int srl_classics_footer = 0x7f0c0112;
  public static final int srl_classics_header = 0x7f0c0113;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0114;
  /**
   * The test_ layouts occupy 0x0115 to 0x011e; test_toolbar precedes its _custom_background,
   * _elevation and _surface variants because it is their common prefix.
   */
  public static final int test_action_chip = 0x7f0c0115;
  public static final int test_chip_zero_corner_radius = 0x7f0c0116;
  public static final int test_design_checkbox = 0x7f0c0117;
  public static final int test_design_radiobutton = 0x7f0c0118;
  public static final int test_navigation_bar_item_layout = 0x7f0c0119;
  public static final int test_reflow_chipgroup = 0x7f0c011a;
  public static final int test_toolbar = 0x7f0c011b;
  public static final int test_toolbar_custom_background = 0x7f0c011c;
  public static final int test_toolbar_elevation = 0x7f0c011d;
  public static final int test_toolbar_surface = 0x7f0c011e;
  /**
   * The text_view_with_ names all sort before text_view_without_line_height (0x0123) because '_'
   * (0x5F) comes before 'o' at the point where "with_" and "witho" differ.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c011f;
  public static final int text_view_with_line_height_from_layout = 0x7f0c0120;
  public static final int text_view_with_line_height_from_style = 0x7f0c0121;
  public static final int text_view_with_theme_line_height = 0x7f0c0122;
  public static final int text_view_without_line_height = 0x7f0c0123;
  /**
   * The ykfsdk_ layouts fill the rest of the class, from 0x0125 up to 0x019e; they are the only
   * entries after 0x0123 because their leading 'y' sorts after every other first letter here.
   */
  public static final int ykfsdk_act_web = 0x7f0c0125;
  public static final int ykfsdk_activity_commonproblems = 0x7f0c0126;
  public static final int ykfsdk_activity_detailproblems = 0x7f0c0127;
  public static final int ykfsdk_dialog_quickquit = 0x7f0c0128;
  public static final int ykfsdk_dialog_timer_quit = 0x7f0c0129;
  public static final int ykfsdk_include_pickerview_topbar = 0x7f0c012a;
  public static final int ykfsdk_item_chat_tag_label = 0x7f0c012b;
  public static final int ykfsdk_item_common_questions = 0x7f0c012c;
  public static final int ykfsdk_item_detail_question = 0x7f0c012d;
  public static final int ykfsdk_item_fast_btn = 0x7f0c012e;
  public static final int ykfsdk_item_hint_view = 0x7f0c012f;
  public static final int ykfsdk_item_logistics_progress = 0x7f0c0130;
  public static final int ykfsdk_item_photoview = 0x7f0c0131;
  public static final int ykfsdk_item_question_child = 0x7f0c0132;
  public static final int ykfsdk_item_question_parent = 0x7f0c0133;
  public static final int ykfsdk_item_shop_child = 0x7f0c0134;
  public static final int ykfsdk_item_shop_group = 0x7f0c0135;
  /**
   * The ykfsdk_kf_ sub-block starts at 0x0136, directly after ykfsdk_item_shop_group, because 'i'
   * sorts before 'k'.
   */
  public static final int ykfsdk_kf_activity_chat = 0x7f0c0136;
  public static final int ykfsdk_kf_activity_chat_incoming_video = 0x7f0c0137;
  /**
   * The ykfsdk_kf_chat_row_ layouts span 0x0138 to 0x0154 in name order; in each _rx/_tx pair that
   * shares a stem, the _rx entry takes the lower index because 'r' sorts before 't', for example
   * text_rx at 0x014c and text_tx at 0x014d.
   */
  public static final int ykfsdk_kf_chat_row_break_tip_rx = 0x7f0c0138;
  public static final int ykfsdk_kf_chat_row_card = 0x7f0c0139;
  public static final int ykfsdk_kf_chat_row_file_rx = 0x7f0c013a;
  public static final int ykfsdk_kf_chat_row_file_tx = 0x7f0c013b;
  public static final int ykfsdk_kf_chat_row_fileisvideo_rx = 0x7f0c013c;
  public static final int ykfsdk_kf_chat_row_fileisviedo_tx = 0x7f0c013d;
  public static final int ykfsdk_kf_chat_row_iframe_rx = 0x7f0c013e;
  public static final int ykfsdk_kf_chat_row_image_rx = 0x7f0c013f;
  public static final int ykfsdk_kf_chat_row_image_tx = 0x7f0c0140;
  public static final int ykfsdk_kf_chat_row_investigate_canlel_rx = 0x7f0c0141;
  public static final int ykfsdk_kf_chat_row_investigate_success_tx = 0x7f0c0142;
  public static final int ykfsdk_kf_chat_row_logistics_rx = 0x7f0c0143;
  public static final int ykfsdk_kf_chat_row_logistics_tx = 0x7f0c0144;
  /**
   * ykfsdk_kf_chat_row_new_card_info_click_tx (0x0145) precedes ykfsdk_kf_chat_row_newcard_info_tx
   * (0x0146) because '_' sorts before 'c' right after "new".
   */
  public static final int ykfsdk_kf_chat_row_new_card_info_click_tx = 0x7f0c0145;
  public static final int ykfsdk_kf_chat_row_newcard_info_tx = 0x7f0c0146;
  public static final int ykfsdk_kf_chat_row_received_newcardinfo_rx = 0x7f0c0147;
  public static final int ykfsdk_kf_chat_row_rich_rx = 0x7f0c0148;
  public static final int ykfsdk_kf_chat_row_rich_tx = 0x7f0c0149;
  public static final int ykfsdk_kf_chat_row_tabquestion_rx = 0x7f0c014a;
  public static final int ykfsdk_kf_chat_row_text_quote_rx = 0x7f0c014b;
  public static final int ykfsdk_kf_chat_row_text_rx = 0x7f0c014c;
  public static final int ykfsdk_kf_chat_row_text_tx = 0x7f0c014d;
  public static final int ykfsdk_kf_chat_row_unknown = 0x7f0c014e;
  public static final int ykfsdk_kf_chat_row_video_rx = 0x7f0c014f;
  public static final int ykfsdk_kf_chat_row_video_tx = 0x7f0c0150;
  public static final int ykfsdk_kf_chat_row_voice_rx = 0x7f0c0151;
  public static final int ykfsdk_kf_chat_row_voice_tx = 0x7f0c0152;
  public static final int ykfsdk_kf_chat_row_xbot_form_rx = 0x7f0c0153;
  public static final int ykfsdk_kf_chat_row_xbot_submit_tx = 0x7f0c0154;
  /**
   * ykfsdk_kf_chatlist_header at 0x0155 comes after every chat_row_ entry because "chat_" sorts
   * before "chatl".
   */
  public static final int ykfsdk_kf_chatlist_header = 0x7f0c0155;
  public static final int ykfsdk_kf_dialog_common = 0x7f0c0156;
  public static final int ykfsdk_kf_dialog_investigate = 0x7f0c0157;
  public static final int ykfsdk_kf_dialog_loading = 0x7f0c0158;
  public static final int ykfsdk_kf_dialog_offline = 0x7f0c0159;
  public static final int ykfsdk_kf_dialog_recorder = 0x7f0c015a;
  public static final int ykfsdk_kf_field_file_uploading = 0x7f0c015b;
  public static final int ykfsdk_kf_head_private_letter = 0x7f0c015c;
  public static final int ykfsdk_kf_investigate_item = 0x7f0c015d;
  public static final int ykfsdk_kf_investigate_list = 0x7f0c015e;
  public static final int ykfsdk_kf_item_chataddress = 0x7f0c015f;
  public static final int ykfsdk_kf_item_view_chatselect = 0x7f0c0160;
  public static final int ykfsdk_kf_layout_basepickerview = 0x7f0c0161;
  public static final int ykfsdk_kf_menu_item = 0x7f0c0162;
  public static final int ykfsdk_kf_menu_list_item = 0x7f0c0163;
  public static final int ykfsdk_kf_newpickerview_time = 0x7f0c0164;
  public static final int ykfsdk_kf_offline_edittext = 0x7f0c0165;
  public static final int ykfsdk_kf_pickerview_options = 0x7f0c0166;
  public static final int ykfsdk_kf_pickerview_time = 0x7f0c0167;
  public static final int ykfsdk_kf_pingjia_dialog = 0x7f0c0168;
  public static final int ykfsdk_kf_popupwindow_menu = 0x7f0c0169;
  public static final int ykfsdk_kf_question_item = 0x7f0c016a;
  public static final int ykfsdk_kf_question_moreitem = 0x7f0c016b;
  public static final int ykfsdk_kf_tabquestionfragment = 0x7f0c016c;
  public static final int ykfsdk_kf_tag_view = 0x7f0c016d;
  public static final int ykfsdk_kf_textview_flowlayout = 0x7f0c016e;
  /**
   * The ykfsdk_kf_xbot_form_ entries take 0x016f to 0x0178, and ykfsdk_kf_xbotform_mulititem
   * follows at 0x0179 because '_' sorts before 'f' after "xbot".
   */
  public static final int ykfsdk_kf_xbot_form_city = 0x7f0c016f;
  public static final int ykfsdk_kf_xbot_form_date = 0x7f0c0170;
  public static final int ykfsdk_kf_xbot_form_file = 0x7f0c0171;
  public static final int ykfsdk_kf_xbot_form_fileitem = 0x7f0c0172;
  public static final int ykfsdk_kf_xbot_form_headnote = 0x7f0c0173;
  public static final int ykfsdk_kf_xbot_form_mulitetext = 0x7f0c0174;
  public static final int ykfsdk_kf_xbot_form_mulitselect = 0x7f0c0175;
  public static final int ykfsdk_kf_xbot_form_singleselect = 0x7f0c0176;
  public static final int ykfsdk_kf_xbot_form_singletext = 0x7f0c0177;
  public static final int ykfsdk_kf_xbot_form_submit = 0x7f0c0178;
  public static final int ykfsdk_kf_xbotform_mulititem = 0x7f0c0179;
  /**
   * ykfsdk_lay_voice_to_text (0x017a) precedes every ykfsdk_layout_ name because '_' sorts before
   * 'o' after "lay".
   */
  public static final int ykfsdk_lay_voice_to_text = 0x7f0c017a;
  public static final int ykfsdk_layout_bottomsheet = 0x7f0c017b;
  public static final int ykfsdk_layout_bottomsheet_progress = 0x7f0c017c;
  public static final int ykfsdk_layout_bottomsheet_video_voice = 0x7f0c017d;
  public static final int ykfsdk_layout_bottomtabquestion = 0x7f0c017e;
  public static final int ykfsdk_layout_card_button_horizontal = 0x7f0c017f;
  public static final int ykfsdk_layout_card_button_vertical = 0x7f0c0180;
  public static final int ykfsdk_layout_changerobot_bottomsheet = 0x7f0c0181;
  public static final int ykfsdk_layout_chat_withdraw = 0x7f0c0182;
  public static final int ykfsdk_layout_common_bottomsheet = 0x7f0c0183;
  public static final int ykfsdk_layout_header_common_problem = 0x7f0c0184;
  public static final int ykfsdk_layout_image_preview = 0x7f0c0185;
  public static final int ykfsdk_layout_item = 0x7f0c0186;
  public static final int ykfsdk_layout_order_text = 0x7f0c0187;
  public static final int ykfsdk_layout_question_bottomsheet = 0x7f0c0188;
  public static final int ykfsdk_layout_refresh_footer = 0x7f0c0189;
  public static final int ykfsdk_layout_video_big_empty = 0x7f0c018a;
  public static final int ykfsdk_layout_video_small_empty = 0x7f0c018b;
  public static final int ykfsdk_layout_xbot_formfragment = 0x7f0c018c;
  public static final int ykfsdk_newinclude_pickerview_topbar = 0x7f0c018d;
  public static final int ykfsdk_panel_add_layout = 0x7f0c018e;
  public static final int ykfsdk_panel_emotion_layout = 0x7f0c018f;
  public static final int ykfsdk_pop_actionsheet = 0x7f0c0190;
  public static final int ykfsdk_robot_item = 0x7f0c0191;
  public static final int ykfsdk_row_fastbtn_recevied = 0x7f0c0192;
  public static final int ykfsdk_tcp_exit_dialog = 0x7f0c0193;
  public static final int ykfsdk_titlebar = 0x7f0c0194;
  public static final int ykfsdk_useless_item_view = 0x7f0c0195;
  public static final int ykfsdk_vh_emotion_item_layout = 0x7f0c0196;
  public static final int ykfsdk_view_chat_dropdown = 0x7f0c0197;
  /**
   * The ykfsdk_ykf_ group closes the class at 0x0198 to 0x019e; 0x019e is the highest layout index
   * here.
   */
  public static final int ykfsdk_ykf_chatitem_time = 0x7f0c0198;
  public static final int ykfsdk_ykf_enhance_tab_layout = 0x7f0c0199;
  public static final int ykfsdk_ykf_numclicklay = 0x7f0c019a;
  public static final int ykfsdk_ykf_read_unreadtext = 0x7f0c019b;
  public static final int ykfsdk_ykf_tab_item_layout = 0x7f0c019c;
  public static final int ykfsdk_ykf_textrx_video = 0x7f0c019d;
  public static final int ykfsdk_ykf_videoactivity = 0x7f0c019e;

  /**
   * A private constructor on a final class means it can be neither instantiated nor subclassed; it
   * serves only as a namespace for the static IDs.
   */
  private R$layout() {}
}
