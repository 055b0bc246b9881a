package com.example.mykbd.Untis;

/** The code every answer carries: "200" ok, "201" the token has expired. */
public class BaseModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }
}
