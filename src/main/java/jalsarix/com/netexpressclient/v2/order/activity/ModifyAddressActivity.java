/*
 * Lets the user edit one party's address (sender, receiver or second receiver, chosen by type) and
 * hands the result back over the event bus rather than as an activity result. The AddressInfo
 * arrives in the extras under CURRENT_MODIFY and stays in mData. The search screen updates its
 * location fields through SearchAddressData events, and the contact picker fills name and number.
 * save copies the edit fields into mData, validates them, posts a fresh AddressInfo and closes.
 * Bus registration runs from onCreate to onDestroy, so search results reach this screen while
 * another screen is on top.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BasePermissionActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.ClearEditText;

/**
 * desc :修改地址
 */

public class ModifyAddressActivity extends BasePermissionActivity {

	/**
	 * Extras key under which callers put the AddressInfo being edited.
	 */
	public static final String CURRENT_MODIFY = "current modify";
	public AddressInfo mData;
	@BindView(R.id.et_activity_add_receiver_address)
	TextView etAddress;
	@BindView(R.id.et_activity_add_receiver_address_details)
	ClearEditText etAddressDetails;
	@BindView(R.id.et_activity_add_receiver_name)
	ClearEditText etName;
	@BindView(R.id.et_activity_add_receiver_number)
	ClearEditText etNumber;
	@BindView(R.id.et_activity_add_receiver_address_book)
	TextView tbAddressBook;
	@BindView(R.id.et_activity_add_receiver_save)
	TextView tvSave;
	@BindView(R.id.toolbar)
	BaseToolbar toolbar;


	@Override
	public int initLayoutResID() {
		return R.layout.activity_modify_info;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mData = (AddressInfo) extras.getSerializable(CURRENT_MODIFY);
		}
		// initTitle reads mData.type, which is why it runs only after the extras are read.
		initTitle();
	}

	@Override
	protected void initView() {
		if (mData != null){
			// Location shows as district and address joined with no separator, the same format
			// onMessageEvent writes.
			etAddress.setText(StrUtils.isBlank(mData.district + mData.address));
			etAddressDetails.setText(StrUtils.isBlank(mData.addressDetails));
			etName.setText(StrUtils.isBlank(mData.name));
			etNumber.setText(StrUtils.isBlank(mData.number));
		}
	}

	public void initTitle() {
		// Type 1 titles the screen for the sender, 2 for the receiver and 3 for the second
		// receiver; any other value leaves the toolbar title unchanged.
		switch (mData.type) {
			case Conts.TYPE_DELIVERER:
				toolbar.setCenterTitle("寄货人信息");
				break;
			case Conts.TYPE_RECEIVER:
				toolbar.setCenterTitle("收货人信息");
				break;
			case Conts.TYPE_RECEIVER_TWO:
				toolbar.setCenterTitle("第二收货人信息");
				break;
		}
	}

	@OnClick({R.id.et_activity_add_receiver_address, R.id.et_activity_add_receiver_address_book, R.id.et_activity_add_receiver_save})
	public void click(View view) {
		// One handler serves three views and picks the action by view id.
		switch (view.getId()) {
			case R.id.et_activity_add_receiver_address:       //搜索地址
				UI.jump2Activity(ModifyAddressActivity.this, SearchCommonAddressActivity.class);
				break;
			case R.id.et_activity_add_receiver_address_book:  //地址簿
				contactsTask();
				break;
			case R.id.et_activity_add_receiver_save:          //保存
				save();
				break;
		}
	}

	public void address() {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		// Request code 0 is what onActivityResult matches in order to read the chosen contact.
		startActivityForResult(intent, 0);
	}

	public void save() {
		// The edit fields are copied into mData first, so checkParams validates what is on screen.
		getContent();
		if (checkParams()) {
			// A new AddressInfo is posted rather than mData itself, copying every field, including
			// the location set by search results.
			AddressInfo modifyInfoEvent = new AddressInfo();
			modifyInfoEvent.type = mData.type;
			modifyInfoEvent.district = mData.district;
			modifyInfoEvent.city = mData.city;
			modifyInfoEvent.lat = mData.lat;
			modifyInfoEvent.lng = mData.lng;
			modifyInfoEvent.address = mData.address;
			modifyInfoEvent.addressDetails = mData.addressDetails;
			modifyInfoEvent.number = mData.number;
			modifyInfoEvent.name = mData.name;
			EventBusManager.post(modifyInfoEvent);
			closeCurrentActivity();
		}
	}

	public boolean checkParams() {
		// Checks run in order and stop at the first failure with a toast; for example, a filled
		// form whose number is 1380013800 (ten digits) fails only the length check, while
		// 13800138000 passes.
		if (TextUtils.isEmpty(mData.addressDetails)) {
			UI.showToast("详细地址不能为空");
			return false;
		} else if (TextUtils.isEmpty(mData.name)) {
			UI.showToast("姓名不能为空");
			return false;
		} else if (TextUtils.isEmpty(mData.number)) {
			UI.showToast("号码不能为空");
			return false;
		} else if (mData.number.length() != 11) {
			UI.showToast("号码不合法");
			return false;
		}
		return true;
	}

	public void getContent() {
		mData.addressDetails = StrUtils.getString(etAddressDetails);
		mData.name = StrUtils.getString(etName);
		mData.number = StrUtils.getString(etNumber);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 0:
				// A null Intent returns straight away without reaching the superclass call.
				if (data != null) {
					Uri contctData = data.getData();
					// strings[0] is taken as the name and strings[1] as the number, and each is
					// applied only when non-empty.
					String[] strings = CommonUtils.getPhoneContacts(contctData);
					if (strings != null) {
						String name = strings[0];
						if (!TextUtils.isEmpty(name)) etName.setText(name);
						String contact = strings[1];

						if (!TextUtils.isEmpty(contact)) {
							// Spaces are stripped, so a stored number such as 138 0013 8000
							// becomes 13800138000 before StrUtils.cut is applied with +86.
							contact = contact.replaceAll(" ", "");
							contact = StrUtils.cut("+86", contact);
							etNumber.setText(contact);
						}
					}
					break;
				} else return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(SearchAddressData event) {
		// Location fields go straight into mData, so a later save carries them even though no view
		// is read back for them.
		mData.address = event.address;
		mData.district = event.district;
		etAddress.setText(event.district + event.address);
		mData.lat = event.lat;
		mData.lng = event.lng;
		mData.city = event.city;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusManager.register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusManager.unregister(this);
	}

	@Override
	public void onPermissionSuccess() {
		// Within this class, address() is called only here, that is, after the permission check
		// succeeds.
		address();
	}

	@Override
	public void onPermissionFailed(String permission) {

	}
}
