package de.brilevel.steamremote.model;

import android.content.Context;

import com.tech.freak.wizardpager.model.AbstractWizardModel;
import com.tech.freak.wizardpager.model.BranchPage;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.PageList;
import com.tech.freak.wizardpager.model.TextPage;

import de.brilevel.steamremote.App;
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
                new BranchPage(this, getResourceString(2131165358))
                        .addBranch(getResourceString(2131165359), new IpAddressPage(this, getResourceString(2131165305), "192.168.0.1").setRequired(true),
                                new BranchPage(this, getResourceString(2131165313))
                                        .addBranch(getResourceString(2131165256), new BranchPage(this, getResourceString(2131165389))
                                                .addBranch(getResourceString(2131165404), new MacAddressPage(this, getResourceString(2131165308)).setRequired(true))
                                                .addBranch(getResourceString(2131165284))
                                                .setRequired(true))
                                        .addBranch(getResourceString(2131165394))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(2131165311)).setValue(getResourceString(2131165295)).setRequired(true))
                        .addBranch(getResourceString(2131165372),
                                new BranchPage(this, getResourceString(2131165370))
                                        .addBranch(getResourceString(2131165256),
                                                new BranchPage(this, getResourceString(2131165373))
                                                        .addBranch(getResourceString(2131165404),
                                                                new BranchPage(this, getResourceString(2131165367))
                                                                        .addBranch(getResourceString(2131165253),
                                                                                new SteamStreamingServerPage(this, getResourceString(2131165371)).setRequired(true))
                                                                        .addBranch(getResourceString(2131165278), new IpAddressPage(this, getResourceString(2131165368), "192.168.0.2").setRequired(true),
                                                                                new MacAddressPage(this, getResourceString(2131165369)).setRequired(true))
                                                                        .setRequired(true))
                                                        .addBranch(getResourceString(2131165284))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(2131165394))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(2131165356)).setValue(getResourceString(2131165295)).setRequired(true)
                        )
                        .addBranch(getResourceString(2131165275),
                                new BranchPage(this, getResourceString(2131165377))
                                        .addBranch(getResourceString(2131165256),
                                                new BranchPage(this, getResourceString(2131165378))
                                                        .addBranch(getResourceString(2131165404),
                                                                new BranchPage(this, getResourceString(2131165274))
                                                                        .addBranch(getResourceString(2131165253),
                                                                                new SteamStreamingServerPage(this, getResourceString(2131165352)).setRequired(true))
                                                                        .addBranch(getResourceString(2131165278), new IpAddressPage(this, getResourceString(2131165375), "192.168.0.2").setRequired(true),
                                                                                new MacAddressPage(this, getResourceString(2131165376)).setRequired(true))
                                                                        .setRequired(true))
                                                        .addBranch(getResourceString(2131165284))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(2131165394))
                                        .setRequired(true),
                                new IpAddressPage(this, getResourceString(2131165262), "192.168.0.1").setRequired(true),
                                new BranchPage(this, getResourceString(2131165265))
                                        .addBranch(getResourceString(2131165256),
                                                new BranchPage(this, getResourceString(2131165374))
                                                        .addBranch(getResourceString(2131165404), new MacAddressPage(this, getResourceString(2131165263)).setRequired(true))
                                                        .addBranch(getResourceString(2131165284))
                                                        .setRequired(true))
                                        .addBranch(getResourceString(2131165394))
                                        .setRequired(true),
                                new TextPage(this, getResourceString(2131165264)).setValue(getResourceString(2131165295)).setRequired(true))
        );
    }
}
