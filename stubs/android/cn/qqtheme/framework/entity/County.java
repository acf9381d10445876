/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: working
 * pickers shown as dialogs, with the members the app calls.
 */
package cn.qqtheme.framework.entity;

public class County {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
