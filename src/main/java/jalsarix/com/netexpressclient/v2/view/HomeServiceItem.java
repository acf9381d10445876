/*
 * Compound view for one home-page service. It inflates its own layout, then fills the image, type
 * and description from optional XML attributes. Clicks on its order button are relayed to a
 * listener that the host sets.
 */
package jalsarix.com.netexpressclient.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jalsarix.com.netexpressclient.R;

/**
 * 首页服务项自定义组件
 */
public class HomeServiceItem extends RelativeLayout {

    public ImageView ivImage;
    public TextView tvType;
    public TextView tvDescription;
    public Button btnOrder;

    public interface OnItemOrderListener{
        void onOrder(View v);
    }

    public OnItemOrderListener mOnItemOrderListener;

    public HomeServiceItem(Context context) {
        this(context, null);
    }

    public HomeServiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeServiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children must be inflated before the attributes are applied, because the attribute
        // values are written into them.
        initView();

        if (attrs != null) {
            // Attributes not set in XML come back null and leave the layout's own content in
            // place.
            TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.HomeServiceItem, defStyleAttr, 0);

            Drawable image = typedArray.getDrawable(R.styleable.HomeServiceItem_serviceImage);
            if (image != null) {
                ivImage.setImageDrawable(image);
            }

            CharSequence type = typedArray.getText(R.styleable.HomeServiceItem_serviceType);
            if(type != null) {
                tvType.setText(type);
            }

            CharSequence des = typedArray.getText(R.styleable.HomeServiceItem_serviceDescription);
            if(des != null) {
                tvDescription.setText(des);
            }

            // The typed array is recycled only after all three attributes are read; it must not be
            // read after this.
            typedArray.recycle();
        }
    }

    public void initView() {

        // With this view as root, the layout is attached to it and the returned view is this item,
        // so the lookups below search its new children.
        View view = View.inflate(getContext(), R.layout.item_home_fragment_service, this);

        ivImage = (ImageView) view.findViewById(R.id.iv_item_home_fragment_service_image);
        tvType = (TextView) view.findViewById(R.id.tv_item_home_fragment_service_type);
        tvDescription = (TextView) view.findViewById(R.id.tv_item_home_fragment_service_description);
        btnOrder = (Button) view.findViewById(R.id.btn_item_home_fragment_service_order);

        btnOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before a listener is set, or after it is set to null, are
                // ignored.
                if (mOnItemOrderListener != null) {
                    mOnItemOrderListener.onOrder(v);
                }
            }
        });
    }

    public void setOnItemOrderListener(OnItemOrderListener listener) {
        mOnItemOrderListener = listener;
    }

}
