/*
 * Response callback that shows a WaitingDialog when a request begins and hides it in onAfter or
 * onFailure. The dialog is built from the constructor's context, and dismissDialog casts that
 * context to Activity, so it must be an Activity.
 */
package http;

import android.app.Activity;
import android.content.Context;

import okhttp3.Request;

import view.WaitingDialog;

/**
 * Description: 带dialog的回调处理
 */

public abstract class LoadingResponseCallback<T> extends ResponseCallback<T>
{
    WaitingDialog mDialog  ;
    Context context ;

    public Context getContext() {
        return context;
    }

    public LoadingResponseCallback(Context context)
    {
         mDialog = new WaitingDialog(context) ;
        this.context = context;
    }


    @Override
    public void onBefore(Request request)
    {
        showDialog();
    }

    @Override
    public void onFailure(RequestException e)
    {
        dismissDialog() ;
    }

    @Override
    public void onAfter()
    {
        dismissDialog() ;
    }

    public void showDialog()
    {
        mDialog.show();
    }

    public void dismissDialog()
    {
        // The isShowing check makes the second dismiss call, from onFailure and then onAfter, do
        // nothing, and a finishing activity is left alone.
        if(isValidContext(context)
                && mDialog != null  && mDialog.isShowing())
        {
            mDialog.dismiss();
        }
    }

    private boolean isValidContext(Context c)
    {
        // Any Context that is not an Activity throws ClassCastException here.
        Activity a = (Activity) c;
        return !a.isFinishing();
    }
}
