package jalsarix.com.netexpressclient.v2.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;

/**
 * A screen: its layout, then its bound views, then initData, initView and initListener, in that
 * order. It stays in MyApplication's stack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The layout's R.id.toolbar, when it has one. */
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutResID());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ButterKnife.bind(this);
        MyApplication.instance.addActivity(this);
        initData(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.instance.removeActivity(this);
    }

    public abstract int initLayoutResID();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView();

    protected void initListener() {
    }

    public void closeCurrentActivity() {
        finish();
    }
}
