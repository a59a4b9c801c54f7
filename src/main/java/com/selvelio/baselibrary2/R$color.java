/*
 * Declares 725 named int constants on one final class that cannot be instantiated, each holding a
 * distinct value from 0x7f050000 up to 0x7f0502dc. The fields are listed in ASCII order of their
 * names, and their values rise in that same order, except for three short runs of values that no
 * field takes. All but one field are compile-time constants, so javac copies their values into any
 * class that refers to them. The exception is common_title_bar_bg, which gets its value in the
 * static initializer, so callers read it from this class at run time. Nothing here is computed or
 * changed, and there is no call order to respect.
 */
package com.selvelio.baselibrary2;

/**
 * The '$' is part of this top-level class's own name, so Java source must write R$color.white
 * rather than R.color.white; R.color would name a nested class of some class R, which is a
 * different type. The class is final, and its only constructor is private. With no instance
 * members, there is nothing to create or subclass, and every use is a static field read such as
 * R$color.black.
 */
public final class R$color {
    /**
     * The list opens with the _xpopup_ names because '_' (0x5F) sorts before every lowercase
     * letter (0x61 and up). That puts _xpopup_content_color at 0x7f050000, the lowest value here,
     * and each later field adds one. _xpopup_dark_color is 0x7f050001, and _xpopup_white_color is
     * 0x7f050006. Because this is a constant expression, a class compiled against it stores
     * 0x7f050000 itself, not a reference to this field.
     */
    public static final int _xpopup_content_color = 0x7f050000;
    public static final int _xpopup_dark_color = 0x7f050001;
    public static final int _xpopup_light_color = 0x7f050002;
    public static final int _xpopup_list_dark_divider = 0x7f050003;
    public static final int _xpopup_list_divider = 0x7f050004;
    public static final int _xpopup_title_color = 0x7f050005;
    public static final int _xpopup_white_color = 0x7f050006;
    /**
     * The abc_ entries keep the plain character-by-character order.
     * abc_background_cache_hint_selector_material_dark is 0x7f050007 and sorts before
     * abc_btn_colored_borderless_text_material, 0x7f050009, because 'a' < 'b' in "ba" versus "bt".
     * A new name slotted into this run would push every later value up by one under this order.
     * Any class holding inlined copies of the old numbers would then be out of step until it is
     * recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050009;
    public static final int abc_btn_colored_text_material = 0x7f05000a;
    public static final int abc_color_highlight_material = 0x7f05000b;
    public static final int abc_decor_view_status_guard = 0x7f05000c;
    public static final int abc_decor_view_status_guard_light = 0x7f05000d;
    public static final int abc_hint_foreground_material_dark = 0x7f05000e;
    public static final int abc_hint_foreground_material_light = 0x7f05000f;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050011;
    public static final int abc_primary_text_material_dark = 0x7f050012;
    public static final int abc_primary_text_material_light = 0x7f050013;
    public static final int abc_search_url_text = 0x7f050014;
    public static final int abc_search_url_text_normal = 0x7f050015;
    public static final int abc_search_url_text_pressed = 0x7f050016;
    public static final int abc_search_url_text_selected = 0x7f050017;
    public static final int abc_secondary_text_material_dark = 0x7f050018;
    public static final int abc_secondary_text_material_light = 0x7f050019;
    public static final int abc_tint_btn_checkable = 0x7f05001a;
    public static final int abc_tint_default = 0x7f05001b;
    public static final int abc_tint_edittext = 0x7f05001c;
    public static final int abc_tint_seek_thumb = 0x7f05001d;
    public static final int abc_tint_spinner = 0x7f05001e;
    public static final int abc_tint_switch_track = 0x7f05001f;
    /**
     * accent_material_dark follows abc_tint_switch_track because the names first differ at the
     * second character, and 'b' < 'c'. The values go from 0x7f05001f to 0x7f050020 with no skip,
     * so these two sections form one unbroken sequence.
     */
    public static final int accent_material_dark = 0x7f050020;
    public static final int accent_material_light = 0x7f050021;
    public static final int androidx_core_ripple_material_light = 0x7f050022;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;
    public static final int background_floating_material_dark = 0x7f050024;
    public static final int background_floating_material_light = 0x7f050025;
    public static final int background_material_dark = 0x7f050026;
    public static final int background_material_light = 0x7f050027;
    /**
     * bgColor lands after background_material_light, 0x7f050027, rather than among other short
     * names. The comparison stops at the second character, where 'g' (0x67) > 'a' (0x61). The
     * capital C later in the name plays no part in that choice. So bgColor takes 0x7f050028.
     */
    public static final int bgColor = 0x7f050028;
    public static final int black = 0x7f050029;
    /**
     * blackT comes right after black because a name that is a strict prefix of another sorts
     * first. black is 0x7f050029 and blackT is 0x7f05002a. Only then does bookCoverColor1 follow,
     * since "bo" > "bl".
     */
    public static final int blackT = 0x7f05002a;
    /**
     * The six bookCoverColor entries are ordered by their final digit: 1 through 6 run from
     * 0x7f05002b to 0x7f050030. Single-digit suffixes sort the same way as numbers, unlike the
     * multi-digit suffixes further down.
     */
    public static final int bookCoverColor1 = 0x7f05002b;
    public static final int bookCoverColor2 = 0x7f05002c;
    public static final int bookCoverColor3 = 0x7f05002d;
    public static final int bookCoverColor4 = 0x7f05002e;
    public static final int bookCoverColor5 = 0x7f05002f;
    public static final int bookCoverColor6 = 0x7f050030;
    public static final int bright_foreground_disabled_material_dark = 0x7f050031;
    public static final int bright_foreground_disabled_material_light = 0x7f050032;
    public static final int bright_foreground_inverse_material_dark = 0x7f050033;
    public static final int bright_foreground_inverse_material_light = 0x7f050034;
    public static final int bright_foreground_material_dark = 0x7f050035;
    public static final int bright_foreground_material_light = 0x7f050036;
    public static final int button_material_dark = 0x7f050037;
    public static final int button_material_light = 0x7f050038;
    /**
     * The cardview_ entries sit between button_material_light (0x7f050038) and
     * checkbox_themeable_attribute_color (0x7f05003d). That follows from "ca" < "ch" and "bu" <
     * "ca", so cardview_dark_background gets 0x7f050039.
     */
    public static final int cardview_dark_background = 0x7f050039;
    public static final int cardview_light_background = 0x7f05003a;
    public static final int cardview_shadow_end_color = 0x7f05003b;
    public static final int cardview_shadow_start_color = 0x7f05003c;
    public static final int checkbox_themeable_attribute_color = 0x7f05003d;
    /**
     * The digits in cl_tv_222222, cl_tv_666 and cl_tv_999 do not appear in their values
     * 0x7f05003e, 0x7f05003f and 0x7f050040. A suffix in a name here never predicts the field's
     * number. These three also sort before colorAccent because 'l' < 'o' at the second character.
     */
    public static final int cl_tv_222222 = 0x7f05003e;
    public static final int cl_tv_666 = 0x7f05003f;
    public static final int cl_tv_999 = 0x7f050040;
    /**
     * colorAccent (0x7f050041) precedes colorPrimary (0x7f050042) because 'A' < 'P'. colorPrimary
     * precedes colorPrimaryDark (0x7f050043) because it is a prefix of it. All three sort ahead of
     * common_bg, since "col" < "com".
     */
    public static final int colorAccent = 0x7f050041;
    public static final int colorPrimary = 0x7f050042;
    public static final int colorPrimaryDark = 0x7f050043;
    /**
     * common_bg, common_divider and common_status_bar_bg take 0x7f050044 to 0x7f050046 in name
     * order. The next name, common_title_bar_bg, is the only field in the class without an
     * initializer on its declaration line.
     */
    public static final int common_bg = 0x7f050044;
    public static final int common_divider = 0x7f050045;
    public static final int common_status_bar_bg = 0x7f050046;
    /**
     * This is a blank final, so Java requires exactly one assignment before class initialization
     * finishes, and the static block provides it. Because its initializer is not a constant
     * expression, it cannot serve as a switch case label or an annotation element value, while
     * every other field here can. Reading it from another class also triggers initialization of
     * R$color if that has not yet happened. Its value 0x7f050047 still fits the ascending order,
     * between common_status_bar_bg (0x7f050046) and default_shadow_color (0x7f05004b).
     */
    public static final int common_title_bar_bg;
    /**
     * The value jumps from 0x7f050047 to 0x7f05004b here, so 0x7f050048, 0x7f050049 and 0x7f05004a
     * belong to no field in this class. Within the pair, default_shadow_color sorts before
     * default_shadowback_color: after the shared "default_shadow", '_' (0x5F) is less than 'b'
     * (0x62). That makes them 0x7f05004b and 0x7f05004c.
     */
    public static final int default_shadow_color = 0x7f05004b;
    public static final int default_shadowback_color = 0x7f05004c;
    public static final int default_textColor = 0x7f05004d;
    /**
     * The design_ entries begin with design_bottom_navigation_shadow_color (0x7f05004e) ahead of
     * design_box_stroke_color (0x7f05004f), since "bot" < "box". They continue through
     * design_snackbar_background_color at 0x7f050073 with no break in the values.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f05004e;
    public static final int design_box_stroke_color = 0x7f05004f;
    /**
     * The design_dark_default_ block, 0x7f050050 to 0x7f05005c, comes before the design_default_
     * block starting at 0x7f05005d, because "dar" < "def". Within each block the names run
     * background, error, on_background, on_error, on_primary, on_secondary, on_surface, primary,
     * primary_dark, primary_variant, secondary, secondary_variant, surface. This follows plain
     * character order, where "on_" precedes "pr".
     */
    public static final int design_dark_default_color_background = 0x7f050050;
    public static final int design_dark_default_color_error = 0x7f050051;
    public static final int design_dark_default_color_on_background = 0x7f050052;
    public static final int design_dark_default_color_on_error = 0x7f050053;
    public static final int design_dark_default_color_on_primary = 0x7f050054;
    public static final int design_dark_default_color_on_secondary = 0x7f050055;
    public static final int design_dark_default_color_on_surface = 0x7f050056;
    public static final int design_dark_default_color_primary = 0x7f050057;
    public static final int design_dark_default_color_primary_dark = 0x7f050058;
    public static final int design_dark_default_color_primary_variant = 0x7f050059;
    public static final int design_dark_default_color_secondary = 0x7f05005a;
    public static final int design_dark_default_color_secondary_variant = 0x7f05005b;
    public static final int design_dark_default_color_surface = 0x7f05005c;
    public static final int design_default_color_background = 0x7f05005d;
    public static final int design_default_color_error = 0x7f05005e;
    public static final int design_default_color_on_background = 0x7f05005f;
    public static final int design_default_color_on_error = 0x7f050060;
    public static final int design_default_color_on_primary = 0x7f050061;
    public static final int design_default_color_on_secondary = 0x7f050062;
    public static final int design_default_color_on_surface = 0x7f050063;
    public static final int design_default_color_primary = 0x7f050064;
    public static final int design_default_color_primary_dark = 0x7f050065;
    public static final int design_default_color_primary_variant = 0x7f050066;
    public static final int design_default_color_secondary = 0x7f050067;
    public static final int design_default_color_secondary_variant = 0x7f050068;
    public static final int design_default_color_surface = 0x7f050069;
    public static final int design_error = 0x7f05006a;
    public static final int design_fab_shadow_end_color = 0x7f05006b;
    public static final int design_fab_shadow_mid_color = 0x7f05006c;
    public static final int design_fab_shadow_start_color = 0x7f05006d;
    public static final int design_fab_stroke_end_inner_color = 0x7f05006e;
    public static final int design_fab_stroke_end_outer_color = 0x7f05006f;
    public static final int design_fab_stroke_top_inner_color = 0x7f050070;
    public static final int design_fab_stroke_top_outer_color = 0x7f050071;
    public static final int design_icon_tint = 0x7f050072;
    public static final int design_snackbar_background_color = 0x7f050073;
    /**
     * dim_foreground_disabled_material_dark (0x7f050074) precedes dim_foreground_material_dark
     * (0x7f050076) because, after the shared "dim_foreground_", 'd' < 'm'. The same rule orders
     * the disabled and plain variants in the bright_ group above.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f050074;
    public static final int dim_foreground_disabled_material_light = 0x7f050075;
    public static final int dim_foreground_material_dark = 0x7f050076;
    public static final int dim_foreground_material_light = 0x7f050077;
    /**
     * downColor takes 0x7f050078 between dim_foreground_material_light and
     * error_color_material_dark, since "di" < "do" and 'd' < 'e'. The capital C has no effect,
     * because the order is already settled by the second character.
     */
    public static final int downColor = 0x7f050078;
    public static final int error_color_material_dark = 0x7f050079;
    public static final int error_color_material_light = 0x7f05007a;
    public static final int feedback_tv = 0x7f05007b;
    public static final int foreground_material_dark = 0x7f05007c;
    public static final int foreground_material_light = 0x7f05007d;
    public static final int highlighted_text_material_dark = 0x7f05007e;
    public static final int highlighted_text_material_light = 0x7f05007f;
    /**
     * The m3_ entries open here at 0x7f050080 and run to m3_tonal_button_ripple_color_selector at
     * 0x7f0501ba. They come after highlighted_text_material_light and, further on, before main,
     * because '3' (0x33) sorts below every letter.
     */
    public static final int m3_appbar_overlay_color = 0x7f050080;
    public static final int m3_assist_chip_icon_tint_color = 0x7f050081;
    public static final int m3_assist_chip_stroke_color = 0x7f050082;
    public static final int m3_button_background_color_selector = 0x7f050083;
    public static final int m3_button_foreground_color_selector = 0x7f050084;
    public static final int m3_button_outline_color_selector = 0x7f050085;
    public static final int m3_button_ripple_color = 0x7f050086;
    public static final int m3_button_ripple_color_selector = 0x7f050087;
    /**
     * m3_calendar_item_disabled_text (0x7f050088) precedes the m3_card_ entries (0x7f05008a
     * onward), which precede the m3_chip_ entries (0x7f05008d onward). This follows from "cal" <
     * "car" < "chi".
     */
    public static final int m3_calendar_item_disabled_text = 0x7f050088;
    public static final int m3_calendar_item_stroke_color = 0x7f050089;
    public static final int m3_card_foreground_color = 0x7f05008a;
    public static final int m3_card_ripple_color = 0x7f05008b;
    public static final int m3_card_stroke_color = 0x7f05008c;
    public static final int m3_chip_assist_text_color = 0x7f05008d;
    public static final int m3_chip_background_color = 0x7f05008e;
    public static final int m3_chip_ripple_color = 0x7f05008f;
    public static final int m3_chip_stroke_color = 0x7f050090;
    public static final int m3_chip_text_color = 0x7f050091;
    /**
     * The m3_dark_ entries (0x7f050092 to 0x7f050096) sort ahead of m3_default_ (0x7f050097), and
     * those ahead of the m3_dynamic_ entries (0x7f050099 onward). This follows from "dar" < "def"
     * < "dyn".
     */
    public static final int m3_dark_default_color_primary_text = 0x7f050092;
    public static final int m3_dark_default_color_secondary_text = 0x7f050093;
    public static final int m3_dark_highlighted_text = 0x7f050094;
    public static final int m3_dark_hint_foreground = 0x7f050095;
    public static final int m3_dark_primary_text_disable_only = 0x7f050096;
    public static final int m3_default_color_primary_text = 0x7f050097;
    public static final int m3_default_color_secondary_text = 0x7f050098;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f050099;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f05009a;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f05009b;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f05009c;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f05009d;
    public static final int m3_dynamic_default_color_primary_text = 0x7f05009e;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f05009f;
    public static final int m3_dynamic_highlighted_text = 0x7f0500a0;
    public static final int m3_dynamic_hint_foreground = 0x7f0500a1;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0500a2;
    public static final int m3_elevated_chip_background_color = 0x7f0500a3;
    public static final int m3_highlighted_text = 0x7f0500a4;
    public static final int m3_hint_foreground = 0x7f0500a5;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0500a6;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0500a7;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0500a8;
    public static final int m3_navigation_item_background_color = 0x7f0500a9;
    public static final int m3_navigation_item_icon_tint = 0x7f0500aa;
    public static final int m3_navigation_item_text_color = 0x7f0500ab;
    public static final int m3_popupmenu_overlay_color = 0x7f0500ac;
    public static final int m3_primary_text_disable_only = 0x7f0500ad;
    public static final int m3_radiobutton_ripple_tint = 0x7f0500ae;
    /**
     * The numeric suffixes in the palette runs sort as text, not as numbers. neutral0 is
     * 0x7f0500af, neutral10 is 0x7f0500b0, neutral100 is 0x7f0500b1, and only then comes neutral20
     * at 0x7f0500b2, because "100" < "20" when compared character by character. neutral99
     * (0x7f0500bb) is followed by neutral_variant0 (0x7f0500bc) because '9' (0x39) < '_' (0x5F).
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0500af;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0500b0;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0500b1;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0500b2;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0500b3;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0500b4;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0500b5;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0500b6;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0500b7;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0500b8;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0500b9;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0500ba;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0500bb;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0500bc;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0500bd;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0500be;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0500bf;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0500c0;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0500c1;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0500c2;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0500c3;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0500c4;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0500c5;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0500c6;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0500c7;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0500c8;
    /**
     * Each dynamic palette run has the same 13 suffixes in the same text order: 0, 10, 100, 20,
     * 30, 40, 50, 60, 70, 80, 90, 95, 99. For example, primary0 is 0x7f0500c9 and primary99 is
     * 0x7f0500d5, a span of 0xd5 - 0xc9 + 1 = 13 values. The secondary and tertiary runs each add
     * 13 more.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0500c9;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0500ca;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0500cb;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0500cc;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0500cd;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0500ce;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0500cf;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0500d0;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0500d1;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0500d2;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0500d3;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0500d4;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0500d5;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0500d6;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0500d7;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0500d8;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0500d9;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0500da;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0500db;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0500dc;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0500dd;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0500de;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0500df;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0500e0;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0500e1;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0500e2;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0500e3;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0500e4;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0500e5;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0500e6;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0500e7;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0500e8;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0500e9;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0500ea;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0500eb;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0500ec;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0500ed;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0500ee;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0500ef;
    /**
     * m3_ref_palette_error0 (0x7f0500f0) follows m3_ref_palette_dynamic_tertiary99 (0x7f0500ef)
     * because "dy" < "er". The non-dynamic palettes below repeat the same 13-suffix pattern, for
     * error, neutral, neutral_variant, primary, secondary and tertiary, ending with tertiary99 at
     * 0x7f05013d.
     */
    public static final int m3_ref_palette_error0 = 0x7f0500f0;
    public static final int m3_ref_palette_error10 = 0x7f0500f1;
    public static final int m3_ref_palette_error100 = 0x7f0500f2;
    public static final int m3_ref_palette_error20 = 0x7f0500f3;
    public static final int m3_ref_palette_error30 = 0x7f0500f4;
    public static final int m3_ref_palette_error40 = 0x7f0500f5;
    public static final int m3_ref_palette_error50 = 0x7f0500f6;
    public static final int m3_ref_palette_error60 = 0x7f0500f7;
    public static final int m3_ref_palette_error70 = 0x7f0500f8;
    public static final int m3_ref_palette_error80 = 0x7f0500f9;
    public static final int m3_ref_palette_error90 = 0x7f0500fa;
    public static final int m3_ref_palette_error95 = 0x7f0500fb;
    public static final int m3_ref_palette_error99 = 0x7f0500fc;
    public static final int m3_ref_palette_neutral0 = 0x7f0500fd;
    public static final int m3_ref_palette_neutral10 = 0x7f0500fe;
    public static final int m3_ref_palette_neutral100 = 0x7f0500ff;
    public static final int m3_ref_palette_neutral20 = 0x7f050100;
    public static final int m3_ref_palette_neutral30 = 0x7f050101;
    public static final int m3_ref_palette_neutral40 = 0x7f050102;
    public static final int m3_ref_palette_neutral50 = 0x7f050103;
    public static final int m3_ref_palette_neutral60 = 0x7f050104;
    public static final int m3_ref_palette_neutral70 = 0x7f050105;
    public static final int m3_ref_palette_neutral80 = 0x7f050106;
    public static final int m3_ref_palette_neutral90 = 0x7f050107;
    public static final int m3_ref_palette_neutral95 = 0x7f050108;
    public static final int m3_ref_palette_neutral99 = 0x7f050109;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f05010a;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f05010b;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f05010c;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f05010d;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f05010e;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f05010f;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f050110;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f050111;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f050112;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f050113;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f050114;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f050115;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f050116;
    public static final int m3_ref_palette_primary0 = 0x7f050117;
    public static final int m3_ref_palette_primary10 = 0x7f050118;
    public static final int m3_ref_palette_primary100 = 0x7f050119;
    public static final int m3_ref_palette_primary20 = 0x7f05011a;
    public static final int m3_ref_palette_primary30 = 0x7f05011b;
    public static final int m3_ref_palette_primary40 = 0x7f05011c;
    public static final int m3_ref_palette_primary50 = 0x7f05011d;
    public static final int m3_ref_palette_primary60 = 0x7f05011e;
    public static final int m3_ref_palette_primary70 = 0x7f05011f;
    public static final int m3_ref_palette_primary80 = 0x7f050120;
    public static final int m3_ref_palette_primary90 = 0x7f050121;
    public static final int m3_ref_palette_primary95 = 0x7f050122;
    public static final int m3_ref_palette_primary99 = 0x7f050123;
    public static final int m3_ref_palette_secondary0 = 0x7f050124;
    public static final int m3_ref_palette_secondary10 = 0x7f050125;
    public static final int m3_ref_palette_secondary100 = 0x7f050126;
    public static final int m3_ref_palette_secondary20 = 0x7f050127;
    public static final int m3_ref_palette_secondary30 = 0x7f050128;
    public static final int m3_ref_palette_secondary40 = 0x7f050129;
    public static final int m3_ref_palette_secondary50 = 0x7f05012a;
    public static final int m3_ref_palette_secondary60 = 0x7f05012b;
    public static final int m3_ref_palette_secondary70 = 0x7f05012c;
    public static final int m3_ref_palette_secondary80 = 0x7f05012d;
    public static final int m3_ref_palette_secondary90 = 0x7f05012e;
    public static final int m3_ref_palette_secondary95 = 0x7f05012f;
    public static final int m3_ref_palette_secondary99 = 0x7f050130;
    public static final int m3_ref_palette_tertiary0 = 0x7f050131;
    public static final int m3_ref_palette_tertiary10 = 0x7f050132;
    public static final int m3_ref_palette_tertiary100 = 0x7f050133;
    public static final int m3_ref_palette_tertiary20 = 0x7f050134;
    public static final int m3_ref_palette_tertiary30 = 0x7f050135;
    public static final int m3_ref_palette_tertiary40 = 0x7f050136;
    public static final int m3_ref_palette_tertiary50 = 0x7f050137;
    public static final int m3_ref_palette_tertiary60 = 0x7f050138;
    public static final int m3_ref_palette_tertiary70 = 0x7f050139;
    public static final int m3_ref_palette_tertiary80 = 0x7f05013a;
    public static final int m3_ref_palette_tertiary90 = 0x7f05013b;
    public static final int m3_ref_palette_tertiary95 = 0x7f05013c;
    public static final int m3_ref_palette_tertiary99 = 0x7f05013d;
    /**
     * m3_selection_control_button_tint (0x7f05013e) follows the whole m3_ref_palette_ range
     * because "r" < "s" at the start of the fourth character. The slider, switch and sys entries
     * follow in "se" < "sl" < "sw" < "sy" order.
     */
    public static final int m3_selection_control_button_tint = 0x7f05013e;
    public static final int m3_selection_control_ripple_color_selector = 0x7f05013f;
    public static final int m3_slider_active_track_color = 0x7f050140;
    public static final int m3_slider_halo_color = 0x7f050141;
    public static final int m3_slider_inactive_track_color = 0x7f050142;
    public static final int m3_slider_thumb_color = 0x7f050143;
    public static final int m3_switch_thumb_tint = 0x7f050144;
    public static final int m3_switch_track_tint = 0x7f050145;
    /**
     * The m3_sys_color_ entries fall into four runs: dark (0x7f050146 to 0x7f05015f), dynamic_dark
     * (0x7f050160 to 0x7f050175), dynamic_light (0x7f050176 to 0x7f05018b) and light (0x7f05018c
     * to 0x7f0501a5). The order comes from "dark" < "dynamic" and "dynamic" < "light". The dark
     * and light runs have 26 fields each. The dynamic runs have 22 each, since names with error in
     * them appear only in the non-dynamic runs.
     */
    public static final int m3_sys_color_dark_background = 0x7f050146;
    public static final int m3_sys_color_dark_error = 0x7f050147;
    public static final int m3_sys_color_dark_error_container = 0x7f050148;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f050149;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f05014a;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f05014b;
    public static final int m3_sys_color_dark_on_background = 0x7f05014c;
    public static final int m3_sys_color_dark_on_error = 0x7f05014d;
    public static final int m3_sys_color_dark_on_error_container = 0x7f05014e;
    public static final int m3_sys_color_dark_on_primary = 0x7f05014f;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f050150;
    public static final int m3_sys_color_dark_on_secondary = 0x7f050151;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f050152;
    public static final int m3_sys_color_dark_on_surface = 0x7f050153;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f050154;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f050155;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f050156;
    public static final int m3_sys_color_dark_outline = 0x7f050157;
    public static final int m3_sys_color_dark_primary = 0x7f050158;
    public static final int m3_sys_color_dark_primary_container = 0x7f050159;
    public static final int m3_sys_color_dark_secondary = 0x7f05015a;
    public static final int m3_sys_color_dark_secondary_container = 0x7f05015b;
    public static final int m3_sys_color_dark_surface = 0x7f05015c;
    public static final int m3_sys_color_dark_surface_variant = 0x7f05015d;
    public static final int m3_sys_color_dark_tertiary = 0x7f05015e;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f05015f;
    public static final int m3_sys_color_dynamic_dark_background = 0x7f050160;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f050161;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f050162;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f050163;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f050164;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f050165;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f050166;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f050167;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f050168;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f050169;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f05016a;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f05016b;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f05016c;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f05016d;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f05016e;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f05016f;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f050170;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f050171;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f050172;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f050173;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f050174;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f050175;
    public static final int m3_sys_color_dynamic_light_background = 0x7f050176;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f050177;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f050178;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f050179;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f05017a;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f05017b;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f05017c;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f05017d;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f05017e;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f05017f;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f050180;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f050181;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f050182;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f050183;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f050184;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f050185;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f050186;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f050187;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f050188;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f050189;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f05018a;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f05018b;
    public static final int m3_sys_color_light_background = 0x7f05018c;
    public static final int m3_sys_color_light_error = 0x7f05018d;
    public static final int m3_sys_color_light_error_container = 0x7f05018e;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f05018f;
    public static final int m3_sys_color_light_inverse_primary = 0x7f050190;
    public static final int m3_sys_color_light_inverse_surface = 0x7f050191;
    public static final int m3_sys_color_light_on_background = 0x7f050192;
    public static final int m3_sys_color_light_on_error = 0x7f050193;
    public static final int m3_sys_color_light_on_error_container = 0x7f050194;
    public static final int m3_sys_color_light_on_primary = 0x7f050195;
    public static final int m3_sys_color_light_on_primary_container = 0x7f050196;
    public static final int m3_sys_color_light_on_secondary = 0x7f050197;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f050198;
    public static final int m3_sys_color_light_on_surface = 0x7f050199;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f05019a;
    public static final int m3_sys_color_light_on_tertiary = 0x7f05019b;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f05019c;
    public static final int m3_sys_color_light_outline = 0x7f05019d;
    public static final int m3_sys_color_light_primary = 0x7f05019e;
    public static final int m3_sys_color_light_primary_container = 0x7f05019f;
    public static final int m3_sys_color_light_secondary = 0x7f0501a0;
    public static final int m3_sys_color_light_secondary_container = 0x7f0501a1;
    public static final int m3_sys_color_light_surface = 0x7f0501a2;
    public static final int m3_sys_color_light_surface_variant = 0x7f0501a3;
    public static final int m3_sys_color_light_tertiary = 0x7f0501a4;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0501a5;
    public static final int m3_tabs_icon_color = 0x7f0501a6;
    public static final int m3_tabs_ripple_color = 0x7f0501a7;
    public static final int m3_text_button_background_color_selector = 0x7f0501a8;
    public static final int m3_text_button_foreground_color_selector = 0x7f0501a9;
    public static final int m3_text_button_ripple_color_selector = 0x7f0501aa;
    /**
     * m3_textfield_filled_background_color (0x7f0501ab) comes after the m3_text_button_ entries
     * (0x7f0501a8 to 0x7f0501aa). After the shared "m3_text", '_' (0x5F) is less than 'f' (0x66).
     */
    public static final int m3_textfield_filled_background_color = 0x7f0501ab;
    public static final int m3_textfield_indicator_text_color = 0x7f0501ac;
    public static final int m3_textfield_input_text_color = 0x7f0501ad;
    public static final int m3_textfield_label_color = 0x7f0501ae;
    public static final int m3_textfield_stroke_color = 0x7f0501af;
    public static final int m3_timepicker_button_background_color = 0x7f0501b0;
    public static final int m3_timepicker_button_ripple_color = 0x7f0501b1;
    public static final int m3_timepicker_button_text_color = 0x7f0501b2;
    public static final int m3_timepicker_clock_text_color = 0x7f0501b3;
    public static final int m3_timepicker_display_background_color = 0x7f0501b4;
    public static final int m3_timepicker_display_ripple_color = 0x7f0501b5;
    public static final int m3_timepicker_display_stroke_color = 0x7f0501b6;
    public static final int m3_timepicker_display_text_color = 0x7f0501b7;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0501b8;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0501b9;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0501ba;
    /**
     * main, main2 and mainT take 0x7f0501bb to 0x7f0501bd in that order. main is a prefix of the
     * other two, and '2' (0x32) < 'T' (0x54).
     */
    public static final int main = 0x7f0501bb;
    public static final int main2 = 0x7f0501bc;
    public static final int mainT = 0x7f0501bd;
    /**
     * Here the values jump from mainT's 0x7f0501bd to 0x7f0501c1, so 0x7f0501be, 0x7f0501bf and
     * 0x7f0501c0 belong to no field in this class. A lookup of one of those three numbers by value
     * would find no name here.
     */
    public static final int material_blue_grey_800 = 0x7f0501c1;
    public static final int material_blue_grey_900 = 0x7f0501c2;
    public static final int material_blue_grey_950 = 0x7f0501c3;
    public static final int material_cursor_color = 0x7f0501c4;
    public static final int material_deep_teal_200 = 0x7f0501c5;
    public static final int material_deep_teal_500 = 0x7f0501c6;
    public static final int material_divider_color = 0x7f0501c7;
    /**
     * The material_dynamic_ runs repeat the text-ordered 13-suffix pattern seen in the m3
     * palettes: neutral0 at 0x7f0501c8, neutral10 at 0x7f0501c9, neutral100 at 0x7f0501ca, then
     * neutral20. The runs go in the order neutral, neutral_variant, primary, secondary, tertiary,
     * ending at tertiary99, 0x7f050208.
     */
    public static final int material_dynamic_neutral0 = 0x7f0501c8;
    public static final int material_dynamic_neutral10 = 0x7f0501c9;
    public static final int material_dynamic_neutral100 = 0x7f0501ca;
    public static final int material_dynamic_neutral20 = 0x7f0501cb;
    public static final int material_dynamic_neutral30 = 0x7f0501cc;
    public static final int material_dynamic_neutral40 = 0x7f0501cd;
    public static final int material_dynamic_neutral50 = 0x7f0501ce;
    public static final int material_dynamic_neutral60 = 0x7f0501cf;
    public static final int material_dynamic_neutral70 = 0x7f0501d0;
    public static final int material_dynamic_neutral80 = 0x7f0501d1;
    public static final int material_dynamic_neutral90 = 0x7f0501d2;
    public static final int material_dynamic_neutral95 = 0x7f0501d3;
    public static final int material_dynamic_neutral99 = 0x7f0501d4;
    public static final int material_dynamic_neutral_variant0 = 0x7f0501d5;
    public static final int material_dynamic_neutral_variant10 = 0x7f0501d6;
    public static final int material_dynamic_neutral_variant100 = 0x7f0501d7;
    public static final int material_dynamic_neutral_variant20 = 0x7f0501d8;
    public static final int material_dynamic_neutral_variant30 = 0x7f0501d9;
    public static final int material_dynamic_neutral_variant40 = 0x7f0501da;
    public static final int material_dynamic_neutral_variant50 = 0x7f0501db;
    public static final int material_dynamic_neutral_variant60 = 0x7f0501dc;
    public static final int material_dynamic_neutral_variant70 = 0x7f0501dd;
    public static final int material_dynamic_neutral_variant80 = 0x7f0501de;
    public static final int material_dynamic_neutral_variant90 = 0x7f0501df;
    public static final int material_dynamic_neutral_variant95 = 0x7f0501e0;
    public static final int material_dynamic_neutral_variant99 = 0x7f0501e1;
    public static final int material_dynamic_primary0 = 0x7f0501e2;
    public static final int material_dynamic_primary10 = 0x7f0501e3;
    public static final int material_dynamic_primary100 = 0x7f0501e4;
    public static final int material_dynamic_primary20 = 0x7f0501e5;
    public static final int material_dynamic_primary30 = 0x7f0501e6;
    public static final int material_dynamic_primary40 = 0x7f0501e7;
    public static final int material_dynamic_primary50 = 0x7f0501e8;
    public static final int material_dynamic_primary60 = 0x7f0501e9;
    public static final int material_dynamic_primary70 = 0x7f0501ea;
    public static final int material_dynamic_primary80 = 0x7f0501eb;
    public static final int material_dynamic_primary90 = 0x7f0501ec;
    public static final int material_dynamic_primary95 = 0x7f0501ed;
    public static final int material_dynamic_primary99 = 0x7f0501ee;
    public static final int material_dynamic_secondary0 = 0x7f0501ef;
    public static final int material_dynamic_secondary10 = 0x7f0501f0;
    public static final int material_dynamic_secondary100 = 0x7f0501f1;
    public static final int material_dynamic_secondary20 = 0x7f0501f2;
    public static final int material_dynamic_secondary30 = 0x7f0501f3;
    public static final int material_dynamic_secondary40 = 0x7f0501f4;
    public static final int material_dynamic_secondary50 = 0x7f0501f5;
    public static final int material_dynamic_secondary60 = 0x7f0501f6;
    public static final int material_dynamic_secondary70 = 0x7f0501f7;
    public static final int material_dynamic_secondary80 = 0x7f0501f8;
    public static final int material_dynamic_secondary90 = 0x7f0501f9;
    public static final int material_dynamic_secondary95 = 0x7f0501fa;
    public static final int material_dynamic_secondary99 = 0x7f0501fb;
    public static final int material_dynamic_tertiary0 = 0x7f0501fc;
    public static final int material_dynamic_tertiary10 = 0x7f0501fd;
    public static final int material_dynamic_tertiary100 = 0x7f0501fe;
    public static final int material_dynamic_tertiary20 = 0x7f0501ff;
    public static final int material_dynamic_tertiary30 = 0x7f050200;
    public static final int material_dynamic_tertiary40 = 0x7f050201;
    public static final int material_dynamic_tertiary50 = 0x7f050202;
    public static final int material_dynamic_tertiary60 = 0x7f050203;
    public static final int material_dynamic_tertiary70 = 0x7f050204;
    public static final int material_dynamic_tertiary80 = 0x7f050205;
    public static final int material_dynamic_tertiary90 = 0x7f050206;
    public static final int material_dynamic_tertiary95 = 0x7f050207;
    public static final int material_dynamic_tertiary99 = 0x7f050208;
    /**
     * material_grey_ suffixes also sort as text. 100 (0x7f050209) and 300 (0x7f05020a) come before
     * 50 (0x7f05020b), and 50 comes before 600, 800, 850 and 900, because '1' < '3' < '5' < '6' <
     * '8' < '9' at the first differing character.
     */
    public static final int material_grey_100 = 0x7f050209;
    public static final int material_grey_300 = 0x7f05020a;
    public static final int material_grey_50 = 0x7f05020b;
    public static final int material_grey_600 = 0x7f05020c;
    public static final int material_grey_800 = 0x7f05020d;
    public static final int material_grey_850 = 0x7f05020e;
    public static final int material_grey_900 = 0x7f05020f;
    public static final int material_on_background_disabled = 0x7f050210;
    public static final int material_on_background_emphasis_high_type = 0x7f050211;
    public static final int material_on_background_emphasis_medium = 0x7f050212;
    public static final int material_on_primary_disabled = 0x7f050213;
    public static final int material_on_primary_emphasis_high_type = 0x7f050214;
    public static final int material_on_primary_emphasis_medium = 0x7f050215;
    public static final int material_on_surface_disabled = 0x7f050216;
    public static final int material_on_surface_emphasis_high_type = 0x7f050217;
    public static final int material_on_surface_emphasis_medium = 0x7f050218;
    public static final int material_on_surface_stroke = 0x7f050219;
    public static final int material_slider_active_tick_marks_color = 0x7f05021a;
    public static final int material_slider_active_track_color = 0x7f05021b;
    public static final int material_slider_halo_color = 0x7f05021c;
    public static final int material_slider_inactive_tick_marks_color = 0x7f05021d;
    public static final int material_slider_inactive_track_color = 0x7f05021e;
    public static final int material_slider_thumb_color = 0x7f05021f;
    public static final int material_timepicker_button_background = 0x7f050220;
    public static final int material_timepicker_button_stroke = 0x7f050221;
    public static final int material_timepicker_clock_text_color = 0x7f050222;
    public static final int material_timepicker_clockface = 0x7f050223;
    public static final int material_timepicker_modebutton_tint = 0x7f050224;
    /**
     * The mtrl_ entries run from 0x7f050225 to 0x7f050257 and follow
     * material_timepicker_modebutton_tint, because "ma" < "mt".
     * mtrl_btn_text_btn_bg_color_selector (0x7f050228) precedes mtrl_btn_text_color_disabled
     * (0x7f05022a) because "b" < "c" after "mtrl_btn_text_".
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f050225;
    public static final int mtrl_btn_ripple_color = 0x7f050226;
    public static final int mtrl_btn_stroke_color_selector = 0x7f050227;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050228;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f050229;
    public static final int mtrl_btn_text_color_disabled = 0x7f05022a;
    public static final int mtrl_btn_text_color_selector = 0x7f05022b;
    public static final int mtrl_btn_transparent_bg_color = 0x7f05022c;
    public static final int mtrl_calendar_item_stroke_color = 0x7f05022d;
    public static final int mtrl_calendar_selected_range = 0x7f05022e;
    public static final int mtrl_card_view_foreground = 0x7f05022f;
    public static final int mtrl_card_view_ripple = 0x7f050230;
    public static final int mtrl_chip_background_color = 0x7f050231;
    public static final int mtrl_chip_close_icon_tint = 0x7f050232;
    public static final int mtrl_chip_surface_color = 0x7f050233;
    public static final int mtrl_chip_text_color = 0x7f050234;
    public static final int mtrl_choice_chip_background_color = 0x7f050235;
    public static final int mtrl_choice_chip_ripple_color = 0x7f050236;
    public static final int mtrl_choice_chip_text_color = 0x7f050237;
    public static final int mtrl_error = 0x7f050238;
    public static final int mtrl_fab_bg_color_selector = 0x7f050239;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f05023a;
    public static final int mtrl_fab_ripple_color = 0x7f05023b;
    public static final int mtrl_filled_background_color = 0x7f05023c;
    public static final int mtrl_filled_icon_tint = 0x7f05023d;
    public static final int mtrl_filled_stroke_color = 0x7f05023e;
    public static final int mtrl_indicator_text_color = 0x7f05023f;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050240;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050241;
    public static final int mtrl_navigation_bar_item_tint = 0x7f050242;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f050243;
    public static final int mtrl_navigation_item_background_color = 0x7f050244;
    public static final int mtrl_navigation_item_icon_tint = 0x7f050245;
    public static final int mtrl_navigation_item_text_color = 0x7f050246;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050247;
    public static final int mtrl_on_surface_ripple_color = 0x7f050248;
    public static final int mtrl_outlined_icon_tint = 0x7f050249;
    public static final int mtrl_outlined_stroke_color = 0x7f05024a;
    public static final int mtrl_popupmenu_overlay_color = 0x7f05024b;
    public static final int mtrl_scrim_color = 0x7f05024c;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f05024d;
    public static final int mtrl_tabs_icon_color_selector = 0x7f05024e;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f05024f;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050250;
    public static final int mtrl_tabs_ripple_color = 0x7f050251;
    public static final int mtrl_text_btn_text_color_selector = 0x7f050252;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050253;
    public static final int mtrl_textinput_disabled_color = 0x7f050254;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050255;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050256;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050257;
    /**
     * The three notification_ entries take 0x7f050258 to 0x7f05025a. "notification_action" <
     * "notification_icon" < "notification_material".
     */
    public static final int notification_action_color_filter = 0x7f050258;
    public static final int notification_icon_bg_color = 0x7f050259;
    public static final int notification_material_background_media_default_color = 0x7f05025a;
    /**
     * The values jump from 0x7f05025a to 0x7f05025d here, so 0x7f05025b and 0x7f05025c belong to
     * no field in this class. This is the last of the three skipped runs. From here on, each field
     * is one above the previous.
     */
    public static final int primary_dark_material_dark = 0x7f05025d;
    public static final int primary_dark_material_light = 0x7f05025e;
    public static final int primary_material_dark = 0x7f05025f;
    public static final int primary_material_light = 0x7f050260;
    public static final int primary_text_default_material_dark = 0x7f050261;
    public static final int primary_text_default_material_light = 0x7f050262;
    public static final int primary_text_disabled_material_dark = 0x7f050263;
    public static final int primary_text_disabled_material_light = 0x7f050264;
    /**
     * The numbers in purple_200, purple_500 and purple_700 and in teal_200 and teal_700 are parts
     * of the names, not of the values. purple_200 is 0x7f050265, and teal_700 is 0x7f05027a.
     */
    public static final int purple_200 = 0x7f050265;
    public static final int purple_500 = 0x7f050266;
    public static final int purple_700 = 0x7f050267;
    public static final int radiobutton_themeable_attribute_color = 0x7f050268;
    public static final int ripple_material_dark = 0x7f050269;
    public static final int ripple_material_light = 0x7f05026a;
    /**
     * The rsbColor entries come after ripple_material_light (0x7f05026a) because "ri" < "rs".
     * Within the group, SeekBarDefault sorts before ThumbBorder because 'S' (0x53) < 'T' (0x54).
     * ThumbBorder, ThumbDefault and ThumbPressed then follow in 'B' < 'D' < 'P' order.
     */
    public static final int rsbColorSeekBarDefault = 0x7f05026b;
    public static final int rsbColorThumbBorder = 0x7f05026c;
    public static final int rsbColorThumbDefault = 0x7f05026d;
    public static final int rsbColorThumbPressed = 0x7f05026e;
    public static final int secondary_text_default_material_dark = 0x7f05026f;
    public static final int secondary_text_default_material_light = 0x7f050270;
    public static final int secondary_text_disabled_material_dark = 0x7f050271;
    public static final int secondary_text_disabled_material_light = 0x7f050272;
    public static final int switch_thumb_disabled_material_dark = 0x7f050273;
    public static final int switch_thumb_disabled_material_light = 0x7f050274;
    public static final int switch_thumb_material_dark = 0x7f050275;
    public static final int switch_thumb_material_light = 0x7f050276;
    public static final int switch_thumb_normal_material_dark = 0x7f050277;
    public static final int switch_thumb_normal_material_light = 0x7f050278;
    public static final int teal_200 = 0x7f050279;
    public static final int teal_700 = 0x7f05027a;
    /**
     * test_color and the two test_mtrl_calendar_day entries (0x7f05027b to 0x7f05027d) sort before
     * textColor because "tes" < "tex". test_mtrl_calendar_day precedes
     * test_mtrl_calendar_day_selected as its prefix.
     */
    public static final int test_color = 0x7f05027b;
    public static final int test_mtrl_calendar_day = 0x7f05027c;
    public static final int test_mtrl_calendar_day_selected = 0x7f05027d;
    /**
     * textColor (0x7f05027e) is a prefix of the next two names and comes first. textColorHint
     * (0x7f05027f) precedes textColorHintWhite (0x7f050280) for the same reason. textColorMain
     * (0x7f050281) is last because 'H' (0x48) < 'M' (0x4D).
     */
    public static final int textColor = 0x7f05027e;
    public static final int textColorHint = 0x7f05027f;
    public static final int textColorHintWhite = 0x7f050280;
    public static final int textColorMain = 0x7f050281;
    public static final int title_color = 0x7f050282;
    public static final int tooltip_background_dark = 0x7f050283;
    public static final int tooltip_background_light = 0x7f050284;
    public static final int upColor = 0x7f050285;
    /**
     * white is 0x7f050286, the last field before the ykfsdk_ entries, which fill the top of the
     * range because 'y' is the highest first letter used here.
     */
    public static final int white = 0x7f050286;
    /**
     * The ykfsdk_ entries run from 0x7f050287 to 0x7f0502dc. Inside them, the same ASCII rules
     * apply: all_black < all_white < bg_gray_B3B3B3 < card_button_ff388eff < chatlist_bg, with
     * "car" < "cha" deciding the last pair.
     */
    public static final int ykfsdk_all_black = 0x7f050287;
    public static final int ykfsdk_all_white = 0x7f050288;
    public static final int ykfsdk_bg_gray_B3B3B3 = 0x7f050289;
    public static final int ykfsdk_card_button_ff388eff = 0x7f05028a;
    public static final int ykfsdk_chatlist_bg = 0x7f05028b;
    /**
     * The ykfsdk_color_ suffixes mix digits, uppercase and lowercase, and sort by raw character
     * codes. 00C922 comes before 0D8BFF because '0' < 'D'. FF6B6B (0x7f050298) comes before d9d9d9
     * (0x7f050299) because 'F' (0x46) < 'd' (0x64). 6d comes before 878787 because '6' < '8'. None
     * of these suffixes appears in the field's value.
     */
    public static final int ykfsdk_color_00C922 = 0x7f05028c;
    public static final int ykfsdk_color_0D8BFF = 0x7f05028d;
    public static final int ykfsdk_color_151515 = 0x7f05028e;
    public static final int ykfsdk_color_19caa6 = 0x7f05028f;
    public static final int ykfsdk_color_2684FF = 0x7f050290;
    public static final int ykfsdk_color_333333 = 0x7f050291;
    public static final int ykfsdk_color_3c3c3c = 0x7f050292;
    public static final int ykfsdk_color_595959 = 0x7f050293;
    public static final int ykfsdk_color_666666 = 0x7f050294;
    public static final int ykfsdk_color_6d = 0x7f050295;
    public static final int ykfsdk_color_878787 = 0x7f050296;
    public static final int ykfsdk_color_999999 = 0x7f050297;
    public static final int ykfsdk_color_FF6B6B = 0x7f050298;
    public static final int ykfsdk_color_d9d9d9 = 0x7f050299;
    public static final int ykfsdk_color_e4e4e4 = 0x7f05029a;
    public static final int ykfsdk_color_e6e6e6 = 0x7f05029b;
    public static final int ykfsdk_color_e7 = 0x7f05029c;
    public static final int ykfsdk_color_e8e8e8 = 0x7f05029d;
    public static final int ykfsdk_color_ebebeb = 0x7f05029e;
    public static final int ykfsdk_color_ededed = 0x7f05029f;
    /**
     * ykfsdk_color_f0 (0x7f0502a0) precedes ykfsdk_color_f5f5f5 (0x7f0502a1), and ykfsdk_color_f6
     * (0x7f0502a2) precedes ykfsdk_color_f7f7f7. Only the second character of the suffix decides
     * each pair, so shorter and longer suffixes interleave.
     */
    public static final int ykfsdk_color_f0 = 0x7f0502a0;
    public static final int ykfsdk_color_f5f5f5 = 0x7f0502a1;
    public static final int ykfsdk_color_f6 = 0x7f0502a2;
    public static final int ykfsdk_color_f7f7f7 = 0x7f0502a3;
    public static final int ykfsdk_color_f8f8f8 = 0x7f0502a4;
    public static final int ykfsdk_default_menu_back = 0x7f0502a5;
    public static final int ykfsdk_default_menu_press_back = 0x7f0502a6;
    public static final int ykfsdk_default_menu_press_text = 0x7f0502a7;
    public static final int ykfsdk_default_menu_text = 0x7f0502a8;
    public static final int ykfsdk_grey = 0x7f0502a9;
    public static final int ykfsdk_kf_hint_view = 0x7f0502aa;
    public static final int ykfsdk_kf_line = 0x7f0502ab;
    public static final int ykfsdk_kf_tag_select = 0x7f0502ac;
    public static final int ykfsdk_kf_tag_unselect = 0x7f0502ad;
    /**
     * ykfsdk_lightgrey (0x7f0502ae) precedes ykfsdk_lite_blue (0x7f0502af) because "lig" < "lit".
     * ykfsdk_maincolor then precedes ykfsdk_maincolordark as its prefix.
     */
    public static final int ykfsdk_lightgrey = 0x7f0502ae;
    public static final int ykfsdk_lite_blue = 0x7f0502af;
    public static final int ykfsdk_maincolor = 0x7f0502b0;
    public static final int ykfsdk_maincolordark = 0x7f0502b1;
    public static final int ykfsdk_parent_dialog_bg = 0x7f0502b2;
    public static final int ykfsdk_pickerview_bg_topbar = 0x7f0502b3;
    public static final int ykfsdk_pickerview_timebtn_nor = 0x7f0502b4;
    public static final int ykfsdk_pickerview_timebtn_pre = 0x7f0502b5;
    public static final int ykfsdk_pickerview_topbar_title = 0x7f0502b6;
    public static final int ykfsdk_pickerview_wheelview_textcolor_center = 0x7f0502b7;
    public static final int ykfsdk_pickerview_wheelview_textcolor_divider = 0x7f0502b8;
    public static final int ykfsdk_pickerview_wheelview_textcolor_out = 0x7f0502b9;
    /**
     * ykfsdk_pointed (0x7f0502ba) follows all the ykfsdk_pickerview_ entries because "pi" < "po".
     * The pickerview block itself orders bg_topbar < timebtn_ < topbar_title < wheelview_ by the
     * first differing letters.
     */
    public static final int ykfsdk_pointed = 0x7f0502ba;
    public static final int ykfsdk_robot_blue = 0x7f0502bb;
    public static final int ykfsdk_selected_color = 0x7f0502bc;
    public static final int ykfsdk_sidebar_letter_normal = 0x7f0502bd;
    public static final int ykfsdk_sidebar_letter_pressed = 0x7f0502be;
    public static final int ykfsdk_startcolor = 0x7f0502bf;
    public static final int ykfsdk_textcolor = 0x7f0502c0;
    public static final int ykfsdk_transparent = 0x7f0502c1;
    public static final int ykfsdk_tv_red = 0x7f0502c2;
    public static final int ykfsdk_unread = 0x7f0502c3;
    public static final int ykfsdk_voice_tv = 0x7f0502c4;
    /**
     * The ykfsdk_ykf_ sub-run starts at 0x7f0502c5 and sorts after ykfsdk_voice_tv because 'v' <
     * 'y'. Within it, chat_activity_bg_default precedes chat_activity_default because 'b' < 'd'.
     * Each name without a suffix precedes its _1 twin because it is a prefix of that twin.
     */
    public static final int ykfsdk_ykf_chat_activity_bg_default = 0x7f0502c5;
    public static final int ykfsdk_ykf_chat_activity_bg_default_1 = 0x7f0502c6;
    public static final int ykfsdk_ykf_chat_activity_default = 0x7f0502c7;
    public static final int ykfsdk_ykf_chat_activity_default_1 = 0x7f0502c8;
    public static final int ykfsdk_ykf_chat_time = 0x7f0502c9;
    public static final int ykfsdk_ykf_color_bg_default = 0x7f0502ca;
    public static final int ykfsdk_ykf_color_bg_default_1 = 0x7f0502cb;
    public static final int ykfsdk_ykf_color_default = 0x7f0502cc;
    public static final int ykfsdk_ykf_color_default_1 = 0x7f0502cd;
    /**
     * ykfsdk_ykf_color_default_1_light_1 (0x7f0502ce) sits before ykfsdk_ykf_color_default_blue_bg
     * (0x7f0502cf), because '1' (0x31) < 'b' (0x62). ykfsdk_ykf_color_default_light_1 comes last
     * of the color_default names at 0x7f0502d0.
     */
    public static final int ykfsdk_ykf_color_default_1_light_1 = 0x7f0502ce;
    public static final int ykfsdk_ykf_color_default_blue_bg = 0x7f0502cf;
    public static final int ykfsdk_ykf_color_default_light_1 = 0x7f0502d0;
    public static final int ykfsdk_ykf_help_unno = 0x7f0502d1;
    public static final int ykfsdk_ykf_help_unyes = 0x7f0502d2;
    public static final int ykfsdk_ykf_light_gray = 0x7f0502d3;
    public static final int ykfsdk_ykf_line_DDDDDD = 0x7f0502d4;
    public static final int ykfsdk_ykf_no_helper = 0x7f0502d5;
    public static final int ykfsdk_ykf_point_no = 0x7f0502d6;
    public static final int ykfsdk_ykf_required = 0x7f0502d7;
    /**
     * The ykfsdk_ykf_theme_text_color_ pair (0x7f0502d8, 0x7f0502d9) precedes the theme_text_dark_
     * pair because "c" < "d". ykfsdk_ykf_transparent then closes the list as the highest name.
     */
    public static final int ykfsdk_ykf_theme_text_color_default = 0x7f0502d8;
    public static final int ykfsdk_ykf_theme_text_color_default_1 = 0x7f0502d9;
    public static final int ykfsdk_ykf_theme_text_dark_default = 0x7f0502da;
    public static final int ykfsdk_ykf_theme_text_dark_default_1 = 0x7f0502db;
    /**
     * 0x7f0502dc is the largest value in the class. The range 0x7f050000 to 0x7f0502dc covers
     * 0x2dd = 733 values. The three skipped runs total 3 + 3 + 2 = 8, which leaves exactly the 725
     * fields declared here, so no two fields share a value.
     */
    public static final int ykfsdk_ykf_transparent = 0x7f0502dc;

    // Set at class initialization, so this one is not a compile-time constant.
    static {
        // This is the only assignment to common_title_bar_bg, and Java allows just one for a
        // static blank final. Moving 0x7f050047 onto the declaration line as an initializer would
        // make the field a compile-time constant. Callers compiled after that would then embed the
        // number instead of reading it here. The value keeps the ascending order intact between
        // 0x7f050046 and 0x7f05004b.
        common_title_bar_bg = 0x7f050047;
    }

    /**
     * Being private and empty, this constructor is the only one the class has. It stops other
     * classes from using new R$color(), and because the class is also final, nothing can extend it
     * to get at a constructor.
     */
    private R$color() {
    }
}
