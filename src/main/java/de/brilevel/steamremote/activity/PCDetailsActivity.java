/*
 * Edits one PC profile made of name, hostname, IP and port fields, a client wake-on-LAN section, a
 * host section with its own IP, MAC and subnet, and a start option checkbox. onCreate binds both
 * sections, attaches listener objects that each receive this activity, and fills every field from
 * a PC parcel when one is passed in. Public static accessors let outside classes read and change
 * the private views and flags. saveProfile validates the form in a fixed order, writes a new or
 * updated PC through PCSQLiteHelper and returns it as the activity result. A SteamInHomeDiscovery
 * created with this activity as listener reports found servers to onSteamStreamServerFound, which
 * hands them to an AddServerRunnable on the UI thread.
 */
package de.brilevel.steamremote.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.network.discovery.SteamInHomeDiscovery;
import de.brilevel.steamremote.network.wol.Wol;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;
import de.brilevel.steamremote.util.AppSettings;
import de.brilevel.steamremote.util.SteamStreamServerFoundListener;
import de.brilevel.steamremote.util.StreamingServerDialog;
import de.brilevel.steamremote.util.Utils;

import java.net.SocketAddress;

import unnamed.StartBpCheckListener;
import unnamed.WolHostIntervalSeekListener;
import unnamed.WolClientDetailsVisibilityListener;
import unnamed.WolClientBroadcastVisibilityListener;
import unnamed.WolClientCheckListener;
import unnamed.WolClientToggleClickListener;
import unnamed.WolHostDetailsVisibilityListener;
import unnamed.WolHostBroadcastVisibilityListener;
import unnamed.WolHostCheckListener;
import unnamed.WolHostToggleClickListener;
import unnamed.ServerSelectedListener;
import unnamed.ServerSearchClickListener;
import unnamed.AddServerRunnable;
import unnamed.PcDetailsInitRunnable;
import unnamed.IpTextWatcher;
import unnamed.WolClientTestClickListener;
import unnamed.WolHostTestClickListener;
import unnamed.IpAddressInputFilter;
import unnamed.WolClientPacketCounterSeekListener;
import unnamed.WolClientIntervalSeekListener;
import unnamed.WolHostPacketCounterSeekListener;

/**
 * Activity for creating and updating PCs
 *
 * PCs hold the settings needed for wake on local network and in home streaming
 *
 */
public class PCDetailsActivity extends ActionBarActivity implements SteamStreamServerFoundListener {
    /**
     * Sentinel id for a profile not yet stored; saveProfile treats any pcId greater than this as
     * an update of an existing row.
     */
    public static final int NEW_ENTRY=-1;

    /**
     * Built once in onCreate with a ServerSelectedListener; cleared and shown by showServerDialog
     * and dismissed in onDestroy.
     */
    private StreamingServerDialog serverDialog;
    /**
     * Created at the end of onCreate and closed in onDestroy; the shown code starts it only
     * through restartDiscovery.
     */
    private SteamInHomeDiscovery discovery;

    //client section
    private boolean clientNoteVisible=true;
    /**
     * Expanded or collapsed state of the client panel, passed to updateWolVisibility; it is kept
     * apart from whether the WoL checkbox is ticked.
     */
    private boolean clientWolEnabled=true;
    private CheckBox clientBroadcastBox=null, clientWolBox=null, clientSendMultipleBox=null;
    private RelativeLayout clientBroadcastPanel=null, clientMainPanel=null,
            clientSendMultiplePanel=null, clientIntervalPanel=null;
    private View clientTopSeparator=null;
    private View clientSendMultipleSeparator=null;
    private View clientBroadcastSeparator=null;
    private Button clientActionButton=null;
    private SeekBar clientPacketCounterBar=null, clientIntervalBar=null;
    private EditText clientPacketCounterField=null, clientIntervalField=null,
            clientSubnetField=null, clientMacField=null;
    private TextView clientNoteView=null;
    private ImageView clientWolIcon=null;

    //host section
    private boolean hostNoteVisible=true;
    private CheckBox hostBroadcastBox=null, hostWolBox=null, hostSendMultipleBox=null, startBpBox=null;
    private RelativeLayout hostBroadcastPanel=null, hostMainPanel=null, hostSendMultiplePanel=null,
            hostIntervalPanel=null, hostIpPanel=null;
    private View hostTopSeparator=null;
    private View hostSendMultipleSeparator=null;
    private View hostBroadcastSeparator=null;
    private Button hostActionButton=null;
    private SeekBar hostPacketCounterBar=null, hostIntervalBar=null;
    private EditText hostPacketCounterField=null, hostIntervalField=null,
            hostSubnetField=null, hostMacField=null;
    private TextView hostNoteView=null;
    private EditText hostIpField=null;
    private ImageView hostWolIcon=null;
    /**
     * Expanded or collapsed state of the host panel, kept apart from whether hostWolBox is ticked.
     */
    private boolean hostWolEnabled=true;
    private Button hostScanButton=null;

    private Toolbar toolbar=null;

