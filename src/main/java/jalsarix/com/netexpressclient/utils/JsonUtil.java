/*
 * Reads one top-level field from a JSON response string, and each call parses the whole string
 * again. Each getter catches JSONException, prints the stack trace and returns a fallback: 1 for
 * statusCode, -1 for bindStatu and an empty string for the text fields. A caller therefore cannot
 * tell a missing field or bad JSON from a real field that holds that value.
 */
package jalsarix.com.netexpressclient.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {


    /**
     * If the JSON does not parse or has no statusCode that converts to an int, the result is 1,
     * the same value a real status of 1 would give.
     */
    public static int getStatusCode(String data){
        int statusCode;


        try {
            JSONObject jsonObject=new JSONObject(data);
            statusCode=jsonObject.getInt("statusCode");
        } catch (JSONException e) {
            statusCode=1;
            e.printStackTrace();
        }
        return  statusCode;
    }


    public static String getMessage(String data){
        String message;


        try {
            JSONObject jsonObject=new JSONObject(data);
            message=jsonObject.getString("message");
        } catch (JSONException e) {
            message ="";
            e.printStackTrace();
        }
        return  message;
    }


    public static String  getContent(String data){
        String  content;


        try {
            JSONObject jsonObject=new JSONObject(data);
            // getString turns a nested object or array into its JSON text, so the content can be
            // handed back and parsed again by another getter.
            content=jsonObject.getString("content");
        } catch (JSONException e) {
            content="";
            e.printStackTrace();
        }
        return  content;
    }


    public static int getBindStatu(String data){
        int bindStatu;


        try {
            JSONObject jsonObject=new JSONObject(data);
            bindStatu=jsonObject.getInt("bindStatu");
        } catch (JSONException e) {
            // -1 marks a failed read, which keeps it apart from any bind status the response might
            // send.
            bindStatu=-1;
            e.printStackTrace();
        }
        return  bindStatu;
    }



    public static String  getDatas(String data){
        String datas;


        try {
            JSONObject jsonObject=new JSONObject(data);
            datas=jsonObject.getString("datas");
        } catch (JSONException e) {
            datas="";
            e.printStackTrace();
        }
        return  datas;
    }

    public static String  getplatType(String data){
        String platType;


        try {
            JSONObject jsonObject=new JSONObject(data);
            platType=jsonObject.getString("platType");
        } catch (JSONException e) {
            platType="";
            e.printStackTrace();
        }
        return  platType;
    }



}
