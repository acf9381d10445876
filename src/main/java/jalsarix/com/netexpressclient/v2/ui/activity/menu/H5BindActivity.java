/*
 * Opens a web page for linking or unlinking a merchant account on one of two outside platforms and
 * reports the outcome back to the caller. initData turns the intent's bindType label and platType
 * into a request path and title, then asks the server for the page address; on success
 * initWebViewSupportJSBridge loads it. Meanwhile a Handler moves the progress bar ahead on its own
 * until the page reports full progress. Web-page calls to allclose or allclose1, the back key and
 * the toolbar icon all set isReturnInt from pastInt, and three of them finish with RESULT_OK
 * carrying isReturnInt and platType.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.utils.AndroidBug5497Workaround;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class H5BindActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.fullWebView)
    BridgeWebView fullWebView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Shared between the Handler loop, which raises it, and the page progress callback, which
     * resets it to 0.
     */
    private int mProgress = 0;
    public static final int LOAD_PROGRESS_FROM_ZERO_TO_FULL = 0x0000;

    private int platType;

    private String myTitile;
    private String myURL;

    private int pastInt = 0;//从哪个页面进入H5绑定页面

    /**
     * Worked case: pastInt 0 gives 2, pastInt 1 gives 1, and any other value leaves 0, as set in
     * both bridge handlers.
     */
    private int isReturnInt = 0;//返回给上一页的结果标记，由 pastInt 决定


    @Override
    public int initLayoutResID() {
        return R.layout.activity_h5_eleme;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        platType = getIntent().getIntExtra("platType", 0);
        String bindType = getIntent().getStringExtra("bindType");
        pastInt = getIntent().getIntExtra("pastInt", 0);//从哪个页面进入H5绑定页面

        // The label is mapped to "1" for linking, "2" for unlinking and "-1" for anything else,
        // which the next switch then ignores.
        switch (bindType) {
            case "绑定":
                bindType = "1";
                break;
            case "解绑":
                bindType = "2";
                break;
            default:
                bindType = "-1";
                break;
        }

        // For bindType "-1" or a platType other than 0 or 1, myURL and myTitile stay null.
        switch (bindType) {
            case "1":
                switch (platType) {
                    case 0:
                        myURL = "client/elemapi/getAuthUri.act";
                        myTitile = "饿了么绑定";
                        break;
                    case 1:
                        myURL = "client/meituanapi/getAuthUri.act";
                        myTitile = "美团绑定";
                        break;
                }
                break;
            case "2":
                switch (platType) {
                    case 0:
                        myTitile = "饿了么解绑";
                        myURL = "client/elemapi/getAuthUri.act";
                        break;
                    case 1:
                        myTitile = "美团解绑";
                        myURL = "client/meituanapi/getRemoveBindUri.act";
                        break;
                }
                break;
        }
        toolbar.setCenterTitle(myTitile);

        getMerchantDataBindOrUnbind(myURL);
    }

    /**
     * Posting to the Handler first puts the first progress message behind work already queued on
     * the main thread.
     */
    private void LoadInitProgress() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mHandler.sendEmptyMessage(LOAD_PROGRESS_FROM_ZERO_TO_FULL);

            }
        });

    }

    @Override
    protected void initView() {
        LoadInitProgress();
        AndroidBug5497Workaround.assistActivity(this);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_PROGRESS_FROM_ZERO_TO_FULL:
                    progressBar.setProgress(mProgress);
                    mProgress++;
                    // Trace: it starts at 0, and each message shows the current value, adds 1 and
                    // queues the next in 30 ms; after showing 97 the counter hits 98 and stops,
                    // about 2.9 seconds in.
                    if (mProgress < 98) {
                        mHandler.sendEmptyMessageDelayed(LOAD_PROGRESS_FROM_ZERO_TO_FULL, 30);
                    }
                    break;
            }
        }
    };

    /**
     * The final boolean passed to post is handed to HttpHelper unchanged.
     */
    private void getMerchantDataBindOrUnbind(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoSp.getCurrentUserId());
        HttpHelper.getInstance().post(this, url, params, new LoadingResponseCallback<String>(this) {

            @Override
            public void onSuccess(String result) {
                // The page address is used only when the body is non-empty and its status code is
                // 0; otherwise nothing loads and the bar keeps its fake progress.
                if (!TextUtils.isEmpty(result) && JsonUtil.getStatusCode(result) == 0) {
                    String url = JsonUtil.getContent(result);

                    initWebViewSupportJSBridge(url);
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        }, false);
    }

    public void initWebViewSupportJSBridge(String url) {
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        fullWebView.loadUrl(url);
        fullWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full page progress the fake counter is reset, the bar is hidden and every
                // pending progress message is dropped.
                if (newProgress >= 100) {
                    mProgress = 0;
                    progressBar.setVisibility(View.GONE);
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        });

        // allclose1 only records the result for a later exit and leaves the screen open; allclose
        // records it and also finishes.
        fullWebView.registerHandler("allclose1", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (pastInt == 0) {
                    isReturnInt = 2;
                } else if (pastInt == 1) {
                    isReturnInt = 1;
                }
            }
        });

        fullWebView.registerHandler("allclose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (pastInt == 0) {
                    isReturnInt = 2;
                } else if (pastInt == 1) {
                    isReturnInt = 1;
                }

                Intent intent = new Intent();
                intent.putExtra("isReturnInt", isReturnInt);
                intent.putExtra("platType", platType);
                // RESULT_OK is sent every time; the caller tells the outcome apart by isReturnInt,
                // which is still 0 if no bridge call set it.
                H5BindActivity.this.setResult(RESULT_OK, intent);
                H5BindActivity.this.closeCurrentActivity();
            }
        });
    }

    /**
     * Exits without going through web history, unlike the back key, and returns whatever
     * isReturnInt holds at that moment.
     */
    @OnClick(R.id.toolbar_left_icon)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_icon:
                Intent intent = new Intent();
                intent.putExtra("isReturnInt", isReturnInt);
                intent.putExtra("platType", platType);
                H5BindActivity.this.setResult(RESULT_OK, intent);
                H5BindActivity.this.closeCurrentActivity();
                break;
        }
    }

    /**
     * Loading a blank page and stopping before destroy halts page activity, and clearing Handler
     * messages stops the progress loop from touching views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fullWebView != null) {
            fullWebView.loadUrl("about:blank");
            fullWebView.stopLoading();
            fullWebView.removeAllViews();
            fullWebView.destroy();
            fullWebView = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; only when no history is left does it return the
        // result and close, and it always consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fullWebView.canGoBack()) {
                fullWebView.goBack();
            } else {
                Intent intent = new Intent();
                intent.putExtra("isReturnInt", isReturnInt);
                intent.putExtra("platType", platType);
                H5BindActivity.this.setResult(RESULT_OK, intent);
                H5BindActivity.this.closeCurrentActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
