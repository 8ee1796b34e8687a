/*
 * Holds named int constants whose values all begin with 0x7f0a and whose low 16 bits run without a
 * gap from 0x0000 to 0x0054, so there are 85 distinct values for 85 names. Each field is a static
 * final int with a constant initializer, so Java copies the number into every class that reads it
 * at compile time, and those callers keep the old number until they are recompiled. The high half
 * 0x7f0a differs from the 0x7f06, 0x7f02 and 0x7f0b used by the sibling constant classes, so no
 * value here equals one of theirs.
 */
package com.meldevel;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static.
 */
public final class ColorRes {
	/**
	 * Names are in alphabetical order but values are not: the eleven highest values, 0x004a to
	 * 0x0054, go to this entry, the other abc_primary_text, abc_search_url_text and
	 * abc_secondary_text names, and the two switch_thumb_material entries, while every other name
	 * counts up from 0x0000 in line order.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0a004a;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0a004b;
	/**
	 * With a low half of 0x0000 this is the smallest value in the class, 0x7f0a0000; the top byte
	 * 0x7f leaves the sign bit clear, so every value here is a positive int.
	 */
	public static final int abc_input_method_navigation_guard = 0x7f0a0000;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0a004c;
	public static final int abc_primary_text_disable_only_material_light = 0x7f0a004d;
	public static final int abc_primary_text_material_dark = 0x7f0a004e;
	public static final int abc_primary_text_material_light = 0x7f0a004f;
	public static final int abc_search_url_text = 0x7f0a0050;
	public static final int abc_search_url_text_normal = 0x7f0a0001;
	public static final int abc_search_url_text_pressed = 0x7f0a0002;
	public static final int abc_search_url_text_selected = 0x7f0a0003;
	public static final int abc_secondary_text_material_dark = 0x7f0a0051;
	public static final int abc_secondary_text_material_light = 0x7f0a0052;
	public static final int accent_material_dark = 0x7f0a0004;
	public static final int accent_material_light = 0x7f0a0005;
	public static final int background_floating_material_dark = 0x7f0a0006;
	public static final int background_floating_material_light = 0x7f0a0007;
	public static final int background_material_dark = 0x7f0a0008;
	public static final int background_material_light = 0x7f0a0009;
	public static final int bright_foreground_disabled_material_dark = 0x7f0a000a;
	public static final int bright_foreground_disabled_material_light = 0x7f0a000b;
	public static final int bright_foreground_inverse_material_dark = 0x7f0a000c;
	public static final int bright_foreground_inverse_material_light = 0x7f0a000d;
	public static final int bright_foreground_material_dark = 0x7f0a000e;
	public static final int bright_foreground_material_light = 0x7f0a000f;
	public static final int btn_disable = 0x7f0a0010;
	public static final int btn_pressed = 0x7f0a0011;
	public static final int button_material_dark = 0x7f0a0012;
	public static final int button_material_light = 0x7f0a0013;
	public static final int colorAccent = 0x7f0a0014;
	public static final int colorPrimary = 0x7f0a0015;
	public static final int colorPrimaryDark = 0x7f0a0016;
	public static final int colorPrimaryLight = 0x7f0a0017;
	public static final int detail_book_list_item_bg = 0x7f0a0018;
	public static final int dim_foreground_disabled_material_dark = 0x7f0a0019;
	public static final int dim_foreground_disabled_material_light = 0x7f0a001a;
	public static final int dim_foreground_material_dark = 0x7f0a001b;
	public static final int dim_foreground_material_light = 0x7f0a001c;
	public static final int error_color = 0x7f0a001d;
	public static final int fab_stroke_end_inner_color = 0x7f0a001e;
	public static final int fab_stroke_end_outer_color = 0x7f0a001f;
	public static final int fab_stroke_top_inner_color = 0x7f0a0020;
	public static final int fab_stroke_top_outer_color = 0x7f0a0021;
	public static final int gray = 0x7f0a0022;
	public static final int highlighted_text_material_dark = 0x7f0a0023;
	public static final int highlighted_text_material_light = 0x7f0a0024;
	public static final int hint_foreground_material_dark = 0x7f0a0025;
	public static final int hint_foreground_material_light = 0x7f0a0026;
	public static final int link_text_material_dark = 0x7f0a0027;
	public static final int link_text_material_light = 0x7f0a0028;
	public static final int material_blue_grey_800 = 0x7f0a0029;
	public static final int material_blue_grey_900 = 0x7f0a002a;
	public static final int material_blue_grey_950 = 0x7f0a002b;
	public static final int material_deep_teal_200 = 0x7f0a002c;
	public static final int material_deep_teal_500 = 0x7f0a002d;
	public static final int primaryDark = 0x7f0a002e;
	public static final int primaryLight = 0x7f0a002f;
	public static final int primary_dark_material_dark = 0x7f0a0030;
	public static final int primary_dark_material_light = 0x7f0a0031;
	public static final int primary_material_dark = 0x7f0a0032;
	public static final int primary_material_light = 0x7f0a0033;
	public static final int primary_text_default_material_dark = 0x7f0a0034;
	public static final int primary_text_default_material_light = 0x7f0a0035;
	public static final int primary_text_disabled_material_dark = 0x7f0a0036;
	public static final int primary_text_disabled_material_light = 0x7f0a0037;
	public static final int red_square = 0x7f0a0038;
	public static final int ripple_material_dark = 0x7f0a0039;
	public static final int ripple_material_light = 0x7f0a003a;
	public static final int secondary_text_default_material_dark = 0x7f0a003b;
	public static final int secondary_text_default_material_light = 0x7f0a003c;
	public static final int secondary_text_disabled_material_dark = 0x7f0a003d;
	public static final int secondary_text_disabled_material_light = 0x7f0a003e;
	public static final int shadow_end_color = 0x7f0a003f;
	public static final int shadow_mid_color = 0x7f0a0040;
	public static final int shadow_start_color = 0x7f0a0041;
	public static final int snackbar_background_color = 0x7f0a0042;
	public static final int switch_thumb_disabled_material_dark = 0x7f0a0043;
	public static final int switch_thumb_disabled_material_light = 0x7f0a0044;
	/**
	 * This entry jumps to 0x0053 between neighbours at 0x0044 and 0x0045, so a new entry must
	 * avoid both the ordered run and the 0x004a to 0x0054 block to stay unique.
	 */
	public static final int switch_thumb_material_dark = 0x7f0a0053;
	public static final int switch_thumb_material_light = 0x7f0a0054;
	public static final int switch_thumb_normal_material_dark = 0x7f0a0045;
	public static final int switch_thumb_normal_material_light = 0x7f0a0046;
	public static final int transparent = 0x7f0a0047;
	public static final int white = 0x7f0a0048;
	/**
	 * windowBackground at 0x0049 closes the ordered run; the lowest unused low half in the class
	 * is 0x0055, since 0x004a to 0x0054 are already taken.
	 */
	public static final int windowBackground = 0x7f0a0049;

}
