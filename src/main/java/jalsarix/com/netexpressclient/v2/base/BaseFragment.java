/*
 * Inflates the subclass's layout without attaching it to the container, and binds ButterKnife
 * views to it. It then calls initView, initData and initListener in that order, so views exist
 * before data is loaded.
 */
package jalsarix.com.netexpressclient.v2.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A tab or page: its layout and bound views, then initView, initData and initListener.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mActivity is captured when the view is created, so it stays unset before the first
        // onCreateView.
        mActivity = getActivity();
        View view = inflater.inflate(initLayout(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        initListener();
        return view;
    }

    protected abstract int initLayout();

    public abstract void initView(View rootView);

    public abstract void initData();

    public void initListener() {
    }
}
