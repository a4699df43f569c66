/*
 * Central table of every server address the app calls, kept as string constants so request code
 * reads a URL by name instead of building it. Three private pairs give an API host and a file host
 * for a pre-production, an official and a test environment. BASE_URL and BASE_FILE_URL pick one
 * pair, and every endpoint is one of those two bases joined to a relative path such as api/Login.
 * A few absolute page addresses stand outside that scheme. There are no methods, no mutable state
 * and no call order; the only ordering rule is that a base is declared above the constants that
 * use it.
 */
package com.fenbefen.QianBH.http;

/**
 * Holds nothing but public static final String fields and declares no constructor, so the compiler
 * supplies a public no-argument one and an instance carries no data of its own. Each endpoint
 * constant sits under a comment header, but some headers repeat for different paths. For example,
 * two 注册 headers cover REGISTER and REGISTER_WITH_IMAGE_CODE, and two 登录 headers cover LOGIN and
 * LOGIN_WITH_IMAGE_CODE, so the constant name and its path, not the header, tell which request is
 * meant. When adding an endpoint, keep its path relative and without a leading slash, like the
 * rest.
 */
public class Api {

    /*------- 基础 常量 -------*/
    private static final String PRE_PRODUCTION_BASE_URL = "https://preprod-api.esign.example:9015/";
    /**
     * File-service host for pre-production, the partner of the pre-production API host declared
     * just above; the two differ in host prefix and port. Neither private constant is read while
     * BASE_URL and BASE_FILE_URL select the official pair. Moving to pre-production therefore
     * means assigning this one to BASE_FILE_URL and its partner to BASE_URL in the same edit.
     * Switching only one of them would send JSON calls and file calls such as
     * api/File/ConvertToPDF or api/File/GetValidateCode to two different environments at once.
     * Keep the trailing slash, because every path below starts without one.
     */
    private static final String PRE_PRODUCTION_BASE_FILE_URL = "https://preprod-file.esign.example:9016/";
    /**
     * API host of the official environment, and the one BASE_URL currently selects, so it prefixes
     * nearly every constant in this class. The value ends in a slash and each path below begins
     * with api/ and no slash, so plain concatenation yields exactly one separator. LOGIN becomes
     * this string followed by api/Login, and GET_APP_VERSION becomes this string followed by
     * api/about/GetAppVersion, with the lower-case segment copied verbatim. Editing this literal
     * changes every endpoint built from BASE_URL at once, but only in code compiled after the
     * edit, as explained on BASE_URL.
     */
    private static final String OFFICIAL_BASE_URL = " https://api.esign.example:9003/";
    /**
     * File-service host of the official environment, selected by BASE_FILE_URL. Eight constants
     * are built from it: ConvertToPDF, GetBase64, ecertifyform, GetFileInfo, GetValidateCode,
     * ImageHandler, PdfToImage and GetPdfFromImage, all under api/File. Other downloads such as
     * DOWNLOAD_TEMPLATE_FILES, DOWNLOAD_EVIDENCE and MULTI_DOWNLOAD_ONLINE_FILES use the API host
     * instead. The base for a new endpoint therefore follows which server serves the path, not
     * whether the response is a file.
     */
    private static final String OFFICIAL_BASE_FILE_URL = " https://file.esign.example:9005/";
    /**
     * API host of the test environment, reached over plain http on a local-network address with
     * its own port. Like the other private hosts, it takes effect only when assigned to BASE_URL.
     * Every endpoint path is shared across environments, so the test server has to expose the same
     * api/ routes, including versioned ones such as api/v1.1/SetSignPassword, for the constants to
     * work unchanged against it. The file host on the next line is its partner and should be
     * selected with it.
     */
    private static final String TEST_BASE_URL = "http://192.168.1.247:9010/";
    /**
     * File host of the test environment, on the same machine as the test API host but on the next
     * port. This mirrors how each environment pairs an API port with a separate file port.
     * BASE_URL and BASE_FILE_URL are independent constants, and nothing checks that they name the
     * same environment. A mismatched pair still compiles, and it only shows up when file requests
     * such as GET_IMAGE_CODE or TRANS_PIC_TO_PDF reach a different server from the login and
     * contract requests.
     */
    private static final String TEST_BASE_FILE_URL = "http://192.168.1.247:9011/";
    /**
     * Selects the environment for every API endpoint. This field and each endpoint are static
     * final Strings initialised from literals and other such constants, so Java treats them as
     * compile-time constants. The joined text, for example the official host plus api/Login for
     * LOGIN, is folded at compile time and copied into the class files of the code that reads it.
     * Changing this assignment therefore reaches only code that is recompiled along with it. It
     * must stay above every constant that names it, because a simple-name forward reference in a
     * static initializer is a compile error.
     */
    public static final String BASE_URL = OFFICIAL_BASE_URL;
    /**
     * Selects the environment for the file-service endpoints, independently of BASE_URL. Further
     * down, several API constants resolve to identical text: VERIFY_CODE and CHECK_CAPTCHA,
     * GET_WORKTOP_MESSAGE_INFO and GET_MESSAGES_HOME, GET_MESSAGES_BY_TYPE and GET_MESSAGE_ITEM,
     * and GET_PERSONAL_VERITY_AUTH and CHECK_PERSONAL_REAL_NAME. Because they are compile-time
     * constants with equal content, each pair is the same interned String and even compares equal
     * with ==. Each constant still spells its own path, so changing a route means editing every
     * constant that repeats it.
     */
    public static final String BASE_FILE_URL = OFFICIAL_BASE_FILE_URL;
    /*------- 在线法务中心 -------*/
    public static final String ONLINE_LAW_OFFICIAL = "https://m.esign.example/#/lawOfficeApp";
    /**
     * Absolute address of the online legal-office page on the pre-production web host, unlike
     * ONLINE_LAW_OFFICIAL above, which uses the official mobile web host. Neither is built from
     * BASE_URL, so switching environments leaves both unchanged, and which one is opened is
     * decided outside this class. The part after # is a client-side route handled inside the page,
     * not a server path. That is why these two differ in shape from the api/ endpoints below,
     * which are all relative paths joined to a base.
     */
    public static final String ONLINE_LAW_122 = "https://preprod-web.esign.example/#/lawOfficeApp";
    /**
     * Full address of an external customer-service chat page, kept as one fixed string with its
     * query parameters vendorID, uid and isBack already written in. It is not derived from either
     * base URL, so it stays the same in every environment. This class performs no substitution or
     * encoding on it. It is a complete page address, unlike the endpoint constants below, which
     * all begin with BASE_URL or BASE_FILE_URL.
     */
    public static final String ONLINE_CUSTOMER_SERVER = "https://www.bangwo8.com/osp2016/im/h5/index.php?vendorID=YOUR_VENDOR_ID&uid=&isBack=yes";

