/*
 * Callback base for a platform sign-in: subclasses must handle start, success, cancel and error,
 * while onFinish is an optional no-op.
 */
package com.meldevel.utils.open;

/**
 * What a platform sign-in reports back to its caller.
 */
public abstract class OpenAuthListener {

	/**
	 * result is the platform's user info as it came, in JSON.
	 */
	public abstract void onSuccess(String openid, String result);

	public abstract void onCancel();

	public abstract void onStart();

	public abstract void onError();

	public void onFinish() {
	}
}
