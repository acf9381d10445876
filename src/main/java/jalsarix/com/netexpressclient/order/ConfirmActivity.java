/*
 * Runs the order confirmation screen on a map. It reads the sender and first receiver from the
 * launching intent in doMap and asks the server for a fee quote. It then lets the user add a
 * second receiver, describe and photograph the goods for each delivery, and pick a pickup time.
 * Every change that affects the price calls getOrderPrice again. Each fee response returns an
 * orderId, which is sent back with the next fee request and with createOrder, so all requests
 * refer to the same server order. Second-receiver addresses arrive as EventBus AddressInfo events
 * of type 2. The price panel's visibility is the shared flag that stops commit until the latest
 * quote has succeeded.
 */
package jalsarix.com.netexpressclient.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dialog.BaseDialog;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.order.adapter.HistoryAdapter;
import jalsarix.com.netexpressclient.order.adapter.SortAdapter;
import jalsarix.com.netexpressclient.order.bean.OrderChargeResponse;
import jalsarix.com.netexpressclient.utils.GridSpacingItemDecoration;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseMapActivity;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.event.OrderSuccessEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.activity.WaitingActivity;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.utils.AnimationUtil;
import jalsarix.com.netexpressclient.v2.utils.FileUtils;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.ThreadManager;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import runtimepermissions.PermissionsManager;
import runtimepermissions.PermissionsResultAction;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ContextUtil;
import utils.FileUtil;
import utils.KeyBoardUtils;
import utils.L;
import utils.SPUtils;

import view.ClearEditText;

/*
 * 确认订单
 */

public class ConfirmActivity extends BaseMapActivity {

    /**
     * Request codes for the two photo slots. The first pair fills goodsPhotoFile and the second
     * pair fills cargoPhotoFile; onActivityResult and compress both route on these values.
     */
    public static final int REQUESTCODE_ONE_ORDER_PICK_PIC=1;
    public static final int REQUESTCODE_ONE_ORDER_TAKE_PHOTO=2;
    public static final int REQUESTCODE_TWO_ORDER_PICK_PIC=3;
    public static final int REQUESTCODE_TWO_ORDER_TAKE_PHOTO=4;
    /**
     * Intent extra keys under which doMap expects the sender and first receiver AddressInfo
     * objects.
     */
    public static final String FLAG_SENDER = "flag_sender";
    public static final String FLAG_RECEIVER = "flag_receiver";

    @BindView(R.id.tv_activity_confirm_time)
    TextView tvTime;
    @BindView(R.id.ll_activity_confirm_time)
    LinearLayout llTime;
    @BindView(R.id.tv_activity_confirm_sender_address)
    TextView tvSenderAddress;
    @BindView(R.id.tv_activity_confirm_sender_name_number)
    TextView tvSenderNameNumber;
    @BindView(R.id.tv_activity_confirm_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_activity_confirm_receiver_name_number)
    TextView tvReceiverNameNumber;
    @BindView(R.id.tv_activity_confirm_add)
    TextView tvAdd;
    @BindView(R.id.ll_activity_confirm_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_activity_confirm_add_image)
    ImageView ivAdd;
    @BindView(R.id.tv_activity_confirm_receiver_address2)
    TextView tvReceiverAddress2;
    @BindView(R.id.tv_activity_confirm_receiver_name_number2)
    TextView tvReceiverNameNumber2;
    @BindView(R.id.ll_activity_confirm_receiver_address2)
    LinearLayout llReceiverAddress2;
    @BindView(R.id.ll_activity_confirm_receiver_info2)
    LinearLayout llReceiverInfo2;
    @BindView(R.id.iv_activity_confirm_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_activity_confirm_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_activity_confirm_info2)
    TextView tvInfo2;
    @BindView(R.id.ll_activity_confirm_money_loading)
    LinearLayout llMoneyLoading;
    @BindView(R.id.ll_activity_confirm_money)
    LinearLayout llMoneyShow;
    @BindView(R.id.tv_activity_confirm_money)
    TextView tvMoney;
    @BindView(R.id.tv_activity_confirm_money_details)
    TextView tvMoneyDetails;
    @BindView(R.id.iv_activity_confirm_receiver_flag)
    ImageView ivReceiverFlag;
    @BindView(R.id.tv_activity_confirm_receiver_flag)
    TextView tvReceiverFlag;
    @BindView(R.id.btn_activity_confirm_ok)
    Button btnOk;
    @BindView(R.id.ll_activity_confirm_add_history_address)
    LinearLayout llAddHistory;
    @BindView(R.id.ll_activity_confirm_show_info)
    LinearLayout llShowInfo;


    /**
     * mReceiverInfo2 stays null for a single-receiver order. When it is set, it adds the cargo.*
     * request parameters, a third map marker and the second-goods check in checkParams.
     */
    private AddressInfo mSenderInfo,mReceiverInfo1,mReceiverInfo2;
    /**
     * Starts empty and is replaced by the orderId of every successful fee response. The next fee
     * request and commit send it back, so a quote and the created order share one id.
     */
    private String orderId = "";
    /**
     * An empty value means immediate pickup. Otherwise selectTime sets it to the day label
     * followed by a four-digit hour and minute.
     */
    private String expressTime = "";
    /**
     * The default is overwritten by the "driver_type" extra in doMap. It is sent with every fee
     * request and passed on to WaitingActivity.
     */
    private int driverType = Conts.DRIVER_TYPE_RIDER;
    /**
     * Sent with fee requests. It becomes 5 when a second address event arrives and goes back to 1
     * after a successful second-order removal.
     */
    private int orderType = Conts.ORDER_TYPE_SAME_CITY_ONE;
    private String removeCargo = "";
    //第一个收货地址物品描述
    private String goodsDescription = "";
    /**
     * One-based weight for the first delivery, weightPosition + 1, so radio indexes 0..2 become
     * 1..3. Preferences keep the zero-based index instead.
     */
    private int orderWeight = 1;
    //第二个收货地址物品描述
    private String goodsDescriptionTwo = "";
    /**
     * One-based weight for the second delivery, derived the same way as orderWeight.
     */
    private int cargoWeight = 1;

