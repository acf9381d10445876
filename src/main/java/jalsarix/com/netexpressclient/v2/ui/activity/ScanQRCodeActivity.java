/*
 * Shows a camera QR scanner and returns the first decoded text to the caller with result code 200,
 * stored under Constants.INTENT_KEY. The camera runs between onStart and onStop, and a short
 * vibration fires every time the activity stops.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class ScanQRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    private Vibrator vibrator;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_scanqrcode;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mQRCodeView.setDelegate(this);
        // Begins decoding. Results come back to onScanQRCodeSuccess because this activity was set
        // as the delegate on the line above.
        mQRCodeView.startSpot();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the camera and scan frame every time the screen becomes visible, matching
        // stopCamera in onStop.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        vibrate();
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {//扫描成功
        Intent data = new Intent();
        data.putExtra(Constants.INTENT_KEY, result);
        // Callers must check for result code 200, not RESULT_OK.
        setResult(200, data);
        closeCurrentActivity();
    }

    public void vibrate() {
        // The vibrator is fetched here, so it stays null until the first stop; onDestroy checks
        // for null for that reason.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        UI.showToast("打开相机出错");
    }

}
