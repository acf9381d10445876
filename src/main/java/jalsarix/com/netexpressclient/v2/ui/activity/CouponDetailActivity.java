/*
 * Shows coupon history on two ViewPager pages, GetCouponHistoryFragment then
 * UseCouponHistoryFragment, with two tab labels and a cursor image under them. initData first
 * registers a one-shot layout callback that measures the cursor and the tag row and moves the
 * cursor under the first tab. It then fills the pager and highlights the first label. Tapping a
 * label switches pages. A page change listener, attached after a 100 ms delay, slides the cursor
 * one tab width per page and recolors the labels. currIndex is shared state: the page the cursor
 * currently sits on.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.ui.fragment.coupon.GetCouponHistoryFragment;
import jalsarix.com.netexpressclient.v2.ui.fragment.coupon.UseCouponHistoryFragment;

/**
 * 优惠券明细展示界面
 * 块内容使用ViewPager
 */
public class CouponDetailActivity extends BaseActivity {

    @BindView(R.id.cursor_iv)
    ImageView cursorIv;
    @BindView(R.id.inner_viewPager)
    ViewPager innerViewPager;
    @BindView(R.id.tv_1)
    TextView tvGet;
    @BindView(R.id.tv_2)
    TextView tvUse;
    @BindView(R.id.tag_ll)
    LinearLayout tagll;

    int ivWide;//游标宽度
    int linerLayoutW;//linerLayout宽度
    int offset;//一个tab内游标两侧的留白
    int currIndex = 0;//当前页卡编号

    GetCouponHistoryFragment getCouponHistoryFragment;
    UseCouponHistoryFragment useCouponHistoryFragment;
    List<Fragment> fragments;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initImageView only registers a callback, so cursorIv and tagll widths are read at the
        // next layout pass, not here.
        initImageView();
        viewPagerAddFragment();
    }

    @Override
    protected void initView() {

    }

    public void initImageView() {
        ViewTreeObserver vto = cursorIv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistered on the first call, so the cursor is positioned once, from the first
                // measured widths.
                cursorIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a 600 px tag row and a 100 px cursor give offset = (300 - 100) / 2 =
                // 100, which centres the cursor in a 300 px tab; integer division drops any odd
                // pixel.
                ivWide = cursorIv.getWidth();
                linerLayoutW = tagll.getWidth();
                //一个tab内游标两侧的留白
                offset = (linerLayoutW / 2 - ivWide) / 2;

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenW = dm.widthPixels;

                //linerLayout 距离屏幕边框的距离
                int leftMargin = (screenW - linerLayoutW) / 2;
                //初始距离linerLayout + 一个tab宽度的中间差
                leftMargin += offset;

                //改变ImageView的位置
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(cursorIv.getLayoutParams());
                // Continuing the example on a 720 px screen, leftMargin = (720 - 600) / 2 + 100 =
                // 160. This centring of the row on the screen is computed, not measured. Only the
                // left margin changes; the other margins are copied from the current params.
                marginLayoutParams.setMargins(leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(marginLayoutParams);
                cursorIv.setLayoutParams(lp);
            }
        });
    }

    @OnClick({R.id.tv_1, R.id.tv_2})
    public void onClick(View view) {
        // Index 0 is the GetCouponHistoryFragment page and 1 the UseCouponHistoryFragment page,
        // matching the list order in viewPagerAddFragment. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_1:
                innerViewPager.setCurrentItem(0);
                break;
            case R.id.tv_2:
                innerViewPager.setCurrentItem(1);
                break;
        }
    }

    public void viewPagerAddFragment() {
        fragments = new ArrayList<>();

        getCouponHistoryFragment = new GetCouponHistoryFragment();
        useCouponHistoryFragment = new UseCouponHistoryFragment();

        fragments.add(getCouponHistoryFragment);
        fragments.add(useCouponHistoryFragment);

        // The adapter reads this list, so the order of the add calls above fixes each page's
        // index.
        innerViewPager.setAdapter(new InnerPagerFragmentAdapter(getSupportFragmentManager()));
        innerViewPager.setCurrentItem(0);
        // Colors are set directly here because no page change listener exists yet to do it.
        textViewChangeColor(0);

        //延迟设置viewPager的监听事件
        Handler handler = new Handler();
        // MyOnPageChangeListener computes one from offset and ivWide when it is constructed.
        // Creating it before the layout callback has run would leave both at 0, and the cursor
        // would never move.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                innerViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
            }
        }, 100);
    }

    public void textViewChangeColor(int state) {
        // Only states 0 and 1 are handled; any other value leaves both colors as they are.
        switch (state) {
            case 0:
                tvGet.setTextColor(getResources().getColor(R.color.blue_dark));
                tvUse.setTextColor(getResources().getColor(R.color.text_gray_dark));
                break;
            case 1:
                tvGet.setTextColor(getResources().getColor(R.color.text_gray_dark));
                tvUse.setTextColor(getResources().getColor(R.color.blue_dark));
                break;
        }
    }

    /**
     * Serves the fragments list by position. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem runs only when a page is first needed.
     */
    public class InnerPagerFragmentAdapter extends FragmentPagerAdapter {

        public InnerPagerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Example: offset 100 and ivWide 100 give one = 300, half of the 600 px row, which is one
         * tab width. The value is fixed when the listener is created.
         */
        public int one = offset * 2 + ivWide;//游标移动的距离 ，相当于一个Tab的宽度

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // From and to are x offsets relative to the cursor's laid-out position: page 0 to page
            // 1 with one = 300 animates 0 to 300, and back animates 300 to 0. currIndex must be
            // read here before it is overwritten.
            final android.view.animation.Animation animation = new TranslateAnimation(one * currIndex, one * position, 0, 0);
            currIndex = position;
            //动画结束后停留在终点位置
            animation.setFillAfter(true);
            animation.setDuration(200);
            //执行动画
            cursorIv.startAnimation(animation);

            int i = currIndex + 1;
            //改变 tab 选中状态 文字颜色
            textViewChangeColor(position);
        }
    }
}
