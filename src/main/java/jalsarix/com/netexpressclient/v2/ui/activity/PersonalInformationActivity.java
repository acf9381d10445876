/*
 * Shows and edits the signed-in user's profile: sex, birthday, nickname, phone, verification
 * status, avatar and two Alipay fields. initData fetches the profile and parsePersonalInfo fills
 * the labels; row taps either open an in-place picker whose choice is written to the label and
 * posted through updatePersonalInfo, or start ModifyNicknameActivity with REQUEST_CODE_1 after
 * remembering the target label in editedLabel. Avatar taps offer camera or album, and
 * onActivityResult saves the returned picture to a file and uploads it through the same update
 * call. Accepted changes set RESULT_CODE_3 with a userInforChange flag for the launching screen.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import de.hdodenhof.circleimageview.CircleImageView;

import http.LoadingResponseCallback;
import http.RequestException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.BitMapUtils;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.PersonalInfoResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ApiConfig;
import utils.FileUtil;
import utils.PathUtil;
import utils.StringUtil;

/**
 * 个人资料
 */
public class PersonalInformationActivity extends BaseActivity {

    /**
     * 性别
     */
    @BindView(R.id.tvSex)
    TextView tvSex;
    /**
     * 生日
     */
    @BindView(R.id.tvAge)
    TextView tvAge;
    /**
     * 用户昵称
     */
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    /**
     * 用户手机号码
     */
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    /**
     * 审核状态
     */
    @BindView(R.id.tvVerStatus)
    TextView tvVerStatus;
    /**
     * 头像
     */
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    /**
     * Latest avatar bitmap from the album or camera; the album path resets it before each decode.
     */
    public Bitmap mHeadBitmap;
    public File bitmapFile;
    /**
     * 支付宝账号
     */
    @BindView(R.id.tvAlipayAccount)
    TextView tvAlipayAccount;
    /**
     * 支付宝实名
     */
    @BindView(R.id.tvAlipayRealName)
    TextView tvAlipayRealName;

