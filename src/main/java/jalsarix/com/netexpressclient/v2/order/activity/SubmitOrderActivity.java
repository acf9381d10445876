/*
 * Runs the order-submission screen for one sender and one or two recipients. It reads the parties,
 * driver type and city from the launching intent, fills the form, and asks the server for a quote
 * whose order id and fee fields are kept in mPrice. Picker changes to pickup mode, weight or
 * volume recompute the shown total locally from mPrice. Changes to addresses, descriptions or
 * pickup time arrive through event-bus callbacks or the time picker and request a fresh quote.
 * Submitting validates the form, then posts every field with the locally computed totals and any
 * compressed photos.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.PriceDetailsData;
import jalsarix.com.netexpressclient.v2.bean.response.OrderPriceResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.event.OrderSuccessEvent;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.order.bean.GoodsDescriptionEvent;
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

public class SubmitOrderActivity extends BaseActivity {

	// 选择器选项
	public String[] getTypes = {"上门", "不上门"};
	/**
	 * The picked index plus one becomes itemWeight or itemWeightTwo, so these three entries map to
	 * weights 1, 2 and 3 for the surcharge rule in countTotalPrice.
	 */
	public String[] goodsWeigths = {"20公斤以下", "20~50公斤", "50公斤以上"};
	/**
	 * The picked index plus one becomes goodsVolume or goodsVolumeTwo (1 to 3); the first parcel's
	 * row then shows a shorter fixed label instead of the full entry.
	 */
	public String[] goodsVolumes = {"小型物品（长宽高小于40厘米）",
									"中型物品（长宽高小于60厘米）",
									"大型物品（长宽高大于60厘米）"};
	/**
	 * The picked index is stored directly as payType, so 0 and 1 follow the order of these
	 * entries.
	 */
	public String[] payTypes = {"寄付", "到付"};

	/**
	 * Codes 1 and 2 route the compressed photo to the first parcel and codes 3 and 4 to the
	 * second, in both onActivityResult and compress.
	 */
	public final static int REQUESTCODE_ONE_ORDER_PICK_PIC = 1;      // 选择一系统相册
	public final static int REQUESTCODE_ONE_ORDER_TAKE_PHOTO = 2;    // 选择一拍照
	public final static int REQUESTCODE_TWO_ORDER_PICK_PIC = 3;      // 选择二系统相册
	public final static int REQUESTCODE_TWO_ORDER_TAKE_PHOTO = 4;    // 选择二拍照

	@BindView(R.id.ll_activity_submit_order_modify_deliverer)
	LinearLayout ibModify; // 修改寄件人

	@BindView(R.id.tv_activity_submit_order_deliver_address)
	TextView tvDeliverAddress; // 寄件人地址

	@BindView(R.id.tv_activity_submit_order_deliver_name_number)
	TextView tvDeliverNameNumber; // 寄件人信息

	@BindView(R.id.tv_activity_submit_order_deliver_name_number_tip)
	TextView tvDeliverNameNumberTip; // 寄件人信息提示

	@BindView(R.id.ll_activity_submit_order_modify_receiver)
	LinearLayout ibModifyReceiver; // 修改收件人

	@BindView(R.id.tv_activity_submit_order_receiver_address)
	TextView tvReceiverAddress; // 收件人地址

	@BindView(R.id.tv_activity_submit_order_receiver_name_number)
	TextView tvReceiverNameNumber; // 收件人信息

	@BindView(R.id.tv_activity_submit_order_goods_description)
	TextView tvGoodsDescription; // 物品描述

	@BindView(R.id.ll_activity_submit_order_goods_description)
	LinearLayout llGoodsDescription;

	@BindView(R.id.tv_activity_submit_order_get_type)
	TextView tvGetType; // 取件类型

	@BindView(R.id.ll_activity_submit_order_get_type)
	LinearLayout llGetType; // 可以点击弹出选择器

	@BindView(R.id.tv_activity_submit_order_goods_weight)
	TextView tvGoodsWeight; // 物品重量

	@BindView(R.id.ll_activity_submit_order_goods_weight)
	LinearLayout llGoodsWeight; // 可以点击弹出选择

	@BindView(R.id.tv_activity_submit_order_goods_volume)
	TextView tvGoodsVolume; // 物品体积

	@BindView(R.id.ll_activity_submit_order_goods_volume)
	LinearLayout llGoodsVolume; // 可以点击弹出选择

	@BindView(R.id.tv_activity_submit_order_get_time)
	TextView tvGetTime; // 取件时间

	@BindView(R.id.ll_activity_submit_order_get_time)
	LinearLayout llGetTime; // 可以点击弹出时间选择器

	@BindView(R.id.tv_activity_submit_order_pay)
	TextView tvPay; // 支付方式

	@BindView(R.id.ll_activity_submit_order_pay)
	LinearLayout llPay; // 可以点击弹出选择器

	@BindView(R.id.ib_activity_submit_order_select_picture)
	ImageView ibSelectPicture; // 展示已选照片,点击后选择或者拍照

	@BindView(R.id.tv_activity_submit_order_distance)
	TextView tvDistance;

	@BindView(R.id.tv_activity_submit_order_money)
	TextView tvTotalMoney;

	@BindView(R.id.tv_activity_submit_order_submit)
	TextView tvSubmit; // 点击下单


	@BindView(R.id.tv_activity_submit_order_receiver_address_two)
	TextView tvReceiverAddressTwo; // 收件人地址

	@BindView(R.id.tv_activity_submit_order_receiver_name_number_two)
	TextView tvReceiverNameNumberTwo; // 收件人信息

	@BindView(R.id.tv_activity_submit_order_goods_description_two)
	TextView tvGoodsDescriptionTwo; // 物品描述

	@BindView(R.id.ll_activity_submit_order_goods_description_two)
	LinearLayout llGoodsDescriptionTwo;

	@BindView(R.id.tv_activity_submit_order_goods_weight_two)
	TextView tvGoodsWeightTwo; // 物品重量

	@BindView(R.id.ll_activity_submit_order_goods_weight_two)
	LinearLayout llGoodsWeightTwo; // 可以点击弹出选择

	@BindView(R.id.tv_activity_submit_order_goods_volume_two)
	TextView tvGoodsVolumeTwo; // 物品体积

	@BindView(R.id.ll_activity_submit_order_goods_volume_two)
	LinearLayout llGoodsVolumeTwo; // 可以点击弹出选择

	@BindView(R.id.ib_activity_submit_order_select_picture_two)
	ImageView ibSelectPictureTwo; // 展示已选照片,点击后选择或者拍照

	@BindView(R.id.ll_activity_submit_order_receiver_two)
	LinearLayout llReceiverTwo; // 收件人二

	@BindView(R.id.ll_activity_submit_order_receiver_two_container)
	LinearLayout llReceiverTwoContainer;

	@BindView(R.id.tv_activity_submit_order_get_price_failure)
	TextView tvGetPriceFailure;

	@BindView(R.id.ll_activity_submit_order_money)
	LinearLayout llMoneyContainer; // 金额

	// [不显示]
	private OrderPriceResponse mPrice = new OrderPriceResponse(); // 获取到的价格
	/**
	 * Empty until the first quote succeeds; after that each re-quote sends the id the server
	 * returned, so repeated quotes stay tied to one order id.
	 */
	private String orderId = ""; // 订单id
	/**
	 * Both start at 1, so the surcharge product is 1 and the small-item fee applies before the
	 * user picks anything.
	 */
	private int itemWeight = 1, goodsVolume = 1; // 重量，体积
	private int itemWeightTwo = 1, goodsVolumeTwo = 1; // 重量，体积

	private String tagOne; // 物品描述的标签
	private String descriptionOne; // 物品描述

	private String descriptionTwo;
	private String tagTwo;

	public AddressInfo delivererInfo; // 寄件人
	public AddressInfo receiverInfo; // 收件人
	public AddressInfo receiverTwoInfo; // 收件人二
	private int city; // 当前城市
	private int driverType; // 当前司机类型
	private int orderType; // 订单服务类型
	private int isCall = 1; // 取件方式 是否上门 1上门，0不上门
	private String goodsDescription; // 物品描述
	private String goodsDescriptionTwo; // 物品描述
	/**
	 * Otherwise it holds the day label followed by a four-digit hour and minute, built in
	 * selectTime.
	 */
	private String expressTime = ""; // 取件时间 立即时为空
	private int payType = 0; // 支付方式
	/**
	 * Per-parcel prices (quoted price plus surcharge) computed in countTotalPrice and sent with
	 * the order; totalTwo stays 0 when there is no second recipient.
	 */
	private double totalOne = 0;
	private double totalTwo = 0;
	private double totalMoney = 0; // 计算最后总价
	private double valueFee; // 增值费用
	private double valueFeeTwo;
	/**
	 * Set by takePhoto to the camera's output file, or by onActivityResult to the gallery file,
	 * and then read by compress.
	 */
	private File tempImage; // 未压缩的图片文件
	/**
	 * Filled by compress; each file is attached to the submit request only when it is non-null.
	 */
	private File goodsPhotoFile = null, cargoPhotoFile = null; // 货物图片 二收件上传货物图片
	/**
	 * Only the camera permission is requested before the photo source dialog, even when the
	 * gallery is then chosen.
	 */
	public final String[] BASIC_PERMISSIONS = {
			Manifest.permission.CAMERA
	};

	@Override
	public int initLayoutResID() {
		return R.layout.activity_submit_order;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			delivererInfo = (AddressInfo) bundle.getSerializable("type_deliverer");
			receiverInfo = (AddressInfo) bundle.getSerializable("type_receiver");
			receiverTwoInfo = (AddressInfo) bundle.getSerializable("type_receiver_two");
			driverType = bundle.getInt("driver_type");
			city = bundle.getInt("city_type");


			// City 1 gives orderType 5 with a second recipient and 1 without one, city 2 gives 2,
			// and any other city value leaves orderType at 0.
			switch (city) {
				case Conts.CITY_SAME:
					if (receiverTwoInfo != null) {
						orderType = Conts.ORDER_TYPE_SAME_CITY_TWO;
					} else {
						orderType = Conts.ORDER_TYPE_SAME_CITY_ONE;
					}
					break;
				case Conts.CITY_CROSS:
					orderType = Conts.ORDER_TYPE_CROSS_CITY_ONLY_ONE;
					break;
			}
		}

	}

	/**
	 * Requests a quote using the sender and first-recipient coordinates, the order and driver
	 * types, the pickup time and the description, plus the second recipient's coordinates and
	 * description when present. delivererInfo and receiverInfo must be non-null here, because
	 * their fields are read directly. On success the response replaces mPrice and orderId and the
	 * total is recomputed. On failure the retry label is shown, and tapping it calls this method
	 * again.
	 */
	public void getOrderPrice() {
		Map<String, Object> params = new HashMap<>();
		params.put("order.orderId", orderId); // 订单id
		params.put("order.lat", delivererInfo.lat); // 寄件人纬度
		params.put("order.lng", delivererInfo.lng); // 寄件人经度
		params.put("order.endLat", receiverInfo.lat); // 结束点纬度
		params.put("order.endLng", receiverInfo.lng); // 结束点经度

		params.put("order.driverType", driverType + "");


		params.put("order.orderType", orderType + "");
		params.put("expressTime", expressTime + ""); // 取件时间
		params.put("order.goodsDescription", goodsDescription); // 物品描述

		if (receiverTwoInfo != null) {
			params.put("cargo.goodsDescription", goodsDescriptionTwo); // 物品描述 在获取价格和下单都传这个值
			params.put("cargo.lat", receiverTwoInfo.lat); // 收件人二纬度
			params.put("cargo.lng", receiverTwoInfo.lng); // 收件人二经度
		}

		HttpHelper.getInstance().post(
				SubmitOrderActivity.this,
				"client/user/send/userTrueCreateOrder.act",
				params,
				new LoadingResponseCallback<OrderPriceResponse>(this) {
					@Override
					public void onSuccess(OrderPriceResponse response) {
						tvGetPriceFailure.setVisibility(View.GONE);
						mPrice = response;
						orderId = response.orderId;
						// Distances under 1 show a fixed under-one-kilometre text; otherwise the
						// mileage is formatted by StrUtils.two.
						double mileage = response.mileage;
						// 公里数
						if (mileage < 1) {
							tvDistance.setText("小于1公里");
						} else {
							tvDistance.setText(String.valueOf("共" + StrUtils.two(mileage) + "公里"));
						}

						countTotalPrice();
					}

					@Override
					public void onError(RequestException e) {
						UI.showToast("获取价格失败");
						tvGetPriceFailure.setVisibility(View.VISIBLE);
					}
				});
	}

	/**
	 * Computes the shown total from the last quote in mPrice and the current weight, volume and
	 * pickup choices, with no network call. The results are kept in fields so that submitOrder and
	 * the price details screen reuse the same numbers.
	 */
	private void countTotalPrice() {
		// 増值费用
		if (itemWeight * goodsVolume == 1) {
			valueFee = mPrice.valueFeeXiao;
		} else if (itemWeight * goodsVolume % 3 == 0) {
			valueFee = mPrice.valueFeeDa;
		} else if (itemWeight * goodsVolume % 2 == 0) {
			valueFee = mPrice.valueFeeZhong;
		}

		totalOne = mPrice.orderPrice + valueFee;

		if (receiverTwoInfo != null) {

			// The same product rule is applied to the second parcel, using the cargo fees from the
			// quote.
			if (itemWeightTwo * goodsVolumeTwo == 1) {
				valueFeeTwo = mPrice.cargoValueFeeXiao;
			} else if (itemWeightTwo * goodsVolumeTwo % 3 == 0) {
				valueFeeTwo = mPrice.cargoValueFeeDa;
			} else if (itemWeightTwo * goodsVolumeTwo % 2 == 0) {
				valueFeeTwo = mPrice.cargoValueFeeZhong;
			}

			totalTwo = mPrice.cargoPrice + valueFeeTwo;

			// orderGoodsCount from the quote is parsed as an int. When it is 1, the second
			// parcel's price is raised to at least 8; otherwise the first parcel's price is.
			// Example: totalTwo 5.5 with a count of 1 becomes 8. This floor is applied only when a
			// second recipient exists.
			if (Integer.parseInt(mPrice.orderGoodsCount) == 1) {
				if (totalTwo < 8) {
					totalTwo = 8;
				}
			} else {
				if (totalOne < 8) {
					totalOne = 8;
				}
			}
		}

		// 是否上门
		if (isCall == 0) {
			totalMoney = totalOne + totalTwo + mPrice.startingPrice;
		} else if (isCall == 1) {
			if (driverType == Conts.DRIVER_TYPE_CAR) {
				totalMoney = totalOne + totalTwo + mPrice.startingPrice + mPrice.serviceCharge;
			} else {
				totalMoney = totalOne + totalTwo + mPrice.startingPrice;
			}
		}

		tvTotalMoney.setText("¥ " + StrUtils.two(totalMoney));
	}

	/**
	 * 根据车辆类型显示部分控件
	 */
	@Override
	protected void initView() {

		// Driver type 2 shows the pickup-mode and payment rows and type 5 hides them; other types
		// keep the layout's visibility.
		switch (driverType) {
			case Conts.DRIVER_TYPE_CAR:
				llGetType.setVisibility(View.VISIBLE);
				llPay.setVisibility(View.VISIBLE);
				break;
			case Conts.DRIVER_TYPE_RIDER:
				llGetType.setVisibility(View.GONE);
				llPay.setVisibility(View.GONE);
				break;
		}

		if (delivererInfo != null) {
			tvDeliverAddress.setText(delivererInfo.district + " " + delivererInfo.address + " " + delivererInfo.addressDetails);
			// When the sender has no name, a tip replaces the name-and-number line.
			if (TextUtils.isEmpty(delivererInfo.name)) {
				tvDeliverNameNumberTip.setVisibility(View.VISIBLE);
				tvDeliverNameNumber.setVisibility(View.GONE);
			} else {
				tvDeliverNameNumber.setText("寄货人： " + delivererInfo.name + "   "  + delivererInfo.number);
				tvDeliverNameNumberTip.setVisibility(View.GONE);
			}
		}

		// A description saved by saveOrderInfo after an earlier successful order prefills both
		// parcels when present.
		String description = SPHelper.getInstance().getData("goods_description");

		if (receiverInfo != null) {
			tvReceiverAddress.setText(receiverInfo.district + " " + receiverInfo.address + " " + receiverInfo.addressDetails);
			tvReceiverNameNumber.setText("收货人： " + receiverInfo.name + "   " + receiverInfo.number);

			if (!TextUtils.isEmpty(description)) {
				// 物品描述
				goodsDescription = description;
				tvGoodsDescription.setTextColor(getResources().getColor(R.color.text_gray_dark));
				tvGoodsDescription.setText(StrUtils.isBlank(goodsDescription));
			}
		}

		if (receiverTwoInfo != null) {
			llReceiverTwo.setVisibility(View.VISIBLE);
			tvReceiverAddressTwo.setText(receiverTwoInfo.district + " " + receiverTwoInfo.address + " " + receiverTwoInfo.addressDetails);
			tvReceiverNameNumberTwo.setText("收货人： " + receiverTwoInfo.name + "   " + receiverTwoInfo.number);

			if (!TextUtils.isEmpty(description)) {
				// 物品描述
				goodsDescriptionTwo = description;
				tvGoodsDescriptionTwo.setTextColor(getResources().getColor(R.color.text_gray_dark));
				tvGoodsDescriptionTwo.setText(StrUtils.isBlank(goodsDescriptionTwo));
			}
		} else {
			// Without a second recipient the whole second-parcel block is hidden.
			llReceiverTwoContainer.setVisibility(View.GONE);
		}

		// The first quote is requested only after the fields above have been filled from initData.
		getOrderPrice();
	}


	/**
	 * Single handler for every bound clickable view, dispatched by id. Picker rows update their
	 * label, store the choice and recompute the total. Address and description rows open other
	 * screens, whose results come back through onModifyEvent and onMessageEvent.
	 */
	@OnClick({
			R.id.ll_activity_submit_order_modify_deliverer,
			R.id.ll_activity_submit_order_modify_receiver,
			R.id.tv_activity_submit_order_submit,
			R.id.ll_activity_submit_order_get_type,
			R.id.ll_activity_submit_order_get_time,
			R.id.ll_activity_submit_order_goods_weight,
			R.id.ll_activity_submit_order_goods_volume,
			R.id.ll_activity_submit_order_pay,
			R.id.ib_activity_submit_order_select_picture,
			R.id.ib_activity_submit_order_select_picture_two,
			R.id.ll_activity_submit_order_goods_description,
			R.id.ll_activity_submit_order_goods_description_two,
			R.id.ll_activity_submit_order_receiver_two,
			R.id.ll_activity_submit_order_goods_weight_two,
			R.id.ll_activity_submit_order_goods_volume_two,
			R.id.tv_activity_submit_order_get_price_failure,
			R.id.ll_activity_submit_order_money
	})
	public void onClick(View v) {
		// This shared bundle is used only by the three address cases, each of which passes the
		// address being edited under the same key.
		Bundle bundle = new Bundle();

		switch (v.getId()) {
			case R.id.ll_activity_submit_order_modify_deliverer:

				bundle.putSerializable("current modify", delivererInfo);

				UI.jump2Activity(SubmitOrderActivity.this,
								 ModifyAddressActivity.class,
								 bundle);
				break;
			case R.id.ll_activity_submit_order_modify_receiver:

				bundle.putSerializable("current modify", receiverInfo);

				UI.jump2Activity(SubmitOrderActivity.this,
								 ModifyAddressActivity.class,
								 bundle);
				break;
			case R.id.ll_activity_submit_order_get_type:
				// Pickup mode cannot be changed for driver type 5, where initView also hides the
				// row.
				if (driverType != Conts.DRIVER_TYPE_RIDER) {
					OptionPicker optionPicker = new OptionPicker(this, getTypes);

					optionPicker.setSelectedItem(tvGetType.getText().toString().trim());

					optionPicker.setTextSize(16);
					optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
						@Override
						public void onOptionPicked(int index, String item) {
							tvGetType.setText(item);

							// Index 0 (door visit) sets isCall to 1 and index 1 sets it to 0, the
							// reverse of the index order.
							switch (index) {
								case 0: // 上门
									isCall = 1;
									break;
								case 1: // 不上门
									isCall = 0;
									break;
							}

							countTotalPrice();
						}
					});
					optionPicker.show();
				}

				break;
			case R.id.ll_activity_submit_order_get_time:
				selectTime();
				break;
			case R.id.ll_activity_submit_order_goods_weight:
				OptionPicker optionPicker = new OptionPicker(this, goodsWeigths);

				optionPicker.setSelectedItem(tvGoodsWeight.getText().toString().trim());

				optionPicker.setTextSize(16);
				optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
					@Override
					public void onOptionPicked(int index, String item) {
						tvGoodsWeight.setText(item);
						// Index 0 to 2 becomes weight 1 to 3 for the surcharge rule.
						itemWeight = index + 1;
						countTotalPrice();
					}
				});
				optionPicker.show();
				break;
			case R.id.ll_activity_submit_order_goods_volume:
				OptionPicker optionVolume = new OptionPicker(this, goodsVolumes);

				optionVolume.setSelectedItem(tvGoodsVolume.getText().toString().trim());


				optionVolume.setTextSize(16);
				optionVolume.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
					@Override
					public void onOptionPicked(int index, String item) {
						goodsVolume = index + 1;
						switch (index) {
							case 0:
								tvGoodsVolume.setText("小型物品");
								break;
							case 1:
								tvGoodsVolume.setText("中型物品");
								break;
							case 2:
								tvGoodsVolume.setText("大型物品");
								break;
						}
						countTotalPrice();
					}
				});
				optionVolume.show();
				break;
			case R.id.ib_activity_submit_order_select_picture:
				// Flag 1 routes the photo to the first parcel. The second picture passes 2, which
				// photo treats like any other non-1 flag and routes to the second parcel.
				requestPermissions(REQUESTCODE_ONE_ORDER_PICK_PIC);
				break;
			case R.id.ib_activity_submit_order_select_picture_two:
				requestPermissions(2);
				break;
			case R.id.ll_activity_submit_order_pay:
				// Payment type can be chosen only when there is no second recipient, and choosing
				// it does not recompute the total.
				if (null == receiverTwoInfo) {
					OptionPicker optionPay = new OptionPicker(this, payTypes);

					optionPay.setSelectedItem(tvPay.getText().toString().trim());


					optionPay.setTextSize(16);
					optionPay.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
						@Override
						public void onOptionPicked(int index, String item) {
							tvPay.setText(item);
							payType = index;
						}
					});
					optionPay.show();
				}
				break;
			case R.id.tv_activity_submit_order_submit: // 下单
				submitOrder();
				break;
			case R.id.ll_activity_submit_order_goods_description: // 商品描述

				Bundle descriptionOneBundle = new Bundle();

				// Flag 0 marks the first parcel, and onMessageEvent uses flags 0 and 1 to choose
				// which parcel to update. The current tag and description are passed along with
				// it.
				descriptionOneBundle.putSerializable("description", new GoodsDescriptionEvent(GoodsDescriptionActivity.DESCRIPTION_FLAG_ONE,
																							  tagOne,
																							  descriptionOne));

				UI.jump2Activity(this, GoodsDescriptionActivity.class, descriptionOneBundle);
				break;
			case R.id.ll_activity_submit_order_goods_description_two: // 商品描述
				Bundle descriptionTwoBundle = new Bundle();

				descriptionTwoBundle.putSerializable("description", new GoodsDescriptionEvent(GoodsDescriptionActivity.DESCRIPTION_FLAG_TWO,
																							  tagTwo,
																							  descriptionTwo));

				UI.jump2Activity(SubmitOrderActivity.this, GoodsDescriptionActivity.class, descriptionTwoBundle);

				break;

			case R.id.ll_activity_submit_order_goods_weight_two:
				OptionPicker optionPickerWeigthTwo = new OptionPicker(this, goodsWeigths);

				optionPickerWeigthTwo.setSelectedItem(tvGoodsWeightTwo.getText().toString().trim());


				optionPickerWeigthTwo.setTextSize(16);
				optionPickerWeigthTwo.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
					@Override
					public void onOptionPicked(int index, String item) {
						tvGoodsWeightTwo.setText(item);
						itemWeightTwo = index + 1;
						countTotalPrice();
					}
				});
				optionPickerWeigthTwo.show();
				break;
			case R.id.ll_activity_submit_order_goods_volume_two:
				OptionPicker optionPickerVolumeTwo = new OptionPicker(this, goodsVolumes);

				optionPickerVolumeTwo.setSelectedItem(tvGoodsVolumeTwo.getText().toString().trim());

				optionPickerVolumeTwo.setTextSize(16);
				optionPickerVolumeTwo.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
					@Override
					public void onOptionPicked(int index, String item) {
						// Unlike the first parcel's volume row, this row shows the full picker
						// entry.
						tvGoodsVolumeTwo.setText(item);
						goodsVolumeTwo = index + 1;
						countTotalPrice();
					}
				});
				optionPickerVolumeTwo.show();
				break;
			case R.id.ll_activity_submit_order_receiver_two:
				bundle.putSerializable("current modify", receiverTwoInfo);

				UI.jump2Activity(SubmitOrderActivity.this,
								 ModifyAddressActivity.class,
								 bundle);
				break;
			case R.id.tv_activity_submit_order_get_price_failure:
				// Retries the quote after a failed request.
				getOrderPrice();
				break;
			case R.id.ll_activity_submit_order_money:
				Bundle priceDetailsBundle = new Bundle();

				PriceDetailsData priceDetailsData = new PriceDetailsData(totalMoney,
																		 mPrice.startingPrice,
				 														totalOne,
																		 totalTwo,
																		 mPrice.serviceCharge,
				 														driverType,
																		 receiverTwoInfo != null);

				// orderGoodsCount is parsed only when there is a second recipient; otherwise 1 is
				// used.
				priceDetailsData.orderGoodsCount = receiverTwoInfo != null ? Integer.parseInt(mPrice.orderGoodsCount) : 1;

				priceDetailsBundle.putSerializable("price_details", priceDetailsData);

				UI.jump2Activity(SubmitOrderActivity.this, PriceDetailsActivity.class, priceDetailsBundle);
				break;
			default:
				break;
		}
	}
	/**
	 * Validates the form, then posts the quoted order id, party details, choices, descriptions,
	 * and the locally computed fees and total; photo files are added only when present. Status 0
	 * reads the new order id from the response content, broadcasts OrderSuccessEvent, saves the
	 * sender and description, and opens the waiting screen. Status 3 broadcasts and closes
	 * instead. Any other status only shows the server message.
	 */
	public void submitOrder() {
		boolean isAllGood = checkParams();

		if (!isAllGood) {
			return;
		}

		Map<String, Object> params = new HashMap<>();

		params.put("order.orderId", mPrice.orderId);                 // 订单标识
		params.put("order.senderAddress", delivererInfo.address); // 寄件人地址
		params.put("order.sendDetailAddress", delivererInfo.addressDetails); // 寄件人详细地址
		params.put("order.senderName", delivererInfo.name); // 寄件人姓名
		params.put("order.senderMobileNo", delivererInfo.number); // 寄件人电话
		params.put("order.isCall", isCall + ""); // 取件方式 是否上门 1上门，0不上门
		params.put("order.payType", payType + ""); // 支付方式
		params.put("order.receiverAddress", receiverInfo.address); // 收件人地址
		params.put("order.receiveDetailAddress", receiverInfo.addressDetails); // 收件人详细地址
		params.put("order.receiverName", receiverInfo.name); // 收件人姓名
		params.put("order.receiverMobileNo", receiverInfo.number); // 收件人电话
		params.put("order.itemWeight", itemWeight + ""); // 物品重量
		params.put("order.goodsVolume", goodsVolume + ""); // 物品体积
		params.put("order.goodsDescription", goodsDescription); // 货物描述
		params.put("order.orderPrice", totalOne + ""); // 配送费
		params.put("order.valueFee", valueFee + ""); // 增值费用


		if (goodsPhotoFile != null) {
			params.put("goodsPhotoFile", goodsPhotoFile); // 物品描述照片
		}

		params.put("order.allPrice", totalMoney + ""); // 订单总价(元)

		if (receiverTwoInfo != null) {
			params.put("cargo.address", receiverTwoInfo.address); // 货物地址
			params.put("cargo.cargoDetailAddress", receiverTwoInfo.addressDetails); // 货物详细地址
			params.put("cargo.name", receiverTwoInfo.name); // 货物收件人姓名
			// Spaces are stripped only from the second recipient's phone number.
			params.put("cargo.mobileNo", receiverTwoInfo.number.replaceAll(" ", "")); // 货物收件人电话
			params.put("cargo.itemWeight", itemWeightTwo + ""); // 物品重量
			params.put("cargo.goodsVolume", goodsVolumeTwo + ""); // 物品体积
			params.put("cargo.goodsDescription", goodsDescriptionTwo); // 货物描述
			// cargoPrice is put as a double, while the other values here are sent as strings.
			params.put("cargo.cargoPrice", totalTwo); // 配送费
			params.put("cargo.valueFee", valueFeeTwo + ""); // 增值费用

			if (cargoPhotoFile != null) {
				params.put("cargoPhotoFile", cargoPhotoFile); // 商品描述图片
			}
		}

		HttpHelper.getInstance().post(SubmitOrderActivity.this,
									  "client/user/send/createNewOrder.act",
									  params,
									  new LoadingResponseCallback<String>(this) {
										  @Override
										  public void onSuccess(String response) {
											  int statusCode = JsonUtil.getStatusCode(response);
											  String message = JsonUtil.getMessage(response);
											  UI.showToast(message);

											  switch (statusCode) {
												  case 0:
													  String content = JsonUtil.getContent(response);
													  if (!TextUtils.isEmpty(content)) {

														  try {
															  JSONObject jsonObject = new JSONObject(content);

															  String orderId = jsonObject.getString("orderId");

															  Bundle bundle = new Bundle();

															  bundle.putString("orderId", orderId);

															  bundle.putInt("driverType", driverType);

															  bundle.putInt("isShowDetails", 1);

															  EventBusManager.post(new OrderSuccessEvent());

															  saveOrderInfo();

															  UI.jump2Activity(SubmitOrderActivity.this, WaitingActivity.class, bundle, true);

															  closeCurrentActivity();
														  } catch (JSONException e) {

															  e.printStackTrace();
														  }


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

											  UI.showToast("下单失败！再试一次");
										  }
									  });
	}

	/**
	 * Saves the sender on a background thread and the first parcel's description right away;
	 * initView reads the description back for the next order.
	 */
	private void saveOrderInfo() {

		ThreadManager.getInstance().execute(new Runnable() {			@Override
			public void run() {
				SPHelper.getInstance().setObject("last_order_info",
												 delivererInfo);
			}
		});

		SPHelper.getInstance().setData("goods_description",
									   goodsDescription + "");
	}

	/**
	 * Returns false at the first missing value after showing its message, so only one problem is
	 * reported per tap. A quote must have produced an order id first. The second recipient's
	 * fields are checked only when that recipient exists.
	 */
	private boolean checkParams() {

		if (TextUtils.isEmpty(mPrice.orderId)) {
			UI.showToast("请重新获取订单价格");

			return false;
		}

		if (TextUtils.isEmpty(delivererInfo.address)) {
			UI.showToast("寄货人地址不能为空");

			return false;
		}

		if (TextUtils.isEmpty(delivererInfo.addressDetails)) {
			UI.showToast("寄货人详细地址不能为空");

			return false;
		}

		if (TextUtils.isEmpty(delivererInfo.name)) {
			UI.showToast("寄货人姓名不能为空");

			return false;
		}

		if (TextUtils.isEmpty(delivererInfo.number)) {
			UI.showToast("寄货人号码不能为空");

			return false;
		}

		if (TextUtils.isEmpty(receiverInfo.address)) {
			UI.showToast("收货人地址不能为空");

			return false;
		}

		if (TextUtils.isEmpty(receiverInfo.addressDetails)) {
			UI.showToast("收货人详细地址不能为空");

			return false;
		}

		if (TextUtils.isEmpty(receiverInfo.name)) {
			UI.showToast("收货人姓名不能为空");

			return false;
		}

		if (TextUtils.isEmpty(receiverInfo.number)) {
			UI.showToast("收货人号码不能为空");

			return false;
		}

		if (TextUtils.isEmpty(goodsDescription)) {
			UI.showToast("物品描述不能为空");

			return false;
		}

		// 收件人二
		if (receiverTwoInfo != null) {
			if (TextUtils.isEmpty(receiverTwoInfo.address)) {
				UI.showToast("收货人二地址不能为空");

				return false;
			}

			if (TextUtils.isEmpty(receiverTwoInfo.addressDetails)) {
				UI.showToast("收货人二详细地址不能为空");

				return false;
			}

			if (TextUtils.isEmpty(receiverTwoInfo.name)) {
				UI.showToast("收货人二姓名不能为空");

				return false;
			}

			if (TextUtils.isEmpty(receiverTwoInfo.number)) {
				UI.showToast("收货人二号码不能为空");

				return false;
			}

			if (TextUtils.isEmpty(goodsDescriptionTwo)) {
				UI.showToast("收货人二物品描述不能为空");

				return false;
			}
		}



		// For city 1, every recipient must share the sender's city, compared after removing each
		// '市' character, so a city written with and without that suffix counts as equal. Other
		// city values skip this check.
		switch (city) {
			case Conts.CITY_SAME:

				if (!delivererInfo.city.replaceAll("市", "")
									  .equals(receiverInfo.city.replaceAll("市", ""))) {

					UI.showToast("收货地址和寄货地址不在同一个城市！");

					return false;
				}


				if ((receiverTwoInfo != null) &&
						!delivererInfo.city.replaceAll("市", "")
										   .equals(receiverTwoInfo.city.replaceAll("市", ""))) {
					UI.showToast("收货地址和寄货地址不在同一个城市！");

					return false;
				}


				break;
		}

		return true;
	}

	/**
	 * Builds a three-level day, hour and minute list, using the address picker's Province, City
	 * and County types as the levels. Today lists only hours from the current one onward; the
	 * current hour is labelled as immediate and gets five blank minute entries. Tomorrow and the
	 * day after list all 24 hours. Every other hour has minute entries from 10 to 50 in steps of
	 * 10.
	 */
	public void selectTime() {
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		ArrayList<Province> provinces = new ArrayList<>();

		for (int i = 0; i < 3; i++) {
			if (i == 0) { // 今天
				Province province = new Province();

				ArrayList<City> cities = new ArrayList<>();

				province.setAreaName("今天");

				// Example: at 14:20, today offers the immediate entry followed by hours 15 to 23.
				for (int j = 0; j < 24; j++) {
					if (currentHour <= j) {
						City city = new City();

						if (currentHour == j) {
							city.setAreaName("立即");

							ArrayList<County> counties = new ArrayList<>();
							for (int k = 1; k < 6; k++) {
								County county = new County();

								county.setAreaName("");
								counties.add(county);
								city.setCounties(counties);
							}
						} else {
							ArrayList<County> counties = new ArrayList<>();
							for (int k = 1; k < 6; k++) {
								County county = new County();

								county.setAreaName(k * 10 + "分钟");
								counties.add(county);
								city.setCounties(counties);
							}

							city.setAreaName(j + "点");
						}

						cities.add(city);
					}
				}

				province.setCities(cities);

				provinces.add(province);
			} else {
				Province province = new Province();
				switch (i) {
					case 1:
						province.setAreaName("明天");
						break;
					case 2:
						province.setAreaName("后天");
						break;
				}

				ArrayList<City> cities = new ArrayList<>();
				for (int j = 0; j < 24; j++) {
					City city = new City();

					city.setAreaName(j + "点");

					ArrayList<County> counties = new ArrayList<>();
					for (int k = 1; k < 6; k++) {
						County county = new County();

						county.setAreaName(k * 10 + "分钟");
						counties.add(county);
						city.setCounties(counties);
					}
					cities.add(city);
				}

				province.setCities(cities);
				provinces.add(province);
			}
		}

		AddressPicker picker = new AddressPicker(this, provinces);

		picker.show();

		picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
			@Override
			public void onAddressPicked(Province province,
										City city,
										County county) {

				// Choosing immediate clears expressTime. Otherwise expressTime is the day label
				// plus the zero-padded hour and the minute; for example, the day after at hour 9
				// and minute 30 gives the day label followed by 0930. Minutes are always two
				// digits, so only the hour ever needs padding. Every pick requests a new quote.
				if (city.getAreaName().equals("立即")) {
					tvGetTime.setText("立即");
					expressTime = "";
				} else {

					tvGetTime.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());

					String hour = city.getAreaName().replaceAll("点", "");
					String minute = county.getAreaName().replaceAll("分钟", "");

					if (hour.length() < 2) hour = "0" + hour;
					if (minute.length() < 2) minute = "0" + minute;

					expressTime = province.getAreaName() + hour + minute;
				}

				getOrderPrice();
			}
		});
	}

	/**
	 * 选择照片来源
	 *
	 * @param flag
	 */
	public void photo(final int flag) {
		// Flag 1 maps to the first parcel's request codes and any other flag maps to the second
		// parcel's.
		if (flag == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("照片来源");

			builder.setItems(new String[]{"拍照", "相册"},
							new DialogInterface.OnClickListener() {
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

			builder.setItems(new String[]{"拍照", "相册"},
							new DialogInterface.OnClickListener() {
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

	/**
	 * 选择相片
	 *
	 * @param requestCode
	 */
	public void pickPhoto(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK);

		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

		startActivityForResult(intent, requestCode);
	}

	/**
	 * 拍照
	 *
	 * @param requestCode
	 */
	public void takePhoto(int requestCode) {
		if (!FileUtils.isExternalStorageWritable()) {
			UI.showToast("SDCard不可用！");
		} else {
			// The output file is kept in tempImage because compress reads it after the camera
			// returns.
			tempImage = FileUtils.getOutputMediaFile(1);

			Uri uri = Uri.fromFile(tempImage);

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

			startActivityForResult(intent, requestCode);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result but OK does nothing. Gallery results resolve the picked URI to a file path,
		// while camera results rely on the tempImage set in takePhoto. Either way, the request code
		// is passed on so compress can route the result to the right parcel.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUESTCODE_ONE_ORDER_PICK_PIC:
				case REQUESTCODE_TWO_ORDER_PICK_PIC:
					if (data != null) {
						String picturePath =
								FileUtils.getImageAbsolutePath(this,
															   data.getData());

						if (TextUtils.isEmpty(picturePath)) {
							UI.showToast("图片不存在！");
							return;
						} else {

							tempImage = new File(picturePath);
						}
					}else{
						UI.showToast("获取失败，再试一次");
						return;
					}

					break;
			}

			compress(requestCode);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 压缩图片
	 * @param requestCode
	 */
	private void compress(final int requestCode) {

		// A null tempImage means no photo was obtained before compression.
		if (tempImage == null) {
			UI.showToast("获取图片失败，再试一次");
		} else {
			final ProgressDialog d = new ProgressDialog(this);
			d.setMessage("玩命压缩中...");

			Luban.with(this)
				 .load(tempImage)
				 .setCompressListener(new OnCompressListener() {
					 @Override
					 public void onStart() {
						d.show();
					 }

					 @Override
					 public void onSuccess(File file) {
						 d.dismiss();

						 // Codes 1 and 2 fill the first parcel's photo and preview; codes 3 and 4
						 // fill the second parcel's.
						 switch (requestCode) {
							 case REQUESTCODE_ONE_ORDER_PICK_PIC: // 订单一对应的照片

							 case REQUESTCODE_ONE_ORDER_TAKE_PHOTO:
								goodsPhotoFile = file;

								 try {
									 FileInputStream photoStream = new FileInputStream(goodsPhotoFile);
									 ibSelectPicture.setImageBitmap(BitmapFactory.decodeStream(photoStream));
									 photoStream.close();
								 } catch (IOException e) {

									 e.printStackTrace();
								 }
								 break;
							 case REQUESTCODE_TWO_ORDER_PICK_PIC: // 订单二对应的照片
							 case REQUESTCODE_TWO_ORDER_TAKE_PHOTO: // 订单二对应的照片


								 cargoPhotoFile = file;

								 try {
									 FileInputStream photoStream = new FileInputStream(cargoPhotoFile);
									 ibSelectPictureTwo.setImageBitmap(BitmapFactory.decodeStream(photoStream));
									 photoStream.close();
								 } catch (IOException e) {

									 e.printStackTrace();
								 }

								 break;
						 }
					 }

					 @Override
					 public void onError(Throwable e) {
						 d.dismiss();
						 UI.showToast("图片选取失败，重新再试试");
					 }
				 }).launch();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registration lets the description and address screens deliver their results to this
		// screen while it exists.
		EventBusManager.register(this); // 注册
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This unregister pairs with the registration in onCreate; pending messages on the
		// application's shared handler are dropped too.
		EventBusManager.unregister(this); // 注销
		MyApplication.sHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Applies a description from the description screen to parcel 0 or 1. A non-empty description
	 * overrides a non-empty tag because it is assigned second, and empty values keep the previous
	 * text. Ends with a new quote, because the description is a quote parameter.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(GoodsDescriptionEvent event) {
		switch (event.flag) {
			case GoodsDescriptionActivity.DESCRIPTION_FLAG_ONE:
				if (!TextUtils.isEmpty(event.tag)) {
					tagOne = event.tag;
					goodsDescription = tagOne;
				}
				if (!TextUtils.isEmpty(event.description)) {
					descriptionOne = event.description;
					goodsDescription = descriptionOne;
				}

				tvGoodsDescription.setTextColor(getResources().getColor(R.color.text_gray_dark));
				tvGoodsDescription.setText(StrUtils.isBlank(goodsDescription));

				break;
			case GoodsDescriptionActivity.DESCRIPTION_FLAG_TWO:
				if (!TextUtils.isEmpty(event.tag)) {
					tagTwo = event.tag;
					goodsDescriptionTwo = tagTwo;
				}
				if (!TextUtils.isEmpty(event.description)) {
					descriptionTwo = event.description;
					goodsDescriptionTwo = descriptionTwo;
				}
				tvGoodsDescriptionTwo.setTextColor(getResources().getColor(R.color.text_gray_dark));
				tvGoodsDescriptionTwo.setText(StrUtils.isBlank(goodsDescriptionTwo));
				break;
		}

		getOrderPrice();
	}

	/**
	 * Replaces the sender (type 1), the first recipient (2) or the second recipient (3) and
	 * refreshes their rows, then re-quotes because the coordinates may have changed. Other types
	 * only trigger the quote.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onModifyEvent(AddressInfo event) {
		switch (event.type) {
			case Conts.TYPE_DELIVERER: // 寄货人
				delivererInfo = event;
				updateDelivererUI();
				break;
			case Conts.TYPE_RECEIVER: // 收货人
				receiverInfo = event;
				updateReceiverUI();
				break;
			case Conts.TYPE_RECEIVER_TWO:
				receiverTwoInfo = event;
				updateReceiverTwoUI();
				break;
		}

		getOrderPrice();
	}

	/**
	 * With no sender name the tip is shown instead of the name line; when a name is present, the
	 * name, number and address lines are refreshed.
	 */
	public void updateDelivererUI() {
		if (TextUtils.isEmpty(delivererInfo.name)) {
			tvDeliverNameNumberTip.setVisibility(View.VISIBLE);
			tvDeliverNameNumber.setVisibility(View.GONE);
		} else {
			tvDeliverNameNumberTip.setVisibility(View.GONE);
			tvDeliverNameNumber.setVisibility(View.VISIBLE);
			tvDeliverNameNumber.setText("寄货人： " + delivererInfo.name + "   " + delivererInfo.number);
			tvDeliverAddress.setText(delivererInfo.district + " " + delivererInfo.address + " " + delivererInfo.addressDetails);
		}
	}

	public void updateReceiverUI() {
		tvReceiverAddress.setText(receiverInfo.district + " " + receiverInfo.address + " " + receiverInfo.addressDetails);
		tvReceiverNameNumber.setText("收货人： " + receiverInfo.name + "  " + receiverInfo.number);
	}

	private void updateReceiverTwoUI() {
		tvReceiverAddressTwo.setText(receiverTwoInfo.district + " " + receiverTwoInfo.address + " " + receiverTwoInfo.addressDetails);
		tvReceiverNameNumberTwo.setText("收货人： " + receiverTwoInfo.name + "  " + receiverTwoInfo.number);
	}


	/**
	 * The right toolbar action opens the web page screen titled with the pricing rules; the left
	 * action does nothing here.
	 */
	@Override
	protected void initListener() {
		super.initListener();
		((BaseToolbar)toolbar).setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
			@Override
			public void onLeftClick() {
			}

			@Override
			public void onRightClick() {
				Intent intent = new Intent(SubmitOrderActivity.this, H5Activity.class);
				intent.putExtra(Constants.TITLE_KEY, "计价规则");
				startActivity(intent);
			}
		});
	}

	/**
	 * The back key is consumed and asks for confirmation before closing; other keys keep the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode== KeyEvent.KEYCODE_BACK){
			DialogUtil.show(this, "您确认放弃下单吗？", new DialogUtil.OnDefaultDialogListener() {
				@Override
				public void onClick() {
					closeCurrentActivity();
				}
			});
			return true;
		}else{

			return super.onKeyDown(keyCode,event);
		}
	}


	/**
	 * Requests the camera permission through PermissionsManager. Once it is granted, the photo
	 * source dialog opens for the given flag; a denial shows the permission's name.
	 */
	@TargetApi(23)
	public void requestPermissions(final int flag) {
		PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, BASIC_PERMISSIONS,
																				new PermissionsResultAction() {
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
		// Forwarding the system's results lets PermissionsManager fire the callbacks registered in
		// requestPermissions.
		PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
	}
}
