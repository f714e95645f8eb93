package de.brilevel.steamremote.model;

import android.content.Context;

import com.tech.freak.wizardpager.model.AbstractWizardModel;
import com.tech.freak.wizardpager.model.BranchPage;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.PageList;
import com.tech.freak.wizardpager.model.TextPage;

import de.brilevel.steamremote.App;
import de.brilevel.steamremote.R;
import de.brilevel.steamremote.util.Utils;

public class SteamRemoteWizardModel extends AbstractWizardModel {

    public SteamRemoteWizardModel(Context context) {
        super(context);
    }

    /**
     * Get the pagetitle from the resources
     *
     * @param id String resource id
     * @return the resource string
     */
    private String getResourceString(int id) {
        return App.getContext().getString(id);
    }

    /**
     * Get the page input with the default key!
     *
     * @param id Page id
     * @return the page input
     */
    public String getInput(int id) {
        return getInput(-1, id, Page.SIMPLE_DATA_KEY);
    }

    /**
     * Get the page input
     *
     * @param id  Page id
     * @param key Key of the input inside the page
     * @return the page input
     */
    public String getInput(int id, String key) {
        return getInput(-1, id, key);
    }

    /**
     * Get the page input with the default key from the stated page sequence
     *
     * @param namespaceId Id of parent page, -1 for none
     * @param pageId      Id of page
     * @return the page input
     */
    public String getInput(int namespaceId, int pageId) {
        return getInput(namespaceId, pageId, Page.SIMPLE_DATA_KEY);
    }

    /**
     * Get input from the stated page or page sequence
     *
     * @param namespaceId Id of parent page, -1 for none
     * @param pageId      Identifier for page or sequence
     * @param key         Key of the input inside the page
     * @return the page input
     */
    public String getInput(int namespaceId, int pageId, String key) {
        String namesp = (namespaceId != -1 ? getResourceString(namespaceId) + ":" : "");
        return findByKey(namesp + getResourceString(pageId)).getData().getString(key);
    }

    /**
     * Compares the input data of a page with a string ressource id
     *
     * @param namespaceId Id of parent page
     * @param pageId      Id of page
     * @param stringId    Id of ressource string
     * @return true if the input is not empty and equals the ressource string
     */
    public boolean doesInputMatch(int namespaceId, int pageId, int stringId) {
        return doesInputMatch(namespaceId, pageId, Page.SIMPLE_DATA_KEY, stringId);
    }


    /**
     * Compares the input data of a page with a string ressource id
     *
     * @param namespaceId Id of parent page
     * @param pageId      Id of page
     * @param key         Key of the input inside the page
     * @param stringId    Id of ressource string
     * @return true if the input is not empty and equals the ressource string
     */
    public boolean doesInputMatch(int namespaceId, int pageId, String key, int stringId) {
        return Utils.NotEmptyAndEquals(getInput(namespaceId, pageId, key), getResourceString(stringId));
    }

    @Override
    protected PageList onNewRootPageList() {
        return new PageList(
                new BranchPage(this, getResourceString(R.string.setup_type))
                        .addBranch(getResourceString(R.string.single_setup), new IpAddressPage(this, getResourceString(R.string.pc_ip_address), "192.168.0.1").setRequired(true),
                                new BranchPage(this, getResourceString(R.string.pc_networkconnection))
                                        .addBranch(getResourceString(R.string.cable), new BranchPage(this, getResourceString(R.string.use_wake_on_lan))
                                                .addBranch(getResourceString(R.string.yes), new MacAddressPage(this, getResourceString(R.string.pc_mac_address)).setRequired(true))
                                                .addBranch(getResourceString(R.string.no))
                                                .setRequired(true))
                                        .addBranch(getResourceString(R.string.wifi))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(R.string.pc_name)).setValue(getResourceString(R.string.pc_defaultname)).setRequired(true))
                        .addBranch(getResourceString(R.string.steamlink_setup),
                                new BranchPage(this, getResourceString(R.string.steamlink_networkconnection))
                                        .addBranch(getResourceString(R.string.cable),
                                                new BranchPage(this, getResourceString(R.string.steamlinkuse_wake_on_lan))
                                                        .addBranch(getResourceString(R.string.yes),
                                                                new BranchPage(this, getResourceString(R.string.steamlink_howtofindstreamingserver))
                                                                        .addBranch(getResourceString(R.string.automaticdiscovery),
                                                                                new SteamStreamingServerPage(this, getResourceString(R.string.steamlink_select_streamingserver)).setRequired(true))
                                                                        .addBranch(getResourceString(R.string.manualinput), new IpAddressPage(this, getResourceString(R.string.steamlink_ip_address), "192.168.0.2").setRequired(true),
                                                                                new MacAddressPage(this, getResourceString(R.string.steamlink_mac_address)).setRequired(true))
                                                                        .setRequired(true))
                                                        .addBranch(getResourceString(R.string.no))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(R.string.wifi))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(R.string.serverpc_name)).setValue(getResourceString(R.string.pc_defaultname)).setRequired(true)
                        )
                        .addBranch(getResourceString(R.string.inhomestreaming_setup),
                                new BranchPage(this, getResourceString(R.string.streamingpc_networkconnection))
                                        .addBranch(getResourceString(R.string.cable),
                                                new BranchPage(this, getResourceString(R.string.streamingserveruse_wake_on_lan))
                                                        .addBranch(getResourceString(R.string.yes),
                                                                new BranchPage(this, getResourceString(R.string.howtofindstreamingserver))
                                                                        .addBranch(getResourceString(R.string.automaticdiscovery),
                                                                                new SteamStreamingServerPage(this, getResourceString(R.string.select_streamingserver)).setRequired(true))
                                                                        .addBranch(getResourceString(R.string.manualinput), new IpAddressPage(this, getResourceString(R.string.streamingpc_ip_address), "192.168.0.2").setRequired(true),
                                                                                new MacAddressPage(this, getResourceString(R.string.streamingpc_mac_address)).setRequired(true))
                                                                        .setRequired(true))
                                                        .addBranch(getResourceString(R.string.no))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(R.string.wifi))
                                        .setRequired(true),
                                new IpAddressPage(this, getResourceString(R.string.clientpc_ip_address), "192.168.0.1").setRequired(true),
                                new BranchPage(this, getResourceString(R.string.clientpc_networkconnection))
                                        .addBranch(getResourceString(R.string.cable),
                                                new BranchPage(this, getResourceString(R.string.streamingclientuse_wake_on_lan))
                                                        .addBranch(getResourceString(R.string.yes), new MacAddressPage(this, getResourceString(R.string.clientpc_mac_address)).setRequired(true))
                                                        .addBranch(getResourceString(R.string.no))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(R.string.wifi))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(R.string.clientpc_name)).setValue(getResourceString(R.string.pc_defaultname)).setRequired(true))
        );
    }
}
