/*
 * Copies resultStatus and result out of the map. Both stay null when the map is null or lacks the
 * key.
 */
package com.galdaza.jlpharmacyyh.utils;

import java.util.Map;

/**
 * Alipay's pay result: reads resultStatus ("9000" = paid) and result from the Map that PayTask.payV2
 * returns.
 */
public class PayResult {

    private String resultStatus;

    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
