package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.entity.CourierCompanyEntity;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

/**
 * The courier companies, one of which can be checked.
 */
public class CheckExpressActivity extends BaseActivity {

    private final List<CourierCompanyEntity> companies = new ArrayList<>();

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
            company.setExpressCompanyId(String.valueOf(i + 1));
            companies.add(company);
        }
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setCenterTitle("查快递");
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
                for (int i = 0; i < companies.size(); i++) {
                    companies.get(i).setChecked(i == position);
                }
            }
        });
    }
}
