/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: working
 * pickers shown as dialogs, with the members the app calls.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends County {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
