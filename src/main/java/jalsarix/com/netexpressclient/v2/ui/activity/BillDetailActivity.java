/*
 * Shows the details of one recharge order as a vertical list of text lines. The order id comes
 * from the "orderId" intent extra and is sent to the server. The reply passes to controlResult,
 * which turns each present field into a labelled line and replaces the adapter's data with them.
 * The query runs when the screen is first set up and again each time the activity restarts, so the
 * lines are rebuilt from a fresh reply.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.StoreCardDetailResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.BillDetailAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 明细列表
 */
public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.rv_store_recorder)
    RecyclerView rvStoreRecorder;//消费记录
    private BillDetailAdapter billDetailAdapter;
    private String orderId;

    /**
     * Returning to this screen asks the server again, because the order's state, such as its pay
     * status, may have changed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        seeDetail();
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvStoreRecorder.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        billDetailAdapter=new BillDetailAdapter();
        rvStoreRecorder.setAdapter(billDetailAdapter);
        seeDetail();
    }

    @Override
    protected void initView() {

    }
    public void seeDetail(){
        // Read again on every call, so each query sends the id this activity was started with; a
        // missing extra is sent as null.
        orderId = getIntent().getStringExtra("orderId");
        Map<String,Object> params=new HashMap<>();
        params.put("orderId",orderId);
        HttpHelper.getInstance().post(this
                , "client/prefer/chargeDetail.act"
                , params
                , new LoadingResponseCallback<StoreCardDetailResponse>(this) {
                    @Override
                    public void onSuccess(StoreCardDetailResponse result) {
                        controlResult(result);
                    }

                    @Override
                    public void onError(RequestException e) {
                        // On failure only a toast is shown, and the lines from any earlier reply
                        // stay.
                        UI.showToast(e.getMessage());
                    }
                });
    }
    /**
     * A null result leaves the list as it is. Otherwise each non-null field adds one line, in a
     * fixed order.
     */
    private void controlResult(StoreCardDetailResponse result){
        if(result!=null){
            ArrayList<String> arrayList=new ArrayList<>();
            if(result.getOrderId()!=null){
                arrayList.add("订单号: "+result.getOrderId());
            }
            if(result.getChargeDescription()!=null){
                arrayList.add("充值明细: "+result.getChargeDescription());
            }
            // Pay status "0", "1" and "2" become pending, success and failed; any other value adds
            // no status line. For example, orderId "A1" with status "1" and nothing else gives two
            // lines: the order number, then success.
            if("0".equals(result.getPayStatus())){
                arrayList.add("交易状态: 待支付");
            }else if("1".equals(result.getPayStatus())){
                arrayList.add("交易状态: 支付成功 ");
            }else if("2".equals(result.getPayStatus())){
                arrayList.add("交易状态: "+"支付失败");
            }
            if(result.getOrderCreateTime()!=null){
                arrayList.add("订单生成时间: "+result.getOrderCreateTime());
            }
            if(result.getHistoryCreateTime()!=null){
                arrayList.add("流水生成时间: "+result.getHistoryCreateTime());
            }
            if(result.getHistoryId()!=null){
                arrayList.add("流水号: "+result.getHistoryId());
            }
            // Replaces the whole list rather than appending, so a restart does not duplicate
            // lines.
            billDetailAdapter.setNewData(arrayList);
        }
    }
}