    private EditText nameField=null, hostnameField=null, ipField=null, portField=null;
    /**
     * Copied from the loaded PC and passed to the PC constructor for new entries;
     * showAdapterTypeError compares it with PC.ADAPTER_TYPE_WIRELESS.
     */
    private int adapterType=0;
    /**
     * Copied from the loaded PC and passed unchanged to the PC constructor when a new entry is
     * created.
     */
    private int networkRestriction=0;
    /**
     * Set from the parcel only when its id is zero or more; otherwise it stays NEW_ENTRY and
     * saving creates a new row.
     */
    private int pcId=NEW_ENTRY;
    private String defaultLabel="";
    /**
     * Taken from the loaded PC, or generated by Utils.generatePseudoSID when extras exist but hold
     * no PC; with no extras at all it stays empty.
     */
    private String sid="";
    /**
     * The parcelled PC; the update path of saveProfile mutates and stores this same object, so its
     * fields outside this form are kept.
     */
    private PC currentPc=null;

    /**
     * These public static accessors give classes outside the activity access to its private views,
     * flags and helper methods; each simply forwards to the given instance.
     */
    public static RelativeLayout getHostBroadcastRow(PCDetailsActivity activity) {
        return activity.hostBroadcastPanel;
    }

    public static View getHostBroadcastSeparator(PCDetailsActivity activity) {
        return activity.hostBroadcastSeparator;
    }

    public static boolean isHostWolEnabled(PCDetailsActivity activity) {
        return activity.hostWolEnabled;
    }

    public static SeekBar getHostPacketCounterBar(PCDetailsActivity activity) {
        return activity.hostPacketCounterBar;
    }

    public static SeekBar getHostIntervalBar(PCDetailsActivity activity) {
        return activity.hostIntervalBar;
    }

    public static StreamingServerDialog getStreamingServerDialog(PCDetailsActivity activity) {
        return activity.serverDialog;
    }

    public static void updateAdapterTypeError(PCDetailsActivity activity) {
        activity.showAdapterTypeError();
    }

    public static void updateStartBpError(PCDetailsActivity activity) {
        activity.showStartBpError();
    }

    /**
     * Forwards to updateWolVisibility, which only changes which views are shown and does not touch
     * the enabled flags.
     */
    public static void applyWolVisibility(PCDetailsActivity activity, PCDetailsActivity$WolConfig config, boolean state) {
        activity.updateWolVisibility(config, state);
    }

    public static boolean isWolConfigValid(PCDetailsActivity activity, PCDetailsActivity$WolConfig config) {
        return activity.validateWolConfig(config);
    }

    /**
     * Returns the value just assigned, not the previous one.
     */
    public static boolean setClientWolEnabled(PCDetailsActivity activity, boolean state) {
        return activity.clientWolEnabled = state;
    }

    public static void openServerDialog(PCDetailsActivity activity) {
        activity.showServerDialog();
    }

    /**
     * Like setClientWolEnabled, it returns the newly assigned state.
     */
    public static boolean setHostWolEnabled(PCDetailsActivity activity, boolean state) {
        return activity.hostWolEnabled = state;
    }

    public static void startServerSearch(PCDetailsActivity activity) {
        activity.restartDiscovery();
    }

    public static EditText getClientSubnetField(PCDetailsActivity activity) {
        return activity.clientSubnetField;
    }

    public static EditText getHostSubnetField(PCDetailsActivity activity) {
        return activity.hostSubnetField;
    }

    public static EditText getIpField(PCDetailsActivity activity) {
        return activity.ipField;
    }

    public static EditText getClientMacField(PCDetailsActivity activity) {
        return activity.clientMacField;
    }

    public static CheckBox getClientBroadcastBox(PCDetailsActivity activity) {
        return activity.clientBroadcastBox;
    }

    public static CheckBox getClientSendMultipleBox(PCDetailsActivity activity) {
        return activity.clientSendMultipleBox;
    }

    public static EditText getClientPacketCounterField(PCDetailsActivity activity) {
        return activity.clientPacketCounterField;
    }

    public static EditText getClientIntervalField(PCDetailsActivity activity) {
        return activity.clientIntervalField;
    }

    public static EditText getHostIpField(PCDetailsActivity activity) {
        return activity.hostIpField;
    }

    public static EditText getHostMacField(PCDetailsActivity activity) {
        return activity.hostMacField;
    }

    public static CheckBox getHostBroadcastBox(PCDetailsActivity activity) {
        return activity.hostBroadcastBox;
    }

    public static CheckBox getHostSendMultipleBox(PCDetailsActivity activity) {
        return activity.hostSendMultipleBox;
    }

    public static EditText getHostPacketCounterField(PCDetailsActivity activity) {
        return activity.hostPacketCounterField;
    }

    public static EditText getHostIntervalField(PCDetailsActivity activity) {
        return activity.hostIntervalField;
    }

    public static View getClientSendMultipleSeparator(PCDetailsActivity activity) {
        return activity.clientSendMultipleSeparator;
    }

    public static RelativeLayout getClientCountRow(PCDetailsActivity activity) {
        return activity.clientSendMultiplePanel;
    }

    public static RelativeLayout getClientIntervalRow(PCDetailsActivity activity) {
        return activity.clientIntervalPanel;
    }

    public static RelativeLayout getClientBroadcastRow(PCDetailsActivity activity) {
        return activity.clientBroadcastPanel;
    }

