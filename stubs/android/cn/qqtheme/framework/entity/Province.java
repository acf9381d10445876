/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: working
 * pickers shown as dialogs, with the members the app calls.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends County {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
