/*
 * Lets an edit through only if the whole field text after it is a partial dotted IPv4 address with
 * each filled part at most 255.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import de.brilevel.steamremote.activity.PCDetailsActivity;

public class IpAddressInputFilter implements InputFilter
{
	public IpAddressInputFilter(final PCDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	final PCDetailsActivity activity;

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
	{
		// Deletions (an empty source range) skip all checks and are always accepted.
		if (end > start)
		{
			String destTxt = dest.toString();
			String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
			if (!resultingTxt.matches ("^\\d{1,3}(\\." 
					+ "(\\d{1,3}(\\." 
					+ "(\\d{1,3}(\\." 
					+ "(\\d{1,3})?)?)?)?)?)?")) 
			{ 
				// Returning "" drops the typed text; returning null at the end keeps it.
				return ""; 
			}
			else 
			{
				String[] splits = resultingTxt.split("\\.");
				for (int i=0; i<splits.length; i++) 
				{
					// Empty parts, as after a trailing dot, are skipped; a part such as "256"
					// rejects the edit.
					if (!TextUtils.isEmpty(splits[i]))
					if(Integer.valueOf(splits[i]) > 255) 
					{ 
						return ""; 
					}
				}
			}
		}
		return null;
	}
}
