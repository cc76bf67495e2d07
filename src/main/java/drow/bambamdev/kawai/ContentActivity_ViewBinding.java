/*
 * Connects ContentActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up the pager, the ad view and four buttons, and keeps each button so unbind
 * can detach its listener. Each listener forwards to the matching activity method. unbind may run
 * only once.
 */
package drow.bambamdev.kawai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View btnGoHome;

  private View btnLeftContent;

  private View btnRightContent;

  private View btnShareContent;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted name identifies the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.detailViewPager, "field 'mViewPager'", ViewPager.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btnGoHome, "method 'onClickButtonHome'");
    btnGoHome = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeftContent, "method 'onClickButtonLeft'");
    btnLeftContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRightContent, "method 'onClickButtonRight'");
    btnRightContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareContent, "method 'onClickButtonShare'");
    btnShareContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so this.target can be cleared first while the activity's fields are still
    // nulled through the copy.
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mAdView = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds.
    btnGoHome.setOnClickListener(null);
    btnGoHome = null;
    btnLeftContent.setOnClickListener(null);
    btnLeftContent = null;
    btnRightContent.setOnClickListener(null);
    btnRightContent = null;
    btnShareContent.setOnClickListener(null);
    btnShareContent = null;
  }
}
