/*
 * Click listener on the PC details screen that opens the streaming server dialog first and then
 * starts a server search.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.PCDetailsActivity;

public class ServerSearchClickListener implements View.OnClickListener
    {
     final PCDetailsActivity activity;

    public ServerSearchClickListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

     @Override
    public void onClick(View v) {
        PCDetailsActivity.openServerDialog(activity);
        PCDetailsActivity.startServerSearch(activity);
    }
  }