    /**
     * 第一个单子图片
     */
    private File goodsPhotoFile =null;
    /**
     * 第二个单子图片
     */
    private File cargoPhotoFile =null;

    /**
     * The latest fee response. It is handed to MoneyDetailsActivity when the details link is
     * tapped.
     */
    private OrderChargeResponse mOrderCharge;

    private List<String> sortList;

    /**
     * These dialog views are looked up again each time showGoodsDialog opens, so they always point
     * into the most recently created dialog.
     */
    TextView tvCancel;
    TextView tvOk;
    RecyclerView listDialogInfoSort;
    ClearEditText etAddName;
    LinearLayout llAddName;
    RadioButton rbWeight1,rbWeight2,rbWeight3;
    RadioGroup rgWeight;
    ImageView ivAddImage;

    /**
     * Holds the uncompressed picked or captured image between onActivityResult and compress.
     */
    private File tempImage;

    /**
     * Indexes into sorts and weights. Both goods dialogs share them, so a value survives from one
     * opening to the next unless defaultValue finds a saved match. Index 5 is the last sort, which
     * requires a typed name.
     */
    private int sortPosition = 0;
    private int weightPosition = 0;
    private String[] sorts = {"鲜花","蛋糕","食物","文件","生活用品","其他"};

    /**
     * The order matches the three weight radio buttons and weightPosition 0..2. It is also used
     * for labels when a saved weight is restored.
     */
    public static final String[] weights = {"20公斤以下","20-50公斤","50公斤以上"};