    /*------- 获取验证码 -------*/
    public static final String GET_CODE = BASE_URL + "api/SendMsg";

    /*------- 校验手机验证码 -------*/
    public static final String VERIFY_CODE = BASE_URL + "api/SendMsg/CheckCaptcha";

    /*------- 注册 -------*/
    public static final String REGISTER = BASE_URL + "api/UserRegister";

    /*------- 校验图形验证码 -------*/
    public static final String CHECK_IMAGE_CODE = BASE_URL + "api/UserBaseInfo/CheckValidateCode";

    /*------- 登录 -------*/
    public static final String LOGIN = BASE_URL + "api/Login" ;

    /*------- 注册 -------*/
    public static final String REGISTER_WITH_IMAGE_CODE = BASE_URL + "api/UserRegister/Register";

    /*------- 登录 -------*/
    public static final String LOGIN_WITH_IMAGE_CODE = BASE_URL + "api/Login/Login";

    /*------- 校验验证码 -------*/
    public static final String CHECK_CAPTCHA = BASE_URL + "api/SendMsg/CheckCaptcha";

    /*------- 实名认证 -------*/
    public static final String AUTHENTICATION = BASE_URL + "api/SendMsg/DefaultCaptcha";

    /*------- 忘记密码 -------*/
    public static final String FORGET_PWD = BASE_URL + "api/UserBaseInfo/ForgetPassword";

    /*------- 首页-合同信息 -------*/
    public static final String GET_WORKTOP_CONTRACT_INFO = BASE_URL + "api/Home/GetToatlCount";

    /*------- 首页-消息助手 -------*/
    public static final String GET_WORKTOP_MESSAGE_INFO = BASE_URL + "api/StationMessage/GetAssistantHomeData";


    /*------- 个人基础信息修改 -------*/
    public static final String USER_BASE_INFO =  BASE_URL+"api/UserBaseInfo";

    /*------- 获取用户主体 -------*/
    public static final String GET_USER_SUBJECTS = BASE_URL+"api/UserBaseInfo/GetUserSubjects";

    /*------- 切换实体 -------*/
    public static final String SWITCH_ENTITY = BASE_URL+"api/Login/ChangeIdentity";

    /*------- 退出登录 -------*/
    public static final String QUIT = BASE_URL+ "api/Login/LoginOut";

    /*------- 获取我已签的合同列表 -------*/
    public static final String GET_ALL_CONTRACTS = BASE_URL+"api/Contract/GetFContractPage";

    /*------- 带验证码的忘记密码 -------*/
    public static final String FORGET_PWD_WITH_IMAGE_CODE = BASE_URL+ "api/UserBaseInfo/ForgetPassword_v2";

    /*------- 获取我待签的合同列表 -------*/
    public static final String GET_UNSIGNED_CONTRACTS = BASE_URL+ "api/Contract/GetFWaitContractPage";

    /*------- 获取我待审核的合同列表 -------*/
    public static final String GET_WAIT_CHECK_CONTRACTS = BASE_URL+ "api/Contract/GetAuditPage";

    /*------- 根据同组id获取合同列表 -------*/
    public static final String GET_GROUP_CONTRACTS = BASE_URL+ "api/Contract/GetGroupItemListPage";

