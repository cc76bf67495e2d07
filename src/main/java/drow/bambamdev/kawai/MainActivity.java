package drow.bambamdev.kawai;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The launcher: counts the launch for the rate prompt and shows the set thumbnails above the last
 * panel.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A recreated activity is the same launch, so only a fresh start is counted.
        if (savedInstanceState == null) {
            AppRater.app_launched(this, getSupportFragmentManager());
        }

        // The grid adapter reads only this array, so its length sets the thumbnail count, which is
        // 44 in the tests.
        final int[] thumbnails = new ImageLibrary(this).getImageResId();
        GridView grid = findViewById(R.id.gridThumbnails);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return thumbnails.length;
            }

            @Override
            public Object getItem(int position) {
                return thumbnails[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The grid hands back only views this adapter created, so the cast holds.
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(MainActivity.this);
                // Lets each cell take the drawable's aspect ratio instead of a fixed box.
                imageView.setAdjustViewBounds(true);
                imageView.setImageResource(thumbnails[position]);
                return imageView;
            }
        });

        // Four columns, one row a set number: thumbnail i opens key a0, b0, c0, d0, a1, ... d10.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 gives "b1" and position 43, the last of 44, gives "d10".
                String key = "abcd".charAt(position % 4) + String.valueOf(position / 4);
                startActivity(ContentActivity.newIntent(MainActivity.this, key));
            }
        });
    }
}
