/*
 * Wires four buttons in a LastFragment view to the fragment's click methods, and keeps each button
 * so unbind can remove its listener. Unlike ContentActivity's binding, it binds no fields and has
 * only the constructor that takes an explicit root view, so the caller supplies the fragment's
 * inflated view.
 */
package drow.bambamdev.kawai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LastFragment_ViewBinding implements Unbinder {
  private LastFragment target;

  private View btnRate;

  private View btnShare;

  private View btnRecommended;

  private View btnRecommended2;

  @UiThread
  public LastFragment_ViewBinding(final LastFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRate, "method 'onClickRate'");
    btnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onClickShare'");
    btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecommended, "method 'onClickRecommended'");
    btnRecommended = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommended();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecommended2, "method 'onClickRecommended2'");
    btnRecommended2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommended2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the references to the fragment that each anonymous listener
    // captured.
    btnRate.setOnClickListener(null);
    btnRate = null;
    btnShare.setOnClickListener(null);
    btnShare = null;
    btnRecommended.setOnClickListener(null);
    btnRecommended = null;
    btnRecommended2.setOnClickListener(null);
    btnRecommended2 = null;
  }
}