    /*------- 获取通讯录联系人的合同列表 -------*/
    public static final String GET_OTHER_CONTRACTS = BASE_URL+ "api/MailList/GetFContractPage";

    /*------- 获取合同详情 -------*/
    public static final String GET_CONTRACT_DETAIL = BASE_URL+ "api/Contract/GetDetail";

    /*------- 获取合同详情 -------*/
    public static final String GET_CONTRACT_DETAIL_V2 = BASE_URL+ "api/Contract/GetDetailPageData";


    /*------- 文件转换成PDF -------*/
    public static final String CONVERT_TO_PDF = BASE_FILE_URL+ "api/File/ConvertToPDF";

    /*------- 获取合同签署页的数据 -------*/
    public static final String GET_SIGN_PAGE_DETAIL = BASE_URL+ "api/Contract/GetSignPageData";

    /*------- 获取默认签名 -------*/
    public static final String GET_DEFAULT_SIGNATURE = BASE_URL+ "api/PersonalSign/GetDefaultSign";

    /*------- 获取签约信息 -------*/
    public static final String GET_SIGN_INFO = BASE_URL+ "api/Contract/FSignContractDetail";

    /*------- 过实名认证前置校验 -------*/
    public static final String CHECK_IS_REALNAME_BEFOR_SEND = BASE_URL+ "api/Give/CheckIsRealNameAuthBeforeSend";

    /*------- 提交合同数据 -------*/
    public static final String SUBMIT_CONTRACT_DATA = BASE_URL+ "api/Contract/SendOut";

    /*------- 新的提交合同数据 -------*/
    public static final String SUBMIT_CONTRACT_DATA_V2 = BASE_URL+ "api/Contract/Send";

    /*------- 获取Base64数据 -------*/
    public static final String GET_BASE64 = BASE_FILE_URL+ "api/File/GetBase64";

    /*------- 撤销合同 -------*/
    public static final String RESCIND_CONTRACT = BASE_URL+ "api/Contract/CancelContract_v2";

    /*------- 签署合同 -------*/
    public static final String SIGN_CONTRACT = BASE_URL+ "api/Contract/SignContract_v2";

    /*------- 签署合同 -------*/
    public static final String SIGN_CONTRACT_V2 = BASE_URL+ "api/Contract/Sign";

    /*------- 拒签合同 -------*/
    public static final String REFUSE_SIGN_CONTRACT = BASE_URL+ "api/Contract/RefuseContract_v2";

    /*------- 审核合同 -------*/
    public static final String AUDIT_CONTRACT = BASE_URL+ "api/Contract/AuditContract_v2";

    /*------- 获取待审核数据 -------*/
    public static final String GET_NEED_SHOW_SIGNS = BASE_URL+ "api/Contract/GetWaitAuditData";

    /*------- 获取模版目录 -------*/
    public static final String GET_TEMPLATE_DIRS = BASE_URL+ "api/Temp/GetTempType";

    /*------- 分页获取目录下的模版列表 -------*/
    public static final String GET_TEMPLATE_FILES = BASE_URL+ "api/Temp/GetTempByCategory";

    /*------- 删除合同 -------*/
    public static final String DELETE_CONTRACT = BASE_URL+ "api/Contract/ClearRecycle";

    /*------- 获取模版分类目录 -------*/
    public static final String GET_SELECT_TEMPLATE_DIRS = BASE_URL+ "api/Temp/GetTemplateClassifies";

    /*------- 获取目录下的模版列表 -------*/
    public static final String GET_SELECT_TEMPLATES = BASE_URL+ "api/Temp/GetTemplates";

    /*------- 根据模版id获取表单数据 -------*/
    public static final String GET_PARAM_TEMPLATE_DETAIL = BASE_URL+ "api/Temp/GetFormDataByTemplateID";

    /*------- 批量下载模版 -------*/
    public static final String DOWNLOAD_TEMPLATE_FILES = BASE_URL+ "api/Temp/DownLoadSysTempMultiple";

    /*------- 获取模版数量 -------*/
    public static final String GET_TEMPLATE_COUNT = BASE_URL + "api/Temp/GetTemplateCount";

    /*------- 获取草稿详细 -------*/
    public static final String GET_DRAFT_DETAIL = BASE_URL+ "api/ContractDraft/GetDraftData";

    /*------- 保存草稿 -------*/
    public static final String SAVE_DRAFT = BASE_URL+ "api/ContractDraft/SaveDraft";

    /*------- 删除草稿 -------*/
    public static final String DELETE_DRAFT = BASE_URL+ "api/ContractDraft/Del";

    /*------- 获取合同重发数据 -------*/
    public static final String GET_CONTRACT_RESEND_DETAIL = BASE_URL+ "api/Contract/GetContractResendData";

    /*------- 获取重新发起合同的详情 -------*/
    public static final String GET_RELAUNCH_CONTRACT_DATA = BASE_URL+ "api/Contract/GetReSendData";

