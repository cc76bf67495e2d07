/*
 * Checks ImageLibrary's key-to-set mapping for all 44 grid keys, and its null result for a key
 * outside that range.
 */
package drow.bambamdev.kawai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ImageLibraryTest {

    private final ImageLibrary library = new ImageLibrary(RuntimeEnvironment.getApplication());

    @Test
    public void everyKeyNamesItsOwnGaplessSet() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<String> prefixes = new HashSet<>();
        for (int i = 0; i < 44; i++) {
            // Uses the same key rule as the grid: i = 5 gives b1 and i = 43 gives d10.
            int[] pictures = library.getPictures("abcd".charAt(i % 4) + String.valueOf(i / 4));
            for (int id : pictures) {
                // A zero id would mean a picture with no resource behind it.
                assertNotEquals(0, id);
            }
            String first = resources.getResourceEntryName(pictures[0]);
            // The prefix is the first entry name minus its last character, such as a1 giving a.
            // Getting 44 distinct prefixes means no two keys share a set.
            prefixes.add(first.substring(0, first.length() - 1));
        }
        assertEquals(44, prefixes.size());
    }

    @Test
    public void unknownKeyGivesNoSet() {
        assertNull(library.getPictures("e0"));
    }
}
