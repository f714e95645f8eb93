package com.tech.freak.wizardpager.model;

/**
 * Part of the stand-in for the wizard-pager library (no registry serves it): what a page tells its
 * model, and what the model tells its listeners.
 */
public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onPageTreeChanged();
}
