/*
 * Hosts a two-page ViewPager of merchant orders, a waiting page and an all-orders page, with two
 * tab headers and a sliding underline. initData reads the shop and map extras from the launching
 * intent and sets the toolbar title. initView then sizes the underline and builds both fragments
 * from those extras, so initData must run first. Tab clicks go through onClickHall and swipes
 * through the page listener, and both update the selected header. The first time the all-orders
 * page is shown, initMerchantAll posts one refresh event, guarded by a static flag that onDestroy
 * resets.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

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
import jalsarix.com.netexpressclient.order.fragment.MerchantOrderAllFragment;
import jalsarix.com.netexpressclient.order.fragment.MerchantOrderWaitFragment;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.MerchantOrderAll;

public class CatchOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tab_line)
    ImageView tab_line;
    @BindView(R.id.tv_order_deal_no)
    TextView tv_order_deal_no;
    @BindView(R.id.tv_order_deal_all)
    TextView tv_order_deal_all;
    @BindView(R.id.viewpager_center)
    ViewPager viewpager_center;


    //抢单界面适配器
    private FragmentPagerAdapter mCenterAdapter;
    //抢单界面碎片
    private List<Fragment> mCenterList;
    /**
     * Index 0 in mCenterList; it receives every location and shop extra.
     */
    private MerchantOrderWaitFragment mWFragment;
    /**
     * Index 1 in mCenterList; it receives only shopID and position.
     */
    private MerchantOrderAllFragment mAFragement;

    //地图相关
    private String latitude;
    private String longitude;
    private String shopName;
    private String mobile;
    private String addressText;
    private String shopID;
    //TAB
    private ImageView mTabLine;
    //TAB线宽度（屏幕宽度的一半）
    private int mScreenHalf;
    /**
     * Defaults to -1 when the intent carries no "position" extra, and is handed unchanged to both
     * fragments.
     */
    private int postion;
    private String centerText;//标题前缀

    @Override
    public int initLayoutResID() {
        return R.layout.activity_catch_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            postion = intent.getIntExtra("position", -1);
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            shopName = intent.getStringExtra("shopName");
            mobile = intent.getStringExtra("mobile");
            addressText = intent.getStringExtra("addressText");
            shopID = intent.getStringExtra("shopID");
            centerText = intent.getStringExtra("centerText");
            if (!TextUtils.isEmpty(centerText)) {
                // Relies on toolbar being bound already. A null or empty centerText gives the
                // fixed third-party title instead of a prefixed one.
                toolbar.setCenterTitle(centerText + "订单");
            } else {
                toolbar.setCenterTitle("第三方订单");
            }
        }
    }

    @Override
    protected void initView() {
        initTabLine();
        intiFragmentCenter();
    }

    /**
     * 初始化TAB线
     **/
    private void initTabLine() {
        // Looks up the same view that is also bound to tab_line.
        mTabLine = (ImageView) findViewById(R.id.tab_line);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Half the screen width less 10 pixels, e.g. a 1080 px wide screen gives 540 - 10 = 530.
        // This is both the underline width and the distance it travels per page.
        mScreenHalf = outMetrics.widthPixels / 2 - 10;
        ViewGroup.LayoutParams lp = mTabLine.getLayoutParams();
        lp.width = mScreenHalf;
    }

    /**
     * 初始化碎片
     **/
    private void intiFragmentCenter() {
        // Selects the waiting tab header first; with mCurrent 0 the all-orders refresh is not
        // triggered.
        onClickHall(0);
        mCenterList = new ArrayList<>();
        Bundle bundleW = new Bundle();
        bundleW.putString("centerText", centerText);
        bundleW.putString("latitude", latitude);
        bundleW.putString("longitude", longitude);
        bundleW.putString("shopName", shopName);
        bundleW.putString("mobile", mobile);
        bundleW.putString("addressText", addressText);
        bundleW.putString("shopID", shopID);
        bundleW.putInt("position", postion);
        mWFragment = MerchantOrderWaitFragment.getInstance(bundleW);
        Bundle bundleA = new Bundle();
        bundleA.putString("shopID", shopID);
        bundleA.putInt("position", postion);
        mAFragement = MerchantOrderAllFragment.getInstance(bundleA);
        // The add order fixes the page indices: 0 is waiting and 1 is all orders, matching the
        // cases in getCenterSelect and onClickHall.
        mCenterList.add(mWFragment);
        mCenterList.add(mAFragement);
        initFragmentAdapter(mCenterAdapter, mCenterList, viewpager_center);
    }

    /**
     * 初始化Fragment适配器
     **/
    private void initFragmentAdapter(FragmentPagerAdapter adapter, List<Fragment> list, ViewPager viewPager) {
        getAdapterInit(viewPager, adapter, list);
        getViewPageListener(viewPager);
    }


    private void getAdapterInit(ViewPager viewPager, FragmentPagerAdapter adapter, final List<Fragment> list) {
        // The adapter is built on the activity's support fragment manager and serves the list by
        // index, so the page count is the list size, here 2.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置一个ViewPager的侦听事件，当左右滑动ViewPager时菜单栏被选中状态做相应的变化
     */
    private void getViewPageListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * position表示当前页面，positionOffset表示移动的百分比，positionOffsetPixels表示移动的像素位移距离
             */
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
                // Moves the underline continuously as the user drags between pages.
                CatchOrderActivity.this.getTabLineInit(positionOffset, position);
            }

            /**
             * position表示当前的页面
             */
            @Override
            public void onPageSelected(int position) {
               getCenterSelect(position);
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void getTabLineInit(float positionOffset, int position) {
        // The cast requires the underline's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
        // The left margin is whole pages plus the dragged fraction of one, in steps of
        // mScreenHalf. With mScreenHalf 530, position 0 and offset 0.5 give 265, and position 1
        // with offset 0 gives 530.
        lp.leftMargin = (int) ((position * mScreenHalf) + mScreenHalf * positionOffset);
        mTabLine.setLayoutParams(lp);
    }
    private void getCenterSelect(int position){
        // With two pages, only 0 and 1 arrive here.
        switch (position) {
            case 0:
                tv_order_deal_no.setSelected(true);
                tv_order_deal_all.setSelected(false);
                break;
            case 1:
                // Also reached after a click, since setCurrentItem in onClickHall fires
                // onPageSelected for a changed page. The flag in initMerchantAll keeps this to a
                // single refresh post.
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

    /**
     * mCurrent 0 selects the waiting header; any other value selects the all-orders header, while
     * setCurrentItem receives the value itself.
     */
    private void onClickHall(int mCurrent) {
        if (mCurrent == 0) {
            tv_order_deal_no.setSelected(true);
            tv_order_deal_all.setSelected(false);
        } else {
            initMerchantAll();
            tv_order_deal_no.setSelected(false);
            tv_order_deal_all.setSelected(true);
        }
        viewpager_center.setCurrentItem(mCurrent);
    }

    /**
     * 初始化第三方所有订单（请求后台数据）
     **/
    private void initMerchantAll() {
        // The flag is a static on Constants and outlives this instance. It is cleared before
        // posting, so later calls during this activity's life post nothing.
        if (Constants.isCatchFirstEnter) {
            //第一次进入要刷新
            Constants.isCatchFirstEnter = false;
            // Broadcasts the refresh request on the event bus rather than calling a fragment
            // directly.
            EventBusManager.post(new MerchantOrderAll("", 1));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the flag after teardown so the next instance of this screen again refreshes the
        // all-orders page when it is first shown.
        Constants.isCatchFirstEnter = true;
    }

}
