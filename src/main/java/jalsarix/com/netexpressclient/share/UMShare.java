/*
 * Builds one social share and sends it through the Umeng ShareAction API. The constructor fills
 * the title, text, URL and icon from the type code when state is hideCode. It then picks the
 * image: a copied snapshot of the given view for showCode, otherwise the icon URL or the app icon
 * resource. Finally it calls toShareImage, which picks the platform from wherefrom and sends
 * either the image alone or a link card. The results arrive in umShareListener, which shows a
 * toast on success, failure or cancel. toShareImage reads the public fields, so they must be set
 * before it runs.
 */
package jalsarix.com.netexpressclient.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.v2.common.H5Config;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.ApiConfig;
import utils.PathUtil;
import utils.StringUtil;

public class UMShare {
    public UMImage image;
    public String wherefrom;
    public Activity mActivity;
    public View view;
    public ShowOrHideShareCode state;
    public String mShareContent;
    public String mShareTitle;
    public String mShareUrl;
    public String mShareIconUrl;
    public int mShareIcon;

    public String type;


    public UMShare(Activity activity, String wherefrom, View view, ShowOrHideShareCode state, String type, String shareTitle, String shareContent, String shareUrl, String shareIconUrl) {
        mActivity = activity;
        this.wherefrom = wherefrom;
        this.view = view;
        this.state = state;
        this.type = type;
        // Only types "5" and "6" with hideCode fill the share fields. Any other type leaves the
        // strings null and mShareIcon at 0.
        if (!TextUtils.isEmpty(type)) {
            if (state == ShowOrHideShareCode.hideCode) {
                switch (type) {
                    // Type "5" passes the caller's values through unchanged, including the icon
                    // URL.
                    case "5":
                        mShareContent = shareContent;
                        mShareTitle = shareTitle;
                        mShareUrl = shareUrl;
                        mShareIconUrl = shareIconUrl;
                        mShareIcon = R.mipmap.icon_app;
                        break;
                    case "6":
                        // Type "6" builds its own URL from the base URL and the H5 path, plus an
                        // invite query that carries the current user id. It ignores the caller's
                        // shareUrl and shareIconUrl, so the image falls back to the app icon.
                        mShareUrl = PathUtil.mergePath(ApiConfig.BASE_URL, H5Config.SHARE_URL_6) + "?inviteRoot=APP&inviteId=" + UserInfoSp.getCurrentUserId();
                        mShareTitle = shareTitle;
                        mShareContent = shareContent;
                        mShareIcon = R.mipmap.icon_app;
                        break;

                }
            }

        }

        // If state is null, neither branch runs and image stays null. toShareImage then sends
        // nothing, because its branches also test state.
        if (state == ShowOrHideShareCode.showCode) {
            //转bitmap
            image = new UMImage(activity, saveViewBitmap(view));
        } else {
            if (state == ShowOrHideShareCode.hideCode) {
                // A non-empty icon URL takes precedence over the resource id.
                if (!StringUtil.isStringEmpty(mShareIconUrl)) {
                    image = new UMImage(activity, mShareIconUrl);
                } else {
                    image = new UMImage(activity, mShareIcon);
                }
            }
        }

        // Sharing starts inside the constructor, so creating an instance sends the share.
        toShareImage();
    }

    //view转bitmap
    public Bitmap saveViewBitmap(View view) {
        // 设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        // 如果绘图缓存无法，强制构建绘图缓存
        view.buildDrawingCache(true);
        // 返回这个缓存视图
        Bitmap bitmap = view.getDrawingCache(true);
        // The copy is made before the cache bitmap is recycled below, so the returned bitmap stays
        // usable after the cache is released. The copy is null when the drawing cache was null.
        Bitmap mbitmap = duplicateBitmap(bitmap);

        if (bitmap != null && (!bitmap.isRecycled())) {
            // 回收
            bitmap.recycle();
        }
        // 清除view的绘图缓存
        view.setDrawingCacheEnabled(false);
        return mbitmap;
    }

