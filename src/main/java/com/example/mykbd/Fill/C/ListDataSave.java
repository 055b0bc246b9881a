package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Keeps a list in a SharedPreferences file as a JSON array under a key; the screens read it back
 * from the same file and key.
 */
public class ListDataSave {
    private SharedPreferences preferences;

    public ListDataSave(Context mContext, String preferenceName) {
        preferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public <T> void setDataList(String tag, List<T> datalist) {
        preferences.edit().putString(tag, new Gson().toJson(datalist)).commit();
    }
}
