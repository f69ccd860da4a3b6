/*
 * Builds the absolute URLs the app calls by joining four parts: BASE_URL, API_VERSION_PATH, a
 * module path such as USER_PATH or VIDEO_PATH, and an action name. Each path constant ends in a
 * slash and no action name starts with one, so plain concatenation gives well-formed paths. For
 * example, loginUrl returns BASE_URL followed by v1/user/login. Every method rebuilds its string
 * on each call, while BASE_URL is fixed once the class initializes.
 */
package com.fenverex.apps.dongmai.network;

public class ApiEndpoints {
    /**
     * Action names are used verbatim as the last path segment by the url methods below.
     */
    public static final String FIND_ACTIVITY_LIST = "findActivityList";
    public static final String UPDATE_ACTIVITY_UP = "updateActivityUp";
    public static final String FIND_USER_INFORMATION = "findUserInformation";
    public static final String FIND_OTHER_USER_INFORMATION = "findOrtherUserInformation";
    public static final String GET_USER_INFO = "getUserInfo";
    public static final String UPDATE_USER_SETTING = "updateUserSetting";
    public static final String FIND_NOTICE_LIST = "findNoticeList";
    public static final String UPDATE_USER = "updateUser";
    public static final String FIND_USER_DYNAMIC_LIST = "findUserDynamicList";
    public static final String FIND_OTHER_USER_DYNAMIC_LIST = "findOrtherUserDynamicList";
    public static final String SHARE_SUCCESS = "shareSuccess";
    /**
     * WEB_VIDEO is joined under WEB_PATH by videoWebUrl, and SHARE_PLAN under WEB_PATH plus
     * PLAN_PATH by planShareUrl.
     */
    public static final String WEB_VIDEO = "video";
    public static final String SHARE_PLAN = "share";
    public static final String SYNC_PLAN = "syncPlan";
    public static final String AGREEMENT = "agreement";
    public static final String ABOUT = "about";
    public static final String FIND_VERSION = "findVersion";
    public static final String REPLAY_PLAN = "replayPlan";
    public static final String ADAGE_LIST = "adageList";
    public static final String SAVE_USER_PUBLIC = "saveUserPublic";
    public static final String LIST_USER_PUBLIC = "listUserPublic";
    public static final String LIST_OTHER_USER_PUBLIC = "listOrtherUserPublic";
    public static final String TAG_LIST_USER_PUBLIC = "tagListUserPublic";
    public static final String DELETE_USER_PUBLIC = "deleteUserPublic";
    public static final String MARK_LIST = "markList";
    public static final String DETAIL_USER_PUBLIC = "detailUserPublic";
    /**
     * An HTTP method name rather than a path segment, like HTTP_GET below.
     */
    public static final String HTTP_POST = "POST";
    public static final String VIDEO_USER_DYNAMIC_LIST = "videoUserDynamicList";
    public static final String USER_SCORE = "userScore";
    public static final String LIST_USER_SCORE_GOODS = "listUserScoreGoods";
    public static final String LIST_USER_SCORE_ORDER = "listUserScoreOrder";
    public static final String LIST_USER_SCORE_RECORD = "listUserScoreRecord";
    public static final String EXCHANGE = "exchange";
    public static final String USER_AUTH_LIST = "userAuthList";
    public static final String BANNER_LIST = "bannerList";
    public static final String FIND_USER_AUTH = "findUserAuth";
    public static final String USER_COLUMN_LIST = "userColumnList";
    public static final String PRAISE = "praise";
    public static final String SHARE_COLUMN = "shareColumn";
    /**
     * Has the same value as SHARE_PLAN. The two URLs differ only in the module path placed before
     * the action: web/plan/ for one and userColumn/ for the other.
     */
    public static final String SHARE_USER_COLUMN = "share";
    public static final String DETAIL_USER_COLUMN = "detailUserColumn";
    public static final String FIND_COLUMN_COMMENT_LIST = "findColumnCommentList";
    public static final String SAVE_COLUMN_COMMENT = "saveColumnComment";
    public static final String HTTP_GET = "GET";
    /**
     * Ends in a slash because the paths after it begin without one. The system property
     * "dongmai.baseUrl" replaces it, e.g. to point a run at a local server.
     */
    public static final String BASE_URL = System.getProperty("dongmai.baseUrl", "https://api.fitness.example/app/");
    /**
     * Every url method puts this version segment straight after BASE_URL, so this one constant
     * sets the API version for all of them.
     */
    public static final String API_VERSION_PATH = "v1/";
    /**
     * Module paths. Each one ends in a slash so that an action name can be appended directly.
     */
    public static final String USER_PATH = "user/";
    public static final String IMAGE_PATH = "image/";
    public static final String VIDEO_PATH = "video/";
    public static final String ACT_PATH = "act/";
    public static final String WEB_PATH = "web/";
    /**
     * Used only by planShareUrl, where it is nested after WEB_PATH.
     */
    public static final String PLAN_PATH = "plan/";
    public static final String VERSION_PATH = "version/";
    /**
     * Groups the public-post actions: save, list, list for another user, tag list, delete, mark
     * list and detail.
     */
    public static final String UP_PATH = "up/";
    public static final String USER_SCORE_PATH = "userScore/";
    public static final String USER_COLUMN_PATH = "userColumn/";

