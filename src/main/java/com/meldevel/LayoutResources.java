/*
 * Maps layout names to fixed int identifiers, one public static final field per layout, and has no
 * behaviour of its own. The 56 values run without a gap from 2130903040 to 2130903095. They rise
 * by one per field in the same alphabetical order as the names, so every value is unique within
 * the class. Each field is a compile-time constant, so Java copies the number into every class
 * that uses it. Changing a value here without recompiling those classes leaves them holding the
 * old number.
 */
package com.meldevel;

/**
 * It is final and holds only static fields, so it is never subclassed or instantiated for state
 * and serves only as a namespace for the numbers.
 */
public final class LayoutResources {
  /**
   * This is the lowest value. Every name after it, down to support_simple_spinner_dropdown_item,
   * is one higher than the one before it.
   */
  public static final int abc_action_bar_title_item = 2130903040;

  public static final int abc_action_bar_up_container = 2130903041;

  public static final int abc_action_bar_view_list_nav_layout = 2130903042;

  public static final int abc_action_menu_item_layout = 2130903043;

  public static final int abc_action_menu_layout = 2130903044;

  public static final int abc_action_mode_bar = 2130903045;

  public static final int abc_action_mode_close_item_material = 2130903046;

  public static final int abc_activity_chooser_view = 2130903047;

  public static final int abc_activity_chooser_view_list_item = 2130903048;

  public static final int abc_alert_dialog_material = 2130903049;

  public static final int abc_dialog_title_material = 2130903050;

  public static final int abc_expanded_menu_layout = 2130903051;

  public static final int abc_list_menu_item_checkbox = 2130903052;

  public static final int abc_list_menu_item_icon = 2130903053;

  public static final int abc_list_menu_item_layout = 2130903054;

  public static final int abc_list_menu_item_radio = 2130903055;

  public static final int abc_popup_menu_item_layout = 2130903056;

  public static final int abc_screen_content_include = 2130903057;

  public static final int abc_screen_simple = 2130903058;

  public static final int abc_screen_simple_overlay_action_mode = 2130903059;

  public static final int abc_screen_toolbar = 2130903060;

  public static final int abc_search_dropdown_item_icons_2line = 2130903061;

  public static final int abc_search_view = 2130903062;

  public static final int abc_select_dialog_material = 2130903063;

  public static final int abc_simple_dropdown_hint = 2130903064;

  /**
   * The activity_ entries (guide, main, splash, toolbar) take 2130903065 to 2130903068, straight
   * after the last abc_ entry at 2130903064, in the same one-step sequence.
   */
  public static final int activity_guide = 2130903065;

  public static final int activity_main = 2130903066;

  public static final int activity_splash = 2130903067;

  public static final int activity_toolbar = 2130903068;

  public static final int design_navigation_item = 2130903069;

  public static final int design_navigation_item_header = 2130903070;

  public static final int design_navigation_item_separator = 2130903071;

  public static final int design_navigation_item_subheader = 2130903072;

  public static final int design_navigation_menu = 2130903073;

  public static final int dialog_loading = 2130903074;

  public static final int dialog_share = 2130903075;

  public static final int dialog_two_btn = 2130903076;

  public static final int fragment_update = 2130903077;

  public static final int include_toast = 2130903078;

  public static final int item_guide = 2130903079;

  public static final int layout_snackbar = 2130903080;

  public static final int layout_snackbar_include = 2130903081;

  public static final int layout_tab_icon = 2130903082;

  public static final int layout_tab_text = 2130903083;

  public static final int notification_media_action = 2130903084;

  public static final int notification_media_cancel_action = 2130903085;

  public static final int notification_template_big_media = 2130903086;

  public static final int notification_template_big_media_narrow = 2130903087;

  public static final int notification_template_lines = 2130903088;

  public static final int notification_template_media = 2130903089;

  public static final int notification_template_part_chronometer = 2130903090;

  public static final int notification_template_part_time = 2130903091;

  public static final int select_dialog_item_material = 2130903092;

  public static final int select_dialog_multichoice_material = 2130903093;

  public static final int select_dialog_singlechoice_material = 2130903094;

  /**
   * This is the highest value: 2130903040 plus 55, the number of fields declared before it.
   */
  public static final int support_simple_spinner_dropdown_item = 2130903095;
}
