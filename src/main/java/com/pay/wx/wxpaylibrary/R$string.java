/*
 * Declares an integer identifier for each string resource as a public constant, named after the
 * text entry it refers to, so code can request a piece of text by field. Each field is static
 * final and set from a literal, so its value is copied into reading classes when they compile. An
 * edit here only takes effect in code that is recompiled. The class holds no state and cannot be
 * instantiated.
 */
package com.pay.wx.wxpaylibrary;

/**
 * Final, with a private constructor, so it acts only as a namespace of constants.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * The values leave the earlier consecutive run here, jumping from 2131820572 to 2131820755. An
     * identifier therefore cannot be derived by adding an offset to a neighbouring one.
     */
    public static final int logint_fail_retry = 2131820755;
    public static final int search_menu_title = 2131820910;
    public static final int status_bar_notification_info_overflow = 2131820962;
    /**
     * These three values are consecutive, from 2131821024 to 2131821026, yet each is still a
     * separate constant looked up by its own name.
     */
    public static final int wx_login_tip_1 = 2131821024;
    public static final int wx_login_tip_2 = 2131821025;
    public static final int wx_login_tip_3 = 2131821026;
    public static final int wx_pay_cancel = 2131821027;
    public static final int wx_pay_success = 2131821028;
    public static final int wx_unknow_error = 2131821029;

    /**
     * Private and empty, so the class is never instantiated and its constants are used through the
     * class name.
     */
    private R$string() {
    }
}
