/*
 * Binds WhatsCookingFragment's auto-scrolling pager field to its required view by id. unbind sets
 * that field to null and clears the target, so a second call throws IllegalStateException.
 */
package in.prirevo.android.fragments.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class WhatsCookingFragment_ViewBinding implements Unbinder {
  private WhatsCookingFragment target;

  public WhatsCookingFragment_ViewBinding(WhatsCookingFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes binding fail at once.
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WhatsCookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerWhatsAppGroup = null;
  }
}
