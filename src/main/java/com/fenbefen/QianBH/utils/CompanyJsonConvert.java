/*
 * Builds the JSON body for a company verification request by wrapping the given
 * RealCompanyRequestBean in a RequestBean and serializing that wrapper. The data comes from the
 * bean's getters, such as enterprise name, legal person, certification details, captcha and
 * contact phone. The wrapper is new on each call, so nothing is shared between requests.
 */
package com.fenbefen.QianBH.utils;

import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;

import java.util.HashMap;
import java.util.Map;

public class CompanyJsonConvert {
    public static String createJson(RealCompanyRequestBean PostRequestBean) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("enterpriseName", PostRequestBean.getEnterpriseName());
        dataMap.put("enterpriseCode", PostRequestBean.getEnterpriseCode());
        dataMap.put("enterpriseNameCache", PostRequestBean.getEnterpriseNameCache());
        dataMap.put("legalPerson", PostRequestBean.getLegalPerson());
        dataMap.put("certifyType", PostRequestBean.getCertifyType());
        dataMap.put("certifyMethod", PostRequestBean.getCertifyMethod());
        dataMap.put("legalPersonCertificate", PostRequestBean.getLegalPersonCertificate());
        dataMap.put("legalPIDCardType", PostRequestBean.getLegalPIDCardType());
        dataMap.put("legalPNationality", PostRequestBean.getLegalPNationality());
        dataMap.put("attachs", PostRequestBean.getAttachs());
        dataMap.put("checkWay", PostRequestBean.getCheckWay());
        dataMap.put("captcha", PostRequestBean.getCaptcha());
        dataMap.put("faceOrderNo", PostRequestBean.getFaceOrderNo());
        dataMap.put("lpMobilePhone", PostRequestBean.getLpMobilePhone());
        dataMap.put("organizationType", PostRequestBean.getOrganizationType());

        // The request bean itself is set as the wrapper's data, so its own fields decide what ends
        // up in the JSON.
        requestBean.setData(PostRequestBean);
        // The returned string is whatever JsonConvert.GsonString produces for the wrapper.
        return JsonConvert.GsonString(requestBean);
    }
}