    public static View getClientBroadcastSeparator(PCDetailsActivity activity) {
        return activity.clientBroadcastSeparator;
    }

    public static boolean isClientWolEnabled(PCDetailsActivity activity) {
        return activity.clientWolEnabled;
    }

    public static View getHostSendMultipleSeparator(PCDetailsActivity activity) {
        return activity.hostSendMultipleSeparator;
    }

    public static RelativeLayout getHostCountRow(PCDetailsActivity activity) {
        return activity.hostSendMultiplePanel;
    }

    public static RelativeLayout getHostIntervalRow(PCDetailsActivity activity) {
        return activity.hostIntervalPanel;
    }

    /**
     * Binds all views, attaches listeners, then loads a passed PC into the form; listeners are
     * attached before values are loaded, so the setText, setChecked and setProgress calls below
     * can already trigger them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pcdetails);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar2);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameField=(EditText)findViewById(R.id.edit_name);
        hostnameField=(EditText)findViewById(R.id.edit_hostname);

        // Both sections are built from views with the same ids, so every lookup below runs on the
        // section root to get that section's own copy.
        View clientView=findViewById(R.id.section_wol);
        View hostView=findViewById(R.id.section_host);

        startBpBox=(CheckBox)findViewById(R.id.profile_start_bp);
        startBpBox.setOnCheckedChangeListener(new StartBpCheckListener(this));

        // For example R.id.wol_broadcast exists in both sections; a lookup on the activity would
        // return only one of them.
        clientBroadcastBox=(CheckBox)clientView.findViewById(R.id.wol_broadcast);
        clientWolBox=(CheckBox)clientView.findViewById(R.id.wol_checkbox);
        clientSendMultipleBox=(CheckBox)clientView.findViewById(R.id.wol_send_multiple);

        clientBroadcastPanel=(RelativeLayout)clientView.findViewById(R.id.wol_broadcast_section);
        clientMainPanel=(RelativeLayout)clientView.findViewById(R.id.wol_main_section);
        clientSendMultiplePanel=(RelativeLayout)clientView.findViewById(R.id.wol_multiple_section);
        clientIntervalPanel=(RelativeLayout)clientView.findViewById(R.id.wol_interval_section);

        clientTopSeparator =clientView.findViewById(R.id.primary_top_divider);
        clientSendMultipleSeparator =clientView.findViewById(R.id.wol_multiple_divider);
        clientBroadcastSeparator =clientView.findViewById(R.id.wol_broadcast_divider);

        clientPacketCounterBar=(SeekBar)clientView.findViewById(R.id.wol_multiple_count_seek);
        clientIntervalBar=(SeekBar)clientView.findViewById(R.id.wol_interval_seek);

        clientPacketCounterField=(EditText)clientView.findViewById(R.id.wol_multiple_count);
        clientIntervalField=(EditText)clientView.findViewById(R.id.wol_interval);
        clientSubnetField=(EditText)clientView.findViewById(R.id.wol_subnet);
        clientMacField=(EditText)clientView.findViewById(R.id.wol_macaddr);

        clientWolIcon=(ImageView)clientView.findViewById(R.id.wol_icon);

        // Both note flags start true and nothing in this class changes them, so both notes are
        // shown.
        clientNoteView=(TextView)clientView.findViewById(R.id.short_note);
        clientNoteView.setText(getResources().getString(R.string.wol_note_client));
        if(clientNoteVisible) clientNoteView.setVisibility(View.VISIBLE);
        else clientNoteView.setVisibility(View.GONE);

        hostBroadcastBox=(CheckBox)hostView.findViewById(R.id.wol_broadcast);
        hostWolBox=(CheckBox)hostView.findViewById(R.id.wol_checkbox);
        hostSendMultipleBox=(CheckBox)hostView.findViewById(R.id.wol_send_multiple);

        hostBroadcastPanel=(RelativeLayout)hostView.findViewById(R.id.wol_broadcast_section);
        hostMainPanel=(RelativeLayout)hostView.findViewById(R.id.wol_main_section);
        hostSendMultiplePanel=(RelativeLayout)hostView.findViewById(R.id.wol_multiple_section);
        hostIntervalPanel=(RelativeLayout)hostView.findViewById(R.id.wol_interval_section);

        hostTopSeparator =hostView.findViewById(R.id.primary_top_divider);
        hostSendMultipleSeparator =hostView.findViewById(R.id.wol_multiple_divider);
        hostBroadcastSeparator =hostView.findViewById(R.id.wol_broadcast_divider);

        hostPacketCounterBar=(SeekBar)hostView.findViewById(R.id.wol_multiple_count_seek);
        hostIntervalBar=(SeekBar)hostView.findViewById(R.id.wol_interval_seek);

        hostPacketCounterField=(EditText)hostView.findViewById(R.id.wol_multiple_count);
        hostIntervalField=(EditText)hostView.findViewById(R.id.wol_interval);
        hostSubnetField=(EditText)hostView.findViewById(R.id.wol_subnet);
        hostMacField=(EditText)hostView.findViewById(R.id.wol_macaddr);

        hostNoteView=(TextView)hostView.findViewById(R.id.short_note);
        hostNoteView.setText(getResources().getString(R.string.wol_note_host));
        // The host section reuses the client layout, so its checkbox label, the streaming IP panel
        // and the scan button are changed or revealed here.
        hostWolBox.setText(getResources().getString(R.string.send_magic_bp));
        if(hostNoteVisible) hostNoteView.setVisibility(View.VISIBLE);
        else hostNoteView.setVisibility(View.GONE);

        hostIpPanel=(RelativeLayout)hostView.findViewById(R.id.in_home_stream_section);
        hostIpPanel.setVisibility(View.VISIBLE);
        hostIpField=(EditText)hostView.findViewById(R.id.in_home_stream_edit);

        hostWolIcon=(ImageView)hostView.findViewById(R.id.wol_icon);

        hostScanButton=(Button)hostView.findViewById(R.id.wol_scan_button);
        hostScanButton.setVisibility(View.VISIBLE);
        hostScanButton.setOnClickListener(new ServerSearchClickListener(this));

        ipField=(EditText)findViewById(R.id.edit_ip);
        portField=(EditText)findViewById(R.id.edit_port);
        // Attached before the loaded IP is set, so the watcher also runs for that programmatic
        // text.
        ipField.addTextChangedListener(new IpTextWatcher(this));

        clientActionButton=(Button)clientView.findViewById(R.id.wol_start);
        clientActionButton.setOnClickListener(new WolClientTestClickListener(this));
        hostActionButton=(Button)hostView.findViewById(R.id.wol_start);
        hostActionButton.setOnClickListener(new WolHostTestClickListener(this));

        // One filter instance is shared by the four address fields, the streaming IP, the host IP
        // and both subnets.
        IpAddressInputFilter inputFilter=new IpAddressInputFilter(this);
        ipField.setFilters(new InputFilter[] {inputFilter});
        hostIpField.setFilters(new InputFilter[]{inputFilter});
        clientSubnetField.setFilters(new InputFilter[]{inputFilter});
        hostSubnetField.setFilters(new InputFilter[]{inputFilter});

        clientPacketCounterBar.setOnSeekBarChangeListener(new WolClientPacketCounterSeekListener(this));
        clientIntervalBar.setOnSeekBarChangeListener(new WolClientIntervalSeekListener(this));
        hostPacketCounterBar.setOnSeekBarChangeListener(new WolHostPacketCounterSeekListener(this));
        hostIntervalBar.setOnSeekBarChangeListener(new WolHostIntervalSeekListener(this));

        clientSendMultipleBox.setOnCheckedChangeListener(new WolClientDetailsVisibilityListener(this));
        clientBroadcastBox.setOnCheckedChangeListener(new WolClientBroadcastVisibilityListener(this));
        clientWolBox.setOnCheckedChangeListener(new WolClientCheckListener(this));
        clientWolIcon.setOnClickListener(new WolClientToggleClickListener(this));

        hostSendMultipleBox.setOnCheckedChangeListener(new WolHostDetailsVisibilityListener(this));
        hostBroadcastBox.setOnCheckedChangeListener(new WolHostBroadcastVisibilityListener(this));
        hostWolBox.setOnCheckedChangeListener(new WolHostCheckListener(this));
        hostWolIcon.setOnClickListener(new WolHostToggleClickListener(this));

        serverDialog = new StreamingServerDialog(this, new ServerSelectedListener(this));

        // Extras are only present when a caller passed data; without them the form stays empty and
        // pcId stays NEW_ENTRY.
        Bundle b = getIntent().getExtras();

        if(b!=null) {
            // Callers must store the PC under this exact key.
            PC previous=b.getParcelable("brilevel.steamremote.pcs.PC");

            // A parcelled PC with a negative id is still loaded into the form but is saved as a
            // new entry.
            if(previous!=null && previous.getId()>=0) pcId=previous.getId();
            if(previous!=null) {
                currentPc=previous;
                getSupportActionBar().setSubtitle(previous.getName());
                // Only a positive count is copied into the app settings; zero or negative leaves
                // the stored setting untouched.
                if(previous.getStarts()>0) AppSettings.setStarts(this, previous.getStarts());
                sid=previous.getSID();
                startBpBox.setChecked(previous.getStartBPOnlyManually());

                nameField.setText(previous.getName());
                hostnameField.setText(previous.getHostname());
                ipField.setText(previous.getIP(), TextView.BufferType.EDITABLE);
                portField.setText(String.valueOf(previous.getPort()), TextView.BufferType.EDITABLE);

                clientMacField.setText(previous.getMac(), TextView.BufferType.EDITABLE);
                clientSubnetField.setText(previous.getSubnet(), TextView.BufferType.EDITABLE);
                clientBroadcastBox.setChecked(previous.getBroadcast());
                clientSendMultipleBox.setChecked(previous.getSendMultiple());
                clientIntervalBar.setProgress(previous.getInterval());
                clientPacketCounterBar.setProgress(previous.getPacketCounter());
                // The client panel starts expanded only for a PC without a stored id that uses
                // WoL; profiles already stored open collapsed while the checkbox still shows the
                // saved choice.
                clientWolEnabled=pcId <= NEW_ENTRY && previous.getUsesWol();
                clientWolBox.setChecked(previous.getUsesWol());

                // Must follow the broadcast and multiple checkboxes above, because
                // updateWolVisibility reads their checked state to decide which sub-panels to
                // reveal.
                updateWolVisibility(PCDetailsActivity$WolConfig.Client, clientWolEnabled);

                hostIpField.setText(previous.getHostIP(), TextView.BufferType.EDITABLE);
                hostMacField.setText(previous.getHostMac(), TextView.BufferType.EDITABLE);
                hostSubnetField.setText(previous.getHostSubnet(), TextView.BufferType.EDITABLE);
                hostBroadcastBox.setChecked(previous.getHostBroadcast());
                hostSendMultipleBox.setChecked(previous.getHostSendMultiple());
                hostIntervalBar.setProgress(previous.getHostInterval());
                hostPacketCounterBar.setProgress(previous.getHostPacketCounter());
                // Same rule as the client panel: only unsaved profiles that use in-home streaming
                // open expanded.
                hostWolEnabled=pcId <= NEW_ENTRY && previous.getUsesInHomeStreaming();
                hostWolBox.setChecked(previous.getUsesInHomeStreaming());

                updateWolVisibility(PCDetailsActivity$WolConfig.Host, hostWolEnabled);

                // Both values are set before showAdapterTypeError runs, since it reads
                // adapterType.
                adapterType=previous.getAdapterType();
                networkRestriction=previous.getNetworkRestriction();

                // Runs after startBpBox was loaded, so the warning reflects the saved checkbox
                // state.
                showAdapterTypeError();
                showStartBpError();

                // When no subnet was saved, a broadcast address is proposed from the IP, keeping
                // its first three octets and ending in 255.
                if(previous.getSubnet()==null || previous.getSubnet().length()==0) {
                    if(previous.getIP()!=null && previous.getIP().length()>0 && previous.getIP().length()-previous.getIP().replace(".","").length()==3) {
                        long inetIp=Wol.ipToInt(previous.getIP());
                        clientSubnetField.setText(String.format("%d.%d.%d.%d", (inetIp >> 24), (inetIp >> 16 & 0xFF), (inetIp >> 8 & 0xFF), 255));
                    }
                }

                if(previous.getHostSubnet()==null || previous.getHostSubnet().length()==0) {
                    // Same derivation for the host section, based on the host IP.
                    if(previous.getHostIP()!=null && previous.getHostIP().length()>0 && previous.getHostIP().length()-previous.getHostIP().replace(".","").length()==3) {
                        long inetIp=Wol.ipToInt(previous.getHostIP());
                        hostSubnetField.setText(String.format("%d.%d.%d.%d", (inetIp >> 24), (inetIp >> 16 & 0xFF), (inetIp >> 8 & 0xFF), 255));
                    }
                }
            } else {
                // A new profile without parcelled data gets a fresh SID here.
                sid= Utils.generatePseudoSID();
            }
        }

        // This activity is passed as the listener, so found servers arrive through
        // onSteamStreamServerFound.
        discovery=new SteamInHomeDiscovery(13371337L,this);
    }

    /**
     * Resets the toolbar background to full opacity on every resume; 255 is the maximum Drawable
     * alpha.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbar.getBackground().setAlpha(255);
    }

    /*
     * Stops and restarts the host discovery
     */
    private void restartDiscovery() {
        // Stopping first lets a new scan begin even if one is running; when discovery is null
        // nothing happens.
        if(discovery!=null) {
            discovery.stop();
            discovery.start();
        }
    }

