/*
 * Adds page titles to MainAdapter's fragment pages for a tab strip, with titles[i] naming page i.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.ui.adapter.MainAdapter;

/**
 * The address tabs' pages, each with its title.
 */
public class FillOrderAdapter extends MainAdapter {

    private final String[] titles;

    public FillOrderAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        // The list is copied because a List<BaseFragment> cannot be passed where a List<Fragment>
        // is expected.
        super(fm, new ArrayList<Fragment>(fragments));
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
