/*
 * Lets the user rate the delivery person for one order. It reads the order id from the launching
 * Intent, loads the person's photo, name, rank and service score, and submits stars, type and
 * comment. Two rating bars act as mutually exclusive good and bad ratings, and their listeners
 * keep evaluateType and evaluateStars in step. click checks that stars were given before posting;
 * a reply with statusCode 0 broadcasts RefreshOrderStatusEvent and closes the screen. The
 * toolbar's right button opens ComplainActivity for the same order.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.EvaluatePageInfoResponse;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价订单界面
 */
public class EvaluateOrderActivity extends BaseActivity {

    @BindView(R.id.iv_activity_evaluate_order_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_activity_evaluate_order_name)
    TextView tvName;
    @BindView(R.id.tv_activity_evaluate_order_rank)
    TextView tvRank;
    @BindView(R.id.tv_activity_evaluate_order_integral)
    TextView tvIntegral;
    @BindView(R.id.rb_activity_evaluate_order_evaluate_good)
    RatingBar rbEvaluateGood;
    @BindView(R.id.rb_activity_evaluate_order_evaluate_bad)
    RatingBar rbEvaluateBad;

    @BindView(R.id.et_activity_evaluate_order_evaluate_text)
    EditText etText;

    @BindView(R.id.tv_activity_evaluate_order_evaluate_ok)
    TextView tvOk;

    /**
     * Filled from etText only when submit is tapped.
     */
    private String comment = "";
    /**
     * Stays 0 until a bar reports a positive rating, and checkParams refuses to submit while it is
     * 0.
     */
    private int evaluateStars = 0;//1~5 星評价星級
    private int evaluateType = 0;//评价标签 0,好评 1,差评
    /**
     * Null when the Intent carries no ORDER_ID_KEY extra.
     */
    private String orderId;

    /**
     * 启动此界面时携带订单Id所用的Intent键
     */
    public static final String ORDER_ID_KEY = "order_id_key";

    @Override
    public int initLayoutResID() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        // With no id, nothing is fetched and the header views keep their layout contents.
        if (!TextUtils.isEmpty(orderId)) {
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        HttpHelper.getInstance().post(this, "client/user/send/userEvaluateOrderPage.act", params, new LoadingResponseCallback<EvaluatePageInfoResponse>(this) {
            @Override
            public void onSuccess(EvaluatePageInfoResponse result) {
                // Each text field is set only when the response value is non-empty, so blanks keep
                // the layout text. commentScore is shown whenever result is non-null.
                if (result != null) {
                    if (!TextUtils.isEmpty(result.userPhoto)) {
                        ImageLoader.loadLocal(EvaluateOrderActivity.this, ivImage, result.userPhoto);
                    }
                    if (!TextUtils.isEmpty(result.userName)) {
                        tvName.setText("" + result.userName);
                    }
                    if (!TextUtils.isEmpty(result.scaleName)) {
                        tvRank.setText("" + result.scaleName);
                    }
                    tvIntegral.setText("当前服务分：" + result.commentScore);
                }
            }

            @Override
            public void onError(RequestException e) {

            }
        });
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setRightText("投诉");
    }

    @Override
    protected void initListener() {
        // The super call keeps whatever BaseActivity.initListener wires up before the toolbar and
        // rating listeners are added.
        super.initListener();
        ((BaseToolbar) toolbar).setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(EvaluateOrderActivity.this, ComplainActivity.class);
                // The order id goes out under Constants.INTENT_KEY, not under ORDER_ID_KEY.
                intent.putExtra(Constants.INTENT_KEY, orderId);
                startActivity(intent);
            }
        });

        rbEvaluateGood.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Clearing the other bar may fire that bar's listener, which sets evaluateType to
                // its own value and passes 0 to setRating, changing nothing. Assigning
                // evaluateType after the clear keeps this bar's type.
                if (rbEvaluateGood.getRating() > 0) {
                    rbEvaluateBad.setRating(0);
                }

                evaluateType = 0;

                setRating(rating);
            }
        });

        rbEvaluateBad.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Mirrors the good bar's listener: the other bar is cleared first, so the type
                // assigned next is the one that remains.
                if (rbEvaluateBad.getRating() > 0) {
                    rbEvaluateGood.setRating(0);
                }

                evaluateType = 1;

                setRating(rating);
            }
        });
    }

    /**
     * Rounds the float rating up to whole stars: 0.5 gives 1, 2.5 gives 3, 4.0 gives 4, anything
     * above 4 gives 5. A rating of 0 matches no branch and leaves evaluateStars unchanged, so
     * clearing a bar keeps the earlier star count.
     */
    private void setRating(float rating) {
        if (rating > 0 && rating <= 1) {
            evaluateStars = 1;
        } else if (rating > 1 && rating <= 2) {
            evaluateStars = 2;
        } else if (rating > 2 && rating <= 3) {
            evaluateStars = 3;
        } else if (rating > 3 && rating <= 4) {
            evaluateStars = 4;
        } else if (rating > 4) {
            evaluateStars = 5;
        }
    }

    @OnClick(R.id.tv_activity_evaluate_order_evaluate_ok)
    public void click(View v) {
        comment = UI.getString(etText);
        if (checkParams()) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            params.put("comment", comment);
            // Stars and type are sent as strings; for example, three stars on the good bar send
            // "3" and "0". checkParams looks only at the stars, so an empty comment is sent as it
            // is.
            params.put("evaluateStars", "" + evaluateStars);
            params.put("evaluateType", "" + evaluateType);

            HttpHelper.getInstance().post(this, "client/user/send/userEvaluateOrder.act", params, new LoadingResponseCallback<String>(this) {
                @Override
                public void onSuccess(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The reply must be a JSON object with an integer statusCode and a
                            // string message. The message is toasted for any code, and only 0
                            // counts as success. A missing key or a non-JSON body throws
                            // JSONException, which is caught below, so the screen stays open; an
                            // empty body does nothing.
                            int statusCode = jsonObject.getInt("statusCode");
                            String message = jsonObject.getString("message");
                            UI.showToast(message);
                            if (statusCode == 0) {
                                // Posted before the screen closes, so subscribers to
                                // RefreshOrderStatusEvent receive it.
                                EventBusManager.post(new RefreshOrderStatusEvent());
                                closeCurrentActivity();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(RequestException e) {
                    UI.showToast(e.getMessage());
                }
            });
        }
    }

    /**
     * The only check is that a star rating was given: with evaluateStars below 1 it toasts a
     * prompt and returns false.
     */
    private boolean checkParams() {
        boolean flag = true;
        if (evaluateStars < 1) {
            flag = false;
            UI.showToast("未对配送员进行星级评价！");
        }
        return flag;
    }
}
