/*
 * Finds setting plug-ins as the activities that answer the edit action, and fires a chosen one by
 * broadcasting the fire action with its saved bundle. It also shows the dialogs of the choosing
 * flow: the replace check, the plug-in picker, the test dialog and the auto-run question. Callers
 * pass small callback interfaces, and the listener objects on the dialog buttons receive them, so
 * the flow continues from button presses rather than from return values.
 */
package de.brilevel.steamremote.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.LocalePlugin;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTestClickListener;
import unnamed.AutoRunNoListener;
import unnamed.AutoRunYesDialogListener;
import unnamed.AutoRunYesListener;
import unnamed.NoOpClickListener;
import unnamed.OkClickListener;
import unnamed.PluginPickerDialog;

/**
 * Host side of Locale/Tasker setting plug-ins: lists them, fires a saved setting and shows the
 * dialogs for choosing one.
 */
public class LocaleHelper {
    /**
     * A plug-in recognizes these actions and the extra only by these exact strings.
     */
    public static final String ACTION_EDIT_SETTING = "com.twofortyfouram.locale.intent.action.EDIT_SETTING";
    public static final String ACTION_FIRE_SETTING = "com.twofortyfouram.locale.intent.action.FIRE_SETTING";
    public static final String EXTRA_BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE";

    /**
     * The installed plug-ins: every activity that edits a Locale setting.
     */
    public static List<LocalePlugin> getLocalePlugins(Context context) {
        PackageManager pm = context.getPackageManager();
        List<LocalePlugin> plugins = new ArrayList<LocalePlugin>();
        // Flag 0 applies no extra filtering; each match becomes a LocalePlugin of package,
        // activity class, label and icon, and no matches gives an empty list.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(ACTION_EDIT_SETTING), 0)) {
            plugins.add(new LocalePlugin(info.activityInfo.packageName, info.activityInfo.name,
                    info.loadLabel(pm).toString(), info.loadIcon(pm)));
        }
        return plugins;
    }

    /**
     * Fires the saved setting: the plug-in's receiver in that package gets the bundle.
     */
    public static void executeAction(Context context, String packageName, Bundle bundle) {
        Intent fire = new Intent(ACTION_FIRE_SETTING);
        // Setting the package limits the broadcast to receivers in that package, so other plug-ins
        // listening for the same action do not get this bundle.
        fire.setPackage(packageName);
        fire.putExtra(EXTRA_BUNDLE, bundle);
        context.sendBroadcast(fire);
    }

    /**
     * Asks before an existing action is replaced; without one it goes on at once.
     */
    public static void checkIfAlreadySet(Context context, boolean actionSet, String actionName, LocaleHelper$OkClicked ok) {
        if (!actionSet) {
            ok.continueWith();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.replaceaction)
                .setMessage(context.getString(R.string.replaceactionquestion, actionName))
                .setPositiveButton(R.string.yes, new OkClickListener(ok))
                .setNegativeButton(R.string.no, new NoOpClickListener())
                .show();
    }

    public static void showSelectActionDialog(Context context, LocaleHelper$PluginSelected selected) {
        new PluginPickerDialog(context, selected).show();
    }

    /**
     * Lets the user try the new action before it is saved. The test button keeps the dialog open.
     */
    public static void showTestDialog(Context context, String packageName, Bundle config, LocaleHelper$AutoRunDecided decided) {
        // The dialog is not cancelable, so it closes only through OK, whose listener gets decided.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.testaction)
                .setMessage(R.string.testactionmessage)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new AutoRunYesDialogListener(context, decided))
                .setNeutralButton(R.string.test, null)
                .show();
        // The neutral button gets a null listener above and a View listener here, after show(),
        // because getButton only returns it once the dialog is shown, and a View listener replaces
        // the dialog's own handling that would dismiss it.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ActionTestClickListener(context, packageName, config));
    }

    /**
     * This dialog is also not cancelable, so it closes only through yes or no, and both of those
     * listeners get decided.
     */
    public static void showAutoRunDialog(Context context, LocaleHelper$AutoRunDecided decided) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.automateaction)
                .setMessage(R.string.automateactionquestion)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new AutoRunYesListener(decided))
                .setNegativeButton(R.string.no, new AutoRunNoListener(decided))
                .show();
    }
}