    /**
     * The discovery may report from a thread other than the UI thread, so runOnUiThread queues the
     * work there before anything touches views.
     */
    @Override
    public void onSteamStreamServerFound(SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        runOnUiThread(new AddServerRunnable(this, address, header, status));
    }

    /**
     * Clearing first drops servers listed by an earlier scan before the dialog is shown again.
     */
    private void showServerDialog() {
        if (serverDialog != null) {
            serverDialog.clearServers();
            serverDialog.show();
        }
    }

    /**
     * super restores the widget state synchronously; posting to the decor view queues
     * PcDetailsInitRunnable on the UI thread, so it runs only after this callback returns and sees
     * the restored values.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        getWindow().getDecorView().getRootView().post(new PcDetailsInitRunnable(this));
    }

    /**
     * Shows a warning next to startBpBox while it is checked and clears it when unchecked; with
     * startBpBox still null nothing is changed.
     */
    private void showStartBpError() {
        // TextView.setError with an icon needs the Drawable to have its bounds set, hence the
        // setBounds call to its intrinsic size.
        Drawable drawable=getResources().getDrawable(R.drawable.ic_warning_grey600_18dp);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        if(startBpBox!=null) {
            if(startBpBox.isChecked()) {
                startBpBox.setError(getString(R.string.profile_error_start_bp), drawable);
            } else {
                startBpBox.setError(null);
            }
        }
    }

