/*
 * Screen for binding a payment account: it asks the server for an authorization link, draws the
 * link as a QR code, lets the user save that image to the gallery and submits a real name. The
 * title from the intent selects between first-time binding and editing an existing binding, and
 * initView reads that title, so it relies on initData having set it. getCodeUrl feeds
 * createQRCODE, which fills the image that saveQRcodeImage later copies. appDir is set on the
 * background save thread and read afterwards on the main thread.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.bindpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import http.LoadingResponseCallback;
import http.RequestException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.utils.BitMapUtils;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

import view.ClearEditText;

/**
 * 绑定微信支付
 */
public class BindWXPayActivity extends BaseActivity {
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etReviseInfo)
    ClearEditText etReviseInfo;
    @BindView(R.id.llQRCODE)
    LinearLayout llQRCODE;
    @BindView(R.id.ll_weinxin_nickname)
    LinearLayout llWeixinNickname;
    @BindView(R.id.ll_check_nickname)
    LinearLayout llCheckNickname;
    @BindView(R.id.llWeixinInfo)
    LinearLayout llWeixinInfo;
    @BindView(R.id.ImageQRweixin)
    ImageView ImageQRweixin;

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvPath)
    TextView tvPath;
    @BindView(R.id.cb_check_nickname)
    CheckBox cbCheckNickname;

    private String bindUrl;
    private String title;
    private String nickname;
    private File appDir;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_bind_input_wei_xin_real_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Equal to the bind title it means first-time binding; any other value means editing,
        // where a nickname is read from the intent.
        title = getIntent().getStringExtra(Constants.TITLE_KEY);
        getCodeUrl();
    }

    @Override
    protected void initView() {
        // In bind mode only the hint changes; the checkbox and the nickname row are left as the
        // layout sets them.
        if (title.equals("绑定微信")) {
            etReviseInfo.setHint("请输入你将要绑定的微信号的拥有者真实姓名");
        } else {
            nickname = getIntent().getStringExtra("nickname");
            // 昵称為空，
            if (TextUtils.isEmpty(nickname)) {
                cbCheckNickname.setChecked(false);
                llWeixinNickname.setVisibility(View.GONE);
            } else { // 昵称不为空
                etReviseInfo.setText(nickname);
                // Puts the cursor after the pre-filled name so typing appends to it.
                Selection.setSelection(etReviseInfo.getText(), etReviseInfo.getText().length());
                cbCheckNickname.setChecked(true);
                llWeixinNickname.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.btnSubmit, R.id.btnSave, R.id.cb_check_nickname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String name = etReviseInfo.getText().toString().trim();
                // A name is sent only while the box is checked; unchecked, the press does nothing.
                // A name of only spaces trims to empty and gets the prompt toast instead.
                if (cbCheckNickname.isChecked()) {
                    if (TextUtils.isEmpty(name)) {
                        UI.showToast("请输入真实姓名");
                        return;
                    }
                    upLoadName(name);
                }
                break;
            case R.id.btnSave:
                saveQRcodeImage();
                break;
            case R.id.cb_check_nickname:
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state and the row follows it.
                if (cbCheckNickname.isChecked()) {
                    llWeixinNickname.setVisibility(View.VISIBLE);
                } else {
                    llWeixinNickname.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 提交真实姓名
     */
    public void upLoadName(String name) {
        // Posts to the same endpoint as getCodeUrl, told apart only by the wxpayRealName
        // parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("wxpayRealName", name);
        HttpHelper.getInstance().post(this, "client/common/pay/wechatCodeUrl.act", params, new LoadingResponseCallback<String>(BindWXPayActivity.this) {
            @Override
            public void onSuccess(String result) {
                UI.showToast("修改成功");
                // In edit mode a successful save closes the screen; in bind mode it stays open so
                // the code can still be scanned or saved.
                if (!title.equals("绑定微信")) {
                    closeCurrentActivity();
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    /**
     * 获取code
     */
    public void getCodeUrl() {
        // Posting with no parameters asks only for the authorization link.
        HttpHelper.getInstance().post(this, "client/common/pay/wechatCodeUrl.act", null, new LoadingResponseCallback<String>(BindWXPayActivity.this) {
            @Override
            public void onSuccess(String result) {
                // The server message is shown whatever the code; only status 0 leads to parsing
                // the content as JSON with an authorizationUrl field.
                int stateCode = JsonUtil.getStatusCode(result);
                UI.showToast(JsonUtil.getMessage(result));
                if (stateCode == 0) {
                    String content = JsonUtil.getContent(result);
                    try {
                        JSONObject obj = new JSONObject(content);
                        bindUrl = obj.getString("authorizationUrl");
                        // The save button is shown only after a non-empty link has been handed to
                        // the encoder; a JSON error leaves it as it was and is only printed.
                        if (!TextUtils.isEmpty(bindUrl)) {
                            createQRCODE(bindUrl);
                            btnSave.setVisibility(View.VISIBLE);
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

    /**
     * 使用RXJava Subscribe完成耗时操作--生成二维码
     */
    public void createQRCODE(String bindUrl) {
        // Encoding runs on an io thread and the bitmap comes back on the main thread, where the
        // ImageView may be changed. The code is 450 pixels, black, with the app icon as its centre
        // logo; an encoding error reaches the empty onError, so the image stays as it was.
        Observable.fromArray(new String[]{bindUrl})
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull String s) throws Exception {
                        return QRCodeEncoder.syncEncodeQRCode(s, 450, getResources().getColor(R.color.black), BitMapUtils.drawableToBitmap(BindWXPayActivity.this, R.mipmap.icon_app));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        ImageQRweixin.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从二维码图片的View保存为图片
     */
    public void saveQRcodeImage() {
        ImageQRweixin.setDrawingCacheEnabled(true);
        // The view is measured with UNSPECIFIED specs, which impose no size limit, before its
        // drawing cache is read.
        ImageQRweixin.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A copy is taken so the background task holds its own bitmap rather than the view's
        // cache; a view without a drawing cache gives nothing to save.
        Bitmap cache = ImageQRweixin.getDrawingCache();
        Bitmap createBitmap = cache == null ? null : Bitmap.createBitmap(cache);
        if (createBitmap != null) {
            new SaveImageTask().execute(createBitmap);
        }
    }

    /**
     * Runs on the SaveImageTask background thread; any failure is thrown to the task, which turns
     * it into the failure message.
     */
    public void saveImageToGallery(Bitmap bmp) throws Exception {
        // 首先保存图片
        appDir = new File(Conts.PATH, "QRCode");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A fixed name means each save overwrites the previous image in this folder.
        String fileName = "my_wx_bind_qr_code.jpg";
        File file = new File(appDir, fileName);
        String imagePath = file.getAbsolutePath();
        FileOutputStream fos = new FileOutputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is built in memory at quality 100 before the file is opened for writing.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        try {
            fos.write(bytes);
            fos.flush();
        } finally {
            fos.close();
        }
        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, "", "示例快运");
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath)));
    }

    /**
     * Carries one bitmap to a background thread and returns a message; onPostExecute compares it
     * with the success text, so both literals must stay identical.
     */
    public class SaveImageTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... params) {
            String created = "保存图片成功";
            try {
                // Only the first bitmap is saved; saveQRcodeImage always passes exactly one.
                saveImageToGallery(params[0]);
            } catch (Exception e) {
                created = "保存图片失败";
            }
            return created;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals("保存图片成功")) {
                // appDir is read here on the main thread after doInBackground has set it.
                tvPath.setText("图片已经保存至" + appDir.getAbsolutePath());
                UI.showToast("到微信->选择扫一扫->然后从相册选取二维码图片");
            } else {
                UI.showToast(result);
            }
        }

    }

}
