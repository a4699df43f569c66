/*
 * Groups the app's shared constants into static nested classes: endpoint strings, numeric codes
 * for user kinds, signature and template types, upload file types, and payment and recharge kinds.
 * Most members are final. The non-final statics are shared by the whole process: any class may
 * overwrite them without locking, and they go back to their initial values when a new process
 * starts. Endpoint strings are set once, when the class is initialized, either from an Api
 * constant or as Api.BASE_URL plus a path.
 */
package com.fenbefen.QianBH.contact;

import com.fenbefen.QianBH.http.Api;

/**
 * 旧版界面使用的常量：接口地址、身份类型、上传文件类型、支付类型等。
 * 接口地址取自 Api（名称对应的）；Api 中没有的，按同一服务的路径写出。
 * CONSTANT_VALUE、CLIENT_TYPE.USER_TYPE、IDENTITY_TYPE.identityType、PAGE_TYPE.PAGE_TYPE 是运行时状态，可写。
 */
public class Contact {

    /**
     * 第三方应用 key
     */
    public static class APPLICATION_KEY {
        //腾讯人脸核身 licence
        public static final String TENCENT_FACE_KEY = "YOUR_TENCENT_FACE_KEY";
    }

    /**
     * 用户(签署方)类型：0 个人，1 企业经办人，2 企业法人/负责人；USER_TYPE 为当前身份
     */
    public static class CLIENT_TYPE {
        /**
         * These are compile-time constants, so a switch can use them as case labels; the 0-based
         * values differ from IDENTITY_TYPE's 1-based ones.
         */
        public static final int PERSON_USER = 0;
        public static final int COMPANY_OPERATOR = 1;
        public static final int COMPANY_OWNER = 2;
        //当前用户身份
        public static int USER_TYPE = PERSON_USER;
    }

    /**
     * 签署位置类型：0 印章，1 签名，2 日期
     */
    public static class CONSTANT_SIGNATURE_TYPE {
        /**
         * These are compile-time constants, so they work as switch case labels; each position type
         * must keep a distinct number.
         */
        public static final int SEAL_SIGNATURE = 0;
        public static final int NAME_SIGNATURE = 1;
        public static final int DATE_SIGNATURE = 2;
    }

    /**
     * 模板类型：系统模板、企业模板、自定义模板
     */
    public static class CONSTANT_TEMPLATE_TYPE {
        /**
         * These share the 0 to 2 range with CLIENT_TYPE but mean something else, so compare a
         * template type only with these names.
         */
        public static final int SYSTEM_TEMPLATE = 0;
        public static final int COMPANY_TEMPLATE = 1;
        public static final int DIY_TEMPLATE = 2;
    }

    /**
     * 运行时保存的当前用户/企业信息
     */
    public static class CONSTANT_VALUE {
        /**
         * This is a non-final static string shared across the process. Whatever is written here
         * stays until it is overwritten or the process ends.
         */
        public static String TOKEN = "";
        /**
         * Starts at 0. Like the other fields here, it keeps the last value assigned until the
         * process ends.
         */
        public static int CURRENT_COMPANY_ID = 0;
        public static String CURRENT_COMPANY_NAME = "";
        public static String CURRENT_COMPANY_PHONE = "";
        public static String CURRENT_USER_NAME = "";
        //指定合同ID，0 表示没有
        public static int DESIGNATE_CONTRACT_ID = 0;
        /**
         * A local file path string, kept with the other session fields and readable from any
         * class.
         */
        public static String USER_AVATAR_LOCAL_PATH = "";
    }

    /**
     * 当前身份：1 个人，2 企业（与 CommonConstant.USER_IDENTIFY 一致）
     */
    public static class IDENTITY_TYPE {
        public static final int personal = 1;
        public static final int company = 2;
        /**
         * Starts as personal (1). These codes are 1 and 2, not CLIENT_TYPE's 0 to 2, so the two
         * sets must not be mixed.
         */
        public static int identityType = personal;
    }