    //用户相关
    public static final String REGISTER = "register";
    public static final String LOGIN = "login";
    public static final String THIRD_LOGIN = "thridLogin";
    public static final String SEND_CODE = "sendCode";
    /**
     * Joined under IMAGE_PATH by uploadImageUrl. The other actions in this group go under
     * USER_PATH.
     */
    public static final String UPLOAD_IMAGE = "uploadImage";

    //密码相关
    public static final String FORGET_PASSWORD = "forgetPassword";

    //主题、训练相关
    public static final String THEME_PLAN = "themePlan";
    /**
     * Theme and training actions, all joined under VIDEO_PATH.
     */
    public static final String THEME_LIST = "themeList";
    public static final String PLAN_DETAIL = "planDetail";
    public static final String PLAN_COMMENT_LIST = "planCommentList";
    public static final String PLAN_COMMENT = "planComment";


    /**
     * Joined under USER_PATH by feedbackUrl.
     */
    public static final String FEEDBACK = "feedback";


    /**
     * Gives BASE_URL followed by v1/user/sendCode.
     */
    public static String sendCodeUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + SEND_CODE;
    }

    public static String registerUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + REGISTER;
    }

    /**
     * Image upload uses IMAGE_PATH, not USER_PATH, giving BASE_URL then v1/image/uploadImage.
     */
    public static String uploadImageUrl() {
        return BASE_URL + API_VERSION_PATH + IMAGE_PATH + UPLOAD_IMAGE;
    }

    public static String loginUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + LOGIN;
    }

    public static String forgetPasswordUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FORGET_PASSWORD;
    }

    /**
     * The theme and plan methods below share VIDEO_PATH. For example, planDetailUrl yields
     * BASE_URL then v1/video/planDetail.
     */
    public static String themePlanUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + THEME_PLAN;
    }

    public static String themeListUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + THEME_LIST;
    }

    public static String planDetailUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + PLAN_DETAIL;
    }

    public static String planCommentListUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + PLAN_COMMENT_LIST;
    }

    public static String planCommentUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + PLAN_COMMENT;
    }

    public static String videoUserDynamicListUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + VIDEO_USER_DYNAMIC_LIST;
    }

    public static String thirdLoginUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + THIRD_LOGIN;
    }

    public static String feedbackUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FEEDBACK;
    }

    /**
     * Activity endpoints go under ACT_PATH, giving BASE_URL then v1/act/findActivityList.
     */
    public static String findActivityListUrl() {
        return BASE_URL + API_VERSION_PATH + ACT_PATH + FIND_ACTIVITY_LIST;
    }

    public static String updateActivityUpUrl() {
        return BASE_URL + API_VERSION_PATH + ACT_PATH + UPDATE_ACTIVITY_UP;
    }

    public static String findUserInformationUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FIND_USER_INFORMATION;
    }

    public static String getUserInfoUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + GET_USER_INFO;
    }

    public static String updateUserSettingUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + UPDATE_USER_SETTING;
    }

    public static String findNoticeListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FIND_NOTICE_LIST;
    }

    public static String updateUserUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + UPDATE_USER;
    }

    public static String findUserDynamicListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FIND_USER_DYNAMIC_LIST;
    }

    public static String findOtherUserDynamicListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FIND_OTHER_USER_DYNAMIC_LIST;
    }

    /**
     * Web page endpoints go under WEB_PATH. shareSuccessUrl yields v1/web/shareSuccess after
     * BASE_URL.
     */
    public static String shareSuccessUrl() {
        return BASE_URL + API_VERSION_PATH + WEB_PATH + SHARE_SUCCESS;
    }

    public static String videoWebUrl() {
        return BASE_URL + API_VERSION_PATH + WEB_PATH + WEB_VIDEO;
    }

    /**
     * The only url with two module segments: BASE_URL then v1/web/plan/share.
     */
    public static String planShareUrl() {
        return BASE_URL + API_VERSION_PATH + WEB_PATH + PLAN_PATH + SHARE_PLAN;
    }

    /**
     * syncPlan and replayPlan sit under VIDEO_PATH, not PLAN_PATH, giving v1/video/syncPlan.
     */
    public static String syncPlanUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + SYNC_PLAN;
    }

    public static String replayPlanUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + REPLAY_PLAN;
    }

    public static String agreementUrl() {
        return BASE_URL + API_VERSION_PATH + WEB_PATH + AGREEMENT;
    }

    public static String aboutUrl() {
        return BASE_URL + API_VERSION_PATH + WEB_PATH + ABOUT;
    }

    /**
     * Gives BASE_URL then v1/version/findVersion.
     */
    public static String findVersionUrl() {
        return BASE_URL + API_VERSION_PATH + VERSION_PATH + FIND_VERSION;
    }

    public static String adageListUrl() {
        return BASE_URL + API_VERSION_PATH + VIDEO_PATH + ADAGE_LIST;
    }

    /**
     * Public-post endpoints go under UP_PATH, giving v1/up/saveUserPublic.
     */
    public static String saveUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + SAVE_USER_PUBLIC;
    }

    public static String listUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + LIST_USER_PUBLIC;
    }

    public static String listOtherUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH +  LIST_OTHER_USER_PUBLIC;
     }

    public static String tagListUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + TAG_LIST_USER_PUBLIC;
    }

    public static String deleteUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + DELETE_USER_PUBLIC;
    }

    public static String markListUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + MARK_LIST;
    }

    public static String detailUserPublicUrl() {
        return BASE_URL + API_VERSION_PATH + UP_PATH + DETAIL_USER_PUBLIC;
    }

    /**
     * Uses the same USER_PATH module as findUserInformationUrl, with the action for another user's
     * information.
     */
    public static String findOtherUserInformationUrl() {
        return BASE_URL + API_VERSION_PATH + USER_PATH + FIND_OTHER_USER_INFORMATION;
    }

    /**
     * Score endpoints go under USER_SCORE_PATH. This one yields v1/userScore/userScore, because
     * the module and the action share a name.
     */
    public static String userScoreUrl() {
        return BASE_URL + API_VERSION_PATH + USER_SCORE_PATH + USER_SCORE;
    }

    public static String listUserScoreGoodsUrl() {
        return BASE_URL + API_VERSION_PATH + USER_SCORE_PATH  + LIST_USER_SCORE_GOODS;
    }

    public static String listUserScoreOrderUrl() {
        return BASE_URL + API_VERSION_PATH +  USER_SCORE_PATH + LIST_USER_SCORE_ORDER;
    }

    public static String listUserScoreRecordUrl() {
        return BASE_URL + API_VERSION_PATH + USER_SCORE_PATH + LIST_USER_SCORE_RECORD;
    }

    public static String exchangeUrl() {
        return BASE_URL + API_VERSION_PATH + USER_SCORE_PATH + EXCHANGE;
    }

    /**
     * Column endpoints go under USER_COLUMN_PATH. For example, bannerListUrl yields
     * v1/userColumn/bannerList.
     */
    public static String userAuthListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + USER_AUTH_LIST;
    }

    public static String bannerListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + BANNER_LIST;
    }

    public static String findUserAuthUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + FIND_USER_AUTH;
    }

    public static String userColumnListUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + USER_COLUMN_LIST;
    }

    public static String praiseUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + PRAISE;
    }

    public static String shareColumnUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + SHARE_COLUMN;
    }

    /**
     * Yields v1/userColumn/share, while planShareUrl uses the same action name under web/plan/.
     */
    public static String shareUserColumnUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + SHARE_USER_COLUMN;
    }


    public static String detailUserColumnUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + DETAIL_USER_COLUMN;
    }

    public static String findColumnCommentListUrl() {
        return  BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + FIND_COLUMN_COMMENT_LIST;
    }

    /**
     * Gives BASE_URL then v1/userColumn/saveColumnComment.
     */
    public static String saveColumnCommentUrl() {
        return BASE_URL + API_VERSION_PATH + USER_COLUMN_PATH + SAVE_COLUMN_COMMENT;
    }
}
