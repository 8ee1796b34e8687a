/*
 * Holds 95 named int constants that share the high half 0x7f06, with low halves that fill 0x0000
 * to 0x005e without a gap or a repeat. Each value is a compile-time constant that Java inlines
 * into the classes that read it, so a changed number takes effect in a caller only after that
 * caller is recompiled. The 0x7f06 prefix keeps every value here apart from the color, drawable
 * and id constants, which use 0x7f0a, 0x7f02 and 0x7f0b.
 */
package com.meldevel;

/**
 * Final and holding only static fields; the implicit public constructor yields an object with no
 * state, so the fields are read through the class name.
 */
public final class DimenRes {
	/**
	 * Values do not follow the alphabetical order of the names: the 24 values 0x0000 to 0x0017 are
	 * scattered among the lines, with this entry at 0x000c and the next at 0x0001. Only the values
	 * from 0x0018 upward rise in line order.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f06000c;
	public static final int abc_action_bar_default_height_material = 0x7f060001;
	public static final int abc_action_bar_default_padding_material = 0x7f060002;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060018;
	public static final int abc_action_bar_navigation_padding_start_material = 0x7f06000d;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f06000e;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f060019;
	public static final int abc_action_bar_progress_bar_size = 0x7f060003;
	public static final int abc_action_bar_stacked_max_height = 0x7f06001a;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f06001b;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06001c;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06001d;
	public static final int abc_action_button_min_height_material = 0x7f06001e;
	public static final int abc_action_button_min_width_material = 0x7f06001f;
	public static final int abc_action_button_min_width_overflow_material = 0x7f060020;
	/**
	 * This entry holds the smallest value, 0x7f060000, although it is sixteenth in line order,
	 * which shows that position in the list says nothing about the number.
	 */
	public static final int abc_alert_dialog_button_bar_height = 0x7f060000;
	public static final int abc_button_inset_horizontal_material = 0x7f060021;
	public static final int abc_button_inset_vertical_material = 0x7f060022;
	public static final int abc_button_padding_horizontal_material = 0x7f060023;
	public static final int abc_button_padding_vertical_material = 0x7f060024;
	public static final int abc_config_prefDialogWidth = 0x7f060006;
	public static final int abc_control_corner_material = 0x7f060025;
	public static final int abc_control_inset_material = 0x7f060026;
	public static final int abc_control_padding_material = 0x7f060027;
	public static final int abc_dialog_list_padding_vertical_material = 0x7f060028;
	public static final int abc_dialog_min_width_major = 0x7f060029;
	public static final int abc_dialog_min_width_minor = 0x7f06002a;
	public static final int abc_dialog_padding_material = 0x7f06002b;
	public static final int abc_dialog_padding_top_material = 0x7f06002c;
	public static final int abc_disabled_alpha_material_dark = 0x7f06002d;
	public static final int abc_disabled_alpha_material_light = 0x7f06002e;
	public static final int abc_dropdownitem_icon_width = 0x7f06002f;
	public static final int abc_dropdownitem_text_padding_left = 0x7f060030;
	public static final int abc_dropdownitem_text_padding_right = 0x7f060031;
	public static final int abc_edit_text_inset_bottom_material = 0x7f060032;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f060033;
	public static final int abc_edit_text_inset_top_material = 0x7f060034;
	public static final int abc_floating_window_z = 0x7f060035;
	public static final int abc_list_item_padding_horizontal_material = 0x7f060036;
	public static final int abc_panel_menu_list_width = 0x7f060037;
	public static final int abc_search_view_preferred_width = 0x7f060038;
	public static final int abc_search_view_text_min_width = 0x7f060007;
	public static final int abc_switch_padding = 0x7f060016;
	public static final int abc_text_size_body_1_material = 0x7f060039;
	public static final int abc_text_size_body_2_material = 0x7f06003a;
	public static final int abc_text_size_button_material = 0x7f06003b;
	public static final int abc_text_size_caption_material = 0x7f06003c;
	public static final int abc_text_size_display_1_material = 0x7f06003d;
	public static final int abc_text_size_display_2_material = 0x7f06003e;
	public static final int abc_text_size_display_3_material = 0x7f06003f;
	public static final int abc_text_size_display_4_material = 0x7f060040;
	public static final int abc_text_size_headline_material = 0x7f060041;
	public static final int abc_text_size_large_material = 0x7f060042;
	public static final int abc_text_size_medium_material = 0x7f060043;
	public static final int abc_text_size_menu_material = 0x7f060044;
	public static final int abc_text_size_small_material = 0x7f060045;
	public static final int abc_text_size_subhead_material = 0x7f060046;
	/**
	 * This toolbar text size takes 0x0004, and the title variant two lines down takes 0x0005, so
	 * the ascending text-size run skips both: abc_text_size_subhead_material is 0x0046 and
	 * abc_text_size_title_material is 0x0047.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f060004;
	public static final int abc_text_size_title_material = 0x7f060047;
	public static final int abc_text_size_title_material_toolbar = 0x7f060005;
	public static final int appbar_elevation = 0x7f060048;
	/**
	 * The four dialog_fixed sizes take the consecutive low values 0x0008 to 0x000b. They sit
	 * between appbar_elevation at 0x0048 and disabled_alpha_material_dark at 0x0049, which carry
	 * on the ascending run.
	 */
	public static final int dialog_fixed_height_major = 0x7f060008;
	public static final int dialog_fixed_height_minor = 0x7f060009;
	public static final int dialog_fixed_width_major = 0x7f06000a;
	public static final int dialog_fixed_width_minor = 0x7f06000b;
	public static final int disabled_alpha_material_dark = 0x7f060049;
	public static final int disabled_alpha_material_light = 0x7f06004a;
	public static final int fab_border_width = 0x7f06004b;
	public static final int fab_content_size = 0x7f06004c;
	public static final int fab_elevation = 0x7f06004d;
	public static final int fab_size_mini = 0x7f06004e;
	public static final int fab_size_normal = 0x7f06004f;
	public static final int fab_translation_z_pressed = 0x7f060050;
	public static final int navigation_elevation = 0x7f060051;
	public static final int navigation_icon_padding = 0x7f060052;
	public static final int navigation_icon_size = 0x7f060053;
	public static final int navigation_max_width = 0x7f060054;
	public static final int navigation_padding_bottom = 0x7f060055;
	/**
	 * At 0x0017 this is the largest of the scattered low values; its neighbours, 0x0055 and
	 * 0x0056, stay consecutive with each other.
	 */
	public static final int navigation_padding_top_default = 0x7f060017;
	public static final int navigation_separator_vertical_padding = 0x7f060056;
	public static final int notification_large_icon_height = 0x7f060057;
	public static final int notification_large_icon_width = 0x7f060058;
	public static final int notification_subtext_size = 0x7f060059;
	public static final int snackbar_action_inline_max_width = 0x7f06000f;
	public static final int snackbar_background_corner_radius = 0x7f060010;
	public static final int snackbar_elevation = 0x7f06005a;
	public static final int snackbar_extra_spacing_horizontal = 0x7f060011;
	public static final int snackbar_max_width = 0x7f060012;
	public static final int snackbar_min_width = 0x7f060013;
	public static final int snackbar_padding_horizontal = 0x7f06005b;
	public static final int snackbar_padding_vertical = 0x7f06005c;
	public static final int snackbar_padding_vertical_2lines = 0x7f060014;
	public static final int snackbar_text_size = 0x7f06005d;
	public static final int tab_max_width = 0x7f06005e;
	/**
	 * The list ends with this entry at 0x0015, while the largest value, 0x7f06005e, belongs to
	 * tab_max_width one line above. A new entry needs a low half of 0x005f or more to avoid the 95
	 * values already taken.
	 */
	public static final int tab_min_width = 0x7f060015;

}
