/*
 * Spells a non-negative int as Russian words by cascading down scale levels: synthesizer splits
 * off billions, synthesizerToBillion millions, synthesizerToMillion thousands, and
 * synthesizerZeroToThousend spells 0 to 999. At each level the upper part is spelled by a lower
 * level and followed by a scale word from a string array resource, and the remainder is passed
 * down. All words come from string arrays read through the stored application context.
 */
package com.garnovo.synthesieser;

import android.content.Context;

import com.garnovo.R;

public class RussianNumber {

	Context context;

	/**
	 * Keeps the application context rather than the one passed in, and every call reads its
	 * resources from it.
	 */
	public RussianNumber(Context context) {
		super ();
		this.context = context.getApplicationContext();
		
	}

	/**
	 * synthesizer integer to Russian string from 0 to <i>[Integer.MAX_VALUE]</i>
	 * @param p_number
	 * @return synthesizer from integer to Russian String from 0 to <i>[Integer.MAX_VALUE]</i>
	 */
	public String synthesizer(int p_number) {
		// Values below one billion skip the split and go to the final return.
		if (p_number < 1_000_000_000 || p_number > Integer.MAX_VALUE) {
			// "number not in range "
		} else {
			int splitter = 1_000_000_000;
			// For 2_147_483_647, upper becomes 2_000_000_000 and the remainder 147_483_647, so
			// upper/splitter is only 1 or 2.
			int upper = p_number - (p_number % splitter);
			p_number = p_number % splitter;
			String stringarray_upper[] = context.getResources().getStringArray(R.array.thousendTobillion);

			return synthesizerToBillion(upper/splitter) + " " +	stringarray_upper[2]
					+ (p_number == 0 ? "" : " " + synthesizerToBillion(p_number));

		}

		// The result for values under one billion begins with a space.
		return " " + synthesizerToBillion(p_number);

	}

	private String synthesizerToBillion(int p_number) {
		String rtnString = "";
		// Below one million no millions word is added, and the whole value goes to
		// synthesizerToMillion.
		if (p_number < 1_000_000 || p_number > 999_999_999) {

		} else {
			int splitter = 1_000_000;
			int upper = p_number - (p_number % splitter);
			p_number = p_number % splitter;
			String stringarray_upper[] = context.getResources().getStringArray(R.array.thousendTobillion);

			rtnString = synthesizerToMillion(upper/splitter) + " " + stringarray_upper[1];
		}
		// A remainder of 0 after the millions adds no zero word.
		return p_number == 0 && rtnString != "" ? rtnString : rtnString + " " + synthesizerToMillion(p_number);
	}

	private String synthesizerToMillion(int p_number) {
		String rtnString = "";
		// Only values from 10_000 take this branch, and their thousands count of 10 to 999 is
		// followed by thousendTobillion[0].
		if (p_number < 10_000 || p_number > 999_999) {

		} else {
			int splitter = 1000;
			int upper = p_number - (p_number % splitter);
			p_number = p_number % splitter;
			String stringarray_upper[] = context.getResources().getStringArray(R.array.thousendTobillion);

			rtnString = synthesizerZeroToThousend(upper/splitter) + " " + stringarray_upper[0];
		}

		// Values from 1_000 to 9_999 reach this branch only when the first branch did not run,
		// because that branch leaves a remainder below 1000. For example, 3_456 picks
		// thousendToTenthousend[2] and leaves 456.
		if (p_number < 1_000 || p_number > 9_999) {

		} else {
			int splitter = 1000;
			int upper = p_number - (p_number % splitter);
			p_number = p_number % splitter;
			String stringarray_upper[] = context.getResources().getStringArray(R.array.thousendToTenthousend);

			rtnString = rtnString + " " + stringarray_upper[upper / splitter - 1];
		}

		// A remainder of 0 after the thousands adds no zero word.
		return p_number == 0 && rtnString != "" ? rtnString : rtnString + " " + synthesizerZeroToThousend(p_number);
	}

	private String synthesizerZeroToThousend(int p_number) {
		String rtnString = "";
		if (p_number < 100 || p_number > 999) {

		} else {
			int splitter = 100;
			int upper = p_number - (p_number % splitter);
			p_number = p_number % splitter;
			String stringarray_upper[] = context.getResources().getStringArray(R.array.hundredToNinehundred);

			if (rtnString != "") {
				rtnString += " " + stringarray_upper[upper / splitter - 1];
			} else {
				rtnString = stringarray_upper[upper / splitter - 1];
			}
		}

		// Values from 0 to 19 index zeroToNineteen directly, and values from 20 to 99 combine a
		// tens word and a units word.
		if (p_number < 20 || p_number > 99) {
			// Zero is spoken only on its own, not after the hundreds.
			if (p_number < 0 || p_number > 19 || (p_number == 0 && rtnString != "")) {

			} else {
				String stringarray[] = context.getResources().getStringArray(R.array.zeroToNineteen);

				if (rtnString != "") {
					rtnString = rtnString + " " + stringarray[p_number];
				} else {
					rtnString = stringarray[p_number];
				}

			}
		} else {
			int splitter = 10;
			// For 45, upper is 40, so the tens word is twentyToNinety[40/10 - 2], index 2, and
			// rest 5 indexes zeroToNineteen.
			int upper = p_number - (p_number % splitter);
			int rest = p_number % splitter;

			String stringarray_upper[] = context.getResources().getStringArray(R.array.twentyToNinety);

			if (rtnString != "") {
				rtnString += " " + stringarray_upper[upper / splitter - 2];
			} else {
				rtnString = stringarray_upper[upper / splitter - 2];
			}

			// A rest of zero adds no units word, so 40 gives only its tens word.
			if (rest < 1 || rest > 9) {

			} else {
				String stringarray_rest[] = context.getResources().getStringArray(R.array.zeroToNineteen);

				if (rtnString != "") {
					rtnString += " " + stringarray_rest[rest];
				} else {
					rtnString = stringarray_rest[rest];
				}
			}
		}

		return rtnString;
	}

}
