/*
 * Holds 104 named int constants with the high half 0x7f02 and the low halves 0x0000 to 0x0067,
 * each used exactly once. Values rise by one per line in name order, so a name's value can be read
 * from its position, apart from one entry placed out of sequence. As in the sibling constant
 * classes, every field is a compile-time constant that is copied into the classes reading it, so
 * those classes must be rebuilt to see a new value.
 */
package com.meldevel;

/**
 * Final and holding only constants; reading one of these fields does not load or initialise this
 * class, because Java resolves constant variables when the reading class is compiled.
 */
public final class DrawableRes {
	/**
	 * The first entry has the value 0x7f020000, and each following line adds one, so the entry n
	 * lines below holds 0x7f020000 plus n. For example, more_arrow is 88 lines down at 0x7f020058.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
	public static final int abc_btn_borderless_material = 0x7f020001;
	public static final int abc_btn_check_material = 0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
	public static final int abc_btn_default_mtrl_shape = 0x7f020005;
	public static final int abc_btn_radio_material = 0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
	public static final int abc_cab_background_internal_bg = 0x7f02000d;
	public static final int abc_cab_background_top_material = 0x7f02000e;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
	public static final int abc_dialog_material_background_dark = 0x7f020010;
	public static final int abc_dialog_material_background_light = 0x7f020011;
	public static final int abc_edit_text_material = 0x7f020012;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
	public static final int abc_item_background_holo_dark = 0x7f02001f;
	public static final int abc_item_background_holo_light = 0x7f020020;
	public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
	public static final int abc_list_focused_holo = 0x7f020022;
	public static final int abc_list_longpressed_holo = 0x7f020023;
	public static final int abc_list_pressed_holo_dark = 0x7f020024;
	public static final int abc_list_pressed_holo_light = 0x7f020025;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
	public static final int abc_list_selector_holo_dark = 0x7f02002a;
	public static final int abc_list_selector_holo_light = 0x7f02002b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
	public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
	public static final int abc_ratingbar_full_material = 0x7f02002e;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
	public static final int abc_spinner_textfield_background_material = 0x7f020030;
	public static final int abc_switch_thumb_material = 0x7f020031;
	public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
	public static final int abc_tab_indicator_material = 0x7f020033;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
	public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
	public static final int abc_textfield_search_material = 0x7f02003a;
	public static final int bg_dialog_bottom = 0x7f02003b;
	public static final int bg_dialog_content = 0x7f02003c;
	public static final int bg_dialog_title = 0x7f02003d;
	public static final int bg_download_progress = 0x7f02003e;
	public static final int bg_loading_outer = 0x7f02003f;
	public static final int bg_share_item = 0x7f020040;
	public static final int bg_title_action = 0x7f020041;
	public static final int default_btn_selector = 0x7f020042;
	public static final int enter_end = 0x7f020043;
	public static final int enter_start = 0x7f020044;
	public static final int fab_background = 0x7f020045;
	/**
	 * guide_1 to guide_4 sit at 0x0046 to 0x0049 because their names sort together, so adding one
	 * to guide_1 three times gives guide_4. That holds only while no name sorts between them.
	 */
	public static final int guide_1 = 0x7f020046;
	public static final int guide_2 = 0x7f020047;
	public static final int guide_3 = 0x7f020048;
	public static final int guide_4 = 0x7f020049;
	public static final int ic_open_cplink_default = 0x7f02004a;
	public static final int ic_open_more_default = 0x7f02004b;
	public static final int ic_open_qq_default = 0x7f02004c;
	public static final int ic_open_qq_friend_default = 0x7f02004d;
	public static final int ic_open_qq_pressed = 0x7f02004e;
	public static final int ic_open_qzone_default = 0x7f02004f;
	public static final int ic_open_wechat_defautl = 0x7f020050;
	public static final int ic_open_wechat_moment_default = 0x7f020051;
	public static final int ic_open_wechat_pressed = 0x7f020052;
	public static final int ic_open_weibo_default = 0x7f020053;
	public static final int ic_open_weibo_pressed = 0x7f020054;
	public static final int ic_refresh_white = 0x7f020055;
	/**
	 * icon here is 0x7f020056, while the id constant with the same name is 0x7f0b0045, so matching
	 * names across classes do not give matching values and the two cannot stand in for each other.
	 */
	public static final int icon = 0x7f020056;
	public static final int icon_share_new = 0x7f020057;
	public static final int more_arrow = 0x7f020058;
	/**
	 * This entry is the only exception to the sequence: it holds the top value 0x0067, and
	 * progressbar_color on the next line resumes the run at 0x0059, one past more_arrow.
	 */
	public static final int notification_template_icon_bg = 0x7f020067;
	public static final int progressbar_color = 0x7f020059;
	public static final int snackbar_background = 0x7f02005a;
	public static final int splash = 0x7f02005b;
	public static final int splash_share = 0x7f02005c;
	public static final int tip_btn_gary_pressed = 0x7f02005d;
	public static final int tip_btn_gray_default = 0x7f02005e;
	public static final int tip_btn_gray_selector = 0x7f02005f;
	public static final int tip_btn_orange_default = 0x7f020060;
	public static final int tip_btn_orange_pressed = 0x7f020061;
	public static final int tip_btn_orange_selector = 0x7f020062;
	public static final int tip_icon_error = 0x7f020063;
	public static final int tip_icon_right = 0x7f020064;
	public static final int toolbar_left = 0x7f020065;
	/**
	 * This entry ends the ascending run at 0x0066 and leaves 0x0067 to the out-of-place entry
	 * above; the lowest unused low half is therefore 0x0068.
	 */
	public static final int webview_progressbar = 0x7f020066;
}
