/*
 * Lets the user describe goods either by choosing one of six preset tags or by typing free text,
 * then hands the result back through the EventBus. initData restores a previous tag or description
 * from a GoodsDescriptionEvent extra. initView shows the same tag list in a three-column
 * RecyclerView and a TagFlowLayout, and any text edit clears the tag selection. On confirm,
 * onClick reads the selected tag and checkParams makes text win over a tag when both exist. A
 * GoodsDescriptionEvent carrying the caller's flag is then posted and the screen closes.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.order.adapter.GoodsDescriptionTagAdapter;
import jalsarix.com.netexpressclient.v2.order.bean.GoodsDescriptionEvent;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 商品描述
 */
public class GoodsDescriptionActivity extends BaseActivity {

    @BindView(R.id.rv_activity_goods_description_des)
    RecyclerView recyclerView;
    @BindView(R.id.tag_activity_goods_description_des)
    TagFlowLayout tagDes;
    @BindView(R.id.tv_activity_goods_description_ok)
    TextView tvOk;
    @BindView(R.id.et_activity_goods_description_content)
    EditText etContent;

    private List<String> mListData;
    private TagAdapter<String> mAdapter;
    /**
     * Tag text is both what is displayed and what is sent; selection indices from the flow layout
     * map back into this array.
     */
    public String[] mTagData = {"鲜花", "蛋糕", "手机", "文件", "服装", "生活用品"};

    /**
     * Key under which the caller's GoodsDescriptionEvent is read from the extras.
     */
    public static final String DESCRIPTION_FLAG = "description";
    public static final int DESCRIPTION_FLAG_ONE = 0;
    public static final int DESCRIPTION_FLAG_TWO = 1;

    public String currentSelectedTag = null;
    public String description = null;

    /**
     * Also supplies the flag echoed back in the posted event, so onClick needs this extra to have
     * been present.
     */
    private GoodsDescriptionEvent mData;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_goods_description;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mData = (GoodsDescriptionEvent)extras.getSerializable(DESCRIPTION_FLAG);
        }

        if (mData != null) {
            currentSelectedTag = mData.tag;
            description = mData.description;
        }

    }

    @Override
    protected void initView() {
        mListData = new ArrayList<>();

        for (int i = 0; i < mTagData.length; i++) {
            mListData.add(mTagData[i]);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid gets its own adapter over the same six tags; selection state is read only from
        // tagDes.
        recyclerView.setAdapter(new GoodsDescriptionTagAdapter(mListData));

        mAdapter = new TagAdapter<String>(mTagData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GoodsDescriptionActivity.this)
                        .inflate(R.layout.item_flow_layout, tagDes, false);

                int screenWidth = UI.getScreenWidth(GoodsDescriptionActivity.this);
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                // Leaves room for margins and splits the rest three ways, e.g. a 1080-pixel screen
                // where dp2px gives 210 yields 290 pixels per tag.
                params.width = (screenWidth - UI.dp2px(GoodsDescriptionActivity.this, 70)) / 3;
                tv.setLayoutParams(params);

                tv.setText(s);
                return tv;
            }
        };

        tagDes.setAdapter(mAdapter);

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including the setText below, so typing always cancels a
                // chosen tag.
                tagDes.getAdapter().setSelectedList(new HashSet<Integer>());
                currentSelectedTag = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (!TextUtils.isEmpty(description)) {
            // This setText triggers onTextChanged, which clears currentSelectedTag, so a saved tag
            // is restored below only when no description was saved.
            etContent.setText(description);
        }

        if (!TextUtils.isEmpty(currentSelectedTag)) {
            for (int i = 0; i < mTagData.length; i++) {
                if (mTagData[i].equals(currentSelectedTag))
                    mAdapter.setSelectedList(i);
            }
        }

        if (TextUtils.isEmpty(description) && TextUtils.isEmpty(currentSelectedTag)) {
            // With nothing to restore, the first tag is preselected so confirm works without
            // input.
            mAdapter.setSelectedList(0);
        }
    }

    @OnClick(R.id.tv_activity_goods_description_ok)
    public void onClick(View v) {
        Set<Integer> selectedList = tagDes.getSelectedList();
        // If nothing is selected, currentSelectedTag keeps its earlier value, which is "" after
        // any typing; with several indices, whichever the set yields last wins.
        for(Integer i : selectedList){
            currentSelectedTag = mTagData[i];
        }

        if (checkParams()) {
            EventBusManager.post(new GoodsDescriptionEvent(mData.flag, currentSelectedTag, description));
            closeCurrentActivity();
        }
    }

    /**
     * 检查参数
     * @return true检查通过，反之false失败
     */
    public boolean checkParams() {
        boolean isWell = true;
        // Trimmed, so text of only spaces counts as empty.
        description = etContent.getText().toString().trim();

        if (TextUtils.isEmpty(description) && TextUtils.isEmpty(currentSelectedTag)) {
            UI.showToast("未描述物品哦！");
            isWell = false;
        } else if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(currentSelectedTag)) {
            // When both text and a tag exist, the tag is dropped and only the description is
            // posted.
            currentSelectedTag = "";
        }
        return isWell;
    }
}
