/*
 * Shows one full-screen page of the first-run guide, with an image resource and a page index
 * passed in through fragment arguments. onCreate reads both values, initLayout supplies the
 * layout, and initView loads the image into the bound ivImage. Only the page at index 3 reacts to
 * a tap: it marks first install as done and moves to LoginActivity.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.sharepreference.SaveFirstInstallSp;
import jalsarix.com.netexpressclient.ui.login.LoginActivity;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class GuideFragment extends BaseFragment {
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_IMAGE_RES = "param1";
    private static final String ARG_POSITION = "position";

    private int mImageRes;
    private int position;

    public GuideFragment() {
    }

    /**
     * Values travel through setArguments rather than the constructor so the fragment can be
     * rebuilt by the framework with the same image and position.
     */
    public static GuideFragment newInstance(int imageRes, int position) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES, imageRes);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mImageRes and position stay 0, so no image resource is loaded and the
        // page is not treated as the last one.
        if (getArguments() != null) {
            mImageRes = getArguments().getInt(ARG_IMAGE_RES);
            position=getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_guide;
    }

    @Override
    public void initView(View rootView) {
        ImageLoader.load(mActivity,ivImage,mImageRes);
        // Index 3 is the only position given a click listener; on pages 0 to 2 a tap on the image
        // does nothing.
        if(position==3){
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first-install flag is cleared before leaving, so the guide is not
                    // treated as a first run again.
                    SaveFirstInstallSp.setFirstInstallFalse();
                    UI.jump2Activity(mActivity, LoginActivity.class,true);
                }
            });
        }
    }

    @Override
    public void initData() {

    }
}
