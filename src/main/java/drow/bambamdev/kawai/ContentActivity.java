/*
 * Shows a swipeable gallery for one picture group, chosen by an index string in the launching
 * intent, with an "n/total" counter, an ad banner, and buttons to leave, step left or right, and
 * share. newIntent builds the intent, and onCreate reads the index, asks ImageLibrary for that
 * group's resource ids and hands them to ViewPagerAdapter. A page listener keeps the counter in
 * step with the pager. Sharing takes the bitmap of the visible page, writes it as JPEG to a file
 * and sends it with ACTION_SEND.
 */
package drow.bambamdev.kawai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ContentActivity extends AppCompatActivity {

    /**
     * Extras key written by newIntent and read back in onCreate.
     */
    public static final String BUTTON_INDEX = "button_index";

    /*setting the intent*/
    public static Intent newIntent(Context context, String button_index) {
        Intent i = new Intent(context, ContentActivity.class);
        i.putExtra(BUTTON_INDEX, button_index);
        return i;
    }

    @BindView(R.id.detailViewPager) ViewPager mViewPager;
    @BindView(R.id.adView) AdView mAdView;

    private PagerAdapter mAdapter;
    private String mButton_index;
    private TextView mSlide_numeral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        /** ButterKnife binding */
        ButterKnife.bind(this);

        /** Advertisement Google Mobile Ads SDK */
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // get button index from intent's extras
        mButton_index = getIntent().getExtras().getString(BUTTON_INDEX);
        final ImageLibrary imageLibrary = new ImageLibrary(this);

        /* Content Slide Numeral */
        mSlide_numeral = findViewById(R.id.slideNumeral);

        // The pager starts on page 0, shown as 1. For example, key "a0" yields 16 ids and the
        // counter reads "1/16".
        mSlide_numeral.setText(1 + "/" + imageLibrary.getPictures(mButton_index).length);

        /*setting the image library adapter*/
        mAdapter = new ViewPagerAdapter(this, imageLibrary.getPictures(mButton_index));
        mViewPager.setAdapter(mAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the pre-increment turns page 0 into "1/…" and page
                // 15 of 16 into "16/16".
                mSlide_numeral.setText(++position + "/" + imageLibrary.getPictures(mButton_index).length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @OnClick(R.id.btnGoHome)
    void onClickButtonHome() {
        finish();
    }

    @OnClick(R.id.btnLeftContent)
    void onClickButtonLeft() {
        int currentItem = mViewPager.getCurrentItem();
        // On the first page the pager stays where it is.
        if (currentItem > 0) {
            mViewPager.setCurrentItem(--currentItem);
        } else if (currentItem == 0) {
            mViewPager.setCurrentItem(currentItem);
        }
    }

    @OnClick(R.id.btnRightContent)
    void onClickButtonRight() {
        int currentItem = mViewPager.getCurrentItem();
        // ViewPager clamps an index past the last page, so no upper bound check is made here.
        mViewPager.setCurrentItem(++currentItem);
    }

    @OnClick(R.id.btnShareContent)
    void onClickButtonShare() {
        // Finds the page by a tag equal to its position, so the adapter has to tag each page's
        // ImageView with its Integer position.
        ImageView imageView = mViewPager.findViewWithTag(mViewPager.getCurrentItem());
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Encodes at full JPEG quality into memory before any file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File imgFile;

        // From Android N, the file goes in the app's own pictures directory with a timestamped
        // name and is shared as a content URI. Below N, one fixed file in external storage is
        // overwritten on each share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgFile = new File(getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
            ), "share_image_" + System.currentTimeMillis() + ".png");
        } else {
            imgFile = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
        }
        // If writing fails nothing is shared.
        try {
            // createNewFile returns false when the file already exists, and the stream below
            // overwrites it anyway.
            imgFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(imgFile);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        Uri path;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority, package name plus ".provider", has to match a FileProvider declared
            // for this app, or the call throws.
            path = FileProvider.getUriForFile(ContentActivity.this, getPackageName() + ".provider", imgFile);
        } else {
            // This literal path has to name the same file as imgFile in the pre-N branch above.
            path = Uri.parse("file:///sdcard/temporary_file.jpg");
        }

        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, path);
        startActivity(share);
    }

}
