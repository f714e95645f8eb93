/*
 * Checks the ListView rows whose choices appear among the strings saved in the page data under
 * "_". Several rows can be checked, and duplicates in the saved list make no difference. If no
 * list is saved or the list is empty, nothing is checked.
 */
package unnamed;

import android.widget.ListView;

import com.tech.freak.wizardpager.ui.MultipleChoiceFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class RestoreMultipleChoiceSelection implements Runnable {
    final MultipleChoiceFragment fragment;
    final ListView listView;

    public RestoreMultipleChoiceSelection(MultipleChoiceFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void run() {
        // Map the stored string selections to integer indexes.
        ArrayList<String> selections = MultipleChoiceFragment.getPage(fragment).getData().getStringArrayList("_");
        if (selections != null && selections.size() != 0) {
            // The set makes each lookup in the loop constant time, instead of scanning the saved
            // list once for every choice.
            Set<String> selectionSet = new HashSet<String>(selections);
            for (int i = 0; i < MultipleChoiceFragment.getChoices(fragment).size(); i++) {
                if (selectionSet.contains(MultipleChoiceFragment.getChoices(fragment).get(i))) {
                    listView.setItemChecked(i, true);
                }
            }
        }
    }
}