    /**
     * Copies bmpSrc into a new ARGB_8888 bitmap of the same size. The source and destination
     * rectangles are the same, so a 300x200 source is drawn 1:1 into a 300x200 result with no
     * scaling. Null input returns null.
     */
    public static Bitmap duplicateBitmap(Bitmap bmpSrc) {
        if (null == bmpSrc) {
            return null;
        }
        int bmpSrcWidth = bmpSrc.getWidth();
        int bmpSrcHeight = bmpSrc.getHeight();
        Bitmap bmpDest = Bitmap.createBitmap(bmpSrcWidth, bmpSrcHeight, Bitmap.Config.ARGB_8888);
        if (null != bmpDest) {
            Canvas canvasDest = new Canvas(bmpDest);
            Rect rectSrc = new Rect(0, 0, bmpSrcWidth, bmpSrcHeight);
            canvasDest.drawBitmap(bmpSrc, rectSrc, rectSrc, null);
        }
        return bmpDest;
    }

    public void toShareImage() {
        // Only "WEIXIN", "WEIXIN_CIRCLE" and "QQ" send anything. A null or unknown wherefrom does
        // nothing.
        if (wherefrom != null) {
            switch (wherefrom) {
                case "WEIXIN":
                    if (state == ShowOrHideShareCode.showCode) {
                        // A snapshot share carries only the image, with no text, title or link.
                        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image).setCallback(umShareListener).share();
                    } else {
                        if (state == ShowOrHideShareCode.hideCode) {
                            // With an empty type the share fields were never filled, so nothing is
                            // sent.
                            if (!TextUtils.isEmpty(type)) {
                                // The link card carries the text, the image as its thumbnail, the
                                // target URL and the title.
                                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withText(mShareContent)
                                        .withMedia(image)
                                        .withTargetUrl(mShareUrl)
                                        .withTitle(mShareTitle)
                                        .setCallback(umShareListener)
                                        .share();
                            }

                        }
                    }
                    break;
                case "WEIXIN_CIRCLE":
                    if (state == ShowOrHideShareCode.showCode) {
                        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image).setCallback(umShareListener)
                                .share();
                    } else {
                        if (state == ShowOrHideShareCode.hideCode) {
                            if (!TextUtils.isEmpty(type)) {
                                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withText(mShareContent)
                                        .withMedia(image)
                                        .withTargetUrl(mShareUrl)
                                        .withTitle(mShareTitle)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }

                    break;
                case "QQ":
                    if (state == ShowOrHideShareCode.showCode) {
                        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener).share();
                    } else {
                        if (state == ShowOrHideShareCode.hideCode) {
                            if (!TextUtils.isEmpty(type)) {
                                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                                        .withText(mShareContent)
                                        .withMedia(image)
                                        .withTargetUrl(mShareUrl)
                                        .withTitle(mShareTitle)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }

                    break;
            }
        }

    }


    //分享接口回调
    public UMShareListener umShareListener = new UMShareListener() {

        // Holds the platform of the most recent successful share, and is set in onResult.
        public SHARE_MEDIA mPlatform;
        public Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

            }
        };

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
            this.mPlatform = platform;

            // After the success toast, a background thread posts message 0 to the handler after a
            // random delay.
            startThreadDelayedRequest();
        }

        protected void startThreadDelayedRequest() {
            new Thread() {

                @Override
                public void run() {

                    // Math.random() falls in [0, 1), so the delay is 1 to 1000 ms after the cast
                    // truncates. For example, 0.5 gives 1 + 500 = 501 ms.
                    long selfDelayedTimes = (long) (1 + Math.random() * 1000);
                    handler.sendEmptyMessageDelayed(0, selfDelayedTimes);
                }
            }.start();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            String errorMsg = "";
            // The platform may report no Throwable, and then errorMsg stays empty.
            if (t != null) {
                errorMsg = t.getMessage();
            }

            // The "not install" message is swapped for a hint that the client app is not
            // installed, which is appended to the failure text.
            if ("not install".equals(errorMsg)) {
                errorMsg = ",您没有安装客户端。";
            }

            // getMessage() can return null. Without this reset the toast would read "分享失败null".
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "";
            }
            UI.showToast("分享失败" + errorMsg);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            UI.showToast("分享取消");
        }
    };
}
