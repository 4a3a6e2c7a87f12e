/*
 * Wires the views of IntroActivity's layout into its fields and routes clicks on the get-started,
 * skip and next text views to its OnClick method. The constructor looks up each view by ID under
 * the source view and assigns it to the activity's field. For the three clickable views, it also
 * keeps the view here and attaches a debouncing listener. unbind can succeed only once; after it
 * the activity's fields are null and the three views no longer forward clicks.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private IntroActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View tvGetStartedView;
  private View tvSkipView;
  private View tvNextView;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // Uses the window's decor view as the lookup root, so every ID must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another type fails here with an exception whose text includes the
    // quoted field name.
    target.viewPagerIntro = Utils.findRequiredViewAsType(source, R.id.viewPagerIntro, "field 'viewPagerIntro'", ViewPager.class);
    target.llSkipNext = Utils.findRequiredViewAsType(source, R.id.llSkipNext, "field 'llSkipNext'", LinearLayout.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.tvGetStarted, "field 'tvGetStarted' and method 'OnClick'");
    target.tvGetStarted = Utils.castView(view, R.id.tvGetStarted, "field 'tvGetStarted'", TextView.class);
    tvGetStartedView = view;
    // All three views call the same OnClick, so it must tell them apart by the clicked view's ID.
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'OnClick'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // A second call fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIntro = null;
    target.llSkipNext = null;
    target.circleIndicator = null;
    target.tvGetStarted = null;
    target.tvSkip = null;
    target.tvNext = null;

    // Detaching each listener drops its captured reference to the activity.
    tvGetStartedView.setOnClickListener(null);
    tvGetStartedView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
