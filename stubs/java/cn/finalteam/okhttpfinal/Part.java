/*
 * Stand-in for OkHttpFinal's Part: one text form field (key and value).
 */
package cn.finalteam.okhttpfinal;

public class Part {

    private final String key;
    private final String value;

    public Part(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
