/*
 * Feeds the wizard's ViewPager. Positions below the page list size get that page's fragment, and
 * the next position gets the review fragment. getCount stops at the cut-off set by
 * PCWizardActivity. POSITION_NONE for every fragment except the current one makes
 * notifyDataSetChanged rebuild the others.
 */
package de.brilevel.steamremote.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.tech.freak.wizardpager.ui.ReviewFragment;

public class PCWizardActivity$MyPagerAdapter extends FragmentStatePagerAdapter
{
    private int cutOffPage;
    private Fragment primaryFragment;

    public PCWizardActivity$MyPagerAdapter(PCWizardActivity activity,FragmentManager fm)
    {
      super(fm);
      this.activity=activity;
    }

    public Fragment getItem(int item)
    {
      return item >= PCWizardActivity.getPageList(activity).size() ? new ReviewFragment() : PCWizardActivity.getPageList(activity).get(item).createFragment();
    }

    public int getItemPosition(Object obj)
    {
      return obj==primaryFragment ? POSITION_UNCHANGED : POSITION_NONE;
    }

    public void setPrimaryItem(ViewGroup container,int num,Object obj)
    {
      super.setPrimaryItem(container,num,obj);
      primaryFragment=(Fragment)obj;
    }

    public int getCount()
    {
      // Example: 3 pages with a cut-off of 1 gives min(2, 4) = 2 positions; before any
      // setCutOffPage the field is 0, so only position 0 exists.
      return Math.min(cutOffPage+1,PCWizardActivity.getPageList(activity)==null ? 1 :PCWizardActivity.getPageList(activity).size()+1);
    }

    public void setCutOffPage(int cutoffpage)
    {
      cutOffPage=cutoffpage;
      if(cutOffPage<0)
        cutOffPage=java.lang.Integer.MAX_VALUE;
    }

    public int getCutOffPage()
    {
      return cutOffPage;
    }

    final PCWizardActivity activity;
}
