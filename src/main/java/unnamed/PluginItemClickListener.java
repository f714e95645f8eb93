/*
 * Handles a tap in the plugin grid. The tapped position indexes the same list the grid's adapter
 * was built from, the chosen plugin goes to the callback, and the picker dialog is then closed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.model.LocalePlugin;
import de.brilevel.steamremote.util.LocaleHelper$PluginSelected;

import java.util.List;

class PluginItemClickListener implements AdapterView.OnItemClickListener {

    final PluginPickerDialog dialog;
    final List plugins;
    final LocaleHelper$PluginSelected selected;

    PluginItemClickListener(final PluginPickerDialog dialog, final List plugins,
                            final LocaleHelper$PluginSelected selected) {
        this.dialog = dialog;
        this.plugins = plugins;
        this.selected = selected;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
        LocalePlugin plugin = (LocalePlugin) plugins.get(i);

        // A null callback is allowed, and the dialog still closes in that case.
        if (selected != null)
            selected.execute(plugin);

        //After everything is done, dismiss the dialog
        dialog.dismiss();
    }
}
