package com.tech.freak.wizardpager.ui;

import com.tech.freak.wizardpager.model.Page;

/**
 * Part of the stand-in for the wizard-pager library: how a page's fragment finds its page.
 */
public interface PageFragmentCallbacks {
    Page onGetPage(String key);
}
