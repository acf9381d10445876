/*
 * Binds each order in the user's order list to a row with two sections: the main order's receiver,
 * description, status, price, distance and goods photo, and a second cargo section shown only when
 * the cargo has a description. The order status decides which of two action buttons appear and
 * what the second one says. The second button's click handler later chooses its action from that
 * same text, so label and action stay tied together. Delete and reorder go through HttpHelper
 * after a confirmation dialog, and on success post a RefreshOrderStatusEvent rather than changing
 * this adapter's list. Tapping a photo opens PhotoViewActivity with the photo URLs.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.activity.PhotoViewActivity;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.v2.bean.response.MyOrderListResponse;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.CancelOrderActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.EvaluateOrderActivity;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.ApiConfig;

/**
 * 我的订单列表适配器
 *
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListResponse.OrderList, BaseViewHolder> {
    /**
     * Used for Glide, dialogs, HTTP callbacks and starting activities; the goods-photo click casts
     * it to Activity for the shared-element transition, so the adapter must be built with an
     * Activity context.
     */
    private Context mContext;
    /**
     * Labels for the second button; its click handler compares the button's current text to these
     * exact strings to pick an action, so editing one changes both the label and which branch
     * runs.
     */
    public static final String cancel = "取消订单";
    public static final String resend = "重新下单";
    public static final String evaluate = "评价";


    /**
     * The list becomes the base adapter's initial rows; every row inflates item_my_order_list.
     */
    public MyOrderListAdapter(List<MyOrderListResponse.OrderList> data, Context context) {
        super(R.layout.item_my_order_list, data);
        mContext = context;
    }

    /**
     * Called on every bind of a possibly recycled row, so button visibility, the second section's
     * visibility and all listeners are set again on each call instead of relying on layout
     * defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MyOrderListResponse.OrderList item) {

        //第一部分
        TextView name = helper.getView(R.id.tv_item_my_order_list_name);
        TextView number = helper.getView(R.id.tv_item_my_order_list_number);
        TextView address_details = helper.getView(R.id.tv_item_my_order_list_address_details);
        TextView description = helper.getView(R.id.tv_item_my_order_list_description);
        TextView order_type = helper.getView(R.id.tv_item_my_order_list_order_type);
        TextView total = helper.getView(R.id.tv_item_my_order_list_total);
        TextView distance = helper.getView(R.id.tv_item_my_order_list_distance);
        TextView one = helper.getView(R.id.btn_item_my_order_list_one);
        final TextView two = helper.getView(R.id.btn_item_my_order_list_two);
        final ImageView image = helper.getView(R.id.iv_item_my_order_list_image);
        // The viewer opens only when goodsPhoto is non-empty; stored paths are relative and joined
        // to ApiConfig.BASE_URL, the cargo photo is appended as a second entry when present, and
        // index 0 starts on the goods photo.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.goodsPhoto)) {
                    ArrayList<String> data = new ArrayList<>();
                    String imageUrl1 = ApiConfig.BASE_URL + item.goodsPhoto;
                    data.add(imageUrl1);
                    if (!TextUtils.isEmpty(item.cargoPhoto)) {
                        String imageUrl2 = ApiConfig.BASE_URL + item.cargoPhoto;
                        data.add(imageUrl2);
                    }
                    Intent i = new Intent(mContext, PhotoViewActivity.class);
                    i.putExtra("CURRENT_POINT_KEY", 0);
                    i.putStringArrayListExtra("IMAGE_URL_LIST_KEY", data);
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, image, "1234");
                    ActivityCompat.startActivity(mContext, i, optionsCompat.toBundle());
                }
            }
        });


        name.setText("收货人：" + StrUtils.isBlank(item.receiverName));
        number.setText(StrUtils.isBlank(item.receiverMobileNo));
        address_details.setText(StrUtils.isBlank(item.receiverAddress));
        description.setText(StrUtils.isBlank(item.goodsDescription));
        // orderStatus1 must hold a decimal integer: Integer.parseInt throws NumberFormatException
        // on null or non-numeric text, which aborts binding this row; it is parsed again below for
        // the button switch.
        order_type.setText(OrderStatus.status(Integer.parseInt(item.orderStatus1)));
        total.setText("¥" + item.orderPrice);
        distance.setText("共" + StrUtils.two(item.orderMileage) + "公里");

        // While loading, the default_pic placeholder shows; DiskCacheStrategy.SOURCE keeps the
        // original downloaded data in the disk cache rather than resized copies.
        Glide.with(mContext).load(
                ImageLoader.checkUrl(item.goodsPhoto)
        ).placeholder(R.mipmap.default_pic).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                into(image);


        // Reset both buttons first: a recycled row may still show buttons from an order with
        // another status, and the default branch below would otherwise leave them visible.
        one.setVisibility(View.INVISIBLE);
        two.setVisibility(View.INVISIBLE);

        //订单状态 1.待取货 2.配送中 3.已送达待确认 4.已确认重量 5.已确认待付款 6.已确认待退款  7. 订单完结 8.订单完成
        // 9.配送失败 10.已退款（已完结）11.超时订单 12.客户已申请退款13.已退款(设为问题件)14.已收入自理费15.再次确认收货 16.到达预计送达时间
        int orderStatus = Integer.parseInt(item.orderStatus1);
        // status_canceled and status_overdue show delete plus reorder, status_sender_order and
        // status_deliverer_receive_order show only cancel, status_sign shows evaluate,
        // status_evaluation shows only delete, and any other status keeps both hidden; for example
        // status_overdue sets the text to resend, so a tap goes to the reorder confirmation.
        switch (orderStatus) {
            case OrderStatus.status_canceled://未支付
                one.setVisibility(View.VISIBLE);   //删除
                two.setVisibility(View.VISIBLE);
                two.setText(resend);    //重新下单
                break;
            // Falls through, so both statuses get the same cancel button.
            case OrderStatus.status_sender_order://待取货
            case OrderStatus.status_deliverer_receive_order://配送中
                two.setText(cancel);    //取消订单
                two.setVisibility(View.VISIBLE);
                break;
            case OrderStatus.status_sign://订单完成
                two.setText(evaluate);
                two.setVisibility(View.VISIBLE);
                break;
            case OrderStatus.status_evaluation://配送失败
                one.setVisibility(View.VISIBLE);
                break;
            case OrderStatus.status_overdue://超时订单
                one.setVisibility(View.VISIBLE);
                two.setText(resend);
                two.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The first button means delete whatever the status; the listener is attached on every
        // bind, even while the button is invisible.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.show(mContext, "要删除此订单吗？", new DialogUtil.OnDefaultDialogListener() {
                    @Override
                    public void onClick() {
                        // Only orderId is sent; on success the refresh event lets subscribers
                        // reload the list, since the item is not removed from this adapter here,
                        // and on failure only a toast is shown.
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", item.orderId);
                        HttpHelper.getInstance().post(mContext, "client/user/send/deleteOrderByOrderId.act",
                                params,
                                new LoadingResponseCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String result) {
                                        UI.showToast("删除成功！");
                                        EventBusManager.post(new RefreshOrderStatusEvent());
                                    }

                                    @Override
                                    public void onError(RequestException e) {
                                        UI.showToast("删除失败");
                                    }
                                });
                    }
                });
            }
        });

        // The three checks are separate ifs, but the labels differ, so at most one matches; text
        // matching none of them does nothing.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //0.取消订单
                if (two.getText().toString().equals(cancel)) {
                    // Cancel passes orderId under Constants.INTENT_KEY, while evaluate below uses
                    // the literal key "order_id_key"; each target activity must read the key it is
                    // sent.
                    Intent data = new Intent(mContext, CancelOrderActivity.class);
                    data.putExtra(Constants.INTENT_KEY, item.orderId);
                    mContext.startActivity(data);
                }
                //1.重新下单
                if (two.getText().toString().equals(resend)) {
                    DialogUtil.show(mContext, "要重新下单吗？", new DialogUtil.OnDefaultDialogListener() {
                        @Override
                        public void onClick() {
                            order(item);
                        }
                    });
                }
                //2.评价
                if (two.getText().toString().equals(evaluate)) {
                    Intent data = new Intent(mContext, EvaluateOrderActivity.class);
                    data.putExtra("order_id_key", item.orderId);
                    mContext.startActivity(data);
                }
            }
        });


        //第二部分
        LinearLayout view = helper.getView(R.id.ll_item_my_order_list_two_container);
        // A non-empty cargoGoodsDescription is what turns on the second section; otherwise it is
        // set GONE so it takes no space, which also hides it on a recycled row that showed one
        // before.
        if (!TextUtils.isEmpty(item.cargoGoodsDescription)) {
            view.setVisibility(View.VISIBLE);
            TextView name2 = helper.getView(R.id.tv_item_my_order_list_name_two);
            TextView number2 = helper.getView(R.id.tv_item_my_order_list_number_two);
            TextView address_details2 = helper.getView(R.id.tv_item_my_order_list_address_details_two);
            TextView description2 = helper.getView(R.id.tv_item_my_order_list_description_two);
            TextView order_type2 = helper.getView(R.id.tv_item_my_order_list_order_type_two);
            TextView total2 = helper.getView(R.id.tv_item_my_order_list_total_two);
            TextView distance2 = helper.getView(R.id.tv_item_my_order_list_distance_two);
            ImageView image2 = helper.getView(R.id.iv_item_my_order_list_image_two);
            // The viewer gets the goods and cargo URLs in that order and opens at index 1, so the
            // cargo photo shows first; this path starts the activity without a transition.
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.cargoPhoto)) {
                        ArrayList<String> data = new ArrayList<>();
                        String imageUrl1 = ApiConfig.BASE_URL + item.goodsPhoto;
                        data.add(imageUrl1);
                        String imageUrl2 = ApiConfig.BASE_URL + item.cargoPhoto;
                        data.add(imageUrl2);
                        Intent i = new Intent(mContext, PhotoViewActivity.class);
                        i.putExtra("CURRENT_POINT_KEY", 1);
                        i.putStringArrayListExtra("IMAGE_URL_LIST_KEY", data);
                        mContext.startActivity(i);
                    }
                }
            });


            name2.setText("收货人：" + item.cargoName);
            number2.setText("  " + item.cargoMobileNo);
            address_details2.setText(item.receiverAddress2);
            description2.setText(item.cargoGoodsDescription);
            // cargoStatus must also parse as an integer and is labelled by the same
            // OrderStatus.status lookup as the main order.
            order_type2.setText(OrderStatus.status(Integer.parseInt(item.cargoStatus)));
            total2.setText("¥" + item.cargoPrice);
            distance2.setText("共" + StrUtils.two(item.cargoMileage) + "公里");

            Glide.with(mContext).load(
                    ImageLoader.checkUrl(item.cargoPhoto)
            ).placeholder(R.mipmap.default_pic).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(image2);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for a new order based on the existing one, sending only its id as
     * oldOrderId; success toasts and posts the refresh event, failure only toasts.
     */
    private void order(MyOrderListResponse.OrderList item) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldOrderId", item.orderId);
        HttpHelper.getInstance().post(mContext, "client/user/send/createNewOrder.act", params,
                new LoadingResponseCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        UI.showToast("下单成功");
                        EventBusManager.post(new RefreshOrderStatusEvent());
                    }

                    @Override
                    public void onError(RequestException e) {
                        UI.showToast("下单失败");
                    }
                });

    }
}
