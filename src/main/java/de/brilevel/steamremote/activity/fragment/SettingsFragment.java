/*
 * Shows the preferences from the timeoutpreferences XML and keeps each one's current value visible
 * as its summary. initSummary sets all summaries on every resume, descending into categories.
 * While the fragment is resumed, onSharedPreferenceChanged refreshes only the preference that
 * changed. The listener is registered in onResume and removed in onPause, so changes made while
 * paused are picked up by the next initSummary. The "port" preference also gets its own change
 * listener in onCreate.
 */
package de.brilevel.steamremote.activity.fragment;

import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import de.brilevel.steamremote.R;

import unnamed.SettingsPortChangeListener;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the lookup below; the XML has to contain an EditTextPreference with key
        // "port", or the cast or the null result fails.
        addPreferencesFromResource(R.xml.timeoutpreferences);
        ((android.preference.EditTextPreference) getPreferenceScreen().findPreference("port")).setOnPreferenceChangeListener(new SettingsPortChangeListener(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // Runs after registering, so summaries match values that changed while the fragment was
        // paused.
        initSummary();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Remove the listener while paused
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // findPreference gives null for a key not on this screen, and updatePrefsSummary ignores
        // null.
        updatePrefsSummary(sharedPreferences, findPreference(key));
    }

    protected void updatePrefsSummary(SharedPreferences sharedPreferences, Preference p)
    {
        if(p != null)
        {
            if (p instanceof ListPreference)
            {
                ListPreference listPref = (ListPreference) p;
                // Shows the label of the chosen entry rather than its stored value.
                p.setSummary(listPref.getEntry());
            } else if (p instanceof EditTextPreference)
            {
                EditTextPreference editTextPref = (EditTextPreference) p;
                p.setSummary(editTextPref.getText());
            } else if (p instanceof MultiSelectListPreference)
            {
                MultiSelectListPreference ser = (MultiSelectListPreference) p;
                CharSequence entry;
                int ind;
                String out = "";
                String delim = "";
                // Joins the labels of the selected values with ";" and skips values that have no
                // matching entry. Example: values a, b, c with entries Alpha, Beta, Gamma and a
                // selection of a and c give "Alpha;Gamma", in the set's iteration order. An empty
                // selection gives an empty summary.
                for (String s : ser.getValues())
                {
                    ind = ser.findIndexOfValue(s);
                    if (ind >= 0 && ser.getEntries() != null)
                        entry = ser.getEntries()[ind];
                    else
                        entry = null;
                    if (entry != null)
                    {
                        out += delim + entry;
                        delim = ";";
                    }
                }

                ser.setSummary(out);
            } else if (p instanceof android.preference.RingtonePreference)
            {
                android.preference.RingtonePreference rp = (android.preference.RingtonePreference) p;
                if (rp != null)
                {
                    // The ringtone is stored as a URI string; its title becomes the summary, and
                    // with no stored value the summary is left unchanged.
                    final String ringtone = sharedPreferences.getString(rp.getKey(), null);
                    if (ringtone != null)
                    {
                        p.setSummary(RingtoneManager.getRingtone(getActivity(), Uri.parse(ringtone)).getTitle(getActivity()));
                    }
                }
            }
        }
    }

    protected void initSummary() {
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            initPrefsSummary(getPreferenceManager().getSharedPreferences(), getPreferenceScreen().getPreference(i));
        }
    }

    protected void initPrefsSummary(SharedPreferences sharedPreferences, Preference p) {
        // Only PreferenceCategory groups are descended into; every other preference goes to
        // updatePrefsSummary.
        if (p instanceof android.preference.PreferenceCategory) {
            android.preference.PreferenceCategory pCat = (android.preference.PreferenceCategory) p;
            for (int i = 0; i < pCat.getPreferenceCount(); i++) {
                initPrefsSummary(sharedPreferences, pCat.getPreference(i));
            }
        } else {
            updatePrefsSummary(sharedPreferences, p);
        }
    }
}
