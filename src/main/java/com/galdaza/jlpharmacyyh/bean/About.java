package com.galdaza.jlpharmacyyh.bean;

/** 关于我们接口(About.aspx)的返回 */
public class About {
    private int status;
    private String mes;
    /**
     * Stays null when the reply carries no res object.
     */
    private AboutRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public AboutRes getRes() {
        return res;
    }

    public static class AboutRes {
        private String name;
        private String logo;
        private String version;
        private String weiXin;
        private String weiBo;
        private String webSite;
        private String servicePhone;
        private String mail;
        private String copyright;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getVersion() {
            return version;
        }

        public String getWeiXin() {
            return weiXin;
        }

        public String getWeiBo() {
            return weiBo;
        }

        public String getWebSite() {
            return webSite;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getMail() {
            return mail;
        }

        public String getCopyright() {
            return copyright;
        }
    }
}