    @OnClick({R.id.ll_activity_confirm_add,R.id.iv_activity_confirm_delete,R.id.tv_activity_confirm_info1,R.id.tv_activity_confirm_info2
            ,R.id.ll_activity_confirm_add_history_address,R.id.ll_activity_confirm_money_loading,R.id.tv_activity_confirm_money_details
            ,R.id.toolbar_back,R.id.ll_activity_confirm_receiver_name_number2,R.id.ll_activity_confirm_time,R.id.btn_activity_confirm_ok})
    public void onViewClicked(View view) {
        // Every bound click from the view binder arrives here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.ll_activity_confirm_add:
                cancelReceiver2();
                break;
            case R.id.ll_activity_confirm_receiver_name_number2:
                // Opens the fill-in screen in mode 2 with any current second receiver. The edited
                // address comes back through onMessageEvent, not as an activity result.
                Bundle data = new Bundle();
                data.putInt("flag_sender_receiver",AddressInfo.TYPE_RECEIVER2);
                if (mReceiverInfo2 != null) {
                    data.putSerializable("flag_sender_receiver_data",mReceiverInfo2);
                }
                UI.jump2Activity(ConfirmActivity.this, FillOrderInfoActivity.class,data);
                break;
            case R.id.ll_activity_confirm_add_history_address:
                getHistoryAddress(llAddHistory, AddressInfo.TYPE_RECEIVER1);
                break;
            case R.id.iv_activity_confirm_delete:
                deleteReceiver2("您确认删除第二单吗？");
                break;
            case R.id.tv_activity_confirm_info1:
                showGoodsDialog(GOODS_ONE);
                break;
            case R.id.tv_activity_confirm_info2:
                // Goods for the second order can only be described once its address exists.
                if (mReceiverInfo2 == null) {
                    UI.showToast("请先填写第二单收货地址");
                    return;
                }
                showGoodsDialog(GOODS_TWO);
                break;
            case R.id.ll_activity_confirm_money_loading:
                // The loading panel stays visible after a failed quote, so tapping it retries the
                // request.
                getOrderPrice();
                break;
            case R.id.tv_activity_confirm_money_details:
                Bundle d = new Bundle();
                d.putSerializable("charge",mOrderCharge);
                UI.jump2Activity(ConfirmActivity.this,MoneyDetailsActivity.class,d);
                overridePendingTransition(R.anim.slide_in_from_bottom,0);
                break;
            case R.id.toolbar_back:
                // The toolbar back button and the system back key both go through the same
                // confirmation dialog.
                cancelOrder();
                break;
            case R.id.ll_activity_confirm_time:
                selectTime();
                break;
            case R.id.btn_activity_confirm_ok:
                commit();
                break;
        }
    }

    public static final int GOODS_ONE = 0;
    public static final int GOODS_TWO = 1;

    /**
     * 选择物品 0 第一单 1 第二单
     * @param type 0 第一单 1 第二单
     */
    public void showGoodsDialog(int type) {
         // Builds a full-width bottom dialog, caches its views in fields, then wires the cancel
         // button, OK button, photo button, sort grid and weight radios. defaultValue restores
         // saved choices last.
         BaseDialog.Builder builder = new BaseDialog.Builder(this);
        View v = View.inflate(ConfirmActivity.this, R.layout.dialog_info, null);
        tvCancel = (TextView) v.findViewById(R.id.tv_dialog_info_cancel);
        tvOk = (TextView) v.findViewById(R.id.tv_dialog_info_ok);
        listDialogInfoSort = (RecyclerView) v.findViewById(R.id.list_dialog_info_sort);
        etAddName = (ClearEditText) v.findViewById(R.id.et_dialog_info_add_name);
        llAddName = (LinearLayout) v.findViewById(R.id.ll_dialog_info_add_name);
        rbWeight1 = (RadioButton) v.findViewById(R.id.rb_dialog_info_weight_1);
        rbWeight2 = (RadioButton) v.findViewById(R.id.rb_dialog_info_weight_2);
        rbWeight3 = (RadioButton) v.findViewById(R.id.rb_dialog_info_weight_3);
        rgWeight = (RadioGroup) v.findViewById(R.id.rg_dialog_info_weight);
        ivAddImage = (ImageView) v.findViewById(R.id.iv_dialog_info_add_image);
        builder.setContentView(v);
        builder.fullWidth();
        builder.formBottom(true);
        final BaseDialog dialog1 = builder.create();
        dialog1.show();
        sortList = initListData(sorts);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        // Example: with sortPosition 2 and weightPosition 1 for GOODS_ONE, goodsDescription
        // becomes "食物", orderWeight becomes 2 and tvInfo1 shows "食物  20-50公斤". Preferences store
        // "食物" and 1, and the price is then requested again.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case GOODS_ONE:
                        // The last sort takes its description from the text field. An empty field
                        // keeps the dialog open without changing anything.
                        if (sortPosition == 5) {
                            if (TextUtils.isEmpty(UI.getString(etAddName))) {
                                UI.showToast("请输入需要配送的物品名称");
                                return;
                            }
                            goodsDescription = UI.getString(etAddName);
                        } else {
                            goodsDescription = sorts[sortPosition];
                        }
                        orderWeight = weightPosition + 1;
                        tvInfo1.setText(goodsDescription + "  " + weights[weightPosition]);
                        SPUtils.put(ConfirmActivity.this,"goodsDescription",goodsDescription);
                        SPUtils.put(ConfirmActivity.this,"orderWeight",weightPosition);
                        break;
                    case GOODS_TWO:
                        if (sortPosition == 5) {
                            if (TextUtils.isEmpty(UI.getString(etAddName))) {
                                UI.showToast("请输入需要配送的物品名称");
                                return;
                            }
                            goodsDescriptionTwo = UI.getString(etAddName);
                        } else {
                            goodsDescriptionTwo = sorts[sortPosition];
                        }
                        cargoWeight = weightPosition + 1;
                        tvInfo2.setText(goodsDescriptionTwo + "  " + weights[weightPosition]);
                        SPUtils.put(ConfirmActivity.this,"goodsDescriptionTwo",goodsDescriptionTwo);
                        SPUtils.put(ConfirmActivity.this,"cargoWeight",weightPosition);
                        break;
                }
                dialog1.dismiss();
                getOrderPrice();
            }
        });

        // The photo button asks for camera permission first; type then selects which photo slot
        // the result fills.
        ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(type);
            }
        });

        RecyclerView rvSort = (RecyclerView) dialog1.findViewById(R.id.list_dialog_info_sort);
        // The adapter starts on the current sortPosition. defaultValue may move the selection
        // afterwards.
        final SortAdapter sortAdapter = new SortAdapter(sortList,sortPosition);
        initList(rvSort, sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sortPosition = position;
                sortAdapter.setSelectedPos(position);
                // Only the last sort shows the custom name input. Switching to any other sort
                // hides it and closes the keyboard.
                if (position == 5) {
                    llAddName.setVisibility(View.VISIBLE);
                } else {
                    llAddName.setVisibility(View.GONE);
                    KeyBoardUtils.closeKeybord(etAddName, ContextUtil.getApplicationContext());
                }
            }
        });

        rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Selected state is kept by hand. All three radios are cleared, and then only the
                // checked one is marked, in step with weightPosition.
                initBtn();
                switch (checkedId) {
                    case R.id.rb_dialog_info_weight_1:
                        weightPosition = 0;
                        rbWeight1.setSelected(true);
                        break;
                    case R.id.rb_dialog_info_weight_2:
                        weightPosition = 1;
                        rbWeight2.setSelected(true);
                        break;
                    case R.id.rb_dialog_info_weight_3:
                        weightPosition = 2;
                        rbWeight3.setSelected(true);
                        break;
                }
            }
        });
        // Runs after the listeners are attached, so the restored selection and weight replace
        // whatever the previous dialog left.
        defaultValue(sortAdapter,type);

    }

    /**
     * Restores the dialog for the given delivery from preferences. Only a saved description that
     * equals one of sorts moves the selection. An empty or custom-typed description leaves
     * sortPosition at its previous value. The weight index defaults to 0, and an existing
     * compressed photo is shown as the preview.
     */
    private void defaultValue(SortAdapter sortAdapter, int currentType) {
        switch (currentType) {
            case GOODS_ONE:
                String goodsDescription = (String) SPUtils.get(this,"goodsDescription","");
                for(int i = 0;i < sorts.length;i++) {
                    if (sorts[i].equals(goodsDescription)) {
                        sortAdapter.setSelectedPos(i);
                        sortPosition = i;
                    }
                }
                weightPosition = (int)SPUtils.get(this,"orderWeight",0);
                initWeight();
                if (goodsPhotoFile != null){
                    try {
                        FileInputStream photoStream = new FileInputStream(goodsPhotoFile);
                        ivAddImage.setImageBitmap(BitmapFactory.decodeStream(photoStream));
                        photoStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case GOODS_TWO:
                String goodsDescriptionTwo = (String) SPUtils.get(this,"goodsDescriptionTwo","");
                for(int i = 0;i < sorts.length;i++) {
                    if (sorts[i].equals(goodsDescriptionTwo)) {
                        sortAdapter.setSelectedPos(i);
                        sortPosition = i;
                    }
                }
                weightPosition = (int)SPUtils.get(this,"cargoWeight",0);
                initWeight();
                if (cargoPhotoFile != null){
                    try {
                        FileInputStream photoStream = new FileInputStream(cargoPhotoFile);
                        ivAddImage.setImageBitmap(BitmapFactory.decodeStream(photoStream));
                        photoStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Clears the selected state of every weight radio so that only one can look chosen.
     */
    private void initBtn() {
        rbWeight1.setSelected(false);
        rbWeight2.setSelected(false);
        rbWeight3.setSelected(false);
    }

    /**
     * Marks the radio matching weightPosition. Any value outside 0..2 marks none.
     */
    private void initWeight() {
        switch (weightPosition) {
            case 0:
                rbWeight1.setSelected(true);
                break;
            case 1:
                rbWeight2.setSelected(true);
                break;
            case 2:
                rbWeight3.setSelected(true);
                break;
        }
    }

    private void initList(RecyclerView sort, SortAdapter adapter) {
        // Three-column grid with 30 spacing between cells and no outer edge spacing.
        sort.setLayoutManager(new GridLayoutManager(ContextUtil.getApplicationContext(),3));
        sort.addItemDecoration(new GridSpacingItemDecoration(3,30,false));
        sort.setAdapter(adapter);
    }

    private ArrayList<String> initListData(String[] d) {
        ArrayList<String> data = new ArrayList<>();
        for(int i = 0;i < d.length;i++) {
            data.add(d[i]);
        }
        return data;
    }

    /**
     * Posts the order only after checkParams passes. Photos are added as File values only when one
     * was chosen, and the cargo.* fields are added only when a second receiver exists. The server
     * message is always shown. Status 0 opens WaitingActivity with the returned orderId. Status 3
     * notifies listeners and closes the screen. Any other status only shows the message.
     */
    private void commit() {
        if (checkParams()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("order.orderId", orderId);
            params.put("order.senderName", mSenderInfo.name);
            params.put("order.senderMobileNo", mSenderInfo.number);
            params.put("order.senderAddress", mSenderInfo.address);
            params.put("order.sendDetailAddress", mSenderInfo.addressDetails);
            params.put("order.receiverName", mReceiverInfo1.name);
            params.put("order.receiverMobileNo", mReceiverInfo1.number);
            params.put("order.receiverAddress", mReceiverInfo1.address);
            params.put("order.receiveDetailAddress", mReceiverInfo1.addressDetails);
            if (goodsPhotoFile != null) {
                params.put("goodsPhotoFile",goodsPhotoFile);
            }
            if (mReceiverInfo2 != null) {
                params.put("cargo.name", mReceiverInfo2.name);
                // Spaces are stripped from the second receiver's number only; the sender and first
                // receiver numbers are sent as stored.
                params.put("cargo.mobileNo", mReceiverInfo2.number.replaceAll(" ",""));
                params.put("cargo.address", mReceiverInfo2.address);
                params.put("cargo.cargoDetailAddress", mReceiverInfo2.addressDetails);
                if (cargoPhotoFile != null) {
                    params.put("cargoPhotoFile", cargoPhotoFile);
                }
            }
            HttpHelper.getInstance().post(ConfirmActivity.this, "client/user/send/createOrder1_4_0.act", params, new LoadingResponseCallback<String>(ConfirmActivity.this) {
                @Override
                public void onSuccess(String result) {
                    int statusCode = JsonUtil.getStatusCode(result);
                    UI.showToast(JsonUtil.getMessage(result));
                    switch (statusCode) {
                        case 0:
                            String content = JsonUtil.getContent(result);
                            // A success status with empty content stays on this screen without
                            // notifying anyone.
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // This local id comes from the create response and shadows the
                                // orderId field.
                                String orderId = jsonObject.getString("orderId");
                                Bundle data = new Bundle();
                                data.putString("orderId", orderId);
                                data.putInt("driverType", driverType);
                                data.putInt("isShowDetails", 1);
                                // The success event is posted and the order info saved before the
                                // jump, so both happen whatever WaitingActivity does.
                                EventBusManager.post(new OrderSuccessEvent());
                                saveOrderInfo();
                                UI.jump2Activity(ConfirmActivity.this, WaitingActivity.class, data, true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            EventBusManager.post(new OrderSuccessEvent());
                            closeCurrentActivity();
                            break;
                    }
                }

                @Override
                public void onError(RequestException e) {
                    UI.showToast("下单失败！再试一试");
                }
            });
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Every receiver city must
     * equal the sender city after StrUtils.subCity. Then the goods descriptions must be present,
     * and finally a quote must have been received.
     */
    private boolean checkParams() {
        L.e(mSenderInfo.toString());
        L.e(mReceiverInfo1.toString());
        String senderCity = StrUtils.subCity(mSenderInfo.city);
        String receiverCity = StrUtils.subCity(mReceiverInfo1.city);
        if (!senderCity.equals(receiverCity)) {
            UI.showToast("寄收货地址不在同一个城市！");
            return false;
        }
        if (mReceiverInfo2 != null) {
            String receiverCity2 = StrUtils.subCity(mReceiverInfo2.city);
            if (!senderCity.equals(receiverCity2)) {
                UI.showToast("寄收货地址不在同一个城市！");
                return false;
            }
        }
        if (TextUtils.isEmpty(goodsDescription)) {
            UI.showToast("请添加物品信息");
            return false;
        }
        if (mReceiverInfo2 != null && TextUtils.isEmpty(goodsDescriptionTwo)) {
            UI.showToast("请添加第二单物品信息");
            return false;
        }
        // getOrderPrice shows this panel when a request starts and hides it only on success, so a
        // visible panel means there is no valid current price.
        if (llMoneyLoading.getVisibility() ==  View.VISIBLE) {
            UI.showToast("请先获取配送费！");
            return false;
        }
        return true;
    }

    /**
     * The sender is stored as "last_order_info" on a worker thread, while the goods description is
     * written on the calling thread.
     */
    private void saveOrderInfo() {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SPHelper.getInstance().setObject("last_order_info", mSenderInfo);
            }
        });
        SPHelper.getInstance().setData("goods_description",""+goodsDescription);
    }

    /**
     * Toggles the second-receiver section. A hidden section is shown and the add icon rotated. A
     * shown but empty section is hidden again. A filled one is removed only through the confirmed
     * server call in deleteReceiver2.
     */
    private void cancelReceiver2() {
        if (llReceiverAddress2.getVisibility() == View.GONE) {//添加二号配送
            AnimationUtil.rotateDown(ivAdd);
            llReceiverAddress2.setVisibility(View.VISIBLE);
            llReceiverInfo2.setVisibility(View.VISIBLE);
            ivReceiverFlag.setVisibility(View.VISIBLE);
            tvReceiverFlag.setText("配送物品一");
        } else {
            if (mReceiverInfo2 == null) {//取消添加二号配送
                llReceiverAddress2.setVisibility(View.GONE);
                llReceiverInfo2.setVisibility(View.GONE);
                ivReceiverFlag.setVisibility(View.GONE);
                tvReceiverFlag.setText("配送物品");
                AnimationUtil.rotateUp(ivAdd);
            } else {
                deleteReceiver2("您确认取消第二单吗？");
            }
        }
    }

    /**
     * After confirmation, asks for a new quote with removeCargo set to 1 and orderType 1. Only a
     * successful response clears mReceiverInfo2, resets the section and redraws the map. On
     * failure the second receiver stays and the price panel remains in its loading state, which
     * blocks commit until a quote succeeds.
     */
    private void deleteReceiver2(String message) {
        DialogUtil.show(ConfirmActivity.this, message, new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                showPrice(false);
                Map<String, Object> params = new HashMap<>();
                params.put("order.orderId",orderId);
                params.put("removeCargo","1");
                params.put("order.orderType","1");
                HttpHelper.getInstance().post(ConfirmActivity.this, "client/user/send/getOrderFee1_4_0.act", params, new LoadingResponseCallback<OrderChargeResponse>(ConfirmActivity.this) {
                    @Override
                    public void onSuccess(OrderChargeResponse result) {
                        mOrderCharge = result;
                        orderId = result.orderId;
                        showPrice(true);
                        orderType = Conts.ORDER_TYPE_SAME_CITY_ONE;
                        tvMoney.setText("¥ " + result.allPrice);
                        mReceiverInfo2 = null;
                        AnimationUtil.rotateUp(ivAdd);
                        refreshReceiverInfo2();
                    }

                    @Override
                    public void onError(RequestException e) {
                        UI.showToast("获取价格失败");
                    }
                });
            }
        });
    }

    /**
     * The loading panel and the price panel are always shown one at a time.
     */
    private void showPrice(boolean showPrice) {
        llMoneyLoading.setVisibility(showPrice ? View.GONE : View.VISIBLE);
        llMoneyShow.setVisibility(showPrice ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches saved addresses of the given type and shows them in a popup to the left of the
     * anchor view. The popup is 550 high, and its width is the anchor's screen x minus a third of
     * the anchor width. Picking a row posts it as a type 2 AddressInfo, which onMessageEvent
     * treats as the second receiver.
     */
    private void getHistoryAddress(final LinearLayout tv, final int orderType) {
        Map<String,Object> params = new HashMap<>();
        params.put("addressType",orderType);
        HttpHelper.getInstance().post(ConfirmActivity.this, "client/user/center/getHistoryAddressByUserId.act", params, new LoadingResponseCallback<List<HistoryAddressResponse>>(ConfirmActivity.this) {
            @Override
            public void onSuccess(List<HistoryAddressResponse> result) {
                if (result == null)
                    return;
                int[] location = new int[2];
                tv.getLocationOnScreen(location);
                View popupView = View.inflate(ConfirmActivity.this,R.layout.view_history,null);
                RecyclerView historyList = (RecyclerView) popupView.findViewById(R.id.rv_view_history);
                historyList.setLayoutManager(new LinearLayoutManager(ConfirmActivity.this));
                final HistoryAdapter mHistoryAdapter = new HistoryAdapter(result,orderType);
                historyList.setAdapter(mHistoryAdapter);
                final PopupWindow window = new PopupWindow(popupView, location[0] - tv.getWidth()/3,550);
                window.setBackgroundDrawable(new ColorDrawable());
                window.setOutsideTouchable(true);
                window.setAnimationStyle(R.style.pop_anim_style);
                // Example: an anchor at screen x 600, y 1200, width 300 and height 100 gives a
                // 500-wide popup at x 98 and y 750. Its right edge ends 2 pixels left of the
                // anchor, and its bottom lines up with the anchor's bottom at 1300.
                window.showAtLocation(tv,Gravity.NO_GRAVITY,location[0] - window.getWidth() - 2,location[1] - window.getHeight() + tv.getHeight());
                mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HistoryAddressResponse response = (HistoryAddressResponse) adapter.getData().get(position);
                        AddressInfo info = new AddressInfo();
                        // Type 2 routes the picked address into the second-receiver slot when the
                        // event comes back to this activity.
                        info.type = AddressInfo.TYPE_RECEIVER2;
                        info.name = response.userName;
                        info.number = response.userMobileNo;
                        info.address = response.address;
                        info.addressDetails = response.detailAddress;
                        info.lat = response.lat;
                        info.lng = response.lng;
                        info.city = response.city;
                        EventBusManager.post(info);
                        window.dismiss();
                    }
                });
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast("暂无历史记录");
            }
        });
    }

    /**
     * Invalidates the shown price first, then sends the route, time, goods and weights, with cargo
     * fields only when a second receiver exists. On success it stores the response and the new
     * orderId and shows the total. On failure the loading panel stays up for a tap to retry.
     */
    public void getOrderPrice() {
        showPrice(false);
        Map<String, Object> params = new HashMap<>();
        params.put("order.orderId", orderId);
        params.put("order.orderType", orderType);
        params.put("order.driverType", driverType+"");
        params.put("expressTime", expressTime);
        params.put("order.lat", mSenderInfo.lat);
        params.put("order.lng", mSenderInfo.lng);
        params.put("order.endLat", mReceiverInfo1.lat);
        params.put("order.endLng", mReceiverInfo1.lng);
        params.put("order.goodsDescription", goodsDescription);
        params.put("order.itemWeight", orderWeight);
        if (mReceiverInfo2 != null) {
            params.put("cargo.lat", mReceiverInfo2.lat);
            params.put("cargo.lng", mReceiverInfo2.lng);
            params.put("cargo.goodsDescription", goodsDescriptionTwo);
            params.put("cargo.itemWeight", cargoWeight);
        }
        HttpHelper.getInstance().post(this, "client/user/send/getOrderFee1_4_0.act", params, new LoadingResponseCallback<OrderChargeResponse>(this) {
            @Override
            public void onSuccess(OrderChargeResponse result) {
                mOrderCharge = result;
                orderId = result.orderId;
                showPrice(true);
                tvMoney.setText("¥ " + result.allPrice);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast("获取配送费失败");
            }
        });
    }

    Marker startMarker;
    Marker endMarker1;
    Marker endMarker2;

    /**
     * Redraws all markers and fits the camera around the sender, first receiver and optional
     * second receiver. Clearing first keeps a removed second receiver from leaving its marker
     * behind.
     */
    private void mark() {
        aMap.clear();
        LatLng startLatLng =   new LatLng(Double.valueOf(mSenderInfo.lat), Double.valueOf(mSenderInfo.lng));
        LatLng endLatLng1 = new LatLng(Double.valueOf(mReceiverInfo1.lat), Double.valueOf(mReceiverInfo1.lng));

        startMarker = addMarker(startLatLng, R.drawable.zuobiao);
        endMarker1 = addMarker(endLatLng1, R.drawable.zuobiao_shou);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startLatLng);
        builder.include(endLatLng1);
        if (mReceiverInfo2 != null) {
            LatLng endLatLng2 = new LatLng(Double.valueOf(mReceiverInfo2.lat), Double.valueOf(mReceiverInfo2.lng));
            endMarker2 = addMarker(endLatLng2, R.drawable.zuobiao_shou);
            builder.include(endLatLng2);
        }
        // The side and top padding is 200. The bottom padding is the info panel's height plus 100,
        // so no marker ends up under the panel.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),200,200,200,getOrderPanelHeight() + 100));
    }

    /**
     * Measures the info panel with unconstrained specs and returns its natural height, whether or
     * not it has been laid out yet.
     */
    private int getOrderPanelHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llShowInfo.measure(w, h);
        return llShowInfo.getMeasuredHeight();
    }

    /**
     * Despite its name, fills the sender rows from mSenderInfo.
     */
    private void refreshReceiverInfo() {
        tvSenderAddress.setText(mSenderInfo.address + " " + mSenderInfo.addressDetails);
        tvSenderNameNumber.setText(mSenderInfo.name + " " + mSenderInfo.number);
    }

    /**
     * Despite its name, fills the first receiver rows from mReceiverInfo1.
     */
    private void refreshSenderInfo() {
        tvReceiverAddress.setText(mReceiverInfo1.address + " " + mReceiverInfo1.addressDetails);
        tvReceiverNameNumber.setText(mReceiverInfo1.name + " " + mReceiverInfo1.number);
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void doMap() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mSenderInfo = (AddressInfo) extras.getSerializable(FLAG_SENDER);
            mReceiverInfo1 = (AddressInfo) extras.getSerializable(FLAG_RECEIVER);
            driverType = extras.getInt("driver_type");
            city = extras.getInt("city_type");
            initGoodsDesc();
            refreshSenderInfo();
            refreshReceiverInfo();
            getOrderPrice();
            mark();
        }
    }

    /**
     * Restores the first delivery's goods only when both a weight and a description were saved.
     * Example: a saved index of 2 gives orderWeight 3 and the label "50公斤以上".
     */
    private void initGoodsDesc() {
        int weight = (int) SPUtils.get(this,"orderWeight",-1);
        String description = (String) SPUtils.get(this,"goodsDescription","");
        if (weight == -1 || TextUtils.isEmpty(description))
            return;
        orderWeight = weight + 1;
        goodsDescription = description;
        tvInfo1.setText(goodsDescription + "  " + weights[weight]);
    }

    /**
     * Reuses the three-level address picker as day, hour and minute. Today lists only hours from
     * the current one onward, and the current hour becomes "即时取件" with six blank minute entries.
     * Other hours, and all 24 hours of the two following days, offer 0 to 50 minutes in steps of
     * 10.
     */
    public void selectTime() {
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ArrayList<Province> provinces = new ArrayList<>();
        for(int i  = 0; i < 3;i++) {
            if (i == 0) {//今天
                Province p = new Province();
                p.setAreaName("今天");
                ArrayList<City> cities = new ArrayList<>();
                for(int j = 0;j < 24;j++) {
                    if (currentHour > j)
                        continue;
                    City city = new City();
                    if (currentHour == j) {
                        city.setAreaName("即时取件");
                        ArrayList<County> counties = new ArrayList<>();
                        for(int k = 0;k < 6;k++) {
                            County county = new County();
                            county.setAreaName("");
                            counties.add(county);
                            city.setCounties(counties);
                        }
                    } else {
                        ArrayList<County> counties = new ArrayList<>();
                        for(int k = 0;k < 6;k++) {
                            County county = new County();
                            county.setAreaName(k * 10 + "分钟");
                            counties.add(county);
                            city.setCounties(counties);
                        }
                        city.setAreaName(j + "点");
                    }
                    cities.add(city);
                }
                p.setCities(cities);
                provinces.add(p);
            } else {
                Province p = new Province();
                switch (i) {
                    case 1://明天
                        p.setAreaName("明天");
                        break;
                    case 2://后天
                        p.setAreaName("后天");
                        break;
                }
                ArrayList<City> cities = new ArrayList<>();
                for(int j = 0;j < 24;j++) {
                    City city = new City();
                    city.setAreaName(j + "点");//时
                    ArrayList<County> counties = new ArrayList<>();
                    for(int k = 0;k < 6;k++) {
                        County county = new County();
                        county.setAreaName(k * 10 + "分钟");
                        counties.add(county);
                        city.setCounties(counties);
                    }
                    cities.add(city);
                }
                p.setCities(cities);
                provinces.add(p);
            }
        }
        AddressPicker picker = new AddressPicker(this, provinces);
        picker.setTextSize(15);
        picker.show();
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Example: "明天", "9点", "0分钟" gives hour "09" and minute "00", so expressTime is
                // "明天0900". "50分钟" needs no padding. Picking immediate pickup clears expressTime.
                // Either choice re-quotes the order.
                if (city.getAreaName().equals("即时取件")) {
                    tvTime.setText("即时取件");
                    expressTime = "";
                } else {
                    tvTime.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    String hour = city.getAreaName().replaceAll("点", "");
                    String minute = county.getAreaName().replaceAll("分钟", "");
                    if (hour.length() < 2) {
                        hour = "0" + hour;
                    }
                    if (minute.length() < 2) {
                        minute = "0" + minute;
                    }
                    expressTime = province.getAreaName() + hour + minute;
                }
                getOrderPrice();
            }
        });
    }

    /**
     * Redraws the markers first, then shows or resets the second-receiver section to match
     * mReceiverInfo2.
     */
    private void refreshReceiverInfo2() {
        mark();
        if (mReceiverInfo2 != null) {
            llReceiverAddress2.setVisibility(View.VISIBLE);
            llReceiverInfo2.setVisibility(View.VISIBLE);
            tvReceiverAddress2.setVisibility(View.VISIBLE);
            tvReceiverFlag.setText("配送物品一");
            ivReceiverFlag.setVisibility(View.VISIBLE);
            llAddHistory.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            tvReceiverAddress2.setText(mReceiverInfo2.address + " " + mReceiverInfo2.addressDetails);
            tvReceiverNameNumber2.setText(mReceiverInfo2.name + " " + mReceiverInfo2.number);
        } else {
            llReceiverAddress2.setVisibility(View.GONE);
            llReceiverInfo2.setVisibility(View.GONE);
            tvReceiverAddress2.setVisibility(View.GONE);
            llAddHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            tvReceiverFlag.setText("配送物品");
            ivReceiverFlag.setVisibility(View.GONE);
            tvReceiverAddress2.setText("");
            tvReceiverNameNumber2.setText("添加收货地址");
            tvInfo2.setText("请添加物品信息");
            // The removed second order takes its goods along; a new one asks for them again.
            goodsDescriptionTwo = "";
            cargoWeight = 1;
            cargoPhotoFile = null;
        }
    }

    /**
     * Delivered on the main thread. Only type 2 is handled: the address becomes the second
     * receiver, orderType switches to 5 and the price is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressInfo event) {
        switch (event.type) {
            case AddressInfo.TYPE_RECEIVER2://第二个地址
                mReceiverInfo2 = event;
                refreshReceiverInfo2();
                orderType = Conts.ORDER_TYPE_SAME_CITY_TWO;
                if (mReceiverInfo2 != null)
                    getOrderPrice();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here and removal in onDestroy mean address events only reach a live
        // activity.
        super.onCreate(savedInstanceState);
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    /**
     * Flag 0 uses the first order's request codes and any other flag uses the second's. The list
     * item 0 takes a photo and item 1 picks from the gallery.
     */
    public void photo(final int flag) {
        if (flag == GOODS_ONE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("照片来源");
            builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            takePhoto(REQUESTCODE_ONE_ORDER_TAKE_PHOTO);
                            break;
                        case 1:
                            pickPhoto(REQUESTCODE_ONE_ORDER_PICK_PIC);
                            break;
                    }
                }
            });
            builder.create().show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("照片来源");
            builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            takePhoto(REQUESTCODE_TWO_ORDER_TAKE_PHOTO);
                            break;
                        case 1:
                            pickPhoto(REQUESTCODE_TWO_ORDER_PICK_PIC);
                            break;
                    }
                }
            });
            builder.create().show();
        }
    }

    public void pickPhoto(int requestCode) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(pickIntent, requestCode);
    }

    public void takePhoto(int requestCode) {
        // Without an output file the camera returns only a small bitmap under the "data" extra,
        // which onActivityResult saves to a file.
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, including the call to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_ONE_ORDER_PICK_PIC:
                case REQUESTCODE_TWO_ORDER_PICK_PIC:
                    if(data!=null){
                        //设置图片完整路径
                        String path = FileUtils.getImageAbsolutePath(ConfirmActivity.this, data.getData());
                        if(TextUtils.isEmpty(path)){
                            UI.showToast("图片不存在！");
                            return;
                        }
                        tempImage = new File(path);
                        compress(requestCode);
                    }else {
                        UI.showToast("获取失败，再试一试");
                        return;
                    }
                    break;
                case REQUESTCODE_ONE_ORDER_TAKE_PHOTO:
                case REQUESTCODE_TWO_ORDER_TAKE_PHOTO:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap mHeadBitmap  = (Bitmap) extras.get("data");
                        if (mHeadBitmap != null) {
                            tempImage = FileUtil.saveBitmapToFile(mHeadBitmap);
                            if (tempImage != null) {
                                // Passing the request code on lets compress decide which order the
                                // photo belongs to.
                                compress(requestCode);
                            }
                        }
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Compresses tempImage asynchronously and shows a progress dialog while it runs. The
     * compressed file is stored in the slot chosen by the request code, and the preview is updated
     * in the most recent goods dialog when one exists.
     */
    private void compress(int requestCode) {
        if(tempImage==null){
            UI.showToast("获取图片失败，再试一试");
        }else {
            final ProgressDialog d = new ProgressDialog(ConfirmActivity.this);
            d.setMessage("玩命压缩中...");
            Luban.with(ConfirmActivity.this)
                    .load(tempImage)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            d.show();
                        }
                        @Override
                        public void onSuccess(File file) {
                            d.dismiss();
                            switch (requestCode) {
                                case REQUESTCODE_ONE_ORDER_PICK_PIC:
                                case REQUESTCODE_ONE_ORDER_TAKE_PHOTO:
                                    goodsPhotoFile = file;
                                    try {
                                        if (ivAddImage != null) {
                                            FileInputStream photoStream = new FileInputStream(goodsPhotoFile);
                                            ivAddImage.setImageBitmap(BitmapFactory.decodeStream(photoStream));
                                            photoStream.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case REQUESTCODE_TWO_ORDER_PICK_PIC:
                                case REQUESTCODE_TWO_ORDER_TAKE_PHOTO:
                                    cargoPhotoFile = file;
                                    try {
                                        if (ivAddImage != null) {
                                            FileInputStream photoStream = new FileInputStream(cargoPhotoFile);
                                            ivAddImage.setImageBitmap(BitmapFactory.decodeStream(photoStream));
                                            photoStream.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            d.dismiss();
                            UI.showToast("图片选取失败，重新再试试");
                        }
                    }).launch();    //启动压缩

        }
    }

    @Override
    public void onBackPressed() {
        cancelOrder();
    }

    private void cancelOrder() {
        DialogUtil.show(ConfirmActivity.this, "您确认取消订单吗？", new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                closeCurrentActivity();
            }
        });
    }

    private int city;

    /**
     * Only the camera permission is requested before the photo source chooser is shown.
     */
    public final String[] BASIC_PERMISSIONS = {
            Manifest.permission.CAMERA};


    @TargetApi(23)
    public void requestPermissions(final int flag) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, BASIC_PERMISSIONS, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                photo(flag);
            }

            @Override
            public void onDenied(String permission) {
                UI.showToast("Permission " + permission + "被拒绝了");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the results lets PermissionsManager run the pending granted or denied
        // callback.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
