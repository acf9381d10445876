/*
 * Binds each merchant-order item into one row, showing either a bind panel or an unbind panel
 * according to the item's bind status. The platform type picks an index into three parallel arrays
 * supplied by the caller: one for labels, one for big icons and one for small icons. Button taps
 * are registered as child clicks, so they reach the adapter's item-child click listener rather
 * than its item click listener.
 */
package jalsarix.com.netexpressclient.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.MerchantOrder;

public class MerchantOrderAdapter extends BaseQuickAdapter<MerchantOrder.ContentBean, BaseViewHolder> {
    /**
     * elements, image_big and image_small are parallel arrays indexed by platform position: index
     * 0 serves platType "1" and index 1 serves "2", so each needs at least two entries.
     */
    private String[] elements;
    private int[] image_big;
    private int[] image_small;
    private Activity activity;

    /**
     * activity is read only when a bound row is drawn, to look up the address text color.
     */
    public MerchantOrderAdapter(@Nullable Activity activity, List<MerchantOrder.ContentBean> data, String[] elements, int[] image_big, int[] image_small) {
        super(R.layout.item_merchat_order, data);
        this.activity = activity;
        this.elements = elements;
        this.image_big = image_big;
        this.image_small = image_small;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrder.ContentBean item) {
        TextView tc_big = helper.getView(R.id.text_circle_big);
        CircleImageView image_bigs = helper.getView(R.id.circleImageView);
        CircleImageView image_smalls = helper.getView(R.id.circleImageView_unbind);
        TextView addrees_replace = helper.getView(R.id.addrees_replace);
        TextView text_account = helper.getView(R.id.text_account);
        TextView text_name = helper.getView(R.id.text_name);
        TextView tc_small = helper.getView(R.id.text_circle_small);
        RelativeLayout relativelayout_unbind = helper.getView(R.id.relativelayout_unbind);//已绑定时显示（解绑）
        RelativeLayout relativelayout_bind = helper.getView(R.id.relativelayout_bind);//未绑定时显示（绑定）
        // bindStatu 0 shows the bind panel and 1 shows the unbind panel with shop details; any
        // other value leaves both panels' visibility as it was.
        switch (item.bindStatu) {
            case 0://未绑定
                // platType "1" maps to position 0 and "2" to position 1; any other string skips
                // initMerchantInformation, so the row keeps the label and icons it already showed.
                switch (item.platType) {
                    case "1":
                        initMerchantInformation(0, tc_small, tc_big, image_bigs, image_smalls);
                        break;
                    case "2":
                        initMerchantInformation(1, tc_small, tc_big, image_bigs, image_smalls);
                        break;
                }
                relativelayout_unbind.setVisibility(View.GONE);//隐藏解绑布局
                relativelayout_bind.setVisibility(View.VISIBLE);//显示绑定布局
                // Registering the button makes its taps reach the item-child click callback with
                // this row's position.
                helper.addOnClickListener(R.id.button_bind);//绑定
                break;
            case 1://已绑定
                switch (item.platType) {
                    case "1":
                        initMerchantInformation(0, tc_small, tc_big, image_bigs, image_smalls);
                        break;
                    case "2":
                        initMerchantInformation(1, tc_small, tc_big, image_bigs, image_smalls);
                        break;
                }
                // Bound rows read the shop fields from item.datas.
                text_account.setText("商户ID：" + item.datas.shopId);//商户账户
                text_name.setText("店家信息：" + item.datas.shopName);//商户名称
                addrees_replace.setText(item.datas.addressText);//商户地址,带下划线
                addrees_replace.setTextColor(activity.getResources().getColor(R.color.color_3cacff));//地址文字颜色
                // setFlags replaces the paint's whole flag set with the underline flag alone.
                addrees_replace.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                relativelayout_bind.setVisibility(View.GONE);//隐藏绑定布局
                relativelayout_unbind.setVisibility(View.VISIBLE);//显示解绑布局
                // Both buttons report through the same child-click callback and are told apart by
                // view id.
                helper.addOnClickListener(R.id.button_unbind)
                        .addOnClickListener(R.id.button_crazy_order);//解绑/接单
                break;
        }
    }

    /**
     * Copies one entry from each array into the row, and the same label goes to both circle text
     * views; for platType "2", position 1 gives elements[1], image_big[1] and image_small[1].
     */
    private void initMerchantInformation(int position, TextView tcSmall, TextView tcBig, CircleImageView imageBigs, CircleImageView imageSmalls) {
        tcSmall.setText(elements[position]);
        tcBig.setText(elements[position]);
        imageBigs.setImageResource(image_big[position]);
        imageSmalls.setImageResource(image_small[position]);
    }
}
