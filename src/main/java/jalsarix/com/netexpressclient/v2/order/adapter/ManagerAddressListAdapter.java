/*
 * Lists saved addresses with a delete button on each row. Tapping the button opens a confirmation
 * dialog on the given activity. Confirming posts that row's addressId to the delete endpoint. On
 * success it shows a toast and posts RefreshOrderStatusEvent. The adapter does not remove the row
 * itself, so the list changes only when a subscriber reloads it. On failure the exception message
 * is shown.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class ManagerAddressListAdapter extends BaseQuickAdapter<CommonAddressResponse, BaseViewHolder> {

    /**
     * Used both as the dialog's context and as the loading callback's context for the delete
     * request.
     */
    private Activity activity;

    public ManagerAddressListAdapter(@Nullable List<CommonAddressResponse> data, Activity activity) {
        super(R.layout.item_manager_address_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonAddressResponse item) {
        helper.setText(R.id.tv_item_manager_address_address, item.province + item.city + item.area + item.address + item.detailAddress);
        helper.setText(R.id.tv_item_manager_address_name, StrUtils.isBlank(item.userName));
        helper.setText(R.id.tv_item_manager_address_number, StrUtils.isBlank(item.userMobileNo));

        ImageView ibDelete = helper.getView(R.id.ib_item_manager_address_do);
        // A fresh listener is set on every convert because rows are recycled. Each bind replaces
        // the old listener, so the captured item always matches the row on screen.
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setMessage("您确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, Object> params = new HashMap<>();
                                // addressId is the only parameter sent, so the server identifies
                                // the address by it alone.
                                params.put("addressId", item.addressId);
                                HttpHelper.getInstance().post(activity, "client/user/center/deleteUsualAddress.act", params, new LoadingResponseCallback<String>(activity) {
                                    @Override
                                    public void onSuccess(String result) {
                                        UI.showToast("删除成功");
                                        // The row stays in the adapter's data here. Any refresh of
                                        // the list depends on subscribers of this event.
                                        EventBusManager.post(new RefreshOrderStatusEvent());
                                    }

                                    @Override
                                    public void onError(RequestException e) {
                                        // The error text comes straight from the RequestException
                                        // and is shown as it is.
                                        UI.showToast(e.getMessage());
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });
    }
}
