/*
 * Connects the six annotated view fields of a MainFragment to the views in its layout, and later
 * releases them. bind looks up each view by id in source, casts it to the field's type and assigns
 * it. It returns an unbinder that holds the target until unbind sets those same six fields back to
 * null. Code that reads the fields after unbind sees null, which is why MainFragment checks vfAd
 * before use.
 */
package jalsarix.com.netexpressclient.v2.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only once every view has been
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes the Finder fail here, and the text names the field for the error message;
    // later fields are then never assigned.
    view = finder.findRequiredView(source, R.id.vp_fragment_main_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_fragment_main_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.rb_fragment_main_tab_same_city, "field 'rbTabSameCity'");
    target.rbTabSameCity = finder.castView(view, R.id.rb_fragment_main_tab_same_city, "field 'rbTabSameCity'");
    view = finder.findRequiredView(source, R.id.rb_fragment_main_tab_cross_city, "field 'rbTabCrossCity'");
    target.rbTabCrossCity = finder.castView(view, R.id.rb_fragment_main_tab_cross_city, "field 'rbTabCrossCity'");
    view = finder.findRequiredView(source, R.id.rb_fragment_main_tab_express_delivery, "field 'rbTabExpressDelivery'");
    target.rbTabExpressDelivery = finder.castView(view, R.id.rb_fragment_main_tab_express_delivery, "field 'rbTabExpressDelivery'");
    view = finder.findRequiredView(source, R.id.rg_fragment_main_tab, "field 'rgTabContainer'");
    target.rgTabContainer = finder.castView(view, R.id.rg_fragment_main_tab, "field 'rgTabContainer'");
    view = finder.findRequiredView(source, R.id.vf_fragment_main_ad, "field 'vfAd'");
    target.vfAd = finder.castView(view, R.id.vf_fragment_main_ad, "field 'vfAd'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a used flag: a second unbind throws instead of clearing an already
      // released fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the fragment holds no view references after
     * unbind.
     */
    protected void unbind(T target) {
      target.vpContent = null;
      target.rbTabSameCity = null;
      target.rbTabCrossCity = null;
      target.rbTabExpressDelivery = null;
      target.rgTabContainer = null;
      target.vfAd = null;
    }
  }
}
