package app.config;

/**
 * common info
 */
public class AppConstants {

    /**
     * base path
     */
    public static final String BASE_URL = "http://www.mall.example/mallServer/";


    /**
     * wechat app id
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** 隐私政策 */
    public static final String PRIVACY_POLICY_URL = "http://www.material.docs.example/material/app/agreement/privacy.html";

    /** 隐私政策-文件名称 */
    public static final String PRIVACY_POLICY_NAME = "隐私政策";
 /** 用户使用协议 */
    public static final String USER_AGREEMENT_URL = "http://www.material.docs.example/material/app/agreement/user_service.html";

    /** 用户使用协议-文件名称 */
    public static final String USER_AGREEMENT_NAME = "用户服务协议";
     /** 客服电话 */
     public static final String SERVICE_PHONE= "4000000000";








}