    /**
     * 接口地址
     */
    public static class NETWORK_INTERFACE {
        /*------- 登录注册 -------*/
        public static final String SMS_INTERFACE = Api.GET_CODE;
        /**
         * Most login endpoints come straight from Api, so they follow whatever Api holds.
         */
        public static final String REGISTER_INTERFACE = Api.REGISTER;
        public static final String SET_NEW_PASSWORD = Api.FORGET_PWD;
        public static final String CHANGE_ACCOUNT = Api.CHANGE_ACCOUNT;
        public static final String GET_CONSULT_INFO = Api.GET_CONSULT_INFO;
        public static final String USER_BASE_INFO = Api.USER_BASE_INFO;
        public static final String LOGIN_COMPANY_TYPE = Api.SWITCH_ENTITY;
        /**
         * Paths with no Api constant are built by string concatenation. The path adds no leading
         * slash, so Api.BASE_URL must end with "/" for the result to be base +
         * "api/UserBaseInfo/GetUserState".
         */
        public static final String GET_USER_STATE = Api.BASE_URL + "api/UserBaseInfo/GetUserState";
        public static final String SET_USER_HEAD = Api.BASE_URL + "api/UserBaseInfo/SetUserHead";

        /*------- 文件 -------*/
        public static final String GET_FILE_INFO = Api.GET_FILE_INFO_BY_ID;
        /**
         * Each file endpoint comes straight from an Api constant and holds that constant's value.
         */
        public static final String TRANS_PDF_FROM_IMAGE = Api.TRANS_PIC_TO_PDF;
        public static final String GET_TRANSPARENT_IMAGE = Api.GET_TRANSPARENT_BG_IMAGE;

        /*------- 合同 -------*/
        public static final String GET_SIGN_FILES = Api.GET_ALL_CONTRACTS;
        /**
         * The contract endpoints from Api come first; the ones built from BASE_URL follow.
         */
        public static final String GET_CONTRACT_NUMBER = Api.GET_WORKTOP_CONTRACT_INFO;
        public static final String GET_CONTRACT_DETAIL = Api.GET_CONTRACT_DETAIL;
        public static final String GET_SIGN_CONTRACT_DETAIL = Api.GET_SIGN_INFO;
        public static final String INITIATE_CONTRACT_INTERFACE = Api.SUBMIT_CONTRACT_DATA;
        public static final String SIGN_CONTRACT = Api.SIGN_CONTRACT;
        public static final String REFUSE_SIGN = Api.REFUSE_SIGN_CONTRACT;
        public static final String RESCIND_CONTRACT = Api.RESCIND_CONTRACT;
        /**
         * Contract endpoints that Api lacks are built the same BASE_URL + path way, under
         * api/Contract/.
         */
        public static final String GET_SIGN_PERSONS = Api.BASE_URL + "api/Contract/GetSignPersons";
        public static final String GET_SIGN_REVIEW_INFO = Api.BASE_URL + "api/Contract/GetSignReviewInfo";
        public static final String DESIGNATE_CONTRACT = Api.BASE_URL + "api/Contract/DesignateContract";
        public static final String GET_DESIGNATE_CONTRACT_DETAIL = Api.BASE_URL + "api/Contract/GetDesignateContractDetail";
        public static final String DESIGNATE_OPERATOR = Api.BASE_URL + "api/Contract/DesignateOperator";

        /*------- 合同管理 -------*/
        public static final String GET_ALL_MANAGE_CONTRACTS = Api.BASE_URL + "api/ContractManage/GetAllManageContracts";
        /**
         * Every contract-management endpoint is built from BASE_URL under api/ContractManage/.
         */
        public static final String GET_MANAGE_CONTRACTS = Api.BASE_URL + "api/ContractManage/GetManageContracts";
        public static final String GET_MANAGE_CONTRACT_NUMBER = Api.BASE_URL + "api/ContractManage/GetManageContractCount";
        public static final String GET_AUTHORIZE_DETAIL = Api.BASE_URL + "api/ContractManage/GetAuthorizeDetail";

        /*------- 印章 -------*/
        public static final String ADD_COMPANY_SEAL = Api.ADD_COMPANY_SEAL;
        public static final String GET_USABLE_SEALS = Api.GET_COMPANY_SEALS;
        /**
         * Seal endpoints other than add and list are built from BASE_URL under api/Seal/.
         */
        public static final String APPLY_SEAL = Api.BASE_URL + "api/Seal/ApplySeal";
        public static final String DEAL_APPLY_SEAL = Api.BASE_URL + "api/Seal/DealApplySeal";
        public static final String RESCIND_APPLY_SEAL = Api.BASE_URL + "api/Seal/RescindApplySeal";

