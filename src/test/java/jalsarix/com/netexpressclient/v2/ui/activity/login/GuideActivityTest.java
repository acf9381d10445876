/*
 * Checks the first-start guide: it has four pages, and tapping the image on the last page starts
 * LoginActivity. A second start of the guide finishes at once and goes straight to login, so the
 * first run must leave a record that later starts read.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.login;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.ui.login.LoginActivity;
import jalsarix.com.netexpressclient.v2.ui.adapter.MainAdapter;

import static jalsarix.com.netexpressclient.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void aFirstStartShowsTheGuideWhoseLastPageLeadsToLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        // The tap goes to the image in the view of the fourth page's fragment, taken from the
        // adapter after paging there.
        click(((MainAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.iv_image));

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