    /**
     * Marks the client MAC field only when adapterType is ADAPTER_TYPE_WIRELESS. This method never clears that error.
     */
    private void showAdapterTypeError() {
        if(adapterType==PC.ADAPTER_TYPE_WIRELESS) {
            // Bounds are set for the same reason as in showStartBpError.
            Drawable wifiDrawable=getResources().getDrawable(R.drawable.ic_wifi_tethering_grey600_18dp);
            wifiDrawable.setBounds(0, 0, wifiDrawable.getIntrinsicWidth(),
                    wifiDrawable.getIntrinsicHeight());
            if(clientMacField!=null) {
                clientMacField.setError(getString(R.string.profile_error_wibox_ignored), wifiDrawable);
            }
        }
    }

    /**
     * Ensures, that the user can only configure fully correct configurations
     *
     * @param config Configuration type to validate
     * @return true, if all mandatory fields for the given config type are set and valid
     */
    private boolean validateWolConfig(PCDetailsActivity$WolConfig config) {
        boolean valid=true;
        // The numeric checks run even when the wake-up checkbox is off; each break inside an if
        // ends the switch, so only the first failing field gets an error.
        switch(config) {
            case Client:
                // Saving and the test wake-up both read these two numbers.
                if(validateNumberField(clientPacketCounterField)==null || validateNumberField(clientIntervalField)==null) {
                    valid=false;
                    break;
                }
                // MAC and address checks apply only when this section's wake-up is ticked.
                if(clientWolBox.isChecked()) {
                    if(readMacAddress(PCDetailsActivity$WolConfig.Client)==null) {
                        valid=false;
                        break;
                    }
                    // With broadcast ticked the subnet field must hold a valid address, otherwise
                    // the main IP field does; the other field is not checked.
                    if(clientBroadcastBox.isChecked()) {
                        if(validateIpField(clientSubnetField, getResources().getString(R.string.error_empty_subnet))==null) valid=false;
                    } else {
                        // The client section has no own IP field, so it checks the shared ipField,
                        // the same one saveProfile checks for the connection.
                        if(validateIpField(ipField, getResources().getString(R.string.error_empty_ip))==null) valid=false;
                    }
                }
                break;
            case Host:
                if(validateNumberField(hostPacketCounterField)==null || validateNumberField(hostIntervalField)==null) {
                    valid=false;
                    break;
                }
                // Same order as the client case, but the non-broadcast target is hostIpField with
                // its own error message.
                if(hostWolBox.isChecked()) {
                    if (readMacAddress(PCDetailsActivity$WolConfig.Host) == null) {
                        valid = false;
                        break;
                    }
                    if (hostBroadcastBox.isChecked()) {
                        if (validateIpField(hostSubnetField, getResources().getString(R.string.error_empty_subnet)) == null)
                            valid = false;
                    } else {
                        if (validateIpField(hostIpField, getResources().getString(R.string.error_empty_ip_host)) == null)
                            valid = false;
                    }
                }
                break;
            // Covers any other enum value by reporting the config as invalid.
            default:
                valid=false;
                break;
        }
        return valid;
    }

