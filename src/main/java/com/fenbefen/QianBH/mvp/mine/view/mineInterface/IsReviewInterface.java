/*
 * Random-code callbacks. It does not extend BaseDataInterface, so it declares its own fail
 * methods, taking a message and a code, for both requests.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.bean.RandomCodeRulesBean;

/**
 * Description : 是否审查
 */
public interface IsReviewInterface {
    //获取随机码规则
    void getRandomCodeRulesSuc(String msg,RandomCodeRulesBean randomCodeRulesBean);

    void getRandomCodeRulesFail(String msg, String code);

    //验证随机码，提交
    void submitCodeSuc(String msg);

    void submitCodeFail(String msg, String code);
}
