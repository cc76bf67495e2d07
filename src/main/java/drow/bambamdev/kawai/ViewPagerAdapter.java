package drow.bambamdev.kawai;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One ImageView a page, showing the drawable at that position and tagged with the position, so
 * that ContentActivity can find the page shown.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private int[] mImageResIds;

    public ViewPagerAdapter(Context context, int[] imageResIds) {
        mContext = context;
        mImageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return mImageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(mImageResIds[position]);
        // The tag is a boxed int, so lookups must pass an int, as findViewWithTag(0) does.
        imageView.setTag(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned.
        container.removeView((View) object);
    }
}
