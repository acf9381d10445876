/*
 * Shows the cost details of one merchant order as two swipeable pages: a drive-details fragment
 * and a route-details fragment, each built from the launching intent's extras. initData copies
 * those extras into fields and sets the toolbar title; initView sizes the tab underline and builds
 * the pager. Tab clicks and swipes both keep the label selection, the underline position and the
 * current page in step. The first visit to the second page posts an event once. A shared
 * Constants.isDetilasFirstEnter flag guards this, and onDestroy resets it.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.fragment.MerchantDriveDetailsFragment;
import jalsarix.com.netexpressclient.order.fragment.MerchantRodeDetailsFragment;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantComfirm;

/**
 * 商家订单详情
 */

public class MerchantOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;

    //顶部选项卡
    private ImageView mTabLine;
    /**
     * Half the screen width minus 10 px. It is both the underline's width and how far its left
     * margin moves per page.
     */
    private int mScreenHalf;
    @BindView(R.id.tv_order_deal_no)
    TextView tv_order_deal_no;
    @BindView(R.id.tv_order_deal_all)
    TextView tv_order_deal_all;
    @BindView(R.id.tab_line)
    ImageView tab_line;
    //下方内容区域
    @BindView(R.id.viewpager_center)
    ViewPager viewpager_center;
    private List<Fragment> mCenterList;
    private FragmentPagerAdapter mCenterAdapter;
    private MerchantDriveDetailsFragment mAFragement;
    private MerchantRodeDetailsFragment mWFragment;
    //传递数据
    private String json;
    private String lat;
    private String lng;
    private String endLat;
    private String endLng;
    private int types;
    private String centerText;
    private String goodsDescription;
    private String shopName;
    private String mobile;
    private String addressText;
    private String consignee;
    private String deliveryPhone;
    private String deliveryPoiAddress;
    private String shopID;
    private String orderID;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            json = intent.getStringExtra("json");
            types = intent.getIntExtra("types", 0);
            centerText = intent.getStringExtra("centerText");
            // Coordinates arrive as Strings under keys prefixed with "order."; they are passed to
            // the route page unchanged.
            lat = intent.getStringExtra("order.lat");
            lng = intent.getStringExtra("order.lng");
            endLat = intent.getStringExtra("order.endLat");
            endLng = intent.getStringExtra("order.endLng");
            goodsDescription = intent.getStringExtra("order.goodsDescription");
            shopName = intent.getStringExtra("shopName");
            mobile = intent.getStringExtra("mobile");
            addressText = intent.getStringExtra("addressText");
            consignee = intent.getStringExtra("consignee");
            deliveryPhone = intent.getStringExtra("deliveryPhone");
            deliveryPoiAddress = intent.getStringExtra("deliveryPoiAddress");
            shopID = intent.getStringExtra("shopID");
            orderID = intent.getStringExtra("orderID");
            // An empty or missing centerText gives the generic third-party title; otherwise the
            // platform name is prefixed to the title text.
            if (!TextUtils.isEmpty(centerText)) {
                toolbar.setCenterTitle(centerText + "费用详情");
            } else {
                toolbar.setCenterTitle("第三方费用详情");
            }
        }
    }

    @Override
    protected void initView() {
        initTabLine();
        intiFragmentCenter();
    }

    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.tab_line);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // For example, a screen 1080 px wide gives 1080 / 2 - 10 = 530 px.
        mScreenHalf = outMetrics.widthPixels / 2 - 10;
        ViewGroup.LayoutParams layoutParams = mTabLine.getLayoutParams();
        layoutParams.width = mScreenHalf;
    }

    private void intiFragmentCenter() {
        // Selects the first tab label before the pages are built.
        onClickHall(0);
        mCenterList = new ArrayList<Fragment>();

        // The drive page gets the raw json plus the contact fields. The route page gets the four
        // coordinates instead of json. Both pages get shopID, orderID and types, and the mobile
        // field travels under the key "shopMobile".
        Bundle driveData = new Bundle();
        driveData.putString("json", json);
        driveData.putString("shopName", shopName);
        driveData.putString("shopMobile", mobile);
        driveData.putString("shopAddress", addressText);
        driveData.putString("goodsDescription", goodsDescription);
        driveData.putString("consignee", consignee);
        driveData.putString("deliveryPoiAddress", deliveryPoiAddress);
        driveData.putString("deliveryPhone", deliveryPhone);
        driveData.putString("shopID", shopID);
        driveData.putString("orderID", orderID);
        driveData.putInt("types", types);
        mAFragement = MerchantDriveDetailsFragment.getInstance(driveData);

        Bundle rodeData = new Bundle();
        rodeData.putString("lat", lat);
        rodeData.putString("lng", lng);
        rodeData.putString("endLat", endLat);
        rodeData.putString("endLng", endLng);
        rodeData.putString("goodsDescription", goodsDescription);
        rodeData.putString("shopName", shopName);
        rodeData.putString("shopMobile", mobile);
        rodeData.putString("shopAddress", addressText);
        rodeData.putString("consignee", consignee);
        rodeData.putString("deliveryPhone", deliveryPhone);
        rodeData.putString("deliveryPoiAddress", deliveryPoiAddress);
        rodeData.putString("orderID", orderID);
        rodeData.putString("shopID", shopID);
        rodeData.putInt("types", types);
        mWFragment = MerchantRodeDetailsFragment.getInstance(rodeData);

        // List order sets page order: index 0 is the drive page and index 1 the route page. These
        // match the tab indexes used by onClickHall and getCenterSelect.
        mCenterList.add(mAFragement);
        mCenterList.add(mWFragment);

        initFragmentAdapter(mCenterAdapter, mCenterList, viewpager_center);
    }

    private void initFragmentAdapter(FragmentPagerAdapter PagerAdapter, List<Fragment> mCenterList, ViewPager viewPager) {

        getAdapterInit(viewPager, PagerAdapter, mCenterList);
        getViewPageListener(viewPager);
    }

    private void getAdapterInit(ViewPager viewPager, FragmentPagerAdapter PagerAdapter, final List<Fragment> mCenterList) {
        PagerAdapter = new FragmentPagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come straight from the list, so getItem hands back the same fragment
                // instances rather than new ones.
                return mCenterList.get(position);
            }

            @Override
            public int getCount() {
                return mCenterList.size();
            }
        };
        viewPager.setAdapter(PagerAdapter);

    }

    private void getViewPageListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Called repeatedly while a swipe is under way, so the underline follows the
                // finger between tabs.
                getTabLineInit(positionOffset, position);
            }

            public void onPageSelected(int position) {
                // Keeps the label selection in step when the page changes by swiping, not only by
                // tapping a tab.
                getCenterSelect(position);
            }
        });
    }

    private void getTabLineInit(float positionOffset, int position) {
        // The cast requires the tab line's parent to be a LinearLayout; any other params type
        // throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine
                .getLayoutParams();
        // The left margin is mScreenHalf × (position + offset), truncated to int. For example,
        // with mScreenHalf 530, halfway from page 0 to page 1 (position 0, offset 0.5) gives 265
        // px, and resting on page 1 gives 530 px.
        lp.leftMargin = (int) ((mScreenHalf) * positionOffset
                + position * (mScreenHalf));
        mTabLine.setLayoutParams(lp);
    }

    private void getCenterSelect(int position) {
        switch (position) {
            case 0:
                tv_order_deal_no.setSelected(true);
                tv_order_deal_all.setSelected(false);
                break;

            case 1:
                // Page 1 can be reached by swipe or by tab click; both paths call initMerchantAll,
                // and its flag makes the event fire once.
                initMerchantAll();
                tv_order_deal_no.setSelected(false);
                tv_order_deal_all.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.relayout_deal_no, R.id.relayout_deal_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relayout_deal_no:
                onClickHall(0);
                break;
            case R.id.relayout_deal_all:
                onClickHall(1);
                break;
        }
    }

    private void onClickHall(int mCurrent) {
        if (mCurrent == 0) {
            tv_order_deal_no.setSelected(true);
            tv_order_deal_all.setSelected(false);
        } else {
            initMerchantAll();
            tv_order_deal_no.setSelected(false);
            tv_order_deal_all.setSelected(true);
        }
        // Switching the page also fires the page listener, which sets the same label state again.
        viewpager_center.setCurrentItem(mCurrent);
    }

    /**
     * 首次进入第二页时发送事件重新加载数据
     */
    private void initMerchantAll() {
        // The flag is static in Constants, so all instances share it. It is cleared on the first
        // visit to page 1 and set true again in onDestroy.
        if (Constants.isDetilasFirstEnter) {
            Constants.isDetilasFirstEnter = false;
            // Posted through the event bus with an empty string and 1, only while the flag is
            // still set.
            EventBusManager.post(new MerchantComfirm("", 1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the flag on destroy lets the next opening of this screen post the event again
        // on its first visit to page 1.
        Constants.isDetilasFirstEnter = true;
    }
}
