/*
 * Holds named int constants with the high half 0x7f0b; the smallest value is 0x7f0b0000, for
 * action_bar_activity_content, and the largest is 0x7f0b0094, for action_article_share. Names are
 * listed alphabetically but values follow a different order, so neighbouring lines rarely hold
 * neighbouring numbers, while names that share a prefix often take a consecutive block. Every
 * field is a compile-time constant, so it can serve as a case label in a switch, and a reader
 * keeps the number it was compiled with until it is rebuilt.
 */
package com.meldevel;

/*
 * 记录id的数值
 */
public final class IdRes {

	/**
	 * The value order differs from the line order right away: action0 is 0x0087, while the next
	 * name, action_article_share, holds the largest value, 0x0094.
	 */
	public static final int action0 = 0x7f0b0087;
	public static final int action_article_share = 0x7f0b0094;
	public static final int action_bar = 0x7f0b005a;
	/**
	 * With a low half of 0x0000 this is the smallest value in the class; the top byte 0x7f keeps
	 * every value here positive.
	 */
	public static final int action_bar_activity_content = 0x7f0b0000;
	public static final int action_bar_container = 0x7f0b0059;
	public static final int action_bar_root = 0x7f0b0055;
	public static final int action_bar_spinner = 0x7f0b0001;
	public static final int action_bar_subtitle = 0x7f0b003e;
	public static final int action_bar_title = 0x7f0b003d;
	public static final int action_context_bar = 0x7f0b005b;
	public static final int action_divider = 0x7f0b008b;
	public static final int action_menu_divider = 0x7f0b0002;
	public static final int action_menu_presenter = 0x7f0b0003;
	public static final int action_mode_bar = 0x7f0b0057;
	public static final int action_mode_bar_stub = 0x7f0b0056;
	public static final int action_mode_close_button = 0x7f0b003f;
	public static final int activity_chooser_view_content = 0x7f0b0040;
	public static final int alertTitle = 0x7f0b004a;
	public static final int always = 0x7f0b002e;
	public static final int beginning = 0x7f0b002c;
	/**
	 * bottom at 0x0020 starts a block that runs to 0x0028 through center_horizontal,
	 * center_vertical, clip_horizontal, clip_vertical, end, fill, fill_horizontal and
	 * fill_vertical, which are spread over many lines. start (0x0029) and top (0x002a) continue
	 * it, while center itself is 0x0018 and falls outside it.
	 */
	public static final int bottom = 0x7f0b0020;
	public static final int buttonPanel = 0x7f0b0050;
	public static final int cancel_action = 0x7f0b0088;
	public static final int center = 0x7f0b0018;
	public static final int center_horizontal = 0x7f0b0021;
	public static final int center_vertical = 0x7f0b0022;
	public static final int checkbox = 0x7f0b0052;
	public static final int chronometer = 0x7f0b008e;
	public static final int clip_horizontal = 0x7f0b0023;
	public static final int clip_vertical = 0x7f0b0024;
	public static final int collapseActionView = 0x7f0b002f;
	public static final int contentPanel = 0x7f0b004b;
	public static final int custom = 0x7f0b004f;
	public static final int customPanel = 0x7f0b004e;
	public static final int decor_content_parent = 0x7f0b0058;
	public static final int default_activity_button = 0x7f0b0043;
	public static final int dialog = 0x7f0b0033;
	public static final int dialog_loading_progress = 0x7f0b0072;
	/**
	 * The five dialog_two_btn ids take 0x007a to 0x007e. By value their order is title, content,
	 * bottom, cancel, sure, which is not the alphabetical bottom, cancel, content, sure, title
	 * order of these lines.
	 */
	public static final int dialog_two_btn_bottom = 0x7f0b007c;
	public static final int dialog_two_btn_cancel = 0x7f0b007d;
	public static final int dialog_two_btn_content = 0x7f0b007b;
	public static final int dialog_two_btn_sure = 0x7f0b007e;
	public static final int dialog_two_btn_title = 0x7f0b007a;
	public static final int disableHome = 0x7f0b000d;
	public static final int dropdown = 0x7f0b0034;
	public static final int edit_query = 0x7f0b005c;
	public static final int end = 0x7f0b0025;
	public static final int end_padder = 0x7f0b0093;
	public static final int enterAlways = 0x7f0b0014;
	public static final int enterAlwaysCollapsed = 0x7f0b0015;
	public static final int exitUntilCollapsed = 0x7f0b0016;
	public static final int expand_activities_button = 0x7f0b0041;
	public static final int expanded_menu = 0x7f0b0051;
	public static final int fill = 0x7f0b0026;
	public static final int fill_horizontal = 0x7f0b0027;
	public static final int fill_vertical = 0x7f0b0028;
	public static final int fixed = 0x7f0b0035;
	public static final int guide_open = 0x7f0b006b;
	public static final int guide_pager = 0x7f0b0069;
	public static final int guide_pointer = 0x7f0b006a;
	public static final int home = 0x7f0b0004;
	public static final int homeAsUp = 0x7f0b000e;
	/**
	 * icon is 0x7f0b0045 here but 0x7f020056 among the drawable constants, so a value from one
	 * class cannot be used where the other class's value is expected.
	 */
	public static final int icon = 0x7f0b0045;
	public static final int ifRoom = 0x7f0b0030;
	public static final int image = 0x7f0b0042;
	public static final int info = 0x7f0b0092;
	public static final int inside = 0x7f0b001b;
	public static final int left = 0x7f0b0019;
	public static final int line1 = 0x7f0b008c;
	public static final int line3 = 0x7f0b0090;
	public static final int listMode = 0x7f0b000a;
	public static final int list_item = 0x7f0b0044;
	public static final int main_img = 0x7f0b006e;
	public static final int main_proBar = 0x7f0b006d;
	public static final int main_webview = 0x7f0b006c;
	public static final int media_actions = 0x7f0b008a;
	public static final int middle = 0x7f0b002d;
	public static final int mini = 0x7f0b002b;
	public static final int multiply = 0x7f0b0038;
	public static final int never = 0x7f0b0031;
	public static final int none = 0x7f0b000f;
	public static final int normal = 0x7f0b000b;
	public static final int outside = 0x7f0b001c;
	public static final int parallax = 0x7f0b001e;
	public static final int parentPanel = 0x7f0b0047;
	public static final int pin = 0x7f0b001f;
	public static final int progress_circular = 0x7f0b0005;
	public static final int progress_horizontal = 0x7f0b0006;
	public static final int radio = 0x7f0b0054;
	public static final int right = 0x7f0b001a;
	public static final int screen = 0x7f0b0039;
	public static final int scroll = 0x7f0b0017;
	public static final int scrollView = 0x7f0b004c;
	public static final int scrollable = 0x7f0b0036;
	public static final int search_badge = 0x7f0b005e;
	public static final int search_bar = 0x7f0b005d;
	public static final int search_button = 0x7f0b005f;
	public static final int search_close_btn = 0x7f0b0064;
	public static final int search_edit_frame = 0x7f0b0060;
	public static final int search_go_btn = 0x7f0b0066;
	public static final int search_mag_icon = 0x7f0b0061;
	public static final int search_plate = 0x7f0b0062;
	public static final int search_src_text = 0x7f0b0063;
	public static final int search_voice_btn = 0x7f0b0067;
	public static final int select_dialog_listview = 0x7f0b0068;
	public static final int shortcut = 0x7f0b0053;
	public static final int showCustom = 0x7f0b0010;
	public static final int showHome = 0x7f0b0011;
	public static final int showTitle = 0x7f0b0012;
	public static final int snackbar_action = 0x7f0b0086;
	public static final int snackbar_text = 0x7f0b0085;
	public static final int solo = 0x7f0b001d;
	public static final int split_action_bar = 0x7f0b0007;
	public static final int src_atop = 0x7f0b003a;
	public static final int src_in = 0x7f0b003b;
	public static final int src_over = 0x7f0b003c;
	public static final int start = 0x7f0b0029;
	public static final int status_bar_latest_event_content = 0x7f0b0089;
	public static final int submit_area = 0x7f0b0065;
	public static final int tabMode = 0x7f0b000c;
	public static final int text = 0x7f0b0091;
	public static final int text2 = 0x7f0b008f;
	public static final int textSpacerNoButtons = 0x7f0b004d;
	public static final int time = 0x7f0b008d;
	public static final int title = 0x7f0b0046;
	public static final int title_template = 0x7f0b0049;
	public static final int toast_tv_content = 0x7f0b0084;
	public static final int toolbar = 0x7f0b0070;
	public static final int toolbar_container = 0x7f0b006f;
	public static final int toolbar_title = 0x7f0b0071;
	public static final int top = 0x7f0b002a;
	public static final int topPanel = 0x7f0b0048;
	/**
	 * The seven tv_share ids take 0x0073 to 0x0079 in the order wechat_session, wechat_timeline,
	 * weibo, qfriend, qzone, clink, more, which differs from their line order.
	 */
	public static final int tv_share_clink = 0x7f0b0078;
	public static final int tv_share_more = 0x7f0b0079;
	public static final int tv_share_qfriend = 0x7f0b0076;
	public static final int tv_share_qzone = 0x7f0b0077;
	public static final int tv_share_wechat_session = 0x7f0b0073;
	public static final int tv_share_wechat_timeline = 0x7f0b0074;
	public static final int tv_share_weibo = 0x7f0b0075;
	public static final int up = 0x7f0b0008;
	/**
	 * The update_fragment ids hold 0x007f to 0x0083 in the order title, content, progress, cancel,
	 * sure, continuing directly after dialog_two_btn_sure at 0x007e.
	 */
	public static final int update_fragment_cancel = 0x7f0b0082;
	public static final int update_fragment_content = 0x7f0b0080;
	public static final int update_fragment_progress = 0x7f0b0081;
	public static final int update_fragment_sure = 0x7f0b0083;
	public static final int update_fragment_title = 0x7f0b007f;
	public static final int useLogo = 0x7f0b0013;
	public static final int view_offset_helper = 0x7f0b0009;
	public static final int withText = 0x7f0b0032;
	/**
	 * wrap_content at 0x0037 closes the list. A new id must not reuse a low half already present
	 * between 0x0000 and 0x0094; otherwise two names would be indistinguishable wherever the int
	 * is compared, and a switch using both as case labels would not compile.
	 */
	public static final int wrap_content = 0x7f0b0037;

}