    /**
     * Toggle the visibility of the given wake-on-lan/in-home-streaming config panel
     *
     * @param config Configuration type the {@code state} refers to
     * @param state The new visibility state
     */
    private void updateWolVisibility(PCDetailsActivity$WolConfig config, boolean state) {
        // Collapsing hides every row of the section, while expanding reveals the broadcast and
        // multiple-send rows only if their checkboxes are ticked; the arrow icon follows the
        // state.
        switch(config) {
            case Client:
                if(state) {
                    clientWolIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_grey600_18dp));

                    clientTopSeparator.setVisibility(View.VISIBLE);
                    clientMainPanel.setVisibility(View.VISIBLE);

                    clientBroadcastBox.setVisibility(View.VISIBLE);
                    // An unticked broadcast box leaves its panel as it was; hiding it on untick is
                    // left to the checkbox listener.
                    if(clientBroadcastBox.isChecked()) {
                        clientBroadcastPanel.setVisibility(View.VISIBLE);
                        clientBroadcastSeparator.setVisibility(View.VISIBLE);
                    }

                    clientSendMultipleBox.setVisibility(View.VISIBLE);
                    if(clientSendMultipleBox.isChecked()) {
                        clientIntervalPanel.setVisibility(View.VISIBLE);
                        clientSendMultiplePanel.setVisibility(View.VISIBLE);
                        clientSendMultipleSeparator.setVisibility(View.VISIBLE);
                    }

                    clientActionButton.setVisibility(View.VISIBLE);
                } else {
                    clientWolIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_grey600_18dp));

                    clientTopSeparator.setVisibility(View.GONE);
                    clientMainPanel.setVisibility(View.GONE);

                    clientBroadcastBox.setVisibility(View.GONE);
                    clientBroadcastPanel.setVisibility(View.GONE);
                    clientBroadcastSeparator.setVisibility(View.GONE);

                    clientSendMultipleSeparator.setVisibility(View.GONE);
                    clientSendMultipleBox.setVisibility(View.GONE);
                    clientIntervalPanel.setVisibility(View.GONE);
                    clientSendMultiplePanel.setVisibility(View.GONE);

                    clientActionButton.setVisibility(View.GONE);
                }
                break;
            case Host:
                if(state) {
                    hostWolIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_grey600_18dp));

                    hostTopSeparator.setVisibility(View.VISIBLE);
                    hostMainPanel.setVisibility(View.VISIBLE);

                    hostBroadcastBox.setVisibility(View.VISIBLE);
                    // The streaming IP panel and scan button belong to the host section only and
                    // follow its expanded state.
                    hostIpPanel.setVisibility(View.VISIBLE);
                    hostScanButton.setVisibility(View.VISIBLE);
                    if(hostBroadcastBox.isChecked()) {
                        hostBroadcastPanel.setVisibility(View.VISIBLE);
                        hostBroadcastSeparator.setVisibility(View.VISIBLE);
                    }

                    hostSendMultipleBox.setVisibility(View.VISIBLE);
                    if(hostSendMultipleBox.isChecked()) {
                        hostIntervalPanel.setVisibility(View.VISIBLE);
                        hostSendMultiplePanel.setVisibility(View.VISIBLE);
                        hostSendMultipleSeparator.setVisibility(View.VISIBLE);
                    }

                    hostActionButton.setVisibility(View.VISIBLE);
                } else {
                    hostWolIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_grey600_18dp));

                    hostTopSeparator.setVisibility(View.GONE);
                    hostIpPanel.setVisibility(View.GONE);
                    hostMainPanel.setVisibility(View.GONE);

                    hostBroadcastBox.setVisibility(View.GONE);
                    hostBroadcastPanel.setVisibility(View.GONE);
                    hostBroadcastSeparator.setVisibility(View.GONE);

                    hostSendMultipleSeparator.setVisibility(View.GONE);
                    hostSendMultipleBox.setVisibility(View.GONE);
                    hostIntervalPanel.setVisibility(View.GONE);
                    hostSendMultiplePanel.setVisibility(View.GONE);

                    hostActionButton.setVisibility(View.GONE);
                    // Collapsing the host section also hides the scan button, so a server search
                    // can only be started while it is expanded.
                    hostScanButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Get MAC address of the given configuration type
     *
     * @param config Configuration type to read
     * @return The MAC address of the given configuration
     */
    private String readMacAddress(PCDetailsActivity$WolConfig config) {
        // Clears the old error first, so a value that now passes loses its mark; with neither
        // config matched the result stays null.
        String currentValue=null;
        switch(config) {
            case Client:
                clientMacField.setError(null);
                currentValue=clientMacField.getText().toString();
                // Only the length is checked: "001122334455" passes, while "00:11:22:33:44:55" has
                // 17 characters and is rejected with an error on the field.
                if(currentValue==null || currentValue.length()!=12) {
                    clientMacField.setError(getResources().getString(R.string.error_empty_mac));
                    currentValue=null;
                }
                break;
            case Host:
                hostMacField.setError(null);
                currentValue=hostMacField.getText().toString();
                if(currentValue==null || currentValue.length()!=12) {
                    hostMacField.setError(getResources().getString(R.string.error_empty_mac));
                    currentValue=null;
                }
                break;
        }
        return currentValue;
    }

    /**
     * Validates both the hostname and IP field
     *
     * @return false if either of them isn't set correctly
     */
    private boolean validateClientFields() {
        // Either a hostname or an IP is required; a hostname is accepted as any non-empty text,
        // while an IP, if given, must pass validateIpField.
        boolean valid=false;
        hostnameField.setError(null);
        ipField.setError(null);
        String hostValue=hostnameField.getText().toString();
        String ipValue=ipField.getText().toString();
        // Cases: both empty sets the hostname error and fails; only IP is valid if the IP is; only
        // hostname passes; both given passes only with a valid IP.
        if(TextUtils.isEmpty(hostValue)) {
            if(TextUtils.isEmpty(ipValue)) {
                hostnameField.setError(getResources().getString(R.string.error_empty_hostname));
                valid=false;
            } else {
                if(validateIpField(ipField, getResources().getString(R.string.error_empty_ip))!=null) valid=true;
            }
        } else {
            if(!TextUtils.isEmpty(ipValue)) {
                if(validateIpField(ipField, getResources().getString(R.string.error_empty_ip))==null) valid=false;
                else valid=true;
            } else valid=true;
        }
        return valid;
    }

    /**
     * Abstracts a common behaviour in validating IP fields
     *
     * @param field IP field to check
     * @param error Error message to display, if validation fails
     * @return current value, if valid, else null
     */
    private String validateIpField(EditText field, String error) {
        // A null field returns null without setting any error; otherwise the old error is cleared
        // before Utils.validIP decides.
        String value=null;
        if(field!=null) {
            field.setError(null);
            value=field.getText().toString();
            if(value==null || !Utils.validIP(value)) {
                value=null;
                field.setError(error);
            }
        }
        return value;
    }

    /**
     * Returns the field's number, or null after setting the error on the field.
     */
    private Integer validateNumberField(EditText field) {
        // Clearing first removes an error from an earlier failed attempt when the new value
        // parses.
        field.setError(null);
        try {
            // Empty text, letters or a value beyond int range such as "3000000000" throw
            // NumberFormatException and end in null; negative numbers parse and are accepted.
            return Integer.valueOf(field.getText().toString());
        } catch (NumberFormatException ex) {
            field.setError(getResources().getString(R.string.error_empty_number));
            return null;
        }
    }

    /**
     * Inflates the menu that holds the save action handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);

        return true;
    }

    /**
     * The exit animation is set after super, so it replaces the default transition of the
     * finishing activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items return true, so the event counts as consumed even when saving fails
        // and the errors stay on the fields.
        switch (item.getItemId()) {
            case R.id.action_save_profile:
                // The result of saveProfile is ignored; on failure the activity simply stays open.
                saveProfile();
                break;
            case android.R.id.home:
                // The same slide-out animation as on back press is applied after navigating up.
                NavUtils.navigateUpFromSameTask(this);

                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Returns true only after the PC was stored, the result set and the activity finished; any
     * failed check leaves the form open with an error on a field.
     */
    private boolean saveProfile() {
        boolean canClose=true;
        // The checks form an else-if chain, so only the first failing group shows its errors; with
        // an empty name, for example, a bad IP is not reported yet.
        if(TextUtils.isEmpty(nameField.getText())) {
            nameField.setError(getResources().getString(R.string.error_empty_name));
            canClose=false;
        } else if(!validateClientFields()) {
            canClose=false;
        } else if(TextUtils.isEmpty(portField.getText())) {
            portField.setError(getResources().getString(R.string.error_invalid_port));
            canClose=false;
        } else if(!validateWolConfig(PCDetailsActivity$WolConfig.Client)) {
            canClose=false;
        } else if(!validateWolConfig(PCDetailsActivity$WolConfig.Host)) {
            canClose=false;
        } else {
            Log.d("PC", "apply save");
            PC toSave;
            // pcId is above NEW_ENTRY only when onCreate loaded a parcelled PC with a stored id,
            // which also set currentPc, so it is non-null on this path.
            if (pcId > NEW_ENTRY) {
                Log.d("PC", "update id: " + pcId);
                currentPc.setUsesWol(clientWolBox.isChecked());
                currentPc.setHostname(hostnameField.getText().toString());
                currentPc.setName(nameField.getText().toString());
                currentPc.setMac(clientMacField.getText().toString());
                currentPc.setIP(ipField.getText().toString());
                currentPc.setPort(Integer.valueOf(portField.getText().toString()));
                currentPc.setBroadcast(clientBroadcastBox.isChecked());
                currentPc.setSubnet(clientSubnetField.getText().toString());
                currentPc.setSendMultiple(clientSendMultipleBox.isChecked());
                currentPc.setPacketCounter(Integer.valueOf(clientPacketCounterField.getText().toString()));
                currentPc.setInterval(Integer.valueOf(clientIntervalField.getText().toString()));
                // The update path leaves sid, adapterType and networkRestriction as they were in
                // currentPc.
                toSave = currentPc;
            } else {
                Log.d("PCDetailsActivity", "Creating pc");
                // A new PC takes the form values plus the sid, adapterType and networkRestriction
                // held by this activity.
                toSave = new PC(hostnameField.getText().toString(), nameField.getText().toString(),
                        clientMacField.getText().toString(),
                        ipField.getText().toString(), Integer.valueOf(portField.getText().toString()),
                        clientBroadcastBox.isChecked(),
                        clientSubnetField.getText().toString(), clientSendMultipleBox.isChecked(),
                        Integer.valueOf(clientPacketCounterField.getText().toString()),
                        Integer.valueOf(clientIntervalField.getText().toString()),
                        "", clientWolBox.isChecked(), sid, adapterType, networkRestriction);
            }
            // Host settings and the start option are applied after the branch, so both new and
            // updated PCs get them.
            toSave.setUsesInHomeStreaming(hostWolBox.isChecked());
            toSave.setHostMac(hostMacField.getText().toString());
            toSave.setHostIP(hostIpField.getText().toString());
            toSave.setHostBroadcast(hostBroadcastBox.isChecked());
            toSave.setHostSubnet(hostSubnetField.getText().toString());
            toSave.setHostSendMultiple(hostSendMultipleBox.isChecked());
            // These parses rely on validateWolConfig having accepted both host number fields
            // above.
            toSave.setHostPacketCounter(Integer.valueOf(hostPacketCounterField.getText().toString()));
            toSave.setHostInterval(Integer.valueOf(hostIntervalField.getText().toString()));
            toSave.setStartBPOnlyManually(startBpBox.isChecked());
            // Updates use the stored id; new entries go through createOrReplacePC.
            if (pcId > NEW_ENTRY) {
                PCSQLiteHelper.getInstance(getApplicationContext()).createOrUpdatePC(toSave, pcId);
            } else {
                PCSQLiteHelper.getInstance(getApplicationContext()).createOrReplacePC(toSave);
            }

            // The caller receives the saved PC under the key "result" together with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("result", toSave);
            setResult(RESULT_OK, intent);
            finish();

            // Set right after finish so the closing uses the slide-out animation.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        }

        return canClose;
    }

    /**
     * Dismisses the server dialog and releases the discovery when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (serverDialog != null) {
            serverDialog.normalDismiss();
        }

        // discovery is assigned unconditionally at the end of onCreate, so this closes that
        // instance.
        discovery.close();
    }
}