    /*------- 移入回收站 -------*/
    public static final String MOVE_TO_RECYCLE_BIN = BASE_URL+ "api/Contract/AddRecycle";

    /*------- 移出回收站 -------*/
    public static final String MOVE_OUT_RECYCLE_BIN = BASE_URL+ "api/Contract/RemoveRecycle";

    /*------- 修改签名人 -------*/
    public static final String MODIFY_SIGNER_NAME = BASE_URL+ "api/Contract/UpdateContractMan";

    /*------- 获取我的签名 -------*/
    public static final String GET_MY_SIGNATURES = BASE_URL+ "api/PersonalSign/GetAll";

    /*------- 新增签名 -------*/
    public static final String ADD_SIGNATURE = BASE_URL+ "api/PersonalSign/CreateSign";

    /*------- 新增印章 -------*/
    public static final String CREATE_SEAL_SIGNATURE = BASE_URL+ "api/PersonalSign/CreateSeal";

    /*------- 删除签名 -------*/
    public static final String REMOVE_SIGNATURES = BASE_URL+ "api/PersonalSign/RemoveFile";

    /*------- 设置默认签名 -------*/
    public static final String SET_DEFAULT_SIGNATURE = BASE_URL+ "api/PersonalSign/SetSignDefault";

    /*------- 修改签名名称 -------*/
    public static final String MODIFY_SIGNATURE_NAME = BASE_URL+ "api/PersonalSign/ChangeSignName";

    /*------- 提交问题反馈 -------*/
    public static final String SUBMIT_SUGGESTION = BASE_URL+ "api/About/SaveFeedback";

    /*------- 获取RSA公钥 -------*/
    public static final String GET_RSA_PUBLIC_KEY = BASE_URL + "api/Tool/GetRSAPublicKey";

    /*------- 个人设置签名密码(RSA 公钥加密) -------*/
    public static final String SET_SIGN_PWD_WITH_RSA = BASE_URL + "api/v1.1/InitSignPassword_v2";

    /*------- 个人修改签名密码 -------*/
    public static final String CHANGE_SIGN_PWD = BASE_URL+ "api/v1.1/ModifySignPassword";

    /*------- 个人修改签名密码(RSA 公钥加密 ) -------*/
    public static final String CHANGE_SIGN_PWD_WITH_RSA = BASE_URL+ "api/v1.1/ModifySignPassword_v2";

    /*------- 初始化签名密码 -------*/
    public static final String SET_SIGN_PWD = BASE_URL+ "api/v1.1/InitSignPassword";

    /*------- 设置验证方式--密码 -------*/
    public static final String SET_VERIFY_PASSWORD = BASE_URL+ "api/v1.1/SetSignPassword";

    /*------- 设置验证方式--密码(RSA) -------*/
    public static final String SET_VERIFY_PASSWORD_WITH_RSA = BASE_URL+ "api/v1.1/SetSignPassword_v2";

    /*------- 设置默认签署验证方式 -------*/
    public static final String SET_SIGN_TYPE = BASE_URL+ "api/v1.1/SetDefaultSignType";

    /*------- OCR识别营业执照 -------*/
    public static final String OCR_COMPANY = BASE_URL+ "api/Tool/OCRIDPermit";

    /*------- OCR识别身份证 -------*/
    public static final String OCR_ID_CARD = BASE_URL+ "api/Tool/OCRIDCard";

    /*------- 获取公司账户列表 -------*/
    public static final String GET_MY_COMPANIES = BASE_URL+ "api/EnterpriseOperate/GetMyEnterprises";

    /*------- 手机授权登录 -------*/
    public static final String AUTHORIZE_LOGIN = BASE_URL+ "api/Login/QrCodeLogin";

    /*------- 移除公司合同经办人 -------*/
    public static final String REMOVE_COMPANY_AGENT = BASE_URL+ "api/EnterpriseOperate/RemoveStaff";

    /*------- 获取附件 -------*/
    public static final String GET_CONTRACT_APPEND_FILES = BASE_URL+ "api/Contract/GetContractSubfile";

    /*------- 获取公司关联的个人 -------*/
    public static final String GET_COMPANY_LINKED_PERSONS = BASE_URL+ "api/MailList/GetPMailListPage";

    /*------- 获取个人关联的公司 -------*/
    public static final String GET_PERSON_LINKED_COMPANIES = BASE_URL+ "api/MailList/GetEMailListPage";

    /*------- 发起签署时校验输入信息正确性 -------*/
    public static final String CHECK_CONTACT = BASE_URL+ "api/MailList/VerifyAuthData";

    /*------- 获取企业用户列表 -------*/
    public static final String GET_COMPANY_AGENTS = BASE_URL+ "api/EnterpriseOperate/GetEnterpriseStaff";

    /*------- 获取企业用户信息 -------*/
    public static final String GET_AGENT_DETAIL = BASE_URL+ "api/EnterpriseOperate/GetStaffInfo";

