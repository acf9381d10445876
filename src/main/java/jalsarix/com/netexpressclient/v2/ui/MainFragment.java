/*
 * Main screen fragment with three pages, each a child fragment, plus a flipping text banner of
 * ads. initView builds the pages and selects the first one. The radio group and the pager each
 * have a listener that moves the other, so tab taps and swipes stay in step through the shared
 * index 0, 1, 2. initData fetches the ads from the server. Each ad becomes one line in the
 * ViewFlipper, and tapping the line currently shown opens that ad's page in H5AdActivity.
 */
package jalsarix.com.netexpressclient.v2.ui;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.AdResponse;
import jalsarix.com.netexpressclient.v2.h5.H5AdActivity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.MainAdapter;
import jalsarix.com.netexpressclient.v2.ui.fragment.CrossCityFragment;
import jalsarix.com.netexpressclient.v2.ui.fragment.ExpressDeliveryFragment;
import jalsarix.com.netexpressclient.v2.ui.fragment.HomeFragment;

import utils.ApiConfig;
import utils.PathUtil;

public class MainFragment extends BaseFragment {
    @BindView(R.id.vp_fragment_main_content)
    ViewPager vpContent;
    @BindView(R.id.rb_fragment_main_tab_same_city)
    RadioButton rbTabSameCity;
    @BindView(R.id.rb_fragment_main_tab_cross_city)
    RadioButton rbTabCrossCity;
    @BindView(R.id.rb_fragment_main_tab_express_delivery)
    RadioButton rbTabExpressDelivery;
    @BindView(R.id.rg_fragment_main_tab)
    RadioGroup rgTabContainer;
    @BindView(R.id.vf_fragment_main_ad)
    ViewFlipper vfAd;

    /**
     * The three page fragments, kept public so other code can reach a given page.
     */
    public HomeFragment mHomeFragment;
    public CrossCityFragment mCrossCityFragment;
    public ExpressDeliveryFragment mExpressDeliveryFragment;

    /**
     * The list order gives each page its index: 0 home, 1 cross city, 2 express delivery. Both
     * switches below rely on this order.
     */
    public List<Fragment> mFragments;

    @Override
    protected int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(View rootView) {
        mHomeFragment = new HomeFragment();
        mCrossCityFragment = new CrossCityFragment();
        mExpressDeliveryFragment = new ExpressDeliveryFragment();

        mFragments = new ArrayList<>();
        mFragments.add(mHomeFragment);
        mFragments.add(mCrossCityFragment);
        mFragments.add(mExpressDeliveryFragment);

        // Child fragment manager, because the pages live inside this fragment.
        MainAdapter mainAdapter = new MainAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(mainAdapter);
        // The first tab is checked before the change listener is attached, so this call does not
        // trigger it; the pager is set to page 0 directly on the next line.
        rbTabSameCity.setChecked(true);
        vpContent.setCurrentItem(0);

        // Tab tap to page: each radio id maps to the index of its fragment in mFragments, with a
        // smooth scroll. Other ids are ignored.
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fragment_main_tab_same_city:
                        vpContent.setCurrentItem(0, true);
                        break;
                    case R.id.rb_fragment_main_tab_cross_city:
                        vpContent.setCurrentItem(1, true);
                        break;
                    case R.id.rb_fragment_main_tab_express_delivery:
                        vpContent.setCurrentItem(2, true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        showAdvertisement();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Page to tab, the reverse of the radio listener; both must use the same index-to-id
        // mapping. Only onPageSelected matters here.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgTabContainer.check(R.id.rb_fragment_main_tab_same_city);
                        break;
                    case 1:
                        rgTabContainer.check(R.id.rb_fragment_main_tab_cross_city);
                        break;
                    case 2:
                        rgTabContainer.check(R.id.rb_fragment_main_tab_express_delivery);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 显示广告
     */
    public void showAdvertisement() {
        // No request parameters are sent. The reply is a list of ads whose message text fills the
        // banner.
        HttpHelper.getInstance().post(mActivity,
                "client/user/center/getAdvertising.act",
                null, new ResponseCallback<List<AdResponse>>() {
                    @Override
                    public void onSuccess(final List<AdResponse> data) {
                        // vfAd is null once the bindings are cleared, for example when the view
                        // goes away before the reply arrives. No ads leave the banner empty.
                        if (data == null || data.isEmpty() || vfAd == null) {
                            return;
                        }
                        // One layout object is shared by every line: as wide as its text and as
                        // tall as the flipper.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // Children are added in list order, so child i of the flipper shows ad i.
                        // The click handler below depends on this.
                        for (int i = 0; i < data.size(); i++) {
                            TextView tv = new TextView(mActivity);
                            tv.setSingleLine();
                            // TextView.setTextSize(float) takes sp, so the text is 12sp.
                            tv.setTextSize(12);
                            tv.setText(data.get(i).message);
                            tv.setGravity(Gravity.CENTER_VERTICAL);
                            vfAd.addView(tv, layoutParams);
                        }
                        vfAd.startFlipping();

                        vfAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The displayed child's index selects the matching ad. For
                                // example, if the second line is showing, displayedChild is 1 and
                                // data.get(1) is used. An ad with an empty URL does nothing when
                                // tapped.
                                int displayedChild = vfAd.getDisplayedChild();
                                AdResponse adResponse = data.get(displayedChild);
                                String url = adResponse.adverURL;
                                if (!TextUtils.isEmpty(url)) {
                                    // Passes messageBoby as the share content, the ad URL, the
                                    // photo path joined to ApiConfig.BASE_URL as the icon, and the
                                    // message as the title.
                                    jumpToAdH5(adResponse.messageBoby, url, PathUtil.mergePath(ApiConfig.BASE_URL, adResponse.adverPhoto), adResponse.message);
                                }
                            }
                        });
                    }

                    // Errors are ignored, and the banner stays without lines.
                    @Override
                    public void onError(RequestException e) {
                    }
                });
    }


    /**
     * Starts H5AdActivity from the host activity, passing the four values under the Constants keys
     * that the activity reads.
     */
    public void jumpToAdH5(String shareContent,String url,String iconurl,String sharetitle) {
        Intent intent = new Intent(getActivity(),H5AdActivity.class);
        intent.putExtra(Constants.URL_KEY,url);
        intent.putExtra(Constants.AD_CONTENT_KEY,shareContent);
        intent.putExtra(Constants.ICON_URL_KEY,iconurl);
        intent.putExtra(Constants.TITLE_KEY,sharetitle);
        getActivity().startActivity(intent);
    }
}
