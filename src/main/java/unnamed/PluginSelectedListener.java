/*
 * Handles a plugin chosen in the action selection dialog. It stores the plugin as the activity's
 * selected plugin, then launches the plugin's activity by package and activity name. The result
 * comes back to PCActivity under SELECT_PLUGIN_RETURN_CODE.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.model.LocalePlugin;
import de.brilevel.steamremote.util.LocaleHelper$PluginSelected;

class PluginSelectedListener implements LocaleHelper$PluginSelected {
    final PluginChooserOkListener owner;

    PluginSelectedListener(PluginChooserOkListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute(final LocalePlugin plugin) {
        // This is set before launching because later steps, such as AutoRunDecidedListener, read
        // the selected plugin's package name.
        PCActivity.setSelectedPlugin(owner.activity, plugin);
        Intent startPlugin = new Intent();
        startPlugin.setComponent(new ComponentName(plugin.getPackageName(), plugin.getActivityName()));
        owner.activity.startActivityForResult(startPlugin, PCActivity.SELECT_PLUGIN_RETURN_CODE);
    }
}
