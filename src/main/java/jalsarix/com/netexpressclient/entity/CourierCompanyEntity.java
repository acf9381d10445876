/*
 * Serializable holder for one express company: its name, icon and id, plus a selection flag that
 * the getters and setters read and write.
 */
package jalsarix.com.netexpressclient.entity;

import java.io.Serializable;

public class CourierCompanyEntity implements Serializable{

    public String expressName;
    public String icon;
    public String expressCompanyId;
    /**
     * A boxed flag that starts at false; setChecked also accepts null.
     */
    public Boolean isChecked = false;

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    /**
     * The text lists the name, icon and id but leaves out isChecked.
     */
    @Override
    public String toString() {
        return "CourierCompanyEntity{" +
                "expressName='" + expressName + '\'' +
                ", icon='" + icon + '\'' +
                ", expressCompanyId='" + expressCompanyId + '\'' +
                '}';
    }
}
