/*
 * Lets the user edit one saved address and send the changes to the server. The address arrives as
 * a CommonAddressResponse in the launching Intent, and initView copies it into the form. The
 * location part is replaced by a SearchAddressData event from the search screen. Name and number
 * can come from a picked contact through onActivityResult. mData is the single shared model:
 * getContent and onMessageEvent write into it, and save reads every request field from it.
 * EventBus registration spans onCreate to onDestroy so the search event reaches this screen.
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

public class EditCommonAddressActivity extends BasePermissionActivity {

    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.et_activity_add_receiver_address)
    TextView etAddress;
    @BindView(R.id.et_activity_add_receiver_address_details)
    ClearEditText etAddressDetails;
    @BindView(R.id.et_activity_add_receiver_name)
    ClearEditText etName;
    @BindView(R.id.et_activity_add_receiver_number)
    ClearEditText etNumber;
    @BindView(R.id.et_activity_add_receiver_address_book)
    TextView etAddressBook;
    @BindView(R.id.et_activity_add_receiver_save)
    TextView etSave;

    /**
     * Set only from the "CommonAddressResponse" extra; getContent, checkParams, save and
     * onMessageEvent all dereference it, so it must be present before any of them run.
     */
    CommonAddressResponse mData;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_add_common_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mData = (CommonAddressResponse) extras.getSerializable("CommonAddressResponse");
        }
        toolbar.setCenterTitle("修改常用地址");
    }

    @Override
    protected void initView() {
        if (mData != null) {
            // Province, city, area and address are joined with no separator for display only; save
            // sends just address, never the other three parts.
            etAddress.setText(mData.province + mData.city + mData.area + mData.address);
            etAddressDetails.setText(mData.detailAddress);
            etName.setText(mData.userName);
            etNumber.setText(mData.userMobileNo);
        }
    }

    @OnClick({R.id.et_activity_add_receiver_address, R.id.et_activity_add_receiver_address_book, R.id.et_activity_add_receiver_save})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.et_activity_add_receiver_address:
                // The picked location comes back through onMessageEvent on the EventBus, not
                // through onActivityResult.
                UI.jump2Activity(this, SearchCommonAddressActivity.class);
                break;
            case R.id.et_activity_add_receiver_address_book:
                // The contact picker itself is started by address(), which onPermissionSuccess
                // calls.
                contactsTask();
                break;
            case R.id.et_activity_add_receiver_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * 联系人
     */
    public void address() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0 is the only code that onActivityResult handles itself.
        startActivityForResult(intent, 0);
    }

    /**
     * 保存
     */
    public void save() {
        // Must run before checkParams so validation and the request map both see the text now in
        // the fields rather than the values loaded at start.
        getContent();
        if (checkParams()) {
            Map<String, Object> map = new HashMap<>();
            // Every key carries the "address." prefix; lat, lng and address are either the loaded
            // values or the ones last replaced by onMessageEvent.
            map.put("address.addressId", mData.addressId);
            map.put("address.lat", mData.lat);
            map.put("address.lng", mData.lng);
            map.put("address.userName", mData.userName);
            map.put("address.userMobileNo", mData.userMobileNo);
            map.put("address.address", mData.address);
            map.put("address.detailAddress", mData.detailAddress);
            HttpHelper.getInstance().post(this, "client/user/center/editUsualAddress.act", map, new LoadingResponseCallback<String>(this) {
                @Override
                public void onSuccess(String result) {
                    UI.showToast("修改成功了！");
                    // The screen closes only on success; on error it stays open with the edited
                    // values so the user can retry.
                    closeCurrentActivity();
                }

                @Override
                public void onError(RequestException requestException) {
                    UI.showToast(requestException.getMessage());
                }
            });
        }
    }

    /**
     * 检查参数
     *
     * @return true检查通过，反之false失败
     */
    public boolean checkParams() {
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown,
        // e.g. empty detail address and empty name together report only the detail address.
        boolean isWell = false;
        if (TextUtils.isEmpty(mData.detailAddress)) {
            UI.showToast("详细地址不能为空");
        } else if (TextUtils.isEmpty(mData.userName)) {
            UI.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(mData.userMobileNo)) {
            UI.showToast("号码不能为空");
        } else if (mData.userMobileNo.length() != 11) {
            UI.showToast("号码不合法");
        } else {
            isWell = true;
        }
        return isWell;
    }

    public void getContent() {
        // Overwrites mData in place, so edits stay in mData even when validation then fails.
        mData.detailAddress = StrUtils.getString(etAddressDetails);
        mData.userName = StrUtils.getString(etName);
        mData.userMobileNo = StrUtils.getString(etNumber);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For code 0 with null data the method returns without calling super; with data it breaks
        // out and falls through to super.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    Uri uri = data.getData();
                    // Index 0 is used as the contact name and index 1 as the number.
                    String[] phoneContact = CommonUtils.getPhoneContacts(uri);
                    if (phoneContact != null) {
                        // 设置联系人姓名
                        String name = phoneContact[0];
                        if (!TextUtils.isEmpty(name)) {
                            etName.setText(name + "");
                        }
                        // 设置联系人号码
                        String contact = phoneContact[1];
                        if (!TextUtils.isEmpty(contact)) {
                            // Spaces are stripped first, e.g. "+86 138 0000" becomes "+861380000"
                            // before the prefix is cut.
                            contact = contact.replaceAll(" ", "");
                            // 切去前边的 +86 与 空格删除
                            contact = StrUtils.cut("+86", contact);
                            etNumber.setText(contact + "");
                        }
                    }
                    break;
                }
                return;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAddressData event) {
        if (event != null) {
            // Only coordinates and the base address change; detail address, name and number keep
            // whatever the form holds. The shown text uses district plus address.
            mData.lat = event.lat;
            mData.lng = event.lng;
            mData.address = event.address;
            etAddress.setText(event.district + event.address);
        }
    }

    @Override
    public void onPermissionSuccess() {
        // Runs once the needed permission is granted and opens the system contact picker.
        address();
    }

    @Override
    public void onPermissionFailed(String pemissionName) {

    }
}
