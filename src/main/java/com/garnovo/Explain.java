/*
 * Shows a cancelable dialog with a single OK button that only closes it. The message is the text
 * of the app asset named by the caller. show stores that name in a static field and hands it to
 * readEula, which Eula uses too.
 */
package com.garnovo;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

public class Explain {

	
	/**
	 * Name of the asset shown in the dialog; replaced on every call of show().
	 */
	private static String ASSET_EXPLAIN = "EXPLAIN";
	
	
	
static boolean show(final Activity activity,String AssetsMode) {
		
		ASSET_EXPLAIN = AssetsMode;

		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.explain_title);
		builder.setCancelable(true);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.setMessage(readEula(activity, ASSET_EXPLAIN));
		
		builder.create().show();
		
		
		return true;
	}
	
	
	/**
	 * Appends '\n' after every line. If the asset cannot be opened or read, the dialog shows an
	 * empty message. The reader is closed in every case, and an error while closing is ignored.
	 */
	static CharSequence readEula(Activity activity, String asset) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(
					activity.getAssets().open(asset)));
			String line;
			StringBuilder buffer = new StringBuilder();
			while ((line = in.readLine()) != null) {
				buffer.append(line).append('\n');
			}
			return buffer;
		} catch (IOException e) {
			return "";
		} finally {
			closeStream(in);
		}
	}
	
	
	private static void closeStream(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// Ignore
			}
		}
	}
	
}
