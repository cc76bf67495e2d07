/*
 * Opens ContentActivity for a set key and checks the pager size and first picture, the n/total
 * counter, and paging with the left and right buttons at both ends. It also checks that Home
 * finishes the activity, that sharing sends the current picture as a JPEG through a content URI,
 * and that the banner loads. Each action idles the main looper before anything is read.
 */
package drow.bambamdev.kawai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * Builds the activity from the same intent the grid uses, so the key arrives as the app sends
     * it.
     */
    private ContentActivity open(String key) {
        return Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.newIntent(RuntimeEnvironment.getApplication(), key)).setup().get();
    }

    private static void click(ContentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The counter reads the one-based position over the set size, such as 1/16.
     */
    private static String counter(ContentActivity activity) {
        return ((TextView) activity.findViewById(R.id.slideNumeral)).getText().toString();
    }

    @Test
    public void opensTheSetOfItsKey() {
        ContentActivity activity = open("a0");
        ViewPager pager = activity.findViewById(R.id.detailViewPager);
        assertEquals(16, pager.getAdapter().getCount());
        assertEquals("1/16", counter(activity));
        // ViewPagerAdapter tags each page with its position, so tag 0 finds the first picture's
        // view.
        ImageView shown = pager.findViewWithTag(0);
        // Key a0 must open the set whose first drawable is named a1.
        assertEquals(activity.getResources().getIdentifier("a1", "drawable", activity.getPackageName()),
                shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buttonsAndSwipesPageWithinTheSet() {
        ContentActivity activity = open("b8");
        ViewPager pager = activity.findViewById(R.id.detailViewPager);
        // Key b8 opens nine pictures at page 0. Left there stays on 1/9 and Right moves to 2/9; at
        // page 8, Right stays on 9/9.
        click(activity, R.id.btnLeftContent);
        assertEquals("1/9", counter(activity));
        click(activity, R.id.btnRightContent);
        assertEquals("2/9", counter(activity));
        click(activity, R.id.btnLeftContent);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(8);
        assertEquals("9/9", counter(activity));
        click(activity, R.id.btnRightContent);
        assertEquals(8, pager.getCurrentItem());
        assertEquals("9/9", counter(activity));
    }

    @Test
    public void homeClosesTheSet() {
        ContentActivity activity = open("c2");
        click(activity, R.id.btnGoHome);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharesTheShownPictureThroughTheFileProvider() throws Exception {
        ContentActivity activity = open("a0");
        click(activity, R.id.btnShareContent);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The receiving app needs this grant to read the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("drow.bambamdev.kawai.provider", uri.getAuthority());

        // Exactly one file is written to the app's external Pictures directory, and it starts with
        // the JPEG start-of-image marker FF D8.
        File[] written = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, written.length);
        byte[] bytes = Files.readAllBytes(written[0].toPath());
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // Reading the content URI back must give the same bytes, which shows the provider serves
        // the written file.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void bannerLoadsItsRequest() {
        AdView adView = open("a0").findViewById(R.id.adView);
        // AdView shows "Ad" only after loadAd has been called, so this text shows the activity
        // requested a banner.
        assertEquals("Ad", adView.getText().toString());
    }
}
