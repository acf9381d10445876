/*
 * Compound order row that inflates a fixed layout into itself and binds its name and description
 * text views with ButterKnife. XML attributes can then replace their text.
 */
package jalsarix.com.netexpressclient.v2.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jalsarix.com.netexpressclient.R;

public class ItemOrder extends FrameLayout {

    @BindView(R.id.tv_view_item_order_name)
    TextView tvName;
    @BindView(R.id.tv_view_item_order_des)
    TextView tvDes;

    public ItemOrder(@NonNull Context context) {
        this(context, null);
    }

    public ItemOrder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemOrder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding must finish before the attributes are applied, because tvName and tvDes stay
        // null until then.
        initView();
        if (attrs != null) {

            // Reads the ViewOrder styleable; attributes left unset keep the layout's own text.
            TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.ViewOrder, defStyleAttr, 0);

            CharSequence type = typedArray.getText(R.styleable.ViewOrder_orderName);
            if (type != null) {
                tvName.setText(type);
            }

            CharSequence des = typedArray.getText(R.styleable.ViewOrder_orderDescription);
            if (des != null) {
                tvDes.setText(des);
            }

            // Recycling returns the typed array to the system, and it happens only after both
            // texts are read.
            typedArray.recycle();
        }
    }

    public void initView() {

        // Because this view is passed as root, the inflated children are attached and the returned
        // view is this ItemOrder. Binding it therefore fills the annotated fields through the
        // generated binder.
        View view = View.inflate(getContext(), R.layout.view_item_order, this);
        ButterKnife.bind(view);

    }

}
