/*
 * Connects the order screen's layout to its fields and clicks: each id is looked up as a required
 * view, cast and stored in the matching OrderActivity field. The five clickable views also get
 * debounced listeners that all forward to onViewClicked. bind returns an InnerUnbinder holding
 * those five views; its unbind removes their listeners and nulls the fields, and a second call
 * throws.
 */
package jalsarix.com.netexpressclient.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

/**
 * T may be OrderActivity or any subclass, since all the fields it sets are package-visible on
 * OrderActivity.
 */
public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text names the
    // field, and the method where there is one, for that failure's message.
    view = finder.findRequiredView(source, R.id.tv_activity_order_sender_address, "field 'tvSenderAddress'");
    target.tvSenderAddress = finder.castView(view, R.id.tv_activity_order_sender_address, "field 'tvSenderAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_order_sender_name_number, "field 'tvSenderNameNumber'");
    target.tvSenderNameNumber = finder.castView(view, R.id.tv_activity_order_sender_name_number, "field 'tvSenderNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_order_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_activity_order_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_order_receiver_name_number, "field 'tvReceiverNameNumber'");
    target.tvReceiverNameNumber = finder.castView(view, R.id.tv_activity_order_receiver_name_number, "field 'tvReceiverNameNumber'");
    view = finder.findRequiredView(source, R.id.ll_activity_order_sender_address, "field 'llSenderAddress' and method 'onViewClicked'");
    target.llSenderAddress = finder.castView(view, R.id.ll_activity_order_sender_address, "field 'llSenderAddress'");
    // The raw view is kept in the unbinder, because target's field is nulled before the listener
    // must be removed.
    unbinder.llSenderAddressView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open the
    // same screen or popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_order_receiver_address, "field 'llReceiverAddress' and method 'onViewClicked'");
    target.llReceiverAddress = finder.castView(view, R.id.ll_activity_order_receiver_address, "field 'llReceiverAddress'");
    unbinder.llReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_activity_order_locate, "field 'ibLocate' and method 'onViewClicked'");
    target.ibLocate = finder.castView(view, R.id.ib_activity_order_locate, "field 'ibLocate'");
    unbinder.ibLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_order_receiver_history, "field 'tvReceiverHistory' and method 'onViewClicked'");
    target.tvReceiverHistory = finder.castView(view, R.id.tv_activity_order_receiver_history, "field 'tvReceiverHistory'");
    unbinder.tvReceiverHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_order_sender_history, "field 'tvSenderHistory' and method 'onViewClicked'");
    target.tvSenderHistory = finder.castView(view, R.id.tv_activity_order_sender_history, "field 'tvSenderHistory'");
    unbinder.tvSenderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderActivity> implements Unbinder {
    private T target;

    /**
     * Only the views that got click listeners are stored, since only those need cleanup beyond
     * nulling fields.
     */
    View llSenderAddressView;

    View llReceiverAddressView;

    View ibLocateView;

    View tvReceiverHistoryView;

    View tvSenderHistoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks the bindings as already removed, so calling unbind twice throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so the views no longer call back into
     * the target after unbinding.
     */
    protected void unbind(T target) {
      target.tvSenderAddress = null;
      target.tvSenderNameNumber = null;
      target.tvReceiverAddress = null;
      target.tvReceiverNameNumber = null;
      llSenderAddressView.setOnClickListener(null);
      target.llSenderAddress = null;
      llReceiverAddressView.setOnClickListener(null);
      target.llReceiverAddress = null;
      ibLocateView.setOnClickListener(null);
      target.ibLocate = null;
      tvReceiverHistoryView.setOnClickListener(null);
      target.tvReceiverHistory = null;
      tvSenderHistoryView.setOnClickListener(null);
      target.tvSenderHistory = null;
    }
  }
}
