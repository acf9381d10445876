/*
 * Hooks an AMap MapView into BaseActivity's startup. BaseActivity.onCreate calls initData after
 * setting the layout; initData finds the view, creates it, fetches its map and then calls doMap.
 * The lifecycle overrides forward resume, pause, state saving and destroy to the MapView.
 */
package jalsarix.com.netexpressclient.v2.base;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import jalsarix.com.netexpressclient.R;

/**
 * A screen around the map of R.id.map: the map follows the screen's life, and doMap sets it up
 * once it exists.
 */
public abstract class BaseMapActivity extends BaseActivity {

    protected MapView mapView;
    protected AMap aMap;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);
        // The MapView needs its own onCreate before getMap can be used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        doMap();
    }

    @Override
    protected void initView() {
    }

    protected abstract void doMap();

    /**
     * Adds a marker at latLng with the drawable resource as its icon, and returns it so the caller
     * can move or remove it later.
     */
    public Marker addMarker(LatLng latLng, int drawableRes) {
        return aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(drawableRes)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
