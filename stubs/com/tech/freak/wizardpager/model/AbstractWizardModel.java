/*
 * Builds the page tree once and passes page changes on to its listeners.
 */
package com.tech.freak.wizardpager.model;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the wizard-pager library: the page tree, the pages the answers so far
 * lead through, and their saved state. Page changes are passed on to every listener.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {
    private final List<ModelCallbacks> listeners = new ArrayList<ModelCallbacks>();
    private final PageList rootPageList;

    /**
     * The context is dropped here, while the library's model keeps it in a field for subclasses.
     */
    public AbstractWizardModel(Context context) {
        rootPageList = onNewRootPageList();
    }

    protected abstract PageList onNewRootPageList();

    @Override
    public void onPageDataChanged(Page page) {
        for (ModelCallbacks listener : new ArrayList<ModelCallbacks>(listeners)) {
            listener.onPageDataChanged(page);
        }
    }

    @Override
    public void onPageTreeChanged() {
        for (ModelCallbacks listener : new ArrayList<ModelCallbacks>(listeners)) {
            listener.onPageTreeChanged();
        }
    }

    public Page findByKey(String key) {
        return rootPageList.findByKey(key);
    }

    public List<Page> getCurrentPageSequence() {
        ArrayList<Page> sequence = new ArrayList<Page>();
        rootPageList.addCurrentPages(sequence);
        return sequence;
    }

    public void load(Bundle savedValues) {
        for (String key : savedValues.keySet()) {
            Page page = findByKey(key);
            if (page != null) {
                page.restoreData(savedValues.getBundle(key));
            }
        }
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Page page : getCurrentPageSequence()) {
            bundle.putBundle(page.getKey(), page.getData());
        }
        return bundle;
    }

    public void registerListener(ModelCallbacks listener) {
        listeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        listeners.remove(listener);
    }
}
