/*
 * Converts dp to pixels, rounding to nearest: 3 dp at density 1.5 is 4.5, and adding 0.5 before
 * truncating gives 5.
 */
package org.syleno.dragview.view;

import android.content.Context;

public class DensityUtil {

	/**
	 * dpToPx:convert dp to pixels, rounded<br/>
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
