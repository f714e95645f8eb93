/*
 * Runs a stored action when the view is clicked, then confirms it with a long toast. The context,
 * package name and extras captured at construction go unchanged to LocaleHelper.executeAction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.util.LocaleHelper;

public final class ActionTestClickListener implements View.OnClickListener {
    final Context context;
    final String packageName;
    final Bundle extras;

    public ActionTestClickListener(Context context, String packageName, Bundle extras) {
        this.context = context;
        this.packageName = packageName;
        this.extras = extras;
    }

    /**
     * The captured values pass straight through, so a null bundle or package name reaches
     * executeAction as it is.
     */
    @Override
    public void onClick(View v) {
        LocaleHelper.executeAction(this.context, this.packageName, this.extras);
        // The toast shows after the action call returns.
        Toast.makeText(this.context, this.context.getResources().getString(R.string.actionexecuted), Toast.LENGTH_LONG).show();
    }
}
