/*
 * Handles the wizard's next button. Before the end, it moves the pager forward one page, or jumps
 * to the last page in review mode. At the position just past the listed pages, it reads the wizard
 * answers and builds a PC. Each setup type (single_setup, steamlink_setup, inhomestreaming_setup)
 * reads its own pages and checks every needed value with checkBlank, stopping at the first blank
 * one. It then shows an EditPcDialogFragment to confirm the new PC.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCWizardActivity;
import de.brilevel.steamremote.model.PC;

public class WizardNextClickListener  implements View.OnClickListener {

	public WizardNextClickListener(final PCWizardActivity activity) {
		super();
		this.activity = activity;
	}

	final PCWizardActivity activity;

	@Override
	public void onClick(final View v) {
		// An index equal to the page-list size is one past its last entry: with three listed
		// pages, index 3 is the step that builds the PC.
		if (PCWizardActivity.getPager(activity).getCurrentItem() == PCWizardActivity.getPageList(activity).size()) {

			// Build the PC from the answers given for the selected setup type
			final String setupType = PCWizardActivity.getWizardModel(activity).getInput(R.string.setup_type);
			// A true result from checkBlank ends the click with nothing built or shown; the same
			// holds for every later check.
			if (PCWizardActivity.checkBlank(activity, setupType, "selected setup type is empty")) {
				return;
			}

			PC pc;
			// The answer is compared exactly with the string resources, so it must match one of
			// those texts.
			if (setupType.equals(activity.getString(R.string.single_setup))) {
				// Single setup: the IP comes from the pc_ip_address page under the key "ip".
				final String ip = PCWizardActivity.getWizardModel(activity).getInput(R.string.single_setup, R.string.pc_ip_address, "ip");
				if (PCWizardActivity.checkBlank(activity, ip, "Selected ip address is empty")) {
					return;
				}

				// wol is read only when wired matched, so an answer left on a skipped page cannot
				// enable it.
				final boolean wired = PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.single_setup, R.string.pc_networkconnection, R.string.cable);
				final boolean wol = wired ? PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.cable, R.string.use_wake_on_lan, R.string.yes) : false;

				String mac = "";
				if (wol) {
					// A MAC is required only when wake-on-LAN was chosen; it is read from the page
					// reached through the yes answer.
					mac = PCWizardActivity.getWizardModel(activity).getInput(R.string.yes, R.string.pc_mac_address, "mac");
					if (PCWizardActivity.checkBlank(activity, mac, "Mac address is empty")) {
						return;
					}
				}

				final String name = PCWizardActivity.getWizardModel(activity).getInput(R.string.single_setup, R.string.pc_name);
				if (PCWizardActivity.checkBlank(activity, name, "pc name is empty")) {
					return;
				}

				// mac stays "" when wol is off.
				pc = new PC(name, mac, ip, wol, wired ? PC.ADAPTER_TYPE_WIRED : PC.ADAPTER_TYPE_WIRELESS);
			}
			else
				if (setupType.equals(activity.getString(R.string.steamlink_setup))) {
					// Steamlink: the PC itself gets no MAC, wol false and a wired adapter, and
					// serverip serves both as its IP and as the streaming server IP.
					String serverip = "";
					String servermac = "";
					final boolean wired = PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.steamlink_setup, R.string.steamlink_networkconnection, R.string.cable);
					final boolean wolTV = 	wired ? PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.cable, R.string.steamlinkuse_wake_on_lan, R.string.yes) : false;
					// automaticDiscovery decides which page supplies the server address: one read with keys
					// serverip and servermac, or one read with keys ip and mac.
					final boolean automaticDiscovery = wolTV && PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.yes, R.string.steamlink_howtofindstreamingserver, R.string.automaticdiscovery);
					// Without wolTV both server values stay "", and the five-argument constructor
					// is used with that empty IP.
					if (wolTV) {
						if (automaticDiscovery) {
							serverip = PCWizardActivity.getWizardModel(activity).getInput(R.string.automaticdiscovery, R.string.steamlink_select_streamingserver, "serverip");
							if (PCWizardActivity.checkBlank(activity, serverip, "Streaming server ip address is empty")) {
								return;
							}
							servermac = PCWizardActivity.getWizardModel(activity).getInput(R.string.automaticdiscovery, R.string.steamlink_select_streamingserver, "servermac");
							if (PCWizardActivity.checkBlank(activity, servermac, "Streaming server Mac address is empty")) {
								return;
							}
						}
						else {
							// Manual input reads the steamlink_ip_address and
							// steamlink_mac_address pages under the keys ip and mac.
							serverip = PCWizardActivity.getWizardModel(activity).getInput(R.string.manualinput, R.string.steamlink_ip_address, "ip");
							if (PCWizardActivity.checkBlank(activity, serverip, "Streaming server ip address is empty")) {
								return;
							}
							servermac = PCWizardActivity.getWizardModel(activity).getInput(R.string.manualinput, R.string.steamlink_mac_address, "mac");
							if (PCWizardActivity.checkBlank(activity, servermac, "Streaming server Mac address is empty")) {
								return;
							}
						}
					}


					final String name = PCWizardActivity.getWizardModel(activity).getInput(R.string.steamlink_setup, R.string.serverpc_name);
					if (PCWizardActivity.checkBlank(activity, name, "pc name is empty")) {
						return;
					}
					if (wolTV == true)
					  pc = new PC(name, "", serverip, false, PC.ADAPTER_TYPE_WIRED, servermac, serverip);
					else
					  pc = new PC(name, "", serverip, false, PC.ADAPTER_TYPE_WIRED);
					// Every steamlink PC is set with setStartBPOnlyManually(true).
					pc.setStartBPOnlyManually(true);
				}
				else
					if (setupType.equals(activity.getString(R.string.inhomestreaming_setup))) {
						// In-home streaming checks values in this order: the client IP first, then
						// the streaming host's answers, then the client's own wake-on-LAN MAC,
						// then the name.
						final String ip = PCWizardActivity.getWizardModel(activity).getInput(R.string.inhomestreaming_setup, R.string.clientpc_ip_address, "ip");
						String mac = "";
						String streamingip = "";
						String streamingmac = "";
						if (PCWizardActivity.checkBlank(activity, ip, "Selected client ip address is empty")) {
							return;
						}

						final boolean hostWired = PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.inhomestreaming_setup, R.string.streamingpc_networkconnection, R.string.cable);
						final boolean wolTV = 	hostWired ? PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.cable, R.string.streamingserveruse_wake_on_lan, R.string.yes) : false;
						final boolean automaticDiscovery = wolTV && PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.yes, R.string.howtofindstreamingserver, R.string.automaticdiscovery);
						if (wolTV) {
							if (automaticDiscovery) {
								streamingip = PCWizardActivity.getWizardModel(activity).getInput(R.string.automaticdiscovery, R.string.select_streamingserver, "serverip");
								if (PCWizardActivity.checkBlank(activity, streamingip, "Streaming server ip address is empty")) {
									return;
								}
								streamingmac = PCWizardActivity.getWizardModel(activity).getInput(R.string.automaticdiscovery, R.string.select_streamingserver, "servermac");
								if (PCWizardActivity.checkBlank(activity, streamingmac, "Streaming server Mac address is empty")) {
									return;
								}
							}
							else {
								streamingip = PCWizardActivity.getWizardModel(activity).getInput(R.string.manualinput, R.string.streamingpc_ip_address, "ip");
								if (PCWizardActivity.checkBlank(activity, streamingip, "Streaming server ip address is empty")) {
									return;
								}
								streamingmac = PCWizardActivity.getWizardModel(activity).getInput(R.string.manualinput, R.string.streamingpc_mac_address, "mac");
								if (PCWizardActivity.checkBlank(activity, streamingmac, "Streaming server Mac address is empty")) {
									return;
								}
							}
						}


						// Client wiring and wake-on-LAN are read apart from the host's: a wireless
						// client with a wired wake-on-LAN host still gets the streaming MAC and
						// IP.
						final boolean wired = PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.inhomestreaming_setup, R.string.clientpc_networkconnection, R.string.cable);
						final boolean wol = wired ? PCWizardActivity.getWizardModel(activity).doesInputMatch(R.string.cable, R.string.streamingclientuse_wake_on_lan, R.string.yes) : false;
						if (wol) {
							mac = PCWizardActivity.getWizardModel(activity).getInput(R.string.yes, R.string.clientpc_mac_address, "mac");
							if (PCWizardActivity.checkBlank(activity, mac, "Mac address is empty")) {
								return;
							}
						}

						final String name = PCWizardActivity.getWizardModel(activity).getInput(R.string.inhomestreaming_setup, R.string.clientpc_name);
						if (PCWizardActivity.checkBlank(activity, name, "pc name is empty")) {
							return;
						}
						// wolTV can only be true when hostWired is, so this is the same as
						// checking wolTV alone.
						if ((hostWired == true) && (wolTV == true))
						  pc = new PC(name, mac, ip, wol, wired ? PC.ADAPTER_TYPE_WIRED : PC.ADAPTER_TYPE_WIRELESS, streamingmac, streamingip);
						else
						  pc = new PC(name, mac, ip, wol, wired ? PC.ADAPTER_TYPE_WIRED : PC.ADAPTER_TYPE_WIRELESS);
					}
					else {
						// A setup type matching none of the three strings is only logged, and no
						// PC is built.
						Log.d(PCWizardActivity.getTag(), "Unknown setup type selected!");
						return;
					}
			// The fragment keeps this listener and the PC, and stores the PC in its arguments for
			// the confirm button.
			final EditPcDialogFragment fragment = new EditPcDialogFragment(this, pc);
			fragment.show(activity.getSupportFragmentManager(), "edit_pc_dialog");	
		}
	    else
        if (PCWizardActivity.isReviewMode(activity)) {
            // Review mode jumps to the adapter's last page, count minus one: with 6 pages it lands
            // on index 5.
            PCWizardActivity.getPager(activity).setCurrentItem(PCWizardActivity.getPagerAdapter(activity).getCount() - 1);
        }
		else {
            // Otherwise the pager advances by exactly one page.
            PCWizardActivity.getPager(activity).setCurrentItem(PCWizardActivity.getPager(activity).getCurrentItem() + 1);
        }
	}

}
