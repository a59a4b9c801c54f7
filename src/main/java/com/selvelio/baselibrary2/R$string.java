/*
 * Maps string resource names to int IDs for the baselibrary2 package, in the shape of an Android R
 * class for strings. Callers pass these ints to lookups such as Context.getString or
 * Resources.getString, which return the text for the current configuration. Most entries are
 * compile-time constants written in hex, so the compiler copies their values into every class that
 * reads them. A group of 27 is declared blank and set in the static initializer, so reads of those
 * go to the field at run time. Every value lies between 0x7f110000 and 0x7f1102c7, and no field
 * changes after class initialization.
 */
package com.selvelio.baselibrary2;

/**
 * Final, with only static int fields and a private constructor, so it cannot be subclassed or
 * usefully instantiated and serves purely as a namespace read through expressions like
 * R$string.app_name. Down the field list each ID is larger than the one above, and the fields are
 * ordered by the ASCII order of their names, which is why the uppercase ExpandableTextView entries
 * come before every lowercase one.
 */
public final class R$string {
    /**
     * Blank final with no initializer, so it is not a constant variable: javac cannot inline it,
     * and each reader loads the field when its code runs. The static block assigns 2131820544,
     * which is 0x7f110000, the lowest ID in the class, two below abc_action_bar_home_description
     * at 0x7f110002.
     */
    public static final int ExpandableTextView_to_expand_hint;
    /**
     * Assigned 2131820545 in the static block, which is 0x7f110001, one past the expand hint.
     * Java's definite assignment rule requires exactly one assignment to this blank final in the
     * static block, so deleting or duplicating that line is a compile error rather than a run-time
     * fault.
     */
    public static final int ExpandableTextView_to_shrink_hint;
    /**
     * First hex-initialized entry. Because its initializer is a constant expression, the compiler
     * inlines 0x7f110002 into any caller compiled against this class, so editing the value here
     * does not reach already-compiled callers until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f110002;
    public static final int abc_action_bar_up_description = 0x7f110003;
    public static final int abc_action_menu_overflow_description = 0x7f110004;
    public static final int abc_action_mode_done = 0x7f110005;
    public static final int abc_activity_chooser_view_see_all = 0x7f110006;
    public static final int abc_activitychooserview_choose_application = 0x7f110007;
    public static final int abc_capital_off = 0x7f110008;
    public static final int abc_capital_on = 0x7f110009;
    public static final int abc_menu_alt_shortcut_label = 0x7f11000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000d;
    public static final int abc_menu_function_shortcut_label = 0x7f11000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f110010;
    public static final int abc_menu_space_shortcut_label = 0x7f110011;
    public static final int abc_menu_sym_shortcut_label = 0x7f110012;
    public static final int abc_prepend_shortcut_label = 0x7f110013;
    public static final int abc_search_hint = 0x7f110014;
    public static final int abc_searchview_description_clear = 0x7f110015;
    public static final int abc_searchview_description_query = 0x7f110016;
    public static final int abc_searchview_description_search = 0x7f110017;
    public static final int abc_searchview_description_submit = 0x7f110018;
    public static final int abc_searchview_description_voice = 0x7f110019;
    public static final int abc_shareactionprovider_share_with = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;
    public static final int abc_toolbar_collapse_description = 0x7f11001c;
    /**
     * The three aboutus_act entries take consecutive IDs 0x7f11001d to 0x7f11001f; the next two
     * IDs, 0x7f110020 and 0x7f110021, go to the blank agreement_act titles declared right after
     * them.
     */
    public static final int aboutus_act_footer_title = 0x7f11001d;
    public static final int aboutus_act_yhxy_btn = 0x7f11001e;
    public static final int aboutus_act_yszc_btn = 0x7f11001f;
    /**
     * Blank final like the ExpandableTextView hints. The static block gives it 2131820576; since
     * 2131820544 is 0x7f110000, adding 32 yields 0x7f110020, the ID directly after
     * aboutus_act_yszc_btn.
     */
    public static final int agreement_act_title_yhxy;
    /**
     * Receives 2131820577, which is 0x7f110021. The two agreement_act titles must keep distinct
     * values, because two names sharing one ID would make lookups through either name return the
     * same text.
     */
    public static final int agreement_act_title_yszc;
    /**
     * The fail_dialog entries run as constants from 0x7f110023 to 0x7f110027, while the
     * app_check_update entries below them are blank finals; mixing the two forms is harmless for
     * Java callers, since every field is still read as a static int.
     */
    public static final int app_check_update_fail_dialog_cancel = 0x7f110023;
    public static final int app_check_update_fail_dialog_content = 0x7f110024;
    public static final int app_check_update_fail_dialog_exit = 0x7f110025;
    public static final int app_check_update_fail_dialog_retry = 0x7f110026;
    public static final int app_check_update_fail_dialog_title = 0x7f110027;
    /**
     * Starts a run of seven blank finals that the static block sets to 2131820584 through
     * 2131820590, that is 0x7f110028 through 0x7f11002e, continuing straight on from the
     * fail-dialog title at 0x7f110027.
     */
    public static final int app_check_update_fun_hint_download_fail;
    public static final int app_check_update_fun_hint_download_progress;
    public static final int app_check_update_fun_hint_is_the_latest_version;
    public static final int app_check_update_fun_hint_not_update;
    /**
     * The hint_dialog trio gets 2131820588 to 2131820590. If the packaged resource table holds no
     * string for an ID passed to Resources.getString, the call throws Resources.NotFoundException
     * at run time; the compiler only checks that the field name exists.
     */
    public static final int app_check_update_hint_dialog_cancel;
    public static final int app_check_update_hint_dialog_confirm;
    public static final int app_check_update_hint_dialog_content;
    /**
     * Set to 2131820591, which is 0x7f11002f and closes the blank run;
     * appbar_scrolling_view_behavior resumes the hex constants at 0x7f110030.
     */
    public static final int app_name;
    /**
     * This and the other entries ending in _behavior, such as bottom_sheet_behavior and
     * hide_bottom_view_on_scroll_behavior, are string IDs like every other field here; the field
     * holds only the int key, and the text must be fetched through Resources.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110030;
    public static final int banner_adapter_null_error = 0x7f110031;
    public static final int base_after = 0x7f110032;
    public static final int base_cancel = 0x7f110033;
    public static final int base_checked_new_version = 0x7f110034;
    public static final int base_download_error = 0x7f110035;
    public static final int base_download_upapk_ing = 0x7f110036;
    public static final int base_download_upapk_progress = 0x7f110037;
    public static final int base_exit = 0x7f110038;
    public static final int base_is_new = 0x7f110039;
    /**
     * The base_message IDs follow the character order of their names, not numeric order:
     * base_message_10 through base_message_15 take 0x7f11003b to 0x7f110040, ahead of
     * base_message_2 at 0x7f110041. So base_message_1 + 1 gives 0x7f11003b, which is
     * base_message_10, not base_message_2; refer to each by its field.
     */
    public static final int base_message_1 = 0x7f11003a;
    public static final int base_message_10 = 0x7f11003b;
    public static final int base_message_11 = 0x7f11003c;
    public static final int base_message_12 = 0x7f11003d;
    public static final int base_message_13 = 0x7f11003e;
    public static final int base_message_14 = 0x7f11003f;
    public static final int base_message_15 = 0x7f110040;
    public static final int base_message_2 = 0x7f110041;
    public static final int base_message_3 = 0x7f110042;
    public static final int base_message_4 = 0x7f110043;
    public static final int base_message_5 = 0x7f110044;
    public static final int base_message_6 = 0x7f110045;
    public static final int base_message_7 = 0x7f110046;
    public static final int base_message_8 = 0x7f110047;
    public static final int base_message_9 = 0x7f110048;
    /**
     * base_new_updata through base_wxts take 0x7f110049 to 0x7f11004d in name order, ending the
     * base_ group before bottom_sheet_behavior at 0x7f110058.
     */
    public static final int base_new_updata = 0x7f110049;
    public static final int base_no_premission = 0x7f11004a;
    public static final int base_qry_upinfo_error_n = 0x7f11004b;
    public static final int base_restart = 0x7f11004c;
    public static final int base_wxts = 0x7f11004d;
    public static final int bottom_sheet_behavior = 0x7f110058;
    public static final int bottomsheet_action_expand_halfway = 0x7f110059;
    /**
     * The four brvah entries occupy 0x7f11005a to 0x7f11005d. brvah_loading comes last because the
     * underscore in brvah_load_ sorts before the letter i, matching the name ordering the IDs
     * follow.
     */
    public static final int brvah_load_complete = 0x7f11005a;
    public static final int brvah_load_end = 0x7f11005b;
    public static final int brvah_load_failed = 0x7f11005c;
    public static final int brvah_loading = 0x7f11005d;
    public static final int character_counter_content_description = 0x7f11005f;
    public static final int character_counter_overflowed_content_description = 0x7f110060;
    public static final int character_counter_pattern = 0x7f110061;
    public static final int check_upapk_downloaded = 0x7f110062;
    public static final int chip_text = 0x7f110063;
    public static final int clear_text_end_icon_content_description = 0x7f110064;
    /**
     * The common_hint_dialog entries are hex constants at 0x7f11006d to 0x7f11006f, directly
     * before the blank contact_kf fields.
     */
    public static final int common_hint_dialog_cancel = 0x7f11006d;
    public static final int common_hint_dialog_confirm = 0x7f11006e;
    public static final int common_hint_dialog_title = 0x7f11006f;
    /**
     * Blank final, as are the next three contact_kf fields, so none of them is a constant
     * expression and none can appear as a case label in a switch; code that branches on one of
     * these IDs has to compare with if-else instead.
     */
    public static final int contact_kf_fun_hint_copy_wx;
    public static final int contact_kf_fun_hint_empty_phone;
    public static final int contact_kf_fun_hint_empty_wx;
    public static final int contact_kf_fun_hint_not_wx_app;
    /**
     * dialog_agreement_confirm and the other hex entries of this group share one ascending
     * sequence with the blank dialog_agreement fields; the static block fills the IDs between
     * them.
     */
    public static final int dialog_agreement_confirm = 0x7f110090;
    public static final int dialog_agreement_content_01;
    public static final int dialog_agreement_content_02;
    public static final int dialog_agreement_exit = 0x7f110093;
    public static final int dialog_agreement_privacy_policy;
    public static final int dialog_agreement_title = 0x7f110095;
    public static final int dialog_agreement_user_agreement;
    public static final int error_icon_content_description = 0x7f110098;
    public static final int exposed_dropdown_menu_content_description = 0x7f110099;
    public static final int fab_transformation_scrim_behavior = 0x7f11009a;
    public static final int fab_transformation_sheet_behavior = 0x7f11009b;
    /**
     * The feedback_act hints are blank finals, assigned in the static block just like the
     * free_count_dialog group declared after them.
     */
    public static final int feedback_act_hint_input_len_not_enough;
    public static final int feedback_act_hint_not_contact;
    public static final int feedback_act_hint_submit_success;
    public static final int free_count_dialog_content;
    public static final int free_count_dialog_title;
    public static final int free_count_dialog_using_btn;
    public static final int free_count_dialog_vip_btn;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100ae;
    public static final int icon_content_description = 0x7f1100c2;
    public static final int indicator_color_error = 0x7f1100c4;
    public static final int install = 0x7f1100c5;
    public static final int item_view_role_description = 0x7f1100c6;
    /**
     * The nine library_android_database_sqlcipher entries take consecutive IDs 0x7f1100c9 to
     * 0x7f1100d1; each is a separate string key, one per name.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f1100c9;
    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1100ca;
    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1100cb;
    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1100cc;
    public static final int library_android_database_sqlcipher_libraryName = 0x7f1100cd;
    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1100ce;
    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1100cf;
    public static final int library_android_database_sqlcipher_licenseLink = 0x7f1100d0;
    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1100d1;
    public static final int logint_fail_retry = 0x7f1100d3;
    /**
     * The m3_ref and m3_sys entries are string resources too, so getString hands back their values
     * as text; the int here is only the key that selects which string is returned.
     */
    public static final int m3_ref_typeface_brand_display_regular = 0x7f1100d8;
    public static final int m3_ref_typeface_brand_medium = 0x7f1100d9;
    public static final int m3_ref_typeface_brand_regular = 0x7f1100da;
    public static final int m3_ref_typeface_plain_medium = 0x7f1100db;
    public static final int m3_ref_typeface_plain_regular = 0x7f1100dc;
    public static final int m3_sys_motion_easing_accelerated = 0x7f1100dd;
    public static final int m3_sys_motion_easing_decelerated = 0x7f1100de;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1100df;
    public static final int m3_sys_motion_easing_linear = 0x7f1100e0;
    public static final int m3_sys_motion_easing_standard = 0x7f1100e1;
    public static final int m3_sys_typescale_body_large_font = 0x7f1100e2;
    public static final int m3_sys_typescale_body_medium_font = 0x7f1100e3;
    public static final int m3_sys_typescale_body_small_font = 0x7f1100e4;
    public static final int m3_sys_typescale_display_large_font = 0x7f1100e5;
    public static final int m3_sys_typescale_display_medium_font = 0x7f1100e6;
    public static final int m3_sys_typescale_display_small_font = 0x7f1100e7;
    public static final int m3_sys_typescale_headline_large_font = 0x7f1100e8;
    public static final int m3_sys_typescale_headline_medium_font = 0x7f1100e9;
    public static final int m3_sys_typescale_headline_small_font = 0x7f1100ea;
    public static final int m3_sys_typescale_label_large_font = 0x7f1100eb;
    public static final int m3_sys_typescale_label_medium_font = 0x7f1100ec;
    public static final int m3_sys_typescale_label_small_font = 0x7f1100ed;
    public static final int m3_sys_typescale_title_large_font = 0x7f1100ee;
    public static final int m3_sys_typescale_title_medium_font = 0x7f1100ef;
    public static final int m3_sys_typescale_title_small_font = 0x7f1100f0;
    /**
     * The material_ entries run from 0x7f1100f6 to 0x7f110109 in name order, with the clock and
     * hour entries first and the timepicker entries last.
     */
    public static final int material_clock_display_divider = 0x7f1100f6;
    public static final int material_clock_toggle_content_description = 0x7f1100f7;
    public static final int material_hour_selection = 0x7f1100f8;
    public static final int material_hour_suffix = 0x7f1100f9;
    public static final int material_minute_selection = 0x7f1100fa;
    public static final int material_minute_suffix = 0x7f1100fb;
    public static final int material_motion_easing_accelerated = 0x7f1100fc;
    public static final int material_motion_easing_decelerated = 0x7f1100fd;
    public static final int material_motion_easing_emphasized = 0x7f1100fe;
    public static final int material_motion_easing_linear = 0x7f1100ff;
    public static final int material_motion_easing_standard = 0x7f110100;
    public static final int material_slider_range_end = 0x7f110101;
    public static final int material_slider_range_start = 0x7f110102;
    public static final int material_timepicker_am = 0x7f110103;
    public static final int material_timepicker_clock_mode_description = 0x7f110104;
    public static final int material_timepicker_hour = 0x7f110105;
    public static final int material_timepicker_minute = 0x7f110106;
    public static final int material_timepicker_pm = 0x7f110107;
    public static final int material_timepicker_select_time = 0x7f110108;
    public static final int material_timepicker_text_input_mode_description = 0x7f110109;
    /**
     * The mtrl entries start at 0x7f110132; the mtrl_picker names in particular form an unbroken
     * run of 31 IDs, 0x7f110136 to 0x7f110154.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110132;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110133;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110134;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110135;
    public static final int mtrl_picker_a11y_next_month = 0x7f110136;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110137;
    public static final int mtrl_picker_announce_current_selection = 0x7f110138;
    public static final int mtrl_picker_cancel = 0x7f110139;
    public static final int mtrl_picker_confirm = 0x7f11013a;
    public static final int mtrl_picker_date_header_selected = 0x7f11013b;
    public static final int mtrl_picker_date_header_title = 0x7f11013c;
    public static final int mtrl_picker_date_header_unselected = 0x7f11013d;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f11013e;
    public static final int mtrl_picker_invalid_format = 0x7f11013f;
    public static final int mtrl_picker_invalid_format_example = 0x7f110140;
    public static final int mtrl_picker_invalid_format_use = 0x7f110141;
    public static final int mtrl_picker_invalid_range = 0x7f110142;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110143;
    public static final int mtrl_picker_out_of_range = 0x7f110144;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110145;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110146;
    public static final int mtrl_picker_range_header_selected = 0x7f110147;
    public static final int mtrl_picker_range_header_title = 0x7f110148;
    public static final int mtrl_picker_range_header_unselected = 0x7f110149;
    public static final int mtrl_picker_save = 0x7f11014a;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11014b;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11014c;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11014d;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f11014e;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11014f;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110150;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110151;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110152;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110153;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110154;
    public static final int mtrl_timepicker_confirm = 0x7f110155;
    /**
     * The multiply_ empty, error and loading entries take 0x7f110156 to 0x7f11015a; field names
     * must be used exactly as declared, since a misspelled reference fails at compile time.
     */
    public static final int multiply_empty_layout_default_hit = 0x7f110156;
    public static final int multiply_empty_layout_empty_search_result_hit = 0x7f110157;
    public static final int multiply_error_layout_btn_retry = 0x7f110158;
    public static final int multiply_error_layout_default_hint_content = 0x7f110159;
    public static final int multiply_loading_layout_default_hint = 0x7f11015a;
    public static final int password_toggle_content_description = 0x7f11015c;
    /**
     * The path_password entries hold IDs 0x7f11015d to 0x7f110160; like every field here they are
     * keys only, with the stored text living in the resource table.
     */
    public static final int path_password_eye = 0x7f11015d;
    public static final int path_password_eye_mask_strike_through = 0x7f11015e;
    public static final int path_password_eye_mask_visible = 0x7f11015f;
    public static final int path_password_strike_through = 0x7f110160;
    public static final int re_download = 0x7f11016b;
    public static final int search_menu_title = 0x7f11016e;
    public static final int server_error_dialog_content = 0x7f110182;
    public static final int server_error_dialog_exit_btn = 0x7f110183;
    public static final int server_error_dialog_phone_btn = 0x7f110184;
    public static final int server_error_dialog_retry_btn = 0x7f110185;
    public static final int server_error_dialog_title = 0x7f110186;
    public static final int server_error_dialog_wx_btn = 0x7f110187;
    /**
     * The srl entries run from 0x7f110190 to 0x7f1101a0. Footer and header entries with the same
     * suffix are distinct IDs, for example srl_footer_failed at 0x7f110192 and srl_header_failed
     * at 0x7f110199, so one cannot stand in for the other.
     */
    public static final int srl_component_falsify = 0x7f110190;
    public static final int srl_content_empty = 0x7f110191;
    public static final int srl_footer_failed = 0x7f110192;
    public static final int srl_footer_finish = 0x7f110193;
    public static final int srl_footer_loading = 0x7f110194;
    public static final int srl_footer_nothing = 0x7f110195;
    public static final int srl_footer_pulling = 0x7f110196;
    public static final int srl_footer_refreshing = 0x7f110197;
    public static final int srl_footer_release = 0x7f110198;
    public static final int srl_header_failed = 0x7f110199;
    public static final int srl_header_finish = 0x7f11019a;
    public static final int srl_header_loading = 0x7f11019b;
    public static final int srl_header_pulling = 0x7f11019c;
    public static final int srl_header_refreshing = 0x7f11019d;
    public static final int srl_header_release = 0x7f11019e;
    public static final int srl_header_secondary = 0x7f11019f;
    public static final int srl_header_update = 0x7f1101a0;
    public static final int status_bar_notification_info_overflow = 0x7f1101a2;
    public static final int title_aboutus = 0x7f1101b4;
    public static final int title_feedback = 0x7f1101b7;
    public static final int toast_clear_cache_success = 0x7f1101bf;
    /**
     * wx_login_tip_1 to wx_login_tip_3 are consecutive at 0x7f1101e0 to 0x7f1101e2, so here tip n
     * equals 0x7f1101df + n; for n = 2 that gives 0x7f1101e1. This holds only because there are
     * fewer than ten tips, unlike base_message.
     */
    public static final int wx_login_tip_1 = 0x7f1101e0;
    public static final int wx_login_tip_2 = 0x7f1101e1;
    public static final int wx_login_tip_3 = 0x7f1101e2;
    public static final int wx_pay_cancel = 0x7f1101e3;
    public static final int wx_pay_success = 0x7f1101e4;
    public static final int wx_unknow_error = 0x7f1101e5;
    /**
     * The six xpopup entries occupy 0x7f1101ed to 0x7f1101f2, right before the ykfsdk group.
     */
    public static final int xpopup_cancel = 0x7f1101ed;
    public static final int xpopup_image_not_exist = 0x7f1101ee;
    public static final int xpopup_ok = 0x7f1101ef;
    public static final int xpopup_save = 0x7f1101f0;
    public static final int xpopup_saved_fail = 0x7f1101f1;
    public static final int xpopup_saved_to_gallery = 0x7f1101f2;
    /**
     * The ykfsdk entries form the longest unbroken run in the class, from 0x7f1101f3 to
     * 0x7f1102c7, which is 0x2c7 - 0x1f3 + 1 = 213 IDs, every one a hex constant.
     */
    public static final int ykfsdk_action_settings = 0x7f1101f3;
    public static final int ykfsdk_all_not_string = 0x7f1101f4;
    public static final int ykfsdk_app_name = 0x7f1101f5;
    public static final int ykfsdk_back = 0x7f1101f6;
    public static final int ykfsdk_cancel = 0x7f1101f7;
    public static final int ykfsdk_cancelsend = 0x7f1101f8;
    public static final int ykfsdk_change_robo_dialog = 0x7f1101f9;
    public static final int ykfsdk_change_robot = 0x7f1101fa;
    public static final int ykfsdk_change_robot_fail = 0x7f1101fb;
    public static final int ykfsdk_chat_evaluate = 0x7f1101fc;
    public static final int ykfsdk_chat_file = 0x7f1101fd;
    public static final int ykfsdk_chat_img = 0x7f1101fe;
    public static final int ykfsdk_chat_question = 0x7f1101ff;
    public static final int ykfsdk_chat_takeimg = 0x7f110200;
    public static final int ykfsdk_chat_video_call = 0x7f110201;
    public static final int ykfsdk_close = 0x7f110202;
    public static final int ykfsdk_complete = 0x7f110203;
    public static final int ykfsdk_contact_im = 0x7f110204;
    public static final int ykfsdk_content = 0x7f110205;
    public static final int ykfsdk_continuecall = 0x7f110206;
    public static final int ykfsdk_downloading = 0x7f110207;
    public static final int ykfsdk_doyouneed = 0x7f110208;
    public static final int ykfsdk_doyouneedother = 0x7f110209;
    public static final int ykfsdk_evaluate_succeed = 0x7f11020a;
    public static final int ykfsdk_file_name = 0x7f11020b;
    public static final int ykfsdk_good = 0x7f11020c;
    public static final int ykfsdk_good_7moor = 0x7f11020d;
    public static final int ykfsdk_haddownload = 0x7f11020e;
    public static final int ykfsdk_hello_world = 0x7f11020f;
    public static final int ykfsdk_iknow = 0x7f110210;
    public static final int ykfsdk_im_sdk_kf = 0x7f110211;
    public static final int ykfsdk_indicator = 0x7f110212;
    public static final int ykfsdk_investigate = 0x7f110213;
    public static final int ykfsdk_leavemsg = 0x7f110214;
    public static final int ykfsdk_logout = 0x7f110215;
    public static final int ykfsdk_name = 0x7f110216;
    public static final int ykfsdk_need = 0x7f110217;
    public static final int ykfsdk_no_robot = 0x7f110218;
    public static final int ykfsdk_nohelp = 0x7f110219;
    public static final int ykfsdk_noneed = 0x7f11021a;
    public static final int ykfsdk_not_satisfaction = 0x7f11021b;
    public static final int ykfsdk_nothing_evaluate = 0x7f11021c;
    public static final int ykfsdk_notnetwork = 0x7f11021d;
    public static final int ykfsdk_notpermession = 0x7f11021e;
    public static final int ykfsdk_now_robit = 0x7f11021f;
    /**
     * ykfsdk_number02 precedes ykfsdk_numbers01, 0x7f110220 then 0x7f110221, because the digit 0
     * sorts before the letter s in the name order the IDs follow.
     */
    public static final int ykfsdk_number02 = 0x7f110220;
    public static final int ykfsdk_numbers01 = 0x7f110221;
    public static final int ykfsdk_open_camera = 0x7f110222;
    public static final int ykfsdk_other_writing = 0x7f110223;
    public static final int ykfsdk_peer_no_number = 0x7f110224;
    public static final int ykfsdk_people_isleave = 0x7f110225;
    public static final int ykfsdk_people_not_online = 0x7f110226;
    public static final int ykfsdk_people_now = 0x7f110227;
    public static final int ykfsdk_pickerview_day = 0x7f110228;
    public static final int ykfsdk_pickerview_hours = 0x7f110229;
    public static final int ykfsdk_pickerview_minutes = 0x7f11022a;
    public static final int ykfsdk_pickerview_month = 0x7f11022b;
    public static final int ykfsdk_pickerview_seconds = 0x7f11022c;
    public static final int ykfsdk_pickerview_year = 0x7f11022d;
    public static final int ykfsdk_pleaseleavemsg = 0x7f11022e;
    public static final int ykfsdk_queue_quit_content_keep = 0x7f11022f;
    public static final int ykfsdk_queue_quit_content_nokeep = 0x7f110230;
    public static final int ykfsdk_reading = 0x7f110231;
    public static final int ykfsdk_receivepeopleaction = 0x7f110232;
    public static final int ykfsdk_recorder_normal = 0x7f110233;
    public static final int ykfsdk_recorder_recording = 0x7f110234;
    public static final int ykfsdk_recorder_want_cancel = 0x7f110235;
    public static final int ykfsdk_recover = 0x7f110236;
    public static final int ykfsdk_satisfaction = 0x7f110237;
    public static final int ykfsdk_satisfy_thank = 0x7f110238;
    public static final int ykfsdk_satisfy_title = 0x7f110239;
    public static final int ykfsdk_satisfy_title_name = 0x7f11023a;
    public static final int ykfsdk_sdkinitwrong = 0x7f11023b;
    public static final int ykfsdk_seiveceforyou = 0x7f11023c;
    public static final int ykfsdk_send = 0x7f11023d;
    public static final int ykfsdk_sended = 0x7f11023e;
    public static final int ykfsdk_sendfiletoobig = 0x7f11023f;
    public static final int ykfsdk_setting = 0x7f110240;
    public static final int ykfsdk_sorryconfigurationiswrong = 0x7f110241;
    public static final int ykfsdk_submit_leavemsg = 0x7f110242;
    public static final int ykfsdk_thinks_01 = 0x7f110243;
    public static final int ykfsdk_thinks_02 = 0x7f110244;
    public static final int ykfsdk_time_out_quit_text = 0x7f110245;
    public static final int ykfsdk_time_out_quitbtn = 0x7f110246;
    public static final int ykfsdk_titlename = 0x7f110247;
    public static final int ykfsdk_toast_save_success = 0x7f110248;
    public static final int ykfsdk_topeople = 0x7f110249;
    public static final int ykfsdk_topeoplesucceed = 0x7f11024a;
    public static final int ykfsdk_upload_fail = 0x7f11024b;
    public static final int ykfsdk_url_failure = 0x7f11024c;
    public static final int ykfsdk_useless_edit_tips = 0x7f11024d;
    public static final int ykfsdk_very_satisfaction = 0x7f11024e;
    public static final int ykfsdk_video_voice_text = 0x7f11024f;
    public static final int ykfsdk_voice_input = 0x7f110250;
    public static final int ykfsdk_voice_to_text_btn = 0x7f110251;
    public static final int ykfsdk_voice_to_text_error = 0x7f110252;
    public static final int ykfsdk_wait_link = 0x7f110253;
    public static final int ykfsdk_warm_prompt = 0x7f110254;
    public static final int ykfsdk_writedrown_msg = 0x7f110255;
    public static final int ykfsdk_yeshelp = 0x7f110256;
    public static final int ykfsdk_ykf_already_submit = 0x7f110257;
    public static final int ykfsdk_ykf_answer_videochat = 0x7f110258;
    public static final int ykfsdk_ykf_autotext_fail_nocheck = 0x7f110259;
    public static final int ykfsdk_ykf_autotext_fail_reclick = 0x7f11025a;
    public static final int ykfsdk_ykf_autotext_fail_solong = 0x7f11025b;
    public static final int ykfsdk_ykf_bottomdialog_title = 0x7f11025c;
    public static final int ykfsdk_ykf_call = 0x7f11025d;
    public static final int ykfsdk_ykf_call_time = 0x7f11025e;
    public static final int ykfsdk_ykf_chatactivity_isfinish = 0x7f11025f;
    /**
     * The three ykfsdk_ykf_chatbegin entries are separate keys at 0x7f110260 to 0x7f110262; the
     * suffix-free name sorts first since a shorter prefix precedes its extensions.
     */
    public static final int ykfsdk_ykf_chatbegin = 0x7f110260;
    public static final int ykfsdk_ykf_chatbegin_fail = 0x7f110261;
    public static final int ykfsdk_ykf_chatbegin_reconnect = 0x7f110262;
    public static final int ykfsdk_ykf_chatfinish_reopen = 0x7f110263;
    public static final int ykfsdk_ykf_confirm = 0x7f110264;
    public static final int ykfsdk_ykf_convert_complete = 0x7f110265;
    public static final int ykfsdk_ykf_copy = 0x7f110266;
    public static final int ykfsdk_ykf_copy_num = 0x7f110267;
    public static final int ykfsdk_ykf_copy_success = 0x7f110268;
    public static final int ykfsdk_ykf_copyok = 0x7f110269;
    public static final int ykfsdk_ykf_detailed_information = 0x7f11026a;
    public static final int ykfsdk_ykf_determine = 0x7f11026b;
    public static final int ykfsdk_ykf_dialog_exist_video = 0x7f11026c;
    public static final int ykfsdk_ykf_dont_evaluated = 0x7f11026d;
    public static final int ykfsdk_ykf_evaluation_content = 0x7f11026e;
    public static final int ykfsdk_ykf_evaluation_robot = 0x7f11026f;
    public static final int ykfsdk_ykf_evaluation_timeout = 0x7f110270;
    public static final int ykfsdk_ykf_find_your_order = 0x7f110271;
    public static final int ykfsdk_ykf_has_been_evaluated = 0x7f110272;
    public static final int ykfsdk_ykf_has_been_upload_tips = 0x7f110273;
    public static final int ykfsdk_ykf_have_been_received = 0x7f110274;
    public static final int ykfsdk_ykf_httpfun_error = 0x7f110275;
    public static final int ykfsdk_ykf_immediately_investigate = 0x7f110276;
    public static final int ykfsdk_ykf_intheend = 0x7f110277;
    public static final int ykfsdk_ykf_investigate_lable = 0x7f110278;
    public static final int ykfsdk_ykf_investigate_service_hint = 0x7f110279;
    public static final int ykfsdk_ykf_leave_content = 0x7f11027a;
    public static final int ykfsdk_ykf_leave_msg = 0x7f11027b;
    public static final int ykfsdk_ykf_leaveapp = 0x7f11027c;
    public static final int ykfsdk_ykf_loading = 0x7f11027d;
    public static final int ykfsdk_ykf_loadmore_fail = 0x7f11027e;
    public static final int ykfsdk_ykf_logistics_information = 0x7f11027f;
    public static final int ykfsdk_ykf_look_express = 0x7f110280;
    public static final int ykfsdk_ykf_lookmore = 0x7f110281;
    public static final int ykfsdk_ykf_maybe_telphone = 0x7f110282;
    public static final int ykfsdk_ykf_msg_today = 0x7f110283;
    public static final int ykfsdk_ykf_msg_yesterday = 0x7f110284;
    public static final int ykfsdk_ykf_no_data = 0x7f110285;
    public static final int ykfsdk_ykf_no_datamore = 0x7f110286;
    public static final int ykfsdk_ykf_no_imagepick = 0x7f110287;
    public static final int ykfsdk_ykf_no_logistics_information = 0x7f110288;
    public static final int ykfsdk_ykf_noexpress = 0x7f110289;
    public static final int ykfsdk_ykf_nologin_timeout = 0x7f11028a;
    public static final int ykfsdk_ykf_nonetwork_error = 0x7f11028b;
    public static final int ykfsdk_ykf_nopeer = 0x7f11028c;
    public static final int ykfsdk_ykf_noproblem_tosee = 0x7f11028d;
    public static final int ykfsdk_ykf_not_netwokr_error = 0x7f11028e;
    public static final int ykfsdk_ykf_not_robot_send = 0x7f11028f;
    public static final int ykfsdk_ykf_not_support_file = 0x7f110290;
    public static final int ykfsdk_ykf_notify_otheragent = 0x7f110291;
    public static final int ykfsdk_ykf_notify_otheragent_fail = 0x7f110292;
    public static final int ykfsdk_ykf_now_back = 0x7f110293;
    public static final int ykfsdk_ykf_please_choose = 0x7f110294;
    public static final int ykfsdk_ykf_please_choosemulit = 0x7f110295;
    public static final int ykfsdk_ykf_please_edit_complete = 0x7f110296;
    public static final int ykfsdk_ykf_please_input = 0x7f110297;
    public static final int ykfsdk_ykf_please_leavemessage = 0x7f110298;
    public static final int ykfsdk_ykf_please_leavemessage_replay = 0x7f110299;
    public static final int ykfsdk_ykf_please_required = 0x7f11029a;
    public static final int ykfsdk_ykf_put_edit = 0x7f11029b;
    public static final int ykfsdk_ykf_read = 0x7f11029c;
    public static final int ykfsdk_ykf_recording_error = 0x7f11029d;
    public static final int ykfsdk_ykf_recordingtime_istooshort = 0x7f11029e;
    public static final int ykfsdk_ykf_refuse_videochat = 0x7f11029f;
    public static final int ykfsdk_ykf_required_form = 0x7f1102a0;
    public static final int ykfsdk_ykf_reselect = 0x7f1102a1;
    public static final int ykfsdk_ykf_robot_evaluation_fail = 0x7f1102a2;
    public static final int ykfsdk_ykf_robot_evaluation_ok = 0x7f1102a3;
    public static final int ykfsdk_ykf_save_pic = 0x7f1102a4;
    public static final int ykfsdk_ykf_save_pic_fail = 0x7f1102a5;
    public static final int ykfsdk_ykf_save_pic_ok = 0x7f1102a6;
    public static final int ykfsdk_ykf_seatcamera_not_open = 0x7f1102a7;
    public static final int ykfsdk_ykf_select_peer = 0x7f1102a8;
    public static final int ykfsdk_ykf_select_scu = 0x7f1102a9;
    public static final int ykfsdk_ykf_sendto_agent = 0x7f1102aa;
    public static final int ykfsdk_ykf_service_invites_videochat = 0x7f1102ab;
    public static final int ykfsdk_ykf_solved_fail = 0x7f1102ac;
    public static final int ykfsdk_ykf_solved_ok = 0x7f1102ad;
    public static final int ykfsdk_ykf_starting_video_tips = 0x7f1102ae;
    public static final int ykfsdk_ykf_submission_successful = 0x7f1102af;
    public static final int ykfsdk_ykf_submit = 0x7f1102b0;
    public static final int ykfsdk_ykf_submit_review = 0x7f1102b1;
    public static final int ykfsdk_ykf_submit_reviewchoose = 0x7f1102b2;
    public static final int ykfsdk_ykf_submit_reviewfail = 0x7f1102b3;
    public static final int ykfsdk_ykf_submit_reviewreason = 0x7f1102b4;
    public static final int ykfsdk_ykf_submit_reviewtag = 0x7f1102b5;
    public static final int ykfsdk_ykf_submit_thankbay = 0x7f1102b6;
    public static final int ykfsdk_ykf_submit_thanks = 0x7f1102b7;
    public static final int ykfsdk_ykf_talking_too_long = 0x7f1102b8;
    public static final int ykfsdk_ykf_thanks_investigate_title = 0x7f1102b9;
    public static final int ykfsdk_ykf_unread = 0x7f1102ba;
    public static final int ykfsdk_ykf_unreadmsg = 0x7f1102bb;
    public static final int ykfsdk_ykf_up_leavemessage_fail = 0x7f1102bc;
    public static final int ykfsdk_ykf_up_leavemessageok = 0x7f1102bd;
    public static final int ykfsdk_ykf_upfilefail_form = 0x7f1102be;
    public static final int ykfsdk_ykf_user_commented = 0x7f1102bf;
    public static final int ykfsdk_ykf_video_cancle = 0x7f1102c0;
    public static final int ykfsdk_ykf_video_publish = 0x7f1102c1;
    public static final int ykfsdk_ykf_video_refuse = 0x7f1102c2;
    public static final int ykfsdk_ykf_video_send = 0x7f1102c3;
    public static final int ykfsdk_ykf_voice_to_text = 0x7f1102c4;
    public static final int ykfsdk_ykf_wait = 0x7f1102c5;
    public static final int ykfsdk_ykf_waybill_number = 0x7f1102c6;
    /**
     * Last field and highest ID, 0x7f1102c7; together with the lowest, 0x7f110000 on the expand
     * hint, this bounds every value in the class.
     */
    public static final int ykfsdk_ykf_xbot_form_up_file = 0x7f1102c7;

