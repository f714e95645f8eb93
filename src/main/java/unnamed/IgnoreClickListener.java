/*
 * Dialog button listener that does nothing when the button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class IgnoreClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
