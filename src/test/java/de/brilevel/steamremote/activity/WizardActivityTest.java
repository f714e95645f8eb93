/*
 * Runs the wizard activity under Robolectric and walks it through its five pager pages. On each
 * page it checks the pager index and the shown text, which must equal string resource wizardText1
 * to wizardText5. It also checks that the next button reads next or finish, that prev shows from
 * page two on, and that the activity finishes only after the last click. Page two also takes a
 * detour back to page one and forward again.
 */
package de.brilevel.steamremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.brilevel.steamremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {

    /**
     * Finds the current page by taking the first fragment whose menu is visible and has a view.
     * Other fragments the pager holds may also have views, so having a view alone is not enough.
     */
    private static String shownText(WizardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isMenuVisible() && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.wizardText)).getText().toString();
            }
        }
        // Null means no current page was found, which fails the text assertion below.
        return null;
    }

    @Test
    public void fivePagesWithTheirTextsPrevHiddenOnFirstFinishClosesOnLast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class);
        // setup() and visible() bring the activity to resumed and attached, so the buttons and
        // pager have real state.
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, intent).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.pager_wizardPager);
        Button prev = activity.findViewById(R.id.button_prev);
        Button next = activity.findViewById(R.id.button_next);

        assertEquals(View.INVISIBLE, prev.getVisibility());
        for (int page = 1; page <= 5; page++) {
            // Page changes and fragment creation may be posted to the main looper, so it is
            // drained before anything is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page - 1, pager.getCurrentItem());
            // The resource is looked up by name, so the strings must be named wizardText1 to
            // wizardText5; HTML in them is stripped to plain text before comparing.
            String text = activity.getString(activity.getResources().getIdentifier("wizardText" + page, "string", activity.getPackageName()));
            assertEquals(android.text.Html.fromHtml(text).toString(), shownText(activity));
            assertEquals(activity.getString(page == 5 ? R.string.wizard_finish : R.string.wizard_next), next.getText().toString());
            if (page > 1) {
                assertEquals(View.VISIBLE, prev.getVisibility());
            }
            assertFalse(activity.isFinishing());
            // On page 2, prev goes back to index 0 and next returns to index 1, so the click at
            // the end of the loop still advances to page 3.
            if (page == 2) {
                prev.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, pager.getCurrentItem());
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // On page 5 this click hits the finish button, which must close the activity.
            next.performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
