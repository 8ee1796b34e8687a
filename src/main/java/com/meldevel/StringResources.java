/*
 * Maps string names to fixed int identifiers as public static final fields, with no behaviour. The
 * 56 values cover 2131034112 to 2131034167 with no gap and no duplicate. The first group is not
 * numbered in name order. The plain abc_ descriptions take 2131034112 to 2131034124, and the two
 * format strings, the search hint and the toolbar collapse text follow at 2131034125 to
 * 2131034128. Like every compile-time constant, these numbers are copied into the classes that
 * read them.
 */
package com.meldevel;

public final class StringResources {
  public static final int abc_action_bar_home_description = 2131034112;

  /**
   * Numbered 2131034125, after every plain abc_ description, not beside
   * abc_action_bar_home_description at 2131034112, so value order and declaration order differ
   * here.
   */
  public static final int abc_action_bar_home_description_format = 2131034125;

  public static final int abc_action_bar_home_subtitle_description_format = 2131034126;

  public static final int abc_action_bar_up_description = 2131034113;

  public static final int abc_action_menu_overflow_description = 2131034114;

  public static final int abc_action_mode_done = 2131034115;

  public static final int abc_activity_chooser_view_see_all = 2131034116;

  public static final int abc_activitychooserview_choose_application = 2131034117;

  public static final int abc_search_hint = 2131034127;

  public static final int abc_searchview_description_clear = 2131034118;

  public static final int abc_searchview_description_query = 2131034119;

  public static final int abc_searchview_description_search = 2131034120;

  public static final int abc_searchview_description_submit = 2131034121;

  public static final int abc_searchview_description_voice = 2131034122;

  public static final int abc_shareactionprovider_share_with = 2131034123;

  public static final int abc_shareactionprovider_share_with_application = 2131034124;

  public static final int abc_toolbar_collapse_description = 2131034128;

  /**
   * apk_name starts the run that keeps declaration order, rising by one per field up to try_again.
   */
  public static final int apk_name = 2131034129;

  public static final int app_name = 2131034130;

  public static final int appbar_scrolling_view_behavior = 2131034131;

  public static final int cancel = 2131034132;

  public static final int clip_succeed = 2131034133;

  public static final int confirm = 2131034134;

  public static final int dialog_share_copylink = 2131034135;

  public static final int dialog_share_more = 2131034136;

  public static final int dialog_share_qq = 2131034137;

  public static final int dialog_share_qzone = 2131034138;

  public static final int dialog_share_wechat = 2131034139;

  public static final int dialog_share_wechat_moment = 2131034140;

  public static final int dialog_share_weibo = 2131034141;

  public static final int downloading = 2131034142;

  public static final int downloading_progress = 2131034143;

  public static final int exit_tip = 2131034144;

  public static final int female = 2131034145;

  public static final int guide_button = 2131034146;

  public static final int js_interfaceName = 2131034147;

  public static final int male = 2131034148;

  public static final int notice_content_download_start = 2131034149;

  public static final int notice_update_content = 2131034150;

  public static final int notice_update_failed = 2131034151;

  public static final int pc_version_install = 2131034152;

  public static final int pc_version_new = 2131034153;

  public static final int qq_chat = 2131034154;

  public static final int qq_group_chat = 2131034155;

  public static final int setting_cache_clear = 2131034156;

  public static final int share = 2131034157;

  public static final int share_cancel = 2131034158;

  public static final int share_failed = 2131034159;

  public static final int share_success = 2131034160;

  public static final int sign_in_auth_cancel = 2131034161;

  public static final int sign_in_failed = 2131034162;

  public static final int sign_out_desc = 2131034163;

  public static final int sign_out_failed = 2131034164;

  public static final int sign_out_title = 2131034165;

  public static final int status_bar_notification_info_overflow = 2131034166;

  /**
   * This is the highest value. 2131034167 minus 2131034112 is 55, one less than the 56 fields,
   * which confirms there is no gap.
   */
  public static final int try_again = 2131034167;
}
