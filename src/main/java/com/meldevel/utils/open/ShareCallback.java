/*
 * ShareManager's result: onSuccess once the info is ready, onCancel when the info request fails.
 */
package com.meldevel.utils.open;

import com.meldevel.beans.ShareInfo;

public interface ShareCallback {

	void onSuccess(ShareInfo info);

	void onCancel();
}
