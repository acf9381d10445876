/*
 * A compound view shows one of three weight ranges, and two tap targets step that range up and
 * down. The index mGoodsNumber, from 0 to 2, selects the label from weights. Add and subtract
 * clamp the index. Each tap, and each setGoodsNumber call, rewrites the label and reports the
 * index to the optional listener. init binds the inflated child's views and click handler, and
 * must run before any label is written.
 */
package jalsarix.com.netexpressclient.order.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jalsarix.com.netexpressclient.R;

public class AddSubtractView extends FrameLayout {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * The array position is the value held in mGoodsNumber and passed to the listener, so
     * reordering the labels changes what each number means.
     */
    private String weights[] = {"0-20kg", "20-50kg", "50kg以上"};
    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;

    int mGoodsNumber = 0;

    public AddSubtractView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AddSubtractView(@NonNull Context context) {
        this(context, null);
    }

    public AddSubtractView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // The layout is inflated detached, bound with rootView as the source so that tvNumber is
        // set, and only then added as this view's child.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_add_subtract, this, false);
        ButterKnife.bind(this, rootView);
        addView(rootView);
        tvNumber.setText(weights[mGoodsNumber]);
    }


    @OnClick({R.id.tv_add, R.id.tv_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                subNumber();
                break;
            case R.id.tv_add:
                addNumber();
                break;
        }
        // The label refresh and the listener call run even when clamping left the index unchanged,
        // for example on a tap of add at 2.
        updateGoodsNumber();
    }

    public void updateGoodsNumber() {
        tvNumber.setText(weights[mGoodsNumber]);
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    public void addNumber() {
        // Clamps at the top: from 1 the result is 2; from 2, 2 + 1 = 3 exceeds 2, so the index
        // stays 2.
        mGoodsNumber = mGoodsNumber + 1 <= 2 ? mGoodsNumber + 1 : 2;
    }

    public void subNumber() {
        // Clamps at the bottom: from 0, 0 - 1 = -1 is below 0, so the index stays 0.
        mGoodsNumber = mGoodsNumber - 1 < 0 ? 0 : mGoodsNumber - 1;
    }

    public int getGoodsNumber() {
        return mGoodsNumber;
    }

    /**
     * No clamping happens here, so goodsNumber must be 0, 1 or 2. Any other value makes the
     * weights lookup in updateGoodsNumber throw ArrayIndexOutOfBoundsException.
     */
    public void setGoodsNumber(int goodsNumber) {
        mGoodsNumber = goodsNumber;
        updateGoodsNumber();
    }

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    public interface UpdateGoodsNumberListener {
        void updateGoodsNumber(int number);
    }
}
