package com.bravatia.app.bs;

/**
 * Holds the code and desc strings shared by every response bean; each subclass adds its own data
 * payload.
 */
public class ModelBase {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
