package com.tech.freak.wizardpager.model;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Part of the stand-in for the wizard-pager library: the pages of one branch, in order.
 */
public class PageList extends ArrayList<Page> {
    public PageList(Page... pages) {
        Collections.addAll(this, pages);
    }

    Page findByKey(String key) {
        for (Page page : this) {
            Page found = page.findByKey(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void addCurrentPages(ArrayList<Page> dest) {
        for (Page page : this) {
            page.addCurrentPages(dest);
        }
    }
}
