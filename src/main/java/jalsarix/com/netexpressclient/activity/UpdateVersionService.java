/*
 * Parses the version-check answer. When statusCode is 0 and a content object is present, it maps
 * content onto UpdateResponse and shows the update dialog with the version name, the description
 * and the URL. Any other answer, or JSON that fails to parse, stops the service without a dialog.
 */
package jalsarix.com.netexpressclient.activity;

import com.allenliu.versionchecklib.core.AVersionService;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import jalsarix.com.netexpressclient.v2.bean.response.UpdateResponse;

/**
 * Reads the latest-version answer and offers the update when the server names one.
 */
public class UpdateVersionService extends AVersionService {

    @Override
    public void onResponses(AVersionService service, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("statusCode") == 0 && json.optJSONObject("content") != null) {
                UpdateResponse update = new Gson().fromJson(json.getString("content"), UpdateResponse.class);
                service.showVersionDialog(update.url, "发现新版本 " + update.versionname, update.description);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.stopSelf();
    }
}
