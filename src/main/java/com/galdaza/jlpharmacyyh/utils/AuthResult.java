/*
 * Parses Alipay's auth answer into three strings. Each one stays null when the map, its "result"
 * entry or the matching pair is missing.
 */
package com.galdaza.jlpharmacyyh.utils;

import java.util.Map;

/**
 * Alipay's auth result: resultStatus from the returned Map, and result_code and auth_code from its
 * result text ("key=value" pairs joined by "&", values optionally in double quotes).
 */
public class AuthResult {

    private String resultStatus;

    private String resultCode;

    private String authCode;

    /**
     * @param removeBrackets 去掉值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Example: "success=true&result_code=200&auth_code=\"abc\"" with removeBrackets true gives
        // resultCode "200" and authCode "abc". A later matching pair overwrites an earlier one.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = getValue(value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue(value, removeBrackets);
            }
        }
    }

    private String getValue(String pair, boolean removeBrackets) {
        // With no "=", indexOf gives -1, so the whole pair is returned as the value.
        String value = pair.substring(pair.indexOf("=") + 1);
        // The length check keeps a value made of one lone quote unchanged, since it both starts
        // and ends with the quote character.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
