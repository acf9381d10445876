/*
 * A Toolbar that inflates its own layout: a centre title plus a left slot and a right slot, each
 * slot holding an icon and a text view. The constructor inflates the children first and then
 * applies the BaseToolBar XML attributes through the setters, so no setter may run before
 * initView. A tap on either left child finishes the host Activity and then tells the listener. A
 * tap on either right child only tells the listener. There is one shared listener field, and each
 * call to setOnToolbarClick replaces it.
 */
package jalsarix.com.netexpressclient.v2.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsarix.com.netexpressclient.R;

/**
 * 通用ToolBar
 */
public class BaseToolbar extends Toolbar implements View.OnClickListener {

    /**
     * These views are found in initView, which the constructor calls, so they are set once
     * construction ends.
     */
    public TextView tvCenterTitle;
    public ImageView ivLeftIcon;
    public TextView tvLeftText;
    public ImageView ivRightIcon;
    public TextView tvRightText;

    /**
     * Optional. While it is null, right taps do nothing and left taps only finish the Activity.
     */
    public OnToolbarListener mOnToolbarListener;

    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end up here, so every instance inflates its
     * children before any attribute is read.
     */
    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

        if (attrs != null) {

            // Attributes are read by position in R.styleable.BaseToolBar: 0 is the left icon, 4
            // the left text, 1 the right icon, 2 the right text and 3 the centre title. These
            // indices depend on the order of that styleable array.
            TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(getContext(), attrs,
                    R.styleable.BaseToolBar, defStyleAttr, 0);

            // 左边按钮图标
            Drawable leftButtonIconDrawable = attributes.getDrawable(0);
            if (leftButtonIconDrawable != null) {
                setLeftButtonIcon(leftButtonIconDrawable);
                // An icon hides the left text. If left text is also given, setLeftText shows the
                // text and hides the icon again, so text wins when both are set.
                tvLeftText.setVisibility(INVISIBLE);
            }

            // 左边按钮文字
            CharSequence leftButtonText = attributes.getText(4);
            if (leftButtonText != null) {
                setLeftText(leftButtonText);
                ivLeftIcon.setVisibility(INVISIBLE);
            }

            // 右边按钮图标
            Drawable rightdButtonIconDrawable = attributes.getDrawable(1);
            if (rightdButtonIconDrawable != null) {
                setRightButtonIcon(rightdButtonIconDrawable);
                // The same rule holds on the right: text set below calls setRightText and hides
                // this icon again.
                tvRightText.setVisibility(INVISIBLE);
            }

            // 右边按钮文字
            CharSequence rightButtonText = attributes.getText(2);
            if (rightButtonText != null) {
                setRightText(rightButtonText);
                ivRightIcon.setVisibility(INVISIBLE);
            }

            // 中间标题
            CharSequence centerText = attributes.getText(3);
            if (centerText != null) {
                setCenterTitle(centerText);
            }
            // Every value is read before this line, because the array must not be used after
            // recycle.
            attributes.recycle();
        }

    }


    public void initView() {
        // Passing this toolbar as the root attaches the layout's views as its children, so the
        // lookups below search inside the toolbar.
        View view = View.inflate(getContext(), R.layout.view_base_toolbar, this);
        tvCenterTitle = (TextView) view.findViewById(R.id.toolbar_center_text);

        ivLeftIcon = (ImageView) view.findViewById(R.id.toolbar_left_icon);
        tvLeftText = (TextView) view.findViewById(R.id.toolbar_left_text);

        ivRightIcon = (ImageView) view.findViewById(R.id.toolbar_right_icon);
        tvRightText = (TextView) view.findViewById(R.id.toolbar_right_text);

        // All four tap targets route to this toolbar's onClick, which tells left from right by
        // view id.
        tvLeftText.setOnClickListener(this);
        ivLeftIcon.setOnClickListener(this);
        ivRightIcon.setOnClickListener(this);
        tvRightText.setOnClickListener(this);
    }


    public ImageView getRightImageView() {
        return ivRightIcon;
    }

    /**
     * 设置左边按钮的图标
     *
     * @param leftIcon
     */
    public void setLeftButtonIcon(Drawable leftIcon) {

        // Only the drawable changes. The left icon keeps its current visibility, unlike
        // setRightButtonIcon, which also shows the icon.
        ivLeftIcon.setImageDrawable(leftIcon);
    }

    /**
     * 设置右边按钮的图标
     *
     * @param rightIcon
     */
    public void setRightButtonIcon(Drawable rightIcon) {

        ivRightIcon.setImageDrawable(rightIcon);
        // Shows the icon but does not hide the right text. The constructor hides the text
        // separately when the icon comes from XML.
        ivRightIcon.setVisibility(VISIBLE);
    }


    /**
     * 设置左边按钮文字
     *
     * @param leftText
     */
    public void setLeftText(CharSequence leftText) {
        tvLeftText.setText(leftText);
        tvLeftText.setVisibility(VISIBLE);
        // Text and icon share the left slot. Showing the text hides the icon with INVISIBLE, which
        // keeps the icon's space in the layout.
        ivLeftIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置右边按钮文字
     *
     * @param rightText
     */
    public void setRightText(CharSequence rightText) {
        // Unlike setLeftText, this does not hide the right icon. For XML text the constructor
        // hides it.
        tvRightText.setVisibility(VISIBLE);
        tvRightText.setText(rightText);

    }

    public void setRightTextColor(int color) {
        // Setting a colour also makes the right text visible.
        tvRightText.setVisibility(VISIBLE);

        tvRightText.setTextColor(color);
    }

    public void setCenterTitle(CharSequence centerTitle) {
        tvCenterTitle.setText(centerTitle);
    }

    public void setLeftIconVisible(boolean visible) {
        // GONE takes the icon out of the layout, while the INVISIBLE used elsewhere keeps its
        // space.
        ivLeftIcon.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setRightTextVisible(boolean visible) {
        tvRightText.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setRightIconVisible(boolean visible) {
        ivRightIcon.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setTitleLeftIcon(int resId) {
        // Passing zeros for the other sides means a title left icon clears any right icon set
        // before, and setTitleRightIcon does the reverse. A resId of 0 removes the drawable.
        tvCenterTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }


    public void setTitleRightIcon(int resId) {
        tvCenterTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_icon://左边按钮被点击了
            case R.id.toolbar_left_text://左边按钮被点击了
                // The toolbar's context must be an Activity, or this cast throws
                // ClassCastException. finish runs before the listener, so onLeftClick fires while
                // the Activity is already finishing.
                Activity activity = ((Activity) getContext());
                activity.finish();

                if (mOnToolbarListener != null) {
                    mOnToolbarListener.onLeftClick();
                }
                break;
            // Right taps neither finish nor navigate; all behaviour comes from the listener.
            case R.id.toolbar_right_icon://右边按钮被点击了
            case R.id.toolbar_right_text://右边按钮被点击了
                if (mOnToolbarListener != null) {
                    mOnToolbarListener.onRightClick();
                }
                break;
        }
    }


    public void setOnToolbarClick(OnToolbarListener onToolbarListener) {
        mOnToolbarListener = onToolbarListener;
    }


    public interface OnToolbarListener {
        void onLeftClick();

        void onRightClick();
    }

}
