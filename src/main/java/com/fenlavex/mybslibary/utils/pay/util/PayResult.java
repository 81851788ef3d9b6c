/*
 * Splits Alipay's answer on ';' and keeps the text inside the braces of each known key; only the
 * status has a getter.
 */
package com.fenlavex.mybslibary.utils.pay.util;

/**
 * Parses Alipay's "resultStatus={..};result={..};memo={..}" answer.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // A null answer leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because a part starting "resultStatus"
            // also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    private String getValue(String part, String key) {
        String prefix = key + "={";
        // A part not shaped key={...} yields null; "memo={}" yields an empty string.
        if (!part.startsWith(prefix) || !part.endsWith("}")) {
            return null;
        }
        return part.substring(prefix.length(), part.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