        /*------- 签名 -------*/
        public static final String GET_PERSON_ALL_SIGNATURES = Api.GET_MY_SIGNATURES;
        /**
         * Every signature endpoint copies an Api constant, so none of them depends on the BASE_URL
         * concatenation.
         */
        public static final String GET_PERSON_DEFAULT_SIGNATURE = Api.GET_DEFAULT_SIGNATURE;
        public static final String ADD_PERSON_SIGNATURE = Api.ADD_SIGNATURE;
        public static final String DELETE_PERSON_SIGNATURE = Api.REMOVE_SIGNATURES;
        public static final String SET_PERSON_DEFAULT_SIGNATURE = Api.SET_DEFAULT_SIGNATURE;
        public static final String SET_SIGN_TYPE = Api.SET_SIGN_TYPE;

        /*------- 合作方(通讯录) -------*/
        public static final String PARTNER_LIST_GET = Api.GET_CONTACT_BOOK_LIST;
        /**
         * The contact-book endpoints are all Api aliases.
         */
        public static final String ADD_PARTNER_PERSONAL_INTERFACE = Api.ADD_PERSON;
        public static final String POST_CHANGE_PARTNER_SHIP = Api.EDIT_PERSON_INFO;
        public static final String POST_DELE_PARTNER_SHIP = Api.DELETE_CONTACT;

        /*------- 企业 -------*/
        public static final String GET_COMPANY_INFO = Api.GET_COMPANY_INFO;
        public static final String GET_COMPANY_INFO_LIST = Api.GET_MY_COMPANIES;
        /**
         * GET_COMPANY_INFO_LIST and GET_MY_BOUND_COMPANY hold the same string,
         * Api.GET_MY_COMPANIES, so callers of either reach one endpoint.
         */
        public static final String GET_MY_BOUND_COMPANY = Api.GET_MY_COMPANIES;
        public static final String UNBIND_COMPANY = Api.UNBIND_COMPANY;
        public static final String GET_COMPANY_MEMBERS_LIST = Api.GET_COMPANY_AGENTS;
        public static final String ADD_COMPANY_MEMBERS = Api.ADD_COMPANY_AGENT;
        public static final String DELETE_STAFF = Api.REMOVE_COMPANY_AGENT;
        public static final String SET_STAFF_JOB = Api.SET_MANAGER;
        /**
         * SET_STAFF_JOB and RELIEVE_STAFF_JOB both point at Api.SET_MANAGER, so the two operations
         * cannot be told apart by URL.
         */
        public static final String RELIEVE_STAFF_JOB = Api.SET_MANAGER;
        /**
         * The logo and invitation endpoints have no Api constant and are built from BASE_URL.
         */
        public static final String SET_COMPANY_LOGO = Api.BASE_URL + "api/EnterpriseOperate/SetEnterpriseLogo";
        public static final String GET_INVITATION_LIST = Api.BASE_URL + "api/PersonalEnterprise/GetInvitationList";
        public static final String POST_RESPOND_INVITATION = Api.BASE_URL + "api/PersonalEnterprise/RespondInvitation";

        /*------- 实名认证 -------*/
        public static final String PERSONAL_REAL_NAME = Api.PERSONAL_REAL_NAME;
        public static final String GET_PERSON_VERIFY_RESULT = Api.GET_PERSONAL_ARTIFICIAL_VERIFY_RESULT;
        public static final String COMPANY_REAL_NAME = Api.COMPANY_REAL_NAME;
        public static final String AGAIN_COMPANY_VERITY = Api.COMPANY_VERIFY;
        public static final String COMPANY_VERIFY_STATUS = Api.GET_COMPANY_VERIFY_RESULT;
        public static final String GET_CERTIFY_INFO = Api.GET_CERTIFY_INFO;
        /**
         * These two authentication paths are built from BASE_URL under api/Authentication/.
         */
        public static final String GET_ENTERPRISE_AUTHENTICATION_DATA = Api.BASE_URL + "api/Authentication/GetEnterpriseAuthData";
        public static final String COMPANY_RANDOM_CODE_SUBMIT = Api.BASE_URL + "api/Authentication/SubmitRandomCode";

