/*
 * Declares an integer identifier for each layout resource as a public constant, so other code can
 * refer to a layout by a field name instead of a raw number. Every field is static final and set
 * from a literal, so Java copies each value into any class that reads it when that class is
 * compiled. Changing a number here therefore does not reach classes already compiled against the
 * old value. The class keeps no state.
 */
package com.pay.wx.wxpaylibrary;

/**
 * Final, with only constants and a private constructor, so it serves purely as a namespace for
 * these values and cannot be extended.
 */
public final class R$layout {
    /**
     * The values are all distinct and rise in declaration order, so each identifier maps to
     * exactly one layout name in this class.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * The numbering jumps here from 2131492908 to 2131492958, so the identifiers do not form one
     * contiguous range. Code must name each field rather than compute one identifier by offset
     * from another.
     */
    public static final int custom_dialog = 2131492958;
    public static final int notification_action = 2131493062;
    public static final int notification_action_tombstone = 2131493063;
    public static final int notification_template_custom_big = 2131493070;
    public static final int notification_template_icon_group = 2131493071;
    public static final int notification_template_part_chronometer = 2131493075;
    public static final int notification_template_part_time = 2131493076;
    public static final int select_dialog_item_material = 2131493135;
    public static final int select_dialog_multichoice_material = 2131493136;
    public static final int select_dialog_singlechoice_material = 2131493137;
    public static final int support_simple_spinner_dropdown_item = 2131493140;

    /**
     * Private and empty, so no instance is ever created and the fields are read through the class
     * name.
     */
    private R$layout() {
    }
}
