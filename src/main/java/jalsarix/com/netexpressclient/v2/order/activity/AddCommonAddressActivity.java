/*
 * Screen for adding a saved ("common") address: the user fills in name, phone and detail fields,
 * picks a name and number from the phone's contacts, and gets the main address and its coordinates
 * from SearchCommonAddressActivity via an EventBus SearchAddressData event. click() sends each tap
 * to one of three paths: open the search screen, open the contact picker, or save. Saving always
 * re-reads the four text views into the m* fields, validates them, then posts them with the
 * lat/lng last received from the event. The activity is registered on the bus for its whole
 * lifetime, so the event can arrive while the search screen is still in front.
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

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BasePermissionActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.ClearEditText;

/**
 * Description:添加常用地址
 */
public class AddCommonAddressActivity extends BasePermissionActivity {
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.et_activity_add_receiver_address_book)
    TextView etAddressBook;
    @BindView(R.id.et_activity_add_receiver_address_details)
    ClearEditText etAddressDetails;
    @BindView(R.id.et_activity_add_receiver_address)
    TextView etAddress;
    @BindView(R.id.et_activity_add_receiver_name)
    ClearEditText etName;
    @BindView(R.id.et_activity_add_receiver_number)
    ClearEditText etNumber;
    @BindView(R.id.et_activity_add_receiver_save)
    TextView etSave;

    /**
     * Filled from the views by getContent() just before each save; they are not kept in sync while
     * the user types.
     */
    private String mName;
    private String mNumber;
    private String mAddress;
    private String mAddressDetails;
    /**
     * Set only by onMessageEvent; if no SearchAddressData has arrived they stay 0.0 and are still
     * sent by save().
     */
    private double lat;
    private double lng;

    CommonAddressResponse mData;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_add_common_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolbar.setCenterTitle("添加常用地址");
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler for the three clickable views, told apart by view id.
     */
    @OnClick({R.id.et_activity_add_receiver_address_book, R.id.et_activity_add_receiver_save,R.id.et_activity_add_receiver_address})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.et_activity_add_receiver_address:
                UI.jump2Activity(this, SearchCommonAddressActivity.class);
                break;
            case R.id.et_activity_add_receiver_address_book:
                contactsTask();
                break;
            case R.id.et_activity_add_receiver_save:
                save();
                break;
        }
    }

    /**
     * Parameters use "address."-prefixed keys. The screen closes only on success; on failure it
     * stays open with the input intact, so the user can retry.
     */
    public void save() {
        getContent();
        if (checkParams()) {
            Map<String, Object> param = new HashMap<>();
            param.put("address.lat", lat);
            param.put("address.lng", lng);
            param.put("address.userName", mName);
            param.put("address.userMobileNo", mNumber);
            param.put("address.address", mAddress);
            param.put("address.detailAddress", mAddressDetails);
            HttpHelper.getInstance().post(this, "client/user/center/setUsualAddress.act", param, new LoadingResponseCallback<String>(this) {
                @Override
                public void onSuccess(String data) {
                    UI.showToast("保存成功了！");
                    closeCurrentActivity();
                }

                @Override
                public void onError(RequestException e) {
                    UI.showToast("保存失败了！");
                }
            });
        }
    }

    /**
     * Returns true only when all four fields are non-empty and the number is exactly 11
     * characters. For example, "1380013800" (10 characters) shows the invalid-number toast, and an
     * empty name shows the required-field toast.
     */
    public boolean checkParams() {
        boolean result = false;
        if (!TextUtils.isEmpty(mAddress) && !TextUtils.isEmpty(mAddressDetails) && !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mNumber)) {

            if (TextUtils.isEmpty(mNumber)) {
                UI.showToast("号码不能为空");
            } else if(mNumber.length() != 11) {
                UI.showToast("号码不合法");
            } else {
                result = true;
            }

        } else {
            UI.showToast("有必填选项为空");
        }
        return result;
    }

    /**
     * Overwrites mAddress from etAddress, so the text shown there, not the value set by
     * onMessageEvent, is what gets saved.
     */
    public void getContent() {
        mAddress = StrUtils.getString(etAddress);
        mAddressDetails = StrUtils.getString(etAddressDetails);
        mName = StrUtils.getString(etName);
        mNumber = StrUtils.getString(etNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 matches the one used by address() when it starts the contact picker.
            case 0:
                if (data != null) {
                    Uri contactData = data.getData();
                    // Index 0 is read as the name and index 1 as the number; either one is filled
                    // in only when non-empty.
                    String[] contacts = CommonUtils.getPhoneContacts(contactData);
                    if (contacts != null) {
                        String name = contacts[0];
                        if (!TextUtils.isEmpty(name)) {
                            etName.setText(name);
                        }

                        String number = contacts[1];
                        if (!TextUtils.isEmpty(number)) {
                            // Spaces are removed first, so "138 0013 8000" becomes "13800138000",
                            // which passes the 11-character check in checkParams().
                            number = number.replaceAll(" ", "");
                            number = StrUtils.cut("+86",number);
                            etNumber.setText(number);
                        }
                    }
                    break;
                }
                // When the picker returns no data, the method returns here without calling
                // super.onActivityResult.
                return;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionSuccess() {
        address();
    }

    @Override
    public void onPermissionFailed(String message) {

    }

    /**
     * Starts the system contacts picker; the result comes back through onActivityResult with
     * request code 0.
     */
    public void address() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent gets events for the
        // whole life of the activity, even while it is in the background.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAddressData event) {
        if (event != null) {
            lat = event.lat;
            lng = event.lng;
            // The two parts are joined with no separator, e.g. "A Road" + "No. 5" gives "A RoadNo.
            // 5".
            mAddress = event.address + event.addressDetails;
            etAddress.setText(mAddress);
        }
    }

}