    /*------- 设置为经办人 -------*/
    public static final String SET_MANAGER = BASE_URL+ "api/EnterpriseOperate/SetStaffRole";
    /**
     * Versioned counterpart of SET_MANAGER, sharing its 设置为经办人 header; the paths differ only by
     * the _v2 suffix on SetStaffRole. The class keeps several such pairs side by side. Examples
     * are SIGN_CONTRACT (SignContract_v2) with SIGN_CONTRACT_V2 (Sign), SUBMIT_CONTRACT_DATA with
     * SUBMIT_CONTRACT_DATA_V2, GET_CONTRACT_DETAIL with GET_CONTRACT_DETAIL_V2, and
     * CHANGE_SIGN_PWD with CHANGE_SIGN_PWD_WITH_RSA. A constant's _V2 suffix does not always match
     * a _v2 in its path. Each pair names two distinct server routes, so swapping one constant for
     * its partner changes which route receives the request.
     */
    public static final String SET_AGENTS_ROLE = BASE_URL+ "api/EnterpriseOperate/SetStaffRole_v2";

    /*------- 修改经办人角色 -------*/
    public static final String EDIT_AGENT_ROLE = BASE_URL+ "api/EnterpriseOperate/EditStaff";

    /*------- 添加多个公司合同经办人 -------*/
    public static final String ADD_MULTY_COMPANY_AGENT = BASE_URL+ "api/EnterpriseOperate/AddStaffList";

    /*------- 添加公司合同经办人 -------*/
    public static final String ADD_COMPANY_AGENT = BASE_URL+ "api/EnterpriseOperate/AddStaff";

    /*------- 添加公司印章 -------*/
    public static final String ADD_COMPANY_SEAL = BASE_URL+ "api/Seal/AddSeal";

    /*------- 生成公司电子印章图片 -------*/
    public static final String CREATE_COMPANY_SEAL_IMAGE = BASE_URL+ "api/Seal/CreateESeal";

    /*------- 获取公司印章列表 -------*/
    public static final String GET_COMPANY_SEALS = BASE_URL+ "api/Seal/GetSealList";

    /*------- 移除公司印章 -------*/
    public static final String REMOVE_COMPANY_SEALS = BASE_URL+ "api/Seal/RemoveSeal";

    /*------- 修改公司印章名称 -------*/
    public static final String MODIFY_COMPANY_SEAL_NAME = BASE_URL+ "api/Seal/ChangeSealName";

    /*------- 公司认证 -------*/
    public static final String COMPANY_VERIFY = BASE_URL+ "api/Authentication/EnterpriseAuth";

    /*------- 获取公司认证信息 -------*/
    public static final String GET_COMPANY_VERIFY_INFO = BASE_URL+ "api/EnterpriseOperate/GetCertifiedOrgInfo";

    /*------- 获取公司认证结果 -------*/
    public static final String GET_COMPANY_VERIFY_RESULT = BASE_URL+ "api/Authentication/GetAuditResultsBySysUser";

    /*------- 获取变更的认证结果 -------*/
    public static final String GET_COMPANY_VERIFY_HISTORY_DETAIL = BASE_URL+ "api/InfoChange/GetOrgInfoChangeLogDetail";

    /*------- 下载公司认证word -------*/
    public static final String DOWNLOAD_COMPANY_VERIFY_WORD = BASE_FILE_URL+ "api/File/ecertifyform";

    /*------- 申请公司认证变更 -------*/
    public static final String MODIFY_COMPANY_VERIFY_INFO = BASE_URL+ "api/InfoChange/OrgInfoChange";

    /*------- 获取公司认证变更记录 -------*/
    public static final String GET_COMPANY_VERIFY_HISTORIES = BASE_URL+ "api/InfoChange/GetOrgInfoChangeLogByPage";

    /*------- 个人认证 -------*/
    public static final String PERSON_VERIFY = BASE_URL+ "api/Authentication/PersonAuth";

    /*------- 个人实名认证 -------*/
    public static final String PERSONAL_REAL_NAME = BASE_URL+ "api/Authentication/RealNameAuth1";

    /*------- 获取个人安全认证类型（实名认证）-------*/
    public static final String GET_PERSONAL_VERITY_TYPE = BASE_URL+ "api/Authentication/GetSafetyTypesForAuth";

    /*------- 请求H5扫码认证链接 -------*/
    public static final String GET_H5_VERIFY_INFO = BASE_URL+ "api/Authentication/ScanAuthenQR";
    /*------- 通知app认证完成 -------*/
    public static final String COMPLETE_H5_FACE_VERIFY = BASE_URL+ "api/Authentication/CompleteFaceAuthen";

    /*------- 获取个人认证进度 -------*/
    public static final String GET_PERSONAL_VERITY_AUTH = BASE_URL+ "api/Authentication/PersonalAuthProgress";

    /*------- 根据id获取文件信息 -------*/
    public static final String GET_FILE_INFO_BY_ID = BASE_FILE_URL+ "api/File/GetFileInfo";

    /*------- 修改个人信息 -------*/
    public static final String EDIT_PERSON_INFO = BASE_URL+ "api/MailList/UpdatePersonal";

