/*
 * Shows the located city as a tappable row when one is known, and lists the cities from a string
 * array below it. Tapping either one sets RESULT_OK with the city under "picked_city" and closes
 * the screen. Leaving any other way returns no result.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

/**
 * Picks a city: the located one or one of the list; the pick is returned under "picked_city".
 */
public class CityPickerActivity extends BaseActivity {

    @Override
    public int initLayoutResID() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setCenterTitle("选择城市");
        TextView located = (TextView) findViewById(R.id.tv_city_picker_located);
        // With no located city, the row is left as laid out and never gets a click listener.
        if (!TextUtils.isEmpty(MyApplication.locateCity)) {
            located.setText(MyApplication.locateCity);
            located.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field again at click time, so it returns the value held then, not
                    // the one shown.
                    pick(MyApplication.locateCity);
                }
            });
        }
        // The same array feeds the adapter and the click handler, so a position always names the
        // matching city.
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView list = (ListView) findViewById(R.id.lv_city_picker);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(cities[position]);
            }
        });
    }

    private void pick(String city) {
        // The caller reads the city from the returned intent under this key.
        setResult(RESULT_OK, new Intent().putExtra("picked_city", city));
        finish();
    }
}
