/*
 * Checks the single ListView row whose choice equals the string saved in the page data under "_".
 * The loop stops at the first match, so among equal choices only the first is checked.
 */
package unnamed;

import android.widget.ListView;

import com.tech.freak.wizardpager.ui.SingleChoiceFragment;

public class RestoreSingleChoiceSelection implements Runnable {
    final SingleChoiceFragment fragment;
    final ListView listView;

    public RestoreSingleChoiceSelection(SingleChoiceFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void run() {
        String selection = SingleChoiceFragment.getPage(fragment).getData().getString("_");
        for (int i = 0; i < SingleChoiceFragment.getChoices(fragment).size(); i++) {
            // equals is called on the choice, not the selection, so a null or unmatched selection
            // simply checks nothing.
            if (SingleChoiceFragment.getChoices(fragment).get(i).equals(selection)) {
                listView.setItemChecked(i, true);
                break;
            }
        }
    }
}
