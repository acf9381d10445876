/*
 * Shows the express-delivery screen, whose one bound image opens CheckExpressActivity when tapped.
 * The click listener is attached by hand in initView; the binder only fills the field.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.ui.activity.CheckExpressActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class ExpressDeliveryFragment extends BaseFragment{

    @BindView(R.id.iv_fragment_express_delivery)
    ImageView ivExpressDelivery;

    @Override
    protected int initLayout() {
        return R.layout.fragment_express_delivery;
    }

    @Override
    public void initView(View v) {
        // ivExpressDelivery must already be bound when initView runs, or this call fails on a null
        // field.
        ivExpressDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.jump2Activity(mActivity, CheckExpressActivity.class);
            }
        });
    }

    @Override
    public void initData() {

    }
}
