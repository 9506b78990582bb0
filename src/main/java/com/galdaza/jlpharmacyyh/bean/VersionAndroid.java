/*
 * Wraps status, mes and a res with versionCode as an int and versionName, content and url as
 * strings.
 */
package com.galdaza.jlpharmacyyh.bean;

/** Android 版本检查响应（VersionAndroid）：最新版本号、版本名、说明与下载地址。 */
public class VersionAndroid {
    private int status;
    private String mes;
    private VersionAndroidRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public VersionAndroidRes getRes() {
        return res;
    }

    public static class VersionAndroidRes {
        /**
         * As an int it can be compared directly with the installed version code; a missing value
         * reads as 0.
         */
        private int versionCode;
        private String versionName;
        private String content;
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
