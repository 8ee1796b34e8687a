/*
 * Implemented by the screen that opens the share dialog, to act on the chosen target.
 */
package com.meldevel.utils.open;

/**
 * One method per button of the share dialog.
 */
public interface ShareDialogCallback {

	void shareWechatSession();

	void shareWechatTimeline();

	void shareWeibo();

	void shareQQFriend();

	void shareQZone();

	void copyLink();

	void shareMore();
}
