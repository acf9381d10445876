/*
 * Connects PriceDetailsActivity's annotated view fields to the views in its layout and undoes that
 * later. bind looks up each id in source, checks its type and stores it on the target, then
 * returns an InnerUnbinder that holds the target. Calling unbind on it nulls every field, and it
 * may be called only once.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class PriceDetailsActivity$$ViewBinder<T extends PriceDetailsActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The unbinder is created before any lookup so it is ready to return; it keeps only the
    // target, since no listeners are set in this binder.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView fails with the quoted field name in its message if the id is missing, and
    // castView fails the same way if the view is not of the field's type, so a layout lacking any
    // of these nine ids cannot be bound.
    View view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_total, "field 'tvTotal'");
    target.tvTotal = ((TextView)finder.castView(view, R.id.tv_activity_price_details_total, "field 'tvTotal'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_start, "field 'tvStart'");
    target.tvStart = ((TextView)finder.castView(view, R.id.tv_activity_price_details_start, "field 'tvStart'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_one, "field 'tvOne'");
    target.tvOne = ((TextView)finder.castView(view, R.id.tv_activity_price_details_one, "field 'tvOne'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_one_name, "field 'tvOneName'");
    target.tvOneName = ((TextView)finder.castView(view, R.id.tv_activity_price_details_one_name, "field 'tvOneName'"));
    view = (View)finder.findRequiredView(source, R.id.ll_activity_price_details_one, "field 'llOne'");
    target.llOne = ((RelativeLayout)finder.castView(view, R.id.ll_activity_price_details_one, "field 'llOne'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_two, "field 'tvTwo'");
    target.tvTwo = ((TextView)finder.castView(view, R.id.tv_activity_price_details_two, "field 'tvTwo'"));
    view = (View)finder.findRequiredView(source, R.id.ll_activity_price_details_two, "field 'llTwo'");
    target.llTwo = ((RelativeLayout)finder.castView(view, R.id.ll_activity_price_details_two, "field 'llTwo'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_price_details_service, "field 'tvService'");
    target.tvService = ((TextView)finder.castView(view, R.id.tv_activity_price_details_service, "field 'tvService'"));
    view = (View)finder.findRequiredView(source, R.id.ll_activity_price_details_service, "field 'llService'");
    target.llService = ((RelativeLayout)finder.castView(view, R.id.ll_activity_price_details_service, "field 'llService'"));

    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceDetailsActivity>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // Clearing target afterwards makes unbind one-shot: a second call throws instead of touching
      // the activity again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      // Must clear the same nine fields bind set; after this the activity no longer holds its
      // views, and any later use of them throws NullPointerException.
      target.tvTotal = null;
      target.tvStart = null;
      target.tvOne = null;
      target.tvOneName = null;
      target.llOne = null;
      target.tvTwo = null;
      target.llTwo = null;
      target.tvService = null;
      target.llService = null;
    }
  }
}
