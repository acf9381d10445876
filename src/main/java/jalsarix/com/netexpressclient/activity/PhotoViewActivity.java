/*
 * Shows a swipeable pager of images whose URLs arrive in the "IMAGE_URL_LIST_KEY" extra. It starts
 * at the index given in "CURRENT_POINT_KEY", or at 0 when that extra is absent. Each page is an
 * ImageView created on demand and loaded by Glide with a placeholder. Tapping any image closes the
 * screen with the transition-aware finish.
 */
package jalsarix.com.netexpressclient.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jalsarix.com.netexpressclient.R;

/**
 * The order's photos, one a page, opened at the tapped one; a tap on a photo closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("IMAGE_URL_LIST_KEY");
        ViewPager pager = new ViewPager(this);
        // Gives the pager a transition name so a shared-element transition can target it.
        ViewCompat.setTransitionName(pager, "1234");
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a plain
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).placeholder(R.mipmap.default_pic).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supportFinishAfterTransition();
                    }
                });
                // The view is added here and removed in destroyItem, so the container holds only
                // the pages the pager currently keeps.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, because a pager with no adapter or no pages ignores the current
        // item.
        pager.setCurrentItem(getIntent().getIntExtra("CURRENT_POINT_KEY", 0));
        setContentView(pager);
    }
}