    /** The label of the field opened in ModifyNicknameActivity, which its result updates. */
    private TextView editedLabel;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The profile load starts at data-init time; labels stay empty until its success callback
        // runs.
        getUserDetail();
    }

    @Override
    protected void initView() {
        //显示对话框来选择照片
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar only opens the source chooser; decoding and upload happen
                // later in onActivityResult.
                showDialogToSelPic();
            }
        });
    }

    /**
     * 获取用户详细信息
     */
    public void getUserDetail() {
        // Posts with no parameters; only a successful, parsed PersonalInfoResponse reaches the
        // labels.
        HttpHelper.getInstance().post(this, "client/user/center/getPersonData.act", null,
                new LoadingResponseCallback<PersonalInfoResponse>(this) {

                    @Override
                    public void onSuccess(PersonalInfoResponse result) {
                        parsePersonalInfo(result);
                    }

                    @Override
                    public void onError(RequestException e) {

                    }
                });
    }

    /**
     * 把personalInfoResponse中的值取出来显示在界面上
     *
     * @param result
     */
    private void parsePersonalInfo(PersonalInfoResponse result) {
        // Codes "0" and "1" each pick one label; any other non-empty code leaves the label's
        // current text, while an empty code clears it.
        if (!TextUtils.isEmpty(result.userSex)) {
            if (result.userSex.equals("0")) {
                tvSex.setText("女");
            } else if (result.userSex.equals("1")) {
                tvSex.setText("男");
            }
        } else {
            tvSex.setText("");
        }

        if (!TextUtils.isEmpty(result.userPhoto)) {
            final String path = result.userPhoto;
            // The stored photo path is joined onto ApiConfig.BASE_URL before loading; an empty
            // path keeps whatever image the view already shows.
            String fullurl = PathUtil.mergePath(ApiConfig.BASE_URL, path);
            ImageLoader.loadLocal(PersonalInformationActivity.this, circleImageView, fullurl);
        }

        if (!TextUtils.isEmpty(result.nickName)) {
            tvUserNickName.setText(result.nickName);
        } else {
            tvUserNickName.setText("");
        }

        if (!TextUtils.isEmpty(result.userMobileNo)) {
            tvUserPhone.setText(result.userMobileNo);
        } else {
            tvUserPhone.setText("");
        }

        // The birthday is shown as returned; the date picker later reads this label by character
        // position, so it expects "yyyy-MM-dd".
        if (!TextUtils.isEmpty(result.userBirthday)) {
            tvAge.setText(result.userBirthday);
        } else {
            tvAge.setText("");
        }

        //审核状态
        if (!TextUtils.isEmpty(result.status)) {
            // The codes -1, 0, 1 and 2 each select a verification label; any other value leaves
            // the text unchanged.
            if (result.status.equals("-1")) {
                tvVerStatus.setText("未认证");
            } else if (result.status.equals("0")) {
                tvVerStatus.setText("审核中");
            } else if (result.status.equals("1")) {
                tvVerStatus.setText("已认证");
            } else if (result.status.equals("2")) {
                tvVerStatus.setText("审核不通过");
            }
        } else {
            tvVerStatus.setText("");
        }

        //支付宝账号
        tvAlipayAccount.setText(result.alipayAccount);

        //支付宝实名
        tvAlipayRealName.setText(result.alipayRealName);
    }

    @OnClick({R.id.llChooseSex, R.id.llChooseAge, R.id.llNickName, R.id.llGoToVerify,
            R.id.llAlipayAccount, R.id.llAlipayRealName})
    public void onClick(View view) {
        // Nickname and both Alipay rows share ModifyNicknameActivity and REQUEST_CODE_1; only
        // editedLabel tells their results apart.
        switch (view.getId()) {
            case R.id.llNickName:
                Intent intent = new Intent(this, ModifyNicknameActivity.class);
                intent.putExtra(Constants.TITLE_KEY, "修改昵称");
                // The current label text, trimmed, becomes the editor's starting value.
                String nickName = tvUserNickName.getText().toString().trim();
                intent.putExtra(Constants.INTENT_KEY, nickName);
                editedLabel = tvUserNickName;
                startActivityForResult(intent, Constants.REQUEST_CODE_1);
                break;

            case R.id.llChooseSex:
                //选择性别
                final OptionPicker sexPicker = new OptionPicker(PersonalInformationActivity.this, new String[]{
                        "男", "女"
                });
                sexPicker.setOffset(2);

                // Preselects the current label when set, else the first option; the label holds
                // one of the picker's own strings, so setSelectedItem can match it.
                if (!StringUtil.isStringEmpty(tvSex.getText().toString().trim())) {
                    sexPicker.setSelectedItem(tvSex.getText().toString().trim());
                } else {
                    sexPicker.setSelectedIndex(0);
                }

                sexPicker.setTextSize(16);
                sexPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The label changes as soon as the user picks, before the request is sent,
                        // not on its success.
                        tvSex.setText(item);
                        reviseSex(item);
                    }
                });
                sexPicker.show();
                break;

            case R.id.llChooseAge:
                //出生日期
                final Calendar calendar = Calendar.getInstance();
                DatePicker dmypicker = new DatePicker(PersonalInformationActivity.this);
                String age = tvAge.getText().toString().trim();
                // Years run from 1940 to last year, so the current year cannot be chosen.
                dmypicker.setRange(1940, calendar.get(Calendar.YEAR) - 1);
                final String birth = tvAge.getText().toString().trim();
                if (StringUtil.isStringEmpty(birth)) {
                    // With no birthday, preselects today's date twenty years back; Calendar.MONTH
                    // is zero-based, hence the +1 (March gives 2, shown as 3).
                    dmypicker.setSelectedItem(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    // Reads the label by fixed offsets: "1990-05-07" gives 1990, 5 and 7, as
                    // Integer.valueOf drops leading zeros.
                    dmypicker.setSelectedItem(Integer.valueOf(birth.substring(0, 4)), Integer.valueOf(birth.substring(5, 7)),
                            Integer.valueOf(birth.substring(8)));
                }
                dmypicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The label takes the picker's strings as given; the padded form is built
                        // only for the server in reviseBirthday.
                        tvAge.setText(year + "-" + month + "-" + day);
                        reviseBirthday(year, month, day);
                    }
                });
                dmypicker.show();
                break;

            case R.id.llAlipayAccount:
                //支付宝账号
                Intent intent_ = new Intent(this, ModifyNicknameActivity.class);
                intent_.putExtra(Constants.TITLE_KEY, "支付宝账号");
                String accountNo = tvAlipayAccount.getText().toString().trim();
                intent_.putExtra(Constants.INTENT_KEY, accountNo);
                editedLabel = tvAlipayAccount;
                startActivityForResult(intent_, Constants.REQUEST_CODE_1);
                break;

            case R.id.llAlipayRealName:
                //支付宝实名
                Intent intent_2 = new Intent(this, ModifyNicknameActivity.class);
                intent_2.putExtra(Constants.TITLE_KEY, "支付宝实名");
                String realName = tvAlipayRealName.getText().toString().trim();
                intent_2.putExtra(Constants.INTENT_KEY, realName);
                editedLabel = tvAlipayRealName;
                startActivityForResult(intent_2, Constants.REQUEST_CODE_1);
                break;
        }
    }

    /**
     * 修改性别
     *
     * @param item
     */
    public void reviseSex(String item) {

        // Maps the label back to the server code: the male label becomes "1", the female "0", and
        // any other string is sent unchanged.
        String userSex = item;
        if (userSex.equals("男")) {
            userSex = "1";
        } else if (userSex.equals("女")) {
            userSex = "0";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userSex", userSex);

        updatePersonalInfo(map);

    }

    /**
     * Shared by the sex, birthday and avatar edits: the map is posted as the request body, the
     * server's message is always toasted, and only status code 0 counts as success.
     */
    private void updatePersonalInfo(Map<String, Object> map) {
        HttpHelper.getInstance().post(this, "client/user/center/updatePersonData.act", map,
                new LoadingResponseCallback<String>(this) {

                    @Override
                    public void onSuccess(String result) {
                        // Status and message are read from the raw JSON text by JsonUtil.
                        int statusCode = JsonUtil.getStatusCode(result);
                        String message = JsonUtil.getMessage(result);
                        UI.showToast("" + message);
                        if (statusCode == 0) {
                            try {
                                // On success the reply's content.userPhoto reloads the avatar,
                                // even for a sex or birthday change; if content or userPhoto is
                                // missing, the JSONException is logged and the result below is
                                // still set.
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject jsonObject_ = jsonObject.getJSONObject("content");
                                String userPhoto = jsonObject_.getString("userPhoto");
                                // loadLocal joins the relative path onto the API base.
                                ImageLoader.loadLocal(PersonalInformationActivity.this, circleImageView, userPhoto);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Marks the profile as changed for the launching screen.
                            Intent intent_ = new Intent();
                            intent_.putExtra("userInforChange", true);
                            setResult(Constants.RESULT_CODE_3, intent_);
                        }

                    }

                    @Override
                    public void onError(RequestException e) {

                    }
                });
    }

    /**
     * 修改出生日期
     *
     * @param year
     * @param month
     * @param day
     */
    public void reviseBirthday(String year, String month, String day) {
        // Zero-pads so the posted date is "yyyy-MM-dd": month "5" and day "7" become "05" and
        // "07"; a non-numeric string makes Integer.valueOf throw NumberFormatException.
        month = String.format("%02d", Integer.valueOf(month));
        day = String.format("%02d", Integer.valueOf(day));
        Map<String, Object> map = new HashMap<>();
        map.put("userBirthday", year + "-" + month + "-" + day);

        updatePersonalInfo(map);
    }

    //从相册或拍照回来时会回调此方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The nickname and both Alipay edits use REQUEST_CODE_1; the result goes into the label
        // of the field that was opened for editing.
        if (resultCode == Constants.RESULT_CODE_1 && requestCode == Constants.REQUEST_CODE_1) {
            // The text ModifyNicknameActivity returned goes into the label chosen at launch; data
            // is read without a null check, so this result must carry an intent.
            String newNickName = data.getStringExtra(Constants.INTENT_KEY);
            editedLabel.setText(newNickName);

            // Same change flag as a successful server update, so the caller refreshes either way.
            Intent intent_ = new Intent();
            intent_.putExtra("userInforChange", true);
            setResult(Constants.RESULT_CODE_3, intent_);

        } else if (requestCode == Constants.GET_PICTURE_FROM_ALBUM && resultCode == RESULT_OK) {
            // Album path: the picked image's URI is decoded into a bitmap, scaled by
            // BitMapUtils.imageZoom, written to a file by FileUtil and posted as headImageFile.
            if (data != null) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                // A picture that fails to decode leaves no bitmap, not the one picked before.
                mHeadBitmap = null;
                try {
                    mHeadBitmap = MediaStore.Images.Media.getBitmap(
                            resolver, originalUri);
                    mHeadBitmap = BitMapUtils.imageZoom(mHeadBitmap,
                            10.0);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                File file = null;
                // Saving runs only when a bitmap came back; if saving returns null, nothing is
                // uploaded.
                if (mHeadBitmap != null) {
                    file = FileUtil.saveBitmapToFile(mHeadBitmap);
                }

                if (file != null) {
                    //上传头像照片的文件参数
                    Map<String, Object> map = new HashMap<>();

                    map.put("headImageFile", file);
                    updatePersonalInfo(map);

                }
            }
        } else if (requestCode == Constants.TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {

                // With no output file requested, the camera returns a small bitmap in the "data"
                // extra, which is saved and uploaded without scaling.
                mHeadBitmap = (Bitmap) data.getExtras().get("data");
                File file = null;
                if (mHeadBitmap != null) {
                    file = FileUtil.saveBitmapToFile(mHeadBitmap);
                }
                if (file != null) {
                    //上传头像照片的文件参数
                    Map<String, Object> map = new HashMap<>();

                    map.put("headImageFile", file);
                    updatePersonalInfo(map);

                }
            }
        }
    }

    //调用系统相册
    protected void openSystemAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.GET_PICTURE_FROM_ALBUM);
    }

    /**
     * 拍照获取图片
     */
    public void openCamaeraTakePhoto() {
        // No output file is given, so the image comes back as the bitmap extra read in
        // onActivityResult.
        Intent intent_ = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent_, Constants.TAKE_PHOTO_REQUEST_CODE);
    }

    public void showDialogToSelPic() {
        DialogUtil.showSystem(this, new String[]{"拍照", "本地相册"}, new DialogUtil.OnDialogItemListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // Position 0 is the camera entry and 1 the album, matching the order of the
                // dialog's array.
                switch (position) {
                    case 0:
                        // The camera opens only when CAMERA permission is already granted;
                        // otherwise this tap only requests it, under TAKE_PHOTO_REQUEST_CODE, and
                        // does not open the camera.
                        if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            // 没有权限，申请权限。
                            ActivityCompat.requestPermissions(PersonalInformationActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, Constants.TAKE_PHOTO_REQUEST_CODE);
                            // 返回值：
                            // 如果app之前请求过该权限,被用户拒绝, 这个方法就会返回true.
                            // 如果用户之前拒绝权限的时候勾选了对话框中”Don’t ask again”的选项,那么这个方法会返回false.
                            // 如果设备策略禁止应用拥有这条权限, 这个方法也返回false.
                            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(PersonalInformationActivity.this,
                                    Manifest.permission.READ_CONTACTS);
                        } else {
                            // 有权限，打开相机
                            openCamaeraTakePhoto();
                        }
                        break;

                    case 1:
                        // The album is opened with no runtime permission check.
                        openSystemAlbum();
                        break;
                }
            }
        });
    }
}