    /*------- 获取个人信息 -------*/
    public static final String GET_PERSON_INFO = BASE_URL+ "api/MailList/PersonalDetails";

    /*------- 修改公司信息 -------*/
    public static final String EDIT_COMPANY_INFO = BASE_URL+ "api/MailList/UpdateEnterprise";

    /*------- 获取公司信息 -------*/
    public static final String GET_COMPANY_INFO = BASE_URL+ "api/EnterpriseOperate/GetBaseInfo";

    /*------- 删除公司 -------*/
    public static final String DELETE_COMPANY = BASE_URL+ "api/EnterpriseOperate/RemoveMyEnterprise";

    /*------- 修改登录密码 -------*/
    public static final String CHANGE_LOGIN_PWD = BASE_URL+ "api/UserBaseInfo/ModifyUPassword";

    /*------- 新增角色 -------*/
    public static final String ADD_ROLE = BASE_URL+ "api/RolePower/AddRole";

    /*------- 获取角色列表 -------*/
    public static final String GET_COMPANY_ROLES = BASE_URL+ "api/RolePower/GetRoleList";

    /*------- 获取权限列表 -------*/
    public static final String GET_PERMISSIONS = BASE_URL+ "api/RolePower/GetPowerList";

    /*------- 删除角色 -------*/
    public static final String DELETE_ROLE = BASE_URL+ "api/RolePower/RemoveRole";

    /*------- 修改角色名称 -------*/
    public static final String MODIFY_ROLE = BASE_URL+ "api/RolePower/EditRolePower";

    /*------- 获取角色详情 -------*/
    public static final String GET_ROLE_DETAIL = BASE_URL+ "api/RolePower/GetRoleAndPower";

    /*------- 新增待办 -------*/
    public static final String ADD_UNDO = BASE_URL+ "api/UserWork/AddWorkingRecord";

    /*------- 编辑待办列表 -------*/
    public static final String EDIT_UNDO = BASE_URL+ "api/UserWork/UpdateWorkInfoById";

    /*------- 获取待办列表 -------*/
    public static final String GET_UNDO_THINGS = BASE_URL+ "api/UserWork/GetUserAllWorkingListPage";

    /*------- 申请出证 -------*/
    public static final String APPLY_EVIDENCE = BASE_URL+ "api/Contract/ApplyContactOut";

    /*------- 下载出证PDF -------*/
    public static final String DOWNLOAD_EVIDENCE = BASE_URL+ "api/Contract/DownloadContactOutPdf";

    /*------- 获取待办详情 -------*/
    public static final String GET_UNDO_DETAIL = BASE_URL+ "api/UserWork/GetWorkInfoById";

    /*------- 发送证据到邮箱 -------*/
    public static final String SEND_EVIDENCE_TO_EMAIL = BASE_URL+ "api/Contract/SendContactOutToEmail";

    /*------- 完成待办 -------*/
    public static final String FINISH_UNDO = BASE_URL+ "api/UserWork/CompleteWorkStatus";

    /*------- 批量删除待办 -------*/
    public static final String MULTI_DELETE_UNDO = BASE_URL+ "api/UserWork/DeleteWorkingMultiple";

    /*------- 获取图形验证码 -------*/
    public static final String GET_IMAGE_CODE = BASE_FILE_URL+ "api/File/GetValidateCode";

    /*------- 根据名称获取已认证公司 -------*/
    public static final String GET_COMPANY_VERTIFY_LIST = BASE_URL+ "api/Give/GetCertifyEnterpriseByName";

    /*------- 赠送个人认证次数 -------*/
    public static final String GIVE_PERSONAL_NUM = BASE_URL+ "api/Give/GivePersonalNum";

    /*------- 查询个人可转赠认证个数 -------*/
    public static final String GET_PERSONAL_MIN_COUNT = BASE_URL+ "api/Give/GetPersonalTransferBaseNum";

    /*------- 赠送公司认证次数 -------*/
    public static final String GIVE_COMPANY_NUM = BASE_URL+ "api/Give/GiveEnterpriseNum";

    /*------- 查询公司可转赠认证个数 -------*/
    public static final String GET_COMPANY_MIN_COUNT = BASE_URL+ "api/Give/GetEnterpriseTransferBaseNum";

    /*------- 获取认证套餐列表 -------*/
    public static final String GET_PACKAGE_LIST = BASE_URL+ "api/Recharge/GetRechargeConfigList";

    /*------- 实名认证-人工审核结果 -------*/
    public static final String GET_PERSONAL_ARTIFICIAL_VERIFY_RESULT = BASE_URL+ "api/Authentication/GetPersonalAuditResultsBySysUserAsync";

    /*------- 获取银行信息 -------*/
    public static final String GET_BANK_INFO = BASE_URL+ "api/About/GetBankInfo";

    /*------- 获取客服信息 -------*/
    public static final String GET_SERVICE_INFO = BASE_URL+ "api/About/GetCustomerInfo";