        /*------- 充值、余额 -------*/
        public static final String GET_RECHARGE = Api.GET_PACKAGE_LIST;
        /**
         * Recharge endpoints other than the package list are built from BASE_URL under
         * api/Recharge/.
         */
        public static final String GET_PAY_TYPE = Api.BASE_URL + "api/Recharge/GetPayType";
        public static final String CREATE_ORDER = Api.BASE_URL + "api/Recharge/CreateOrder";
        public static final String QUERY_ORDER = Api.BASE_URL + "api/Recharge/QueryOrder";
        public static final String GET_AMOUNT_DETAIL = Api.BASE_URL + "api/Recharge/GetAmountDetail";
        public static final String GET_BALANCE_USE = Api.BASE_URL + "api/Recharge/GetBalanceUse";
        public static final String GET_PACKAGE_USE = Api.BASE_URL + "api/Recharge/GetPackageUse";

        /*------- 模板 -------*/
        public static final String GET_SYSTEM_TEMPLATE_FOLDERS = Api.GET_TEMPLATE_DIRS;
        public static final String GET_TEMPLATE_FILES = Api.GET_TEMPLATE_FILES;
        /**
         * Only the directory and file lists come from Api; the other template endpoints are built
         * from BASE_URL under api/Temp/.
         */
        public static final String GET_RECENT_TEMPLATES = Api.BASE_URL + "api/Temp/GetRecentTemplates";
        public static final String SEARCH_TEMPLATE_FILES = Api.BASE_URL + "api/Temp/SearchTemplates";
        public static final String ADD_TEMPLATE_FILES = Api.BASE_URL + "api/Temp/AddTemplates";
        public static final String DELETE_TEMPLATES = Api.BASE_URL + "api/Temp/DeleteTemplates";

        /*------- 消息、客服、反馈 -------*/
        public static final String GET_MESSAGES = Api.GET_MESSAGES_BY_TYPE;
        /**
         * Each endpoint in this group comes straight from Api.
         */
        public static final String CALL_CUSTOMER_SERVICE = Api.GET_SERVICE_INFO;
        public static final String SAVE_FEEDBACK = Api.SUBMIT_SUGGESTION;
    }

    /**
     * 上传文件类型(fileType)，与当前版本认证页一致：10 身份证人像面，11 国徽面，13 企业认证申请表，14 营业执照，28 合同文件
     */
    public static class NETWORK_UPLOAD_TYPE {
        /**
         * These fileType codes are not contiguous (10, 11, 13, 14, 28), so never compute one from
         * another.
         */
        public static final int ID_CARD_FRONT_UPLOAD = 10;
        public static final int ID_CARD_BACK_UPLOAD = 11;
        public static final int COMPANY_CERTIFICATION_FILE = 13;
        public static final int COMPANY_BUSINESS_LICENSE_UPLOAD = 14;
        public static final int INIT_FILE_UPLOAD = 28;
        //模板文件(旧版模板上传)
        public static final int COMPANY_TEMPLATE_FILE = 15;
        /**
         * 15 and 16 sit among the other codes; a new type must not reuse 10, 11, 13 to 16, or 28.
         */
        public static final int DIY_TEMPLATE_FILE = 16;
    }

    /**
     * 首页当前页：1 个人，2 企业
     */
    public static class PAGE_TYPE {
        /**
         * A non-final, shared field with the same name as its class, so it is read and written as
         * Contact.PAGE_TYPE.PAGE_TYPE.
         */
        public static int PAGE_TYPE = 1;
    }

    /**
     * 支付方式
     */
    public static class PAY_TYPE {
        /**
         * Payment codes start at 1, so 0 is not a valid payment method here.
         */
        public static final int ALI_PAY = 1;
        public static final int WECHAT_PAY = 2;
        public static final int BALANCE_PAY = 3;
    }

    /**
     * 充值订单状态
     */
    public static class RECHARGE_ORDER_STATUS {
        //已充值
        public static final int IS_RECHARGE = 1;
    }

    /**
     * 充值类型：1 充值余额，2 购买签约份数
     */
    public static class RECHARGE_TYPE {
        /**
         * RECHARGE_TYPE's 1 and 2 equal PAY_TYPE's first two codes, so compare each value only
         * with its own class.
         */
        public static final int RECHARGE_MONEY = 1;
        public static final int RECHARGE_SIGN = 2;
    }

    /**
     * 标题字体样式(Typeface 样式)
     */
    public static class TITLE_TYPE {
        //Typeface.BOLD
        public static final int BOLD = 1;
    }
}
