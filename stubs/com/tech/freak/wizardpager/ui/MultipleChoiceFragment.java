/*
 * Part of the stand-in for the wizard-pager library: a multiple-choice list's fragment. No page of
 * this app uses one; it holds only what RestoreMultipleChoiceSelection reads, the page and its
 * choices.
 */
package com.tech.freak.wizardpager.ui;

import com.tech.freak.wizardpager.model.Page;

import java.util.List;

public class MultipleChoiceFragment {
    private Page page;
    private List<String> choices;

    public static Page getPage(MultipleChoiceFragment fragment) {
        return fragment.page;
    }

    public static List<String> getChoices(MultipleChoiceFragment fragment) {
        return fragment.choices;
    }
}
