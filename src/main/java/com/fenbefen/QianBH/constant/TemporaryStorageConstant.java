/*
 * Names for temporarily kept template parameters, signer positions and signed-file data; each
 * value is its field name in camelCase, and the non-final fields can be reassigned.
 */
package com.fenbefen.QianBH.constant;

public class TemporaryStorageConstant {

    /**
     * 对于普通合同模板来说，预览的时候还要设置模板各个模板参数
     */
    public static String PRE_PARAM_TEMPLATE_FORMS="preParamTemplateForms";

    /**
     * 对于普通合同模板来说，预览的时候还要设置模板各个模板参数，输入参数之
     */
    public static String INPUT_TEMPLATE_PARAM="inputTemplateParam";

    /**
     * 指定签署位置
     */
    public static String APPOINT_POSITION_SIGNER="appointPositionSigner";

    /**
     * 签署过和未签署过的文件数据
     */
    public static String SIGN_FILE_JSON="signFileJson";
}
