/*
 * Launches MainActivity once per test and checks the 44-thumbnail grid, the last panel's buttons,
 * and the single counted launch. It also checks the key each thumbnail sends to ContentActivity.
 */
package drow.bambamdev.kawai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void showsTheThumbnailsAndTheLastPanel() {
        GridView grid = activity.findViewById(R.id.gridThumbnails);
        assertEquals(44, grid.getAdapter().getCount());
        assertEquals(R.drawable.xxx01, grid.getAdapter().getItem(0));
        assertEquals(R.drawable.xxx44, grid.getAdapter().getItem(43));
        for (int id : new int[]{R.id.btnRate, R.id.btnShare, R.id.btnRecommended, R.id.btnRecommended2}) {
            assertNotNull(activity.findViewById(id));
        }
        // One fresh create counts exactly one launch.
        assertEquals(1, activity.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
    }

    @Test
    public void thumbnailOpensItsSet() {
        GridView grid = activity.findViewById(R.id.gridThumbnails);
        String[] keys = {"a0", "b1", "d10"};
        // Position p maps to letter p % 4 and number p / 4, so 0 gives a0, 5 gives b1 and 43 gives
        // d10.
        int[] positions = {0, 5, 43};
        for (int i = 0; i < keys.length; i++) {
            // performItemClick calls the grid's item listener directly, so no child view is
            // needed.
            grid.performItemClick(null, positions[i], positions[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
            // The key travels as the BUTTON_INDEX extra.
            assertEquals(keys[i], started.getStringExtra(ContentActivity.BUTTON_INDEX));
        }
    }
}