    static {
        // Runs once, when the JVM initializes the class. Reading a hex constant does not trigger
        // it, because that value is already inlined into the reader, but the first read of any
        // blank field does. The 27 assignments may appear in any order, since nothing inside the
        // block reads them.
        ExpandableTextView_to_expand_hint = 2131820544;
        ExpandableTextView_to_shrink_hint = 2131820545;
        agreement_act_title_yhxy = 2131820576;
        agreement_act_title_yszc = 2131820577;
        app_check_update_fun_hint_download_fail = 2131820584;
        app_check_update_fun_hint_download_progress = 2131820585;
        app_check_update_fun_hint_is_the_latest_version = 2131820586;
        app_check_update_fun_hint_not_update = 2131820587;
        app_check_update_hint_dialog_cancel = 2131820588;
        app_check_update_hint_dialog_confirm = 2131820589;
        app_check_update_hint_dialog_content = 2131820590;
        app_name = 2131820591;
        // 2131820666 - 2131820544 = 122 = 0x7a, so this is 0x7f11007a; the four contact_kf values
        // then step by one up to 0x7f11007d.
        contact_kf_fun_hint_copy_wx = 2131820666;
        contact_kf_fun_hint_empty_phone = 2131820667;
        contact_kf_fun_hint_empty_wx = 2131820668;
        contact_kf_fun_hint_not_wx_app = 2131820669;
        // 2131820689 is 0x7f110091, right after dialog_agreement_confirm at 0x7f110090. The
        // privacy-policy and user-agreement values, 2131820692 and 2131820694, are 0x7f110094 and
        // 0x7f110096, interleaving with the hex exit (0x7f110093) and title (0x7f110095) entries.
        dialog_agreement_content_01 = 2131820689;
        dialog_agreement_content_02 = 2131820690;
        dialog_agreement_privacy_policy = 2131820692;
        dialog_agreement_user_agreement = 2131820694;
        // 2131820700 to 2131820702 are 0x7f11009c to 0x7f11009e, following
        // fab_transformation_sheet_behavior at 0x7f11009b.
        feedback_act_hint_input_len_not_enough = 2131820700;
        feedback_act_hint_not_contact = 2131820701;
        feedback_act_hint_submit_success = 2131820702;
        // 2131820714 to 2131820717 are 0x7f1100aa to 0x7f1100ad, the last blank values;
        // hide_bottom_view_on_scroll_behavior resumes the constants at 0x7f1100ae. A newly added
        // blank field also needs a line here, or compilation fails on the unassigned final.
        free_count_dialog_content = 2131820714;
        free_count_dialog_title = 2131820715;
        free_count_dialog_using_btn = 2131820716;
        free_count_dialog_vip_btn = 2131820717;
    }

    /**
     * Declaring this constructor suppresses the default public one; since the class has no
     * instance fields or methods, an instance would carry nothing, and all access goes through the
     * static fields.
     */
    private R$string() {
    }
}