    /*------- 获取分享信息 -------*/
    public static final String GET_SHARE_INFO = BASE_URL+ "api/About/GetShareInfo";

    /*------- 获取咨询信息 -------*/
    public static final String GET_CONSULT_INFO = BASE_URL+ "api/Agreement/GetConsultInfo";

    /*------- 获取签署次数账单列表 -------*/
    public static final String GET_BILL_LIST = BASE_URL+ "api/Give/GetSignTimesBillsByPage";

    /*------- 获取签署次数账单日期范围 -------*/
    public static final String GET_BILL_DATE_LIST = BASE_URL+ "api/Give/GetMySignTimesBillDateRangeForFilter";

    /*------- 获取签署次数类型列表 -------*/
    public static final String GET_BILL_STATE_LIST = BASE_URL+ "api/Give/GetSignTimesTypeList";

    /*------- 获取签署次数账单详情 -------*/
    public static final String GET_BILL_DATEIL = BASE_URL+ "api/Give/GetSignTimesBillDetails";

    /*------- 获取认证信息 -------*/
    public static final String GET_CERTIFY_INFO = BASE_URL+ "api/Certify/GetInfo";

    /*------- 个人认证变更 -------*/
    public static final String MODIFY_PERSON_VERIFY_INFO = BASE_URL+ "api/InfoChange/UserInfoChange";

    /*------- 获取个人用户基础信息（认证信息） -------*/
    public static final String GET_PERSON_VERIFY_INFO = BASE_URL+ "api/UserBaseInfo/GetUserInfo";

    /*------- 获取当前用户认证信息变更记录 -------*/
    public static final String GET_PERSON_VERIFY_HISTORIES = BASE_URL+ "api/InfoChange/GetUserInfoChangeLogByPage";

    /*------- 获取变更的认证结果 -------*/
    public static final String GET_PERSONAL_VERIFY_CHANGE_DETAIL = BASE_URL+ "api/InfoChange/GetUserInfoChangeLogDetail";

    /*------- 校验个人实名认证信息 -------*/
    public static final String CHECK_PERSONAL_REAL_NAME = BASE_URL+ "api/Authentication/PersonalAuthProgress";

    /*------- 解绑公司 -------*/
    public static final String UNBIND_COMPANY = BASE_URL+ "api/PersonalEnterprise/UnBind";

    /*------- 转让 -------*/
    public static final String TRANSFER_COMPANY = BASE_URL+ "api/PersonalEnterprise/TransferEnterprise";

    /*------- 修改账号 -------*/
    public static final String CHANGE_ACCOUNT = BASE_URL+ "api/UserBaseInfo/ModifyAccount";

    /*------- 指纹登录同步登录信息 -------*/
    public static final String SET_FINGER = BASE_URL + "api/Login/FingerLoginDataSync";

    /*------- 指纹登录 -------*/
    public static final String LOGIN_WITH_FINGER = BASE_URL + "api/Login/FingerLogin";

    /*------- 获取历史登录设备 -------*/
    public static final String GET_HISTORY_LOGIN_DEVICES = BASE_URL + "api/UserBaseInfo/GetUserLoginDeviceList";

    /*------- 获取历史登录设备详情-------*/
    public static final String GET_HISTORY_LOGIN_DEVICE_DETAILS = BASE_URL + "api/UserBaseInfo/GetUserLoginDeviceDsList";

    /*------- 删除历史登录设备-------*/
    public static final String DELETE_HISTORY_LOGIN_DEVICE_DETAILS = BASE_URL + "api/UserBaseInfo/DeleteUserLoginDeviceRecord";

    /*------- 获取透明背景图片 -------*/
    public static final String GET_TRANSPARENT_BG_IMAGE = BASE_FILE_URL + "api/File/ImageHandler";

    /*------- PDF转图片 -------*/
    public static final String GET_PDF_IMAGES = BASE_FILE_URL + "api/File/PdfToImage";

    /*------- 轮询任务结果 -------*/
    public static final String LOOP_CHECK_RESULT = BASE_URL + "api/Tool/GetJobResult";

    /*------- 消息助手首页 -------*/
    public static final String GET_MESSAGES_HOME = BASE_URL + "api/StationMessage/GetAssistantHomeData";

    /*------- 根据默认分类获取消息列表 -------*/
    public static final String GET_MESSAGES_BY_TYPE = BASE_URL + "api/StationMessage/GetAssistantItemList";

    /*------- 消息标记为已读 -------*/
    public static final String SET_MESSAGE_READ = BASE_URL + "api/StationMessage/SetMessageRead";

    /*------- 根据消息id获取消息项列表 -------*/
    public static final String GET_MESSAGE_ITEM = BASE_URL + "api/StationMessage/GetAssistantItemList";

    /*------- 清空消息 -------*/
    public static final String CLEAR_MESSAGES = BASE_URL + "api/StationMessage/ClearMessage";

    /*------- 图片转PDF -------*/
    public static final String TRANS_PIC_TO_PDF = BASE_FILE_URL + "api/File/GetPdfFromImage";

