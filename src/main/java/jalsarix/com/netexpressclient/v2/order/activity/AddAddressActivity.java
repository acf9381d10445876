/*
 * Screen where the user fills in the name, number and detailed address for a sender or receiver
 * whose location was picked earlier. initData reads the address type and selected location from
 * the intent extras and sets the title, then initView prefills the fields from that location. The
 * address-book button goes through the base class permission flow to the system contact picker,
 * and onActivityResult copies the picked name and number into the form. save copies the form into
 * item, validates it, optionally stores it as a usual address on the server, then posts an
 * AddressInfo over EventBus and closes.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import http.RequestException;
import http.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BasePermissionActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import view.ClearEditText;

public class AddAddressActivity extends BasePermissionActivity {

    /**
     * Used when no extras arrive. When extras exist without "address_type", Bundle.getInt yields 0
     * instead.
     */
    public int currentType = 2;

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
    /**
     * The location passed in as "select_location". getContent, checkParams and save all read or
     * write it, so it must be non-null before the save button is used.
     */
    public SearchAddressData item;
    @BindView(R.id.cb_activity_add_address_is_save)
    CheckBox cbSave;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            currentType = extras.getInt("address_type");
            item = (SearchAddressData) extras.getSerializable("select_location");
        }
        initTitle();
    }

    @Override
    protected void initView() {
        if (item != null) {
            // District and address are joined with no separator. etAddress is only displayed and
            // never read back, so the saved address comes from item.
            etAddress.setText(item.district + item.address);
            // Prefilled from addressDetailsHistory, while save writes the edited text to
            // addressDetails.
            etAddressDetails.setText(item.addressDetailsHistory);
            etName.setText(item.userName);
            etNumber.setText(item.userMobileNo);
        }
    }


    /**
     * A type other than the three constants leaves the toolbar title unchanged.
     */
    public void initTitle() {
        switch (currentType) {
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


    @OnClick({R.id.et_activity_add_receiver_address_book, R.id.et_activity_add_receiver_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.et_activity_add_receiver_address_book:
                // The picker itself opens from onPermissionSuccess, which calls address(), not
                // from here.
                contactsTask();
                break;
            case R.id.et_activity_add_receiver_save:
                save();
                break;
        }
    }


    public void address() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // onActivityResult matches request code 0 to read the picked contact.
        startActivityForResult(intent, 0);
    }


    /**
     * getContent must run before checkParams, because validation reads item's fields, not the
     * views.
     */
    public void save() {
        getContent();
        if (checkParams()) {
            // The server save runs asynchronously and its result only shows a toast. The
            // AddressInfo is posted and the screen closed without waiting for that result.
            if (cbSave.isChecked()) {
                Map<String, Object> map = new HashMap<>();
                map.put("address.lat", item.lat);
                map.put("address.lng", item.lng);
                map.put("address.userName", item.userName);
                map.put("address.userMobileNo", item.userMobileNo);
                map.put("address.address", item.address);
                // The server field detailAddress receives the detail text the user typed.
                map.put("address.detailAddress", item.addressDetails);
                HttpHelper.getInstance().post(this, "client/user/center/setUsualAddress.act", map, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        UI.showToast("保存成功了！");
                    }

                    @Override
                    public void onError(RequestException e) {
                        UI.showToast("保存失败了！");
                    }
                });
            }
            AddressInfo info = new AddressInfo();
            info.type = currentType;
            info.city = item.city;
            info.lat = item.lat;
            info.lng = item.lng;
            info.address = item.address;
            info.addressDetails = item.addressDetails;
            info.name = item.userName;
            info.number = item.userMobileNo;
            info.district = item.district;
            // Receivers tell the sender apart from the receivers through info.type, which is
            // copied from currentType.
            EventBusManager.post(info);
            closeCurrentActivity();
        }
    }


    /**
     * Checks run in order and stop at the first failure with a single toast. The number must be
     * exactly 11 characters, so "1380013800", which has 10, is rejected.
     */
    public boolean checkParams() {
        if (TextUtils.isEmpty(item.addressDetails)) {
            UI.showToast("详细地址不能为空");
            return false;
        }

        if (TextUtils.isEmpty(item.userName)) {
            UI.showToast("姓名不能为空");
            return false;
        }

        if (TextUtils.isEmpty(item.userMobileNo)) {
            UI.showToast("号码不能为空");
            return false;
        }

        if (item.userMobileNo.length() != 11) {
            UI.showToast("号码不合法");
            return false;
        }

        return true;
    }


    /**
     * Overwrites item's fields even when the later validation fails.
     */
    public void getContent() {
        item.addressDetails = StrUtils.getString(etAddressDetails);
        item.userName = StrUtils.getString(etName);
        item.userMobileNo = StrUtils.getString(etNumber);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 with null data, as when the picker is cancelled, returns without calling
        // super. With data it breaks out and reaches super, as every other request code does.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    Uri uri = data.getData();
                    String[] contacts = CommonUtils.getPhoneContacts(uri);
                    if (contacts != null) {
                        // contacts[0] holds the name and contacts[1] the number, and each is
                        // applied only when non-empty.
                        String name = contacts[0];
                        if (!TextUtils.isEmpty(name)) {
                            etName.setText(name);
                        }
                        String contact = contacts[1];
                        if (!TextUtils.isEmpty(contact)) {
                            // Spaces are removed before the number is passed to StrUtils.cut with
                            // "+86".
                            contact = contact.replaceAll(" ", "");
                            contact = StrUtils.cut("+86", contact);
                            etNumber.setText(contact);
                        }
                    }
                    break;
                }
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the contact picker once the base class reports that the permission was granted.
     */
    @Override
    public void onPermissionSuccess() {
        address();
    }

    @Override
    public void onPermissionFailed(String permission) {

    }
}
