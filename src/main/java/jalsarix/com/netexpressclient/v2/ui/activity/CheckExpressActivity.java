/*
 * Builds the courier list from a string array and gives each entry an id from its position. It
 * keeps a single checked flag on those entries in step with the list's single choice. The query
 * takes the checked company and the trimmed waybill number, posts them, and writes each returned
 * route step into a list that backs the route adapter. A scan result coming back fills the number
 * field first. The route list is emptied on failure as well, so it never shows an older route.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.entity.CourierCompanyEntity;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.ExpressRouteResponse;
import jalsarix.com.netexpressclient.v2.common.UrlConfig;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * The express query: a waybill number, typed or scanned, and the checked courier company ask
 * for the parcel's route, whose steps are listed.
 */
public class CheckExpressActivity extends BaseActivity {

    /**
     * The request code that onActivityResult checks to know the answer comes from the scanner.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Filled once in initData; the checked flag on these entries is what query reads.
     */
    private final List<CourierCompanyEntity> companies = new ArrayList<>();
    /**
     * The route adapter holds this same list, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<String> steps = new ArrayList<>();
    private ArrayAdapter<String> stepsAdapter;
    private EditText etNumber;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_check_express;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String[] names = getResources().getStringArray(R.array.courier_companies);
        for (int i = 0; i < names.length; i++) {
            CourierCompanyEntity company = new CourierCompanyEntity();
            company.setExpressName(names[i]);
            // The id is the array position plus one; the third name, for example, gets "3", so
            // reordering the array changes which id is sent.
            company.setExpressCompanyId(String.valueOf(i + 1));
            companies.add(company);
        }
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setCenterTitle("查快递");
        // Names are taken in the same order as companies, so a list position is also an index into
        // companies.
        List<String> names = new ArrayList<>();
        for (CourierCompanyEntity company : companies) {
            names.add(company.getExpressName());
        }
        ListView list = (ListView) findViewById(R.id.lv_check_express);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the clicked entry ends up checked, matching the list's single choice.
                for (int i = 0; i < companies.size(); i++) {
                    companies.get(i).setChecked(i == position);
                }
            }
        });
        etNumber = (EditText) findViewById(R.id.et_check_express_number);
        stepsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps);
        ((ListView) findViewById(R.id.lv_check_express_route)).setAdapter(stepsAdapter);
        findViewById(R.id.btn_check_express_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CheckExpressActivity.this, ScanQRCodeActivity.class), REQUEST_SCAN);
            }
        });
        findViewById(R.id.btn_check_express_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner answers with result code 200 and the text under Constants.INTENT_KEY.
        if (requestCode == REQUEST_SCAN && resultCode == 200 && data != null) {
            etNumber.setText(data.getStringExtra(Constants.INTENT_KEY));
        }
    }

    private void query() {
        CourierCompanyEntity company = null;
        // The loop keeps the last checked entry; the click handler leaves at most one checked.
        for (CourierCompanyEntity each : companies) {
            if (each.getChecked()) {
                company = each;
            }
        }
        String number = etNumber.getText().toString().trim();
        // The company is checked before the number, so with neither given, only the company
        // message shows.
        if (company == null) {
            UI.showToast("请选择快递公司");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            UI.showToast("请输入运单号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("expressCompanyId", company.getExpressCompanyId());
        params.put("expressNumber", number);
        HttpHelper.getInstance().post(this, UrlConfig.GET_EXPRESS_ROUTE, params,
                new LoadingResponseCallback<List<ExpressRouteResponse>>(this) {
                    @Override
                    public void onSuccess(List<ExpressRouteResponse> result) {
                        // Clearing first keeps the steps of an earlier query from mixing with the
                        // new ones.
                        steps.clear();
                        for (ExpressRouteResponse step : result) {
                            // Each row shows the step's time, then its text on the next line.
                            steps.add(step.time + "\n" + step.context);
                        }
                        stepsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RequestException e) {
                        // Emptying the list on error means a failed query shows no route at all.
                        steps.clear();
                        stepsAdapter.notifyDataSetChanged();
                        UI.showToast(e.message);
                    }
                });
    }
}