    /*------- 获取联系人本 -------*/
    public static final String GET_CONTACT_BOOK_LIST = BASE_URL + "api/MailList/GetMailList";

    /*------- 清空所有待办事项 -------*/
    public static final String CLEAR_UNDO_MESSAGES = BASE_URL + "api/UserWork/ClearAllUserWork";

    /*------- 获取应用版本（某个应用版本） -------*/
    public static final String GET_APP_VERSION = BASE_URL + "api/about/GetAppVersion";

    /*------- 获取通讯录对方公司信息 -------*/
    public static final String GET_CONTACT_COMPANY_INFO = BASE_URL + "api/MailList/EnterpriseDetails";

    /*------- 公司认证V2 -------*/
    public static final String COMPANY_REAL_NAME = BASE_URL + "api/Authentication/EnterpriseAuth1";

    /*------- 获取共享关系 -------*/
    public static final String GET_MAINPAGE_SHARE_FILES = BASE_URL + "api/MailList/ShareRelation";

    /*************************************************************************************************

     ############---------------------   以下是最新的接口 ---------------------############

     *************************************************************************************************/

    /*------- 获取我的云盘目录 -------*/
    public static final String GET_MANAGE_FILES = BASE_URL + "api/Folder/GetAllTypeCloudFileList";

    /*------- 分页获取文件和目录 -------*/
    public static final String GET_ONLINE_FILES_BY_TYPE = BASE_URL + "api/Folder/GetFileAndFolderListPage";

    /*------- 根据目录类型获取目录 -------*/
    public static final String GET_ONLINE_DIRS_BY_TYPE = BASE_URL + "api/Folder/GetUserFolderList";

    /*------- 分页获取文件列表 -------*/
    public static final String GET_ONLINE_FILES = BASE_URL + "api/Folder/GetTypeCloudFileListPage";

    /*------- 获取合同分类目录 -------*/
    public static final String GET_CONTRACT_FOLDERS = BASE_URL + "api/ContractArchive/GetFolderList";

    /*------- 添加云盘目录 -------*/
    public static final String ADD_ONLINE_DIR = BASE_URL + "api/Folder/AddFolder";

    /*------- 删除云盘目录以及文件 -------*/
    public static final String DELETE_ONLINE_FILES = BASE_URL + "api/Folder/DeleteFolderAndFile";

    /*------- 云盘重命名目录名称 -------*/
    public static final String RENAME_ONLINE_DIR = BASE_URL + "api/Folder/ReFolderName";

    /*------- 云盘重命名文件名称 -------*/
    public static final String RENAME_ONLINE_FILE = BASE_URL + "api/Folder/ReFileName";

    /*------- 添加云盘文件 -------*/
    public static final String ADD_ONLINE_FILE = BASE_URL + "api/Folder/AddCloudFile";

    /*------- 移动云盘文件 --（所有类型目录共用移动接口）-------*/
    public static final String MOVE_ONLINE_FILE = BASE_URL + "api/Folder/MoveFileToOtherFoler";

    /*------- 获取收藏的文件列表 -------*/
    public static final String GET_COLLECTED_FILES = BASE_URL + "api/Collection/GetCollectionListPage";

    /*------- 添加收藏 -------*/
    public static final String ADD_COLLECTION = BASE_URL + "api/Collection/AddCollection";

    /*------- 取消收藏 -------*/
    public static final String CANCEL_COLLECTION = BASE_URL + "api/Collection/CannelCollection";

    /*------- 获取已共享的文件列表 -------*/
    public static final String GET_SHARED_FILES = BASE_URL + "api/Share/GetFileShareList";

    /*------- 获取共享的文件详情 -------*/
    public static final String GET_SHARE_DETAIL = BASE_URL + "api/Share/GetFileShareDetail";

    /*------- 共享文件 -------*/
    public static final String SHARE_FILES = BASE_URL + "api/Share/DoShareFile";

    /*------- 取消共享文件 -------*/
    public static final String CANCEL_SHARE_FILES = BASE_URL + "api/Share/CancelShare";

    /*------- 批量下载云盘文件 -------*/
    public static final String MULTI_DOWNLOAD_ONLINE_FILES = BASE_URL + "api/Folder/DownLoadCloudFileMultiple";

    /*------- 全文搜索 -------*/
    public static final String SEARCH_ALL = BASE_URL + "api/Search/SearchAll";

    /*------- 新建通讯录--个人 -------*/
    public static final String ADD_PERSON = BASE_URL + "api/MailList/AddPersonal";

    /*------- 新建通讯录--公司 -------*/
    public static final String ADD_COMPANY = BASE_URL + "api/MailList/AddEnterprise";

    /*------- 删除通讯录 -------*/
    public static final String DELETE_CONTACT = BASE_URL + "api/MailList/DeteleMailList" ;

    /*------- 创建公司备注 -------*/
    public static final String CREATE_COMPANY_DRAFT = BASE_URL + "api/EnterpriseOperate/CreateEnterPriseRemark" ;
}
