/*
 * Builds the plugin selection dialog. It loads the plugins once through
 * LocaleHelper.getLocalePlugins, shows them in a grid via PluginListAdapter, and hands the same
 * list to PluginItemClickListener, so a tapped position maps to the right plugin.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.LocalePlugin;
import de.brilevel.steamremote.util.LocaleHelper;
import de.brilevel.steamremote.util.LocaleHelper$PluginSelected;
import de.brilevel.steamremote.util.adapter.PluginListAdapter;

import java.util.List;

public class PluginPickerDialog extends AlertDialog {

    public PluginPickerDialog(final Context context, final LocaleHelper$PluginSelected selected) {
        super(context);

        final List<LocalePlugin> plugins = LocaleHelper.getLocalePlugins(context);

        setTitle(context.getResources().getString(R.string.selecttaskerplugin));
        setCancelable(true);
        // BUTTON2 is the negative button slot, and its listener only dismisses the dialog.
        setButton(AlertDialog.BUTTON2, context.getResources().getString(R.string.cancel), new PluginPickerDismissListener(this));

        View content = LayoutInflater.from(context).inflate(R.layout.dialog_plugin_picker, null);

        TextView desc = (TextView) content.findViewById(R.id.plugin_picker_info);
        // The info string is rendered as HTML, so markup in the resource shows up as formatting.
        desc.setText(Html.fromHtml(context.getResources().getString(R.string.plugininfo)));

        GridView plugingrid = (GridView) content.findViewById(R.id.plugin_picker_grid);
        View noplugins = content.findViewById(R.id.plugin_picker_empty);

        // When the adapter has no items, the grid is hidden and this empty view is shown instead.
        plugingrid.setEmptyView(noplugins);
        plugingrid.setAdapter(new PluginListAdapter(context, plugins));
        plugingrid.setOnItemClickListener(new PluginItemClickListener(this, plugins, selected));

        setView(content);
    }
}
