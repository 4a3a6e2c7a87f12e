/*
 * Looks up the image, title and description views of one inflated intro page and assigns them to
 * the adapter's fields. unbind nulls them again and can succeed only once.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class IntroPagerAdapter_ViewBinding implements Unbinder {
  private IntroPagerAdapter target;

  @UiThread
  public IntroPagerAdapter_ViewBinding(IntroPagerAdapter target, View source) {
    this.target = target;

    target.ivIntroImage = Utils.findRequiredViewAsType(source, R.id.ivIntroImage, "field 'ivIntroImage'", ImageView.class);
    target.tvIntroTitle = Utils.findRequiredViewAsType(source, R.id.tvIntroTitle, "field 'tvIntroTitle'", TextView.class);
    target.tvIntroDescription = Utils.findRequiredViewAsType(source, R.id.tvIntroDescription, "field 'tvIntroDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntroImage = null;
    target.tvIntroTitle = null;
    target.tvIntroDescription = null;
  }
}
