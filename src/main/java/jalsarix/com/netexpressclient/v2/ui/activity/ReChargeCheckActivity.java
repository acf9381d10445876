/*
 * Fetches recharge rules from the server, shows them as a single-choice list, and on the next
 * button posts the chosen rule id and opens RechargeStoreCardActivity with the returned order
 * data. getRechargeCheckData runs from initData and again from onRestart. Each successful load
 * selects the first rule again. Within this class, setItemCheck is the only writer of ruleId and
 * of the items' select flags, and getNextData reads ruleId. A failed or empty fetch shows the
 * no-recharge text and hides the recharge info block.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.RechargeRuleResponse;
import jalsarix.com.netexpressclient.v2.bean.response.StoreOrderInforResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.RechargeCheckAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.ToastUtil;

public class ReChargeCheckActivity extends BaseActivity {
    @BindView(R.id.rv_store_recorder)
    RecyclerView rvStoreRecorder;
    @BindView(R.id.bt_next)
    Button btNext;
    private RechargeCheckAdapter rechangeCheckAdapter;
    @BindView(R.id.tv_no_recharge)
    TextView tvNoRecharge;

    @BindView(R.id.ll_recharge_infor)
    LinearLayout llRechargeInfor;

    /**
     * Stays null until a rule has been selected; getNextData refuses to post while it is null.
     */
    private String ruleId = null;

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refetches when the activity comes back after being stopped, so the list matches the
        // server and the first rule is selected again.
        getRechargeCheckData();

    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_rechange_check;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getRechargeCheckData();


    }

    @Override
    protected void initView() {
        rvStoreRecorder.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rvStoreRecorder.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rechangeCheckAdapter = new RechargeCheckAdapter();
        rvStoreRecorder.setAdapter(rechangeCheckAdapter);
        rechangeCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //勾选后，更新列表
                setItemCheck(position);
                // All rows are redrawn because setItemCheck can change both the previously
                // selected row and the new one.
                adapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Keeps the selection exclusive. It walks every item, clears the flag on all items except
     * position, sets the flag on position and records that item's rule id. With three rules and
     * position 1, items 0 and 2 end unselected, item 1 is selected, and ruleId becomes its id. A
     * position outside the list leaves every item unselected and ruleId unchanged.
     */
    private void setItemCheck(int position) {
        for (int i = 0; i < rechangeCheckAdapter.getData().size(); i++) {
            RechargeRuleResponse.RuleListBean bean = rechangeCheckAdapter.getItem(i);
            if (i != position) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
                ruleId = bean.getRuleId();

            }
        }
    }


    public void getRechargeCheckData() {
        // The rule list request sends no parameters.
        HttpHelper.getInstance().post(this, "client/prefer/rechargeCardRule.act", null, new LoadingResponseCallback<RechargeRuleResponse>(this) {
            @Override
            public void onSuccess(RechargeRuleResponse result) {
                //获取数据
              if (result != null && result.getRuleList() != null && result.getRuleList().size() > 0) {
                    List<RechargeRuleResponse.RuleListBean> ruleList = result.getRuleList();
                    rechangeCheckAdapter.setNewData(ruleList);
                    tvNoRecharge.setVisibility(View.GONE);
                    llRechargeInfor.setVisibility(View.VISIBLE);
                    //默认传给首个值

                    RechargeRuleResponse.RuleListBean ruleListBean = ruleList.get(0);
                    // Preselecting the first rule fills ruleId, so next works without a tap.
                    if (ruleListBean != null) {
                        setItemCheck(0);
                        rechangeCheckAdapter.notifyDataSetChanged();
                    }

                } else {
                    tvNoRecharge.setVisibility(View.VISIBLE);
                    llRechargeInfor.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
                // An error also switches to the empty state, hiding any rules shown before.
                tvNoRecharge.setVisibility(View.VISIBLE);
                llRechargeInfor.setVisibility(View.GONE);

            }
        });
    }

    @OnClick(R.id.bt_next)
    public void click(View view) {
        getNextData();

    }

    public void getNextData() {
        // Toasts a prompt instead of posting when no rule has been chosen.
        if (ruleId == null) {

            ToastUtil.showToast(this, "请选择充值金额");

        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("ruleId", ruleId);
            // The response carries a description and an order id, which are passed on as extras
            // together with ruleId.
            HttpHelper.getInstance().post(this, "client/prefer/rechargeValueCardMessage.act", params, new LoadingResponseCallback<StoreOrderInforResponse>(this) {
                @Override
                public void onSuccess(StoreOrderInforResponse result) {
                    //返回内容
                    Intent intent = new Intent(ReChargeCheckActivity.this, RechargeStoreCardActivity.class);
                    intent.putExtra("description", result.getDescription());
                    intent.putExtra("orderId", result.getOrderId());
                    intent.putExtra("ruleId", ruleId);
                    startActivity(intent);

                }

                @Override
                public void onError(RequestException e) {
                    UI.showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the bt_next click handler through the view binder; the
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }

}
