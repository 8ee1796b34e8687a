/*
 * Receives ImageCompressor's finished JPEG bytes on the thread that called compressImage.
 */
package com.meldevel.utils.open;

public interface CompressCallback {

	void onCompressed(byte[] data);
}
