package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.AppTest.waitFor;

import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_Factory;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.mine.model.MineModelImpl;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_Factory;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

import java.util.Random;

import qianbh.server.ReplacementServer;

/**
 * A verified company for the logged-in user, made with the calls of the app's verification screens
 * (personal verification by phone and SMS code, then company verification): the identity switch
 * needs a company subject.
 */
final class Company {
    private static final Random RND = new Random();

    private Company() {
    }

    static String create() {
        CommonPresenter common = CommonPresenter_Factory.create(CommonPresenter_MembersInjector.create(CommonModelImpl::new)).get();
        MinePresenter mine = MinePresenter_Factory.create(MinePresenter_MembersInjector.create(MineModelImpl::new)).get();
        String phone = CommonConstant.USER_PHONE;
        String[] answer = {null};
        String before = ReplacementServer.lastSmsCode(phone);
        common.getCode(" https://api.example:9003/api/SendMsg", "{\"data\":{\"mobilePhoneNo\":\"" + phone + "\",\"messageType\":2,\"messageDetailsType\":1}}", new GetCodeInterface() {
            @Override
            public void getCodeSuc(String m) {
            }

            @Override
            public void OnFail(String m) {
                answer[0] = m;
            }
        });
        waitFor("the SMS code", () -> answer[0] != null || (ReplacementServer.lastSmsCode(phone) != null && !ReplacementServer.lastSmsCode(phone).equals(before)));
        verify(mine, false, " https://api.example:9003/api/Authentication/PersonAuth", "{\"data\":{\"realName\":\"张测试\",\"idCard\":\"" + idCard()
                + "\",\"certificateType\":0,\"certifyType\":0,\"mobilePhoneNo\":\"" + phone + "\",\"captcha\":\"" + ReplacementServer.lastSmsCode(phone) + "\"}}");
        String name = "测试科技" + Math.abs(RND.nextInt()) + "有限公司";
        verify(mine, true, " https://api.example:9003/api/Authentication/EnterpriseAuth1", "{\"data\":{\"enterpriseName\":\"" + name + "\",\"enterpriseCode\":\""
                + creditCode() + "\",\"legalPerson\":\"张测试\",\"certifyType\":1,\"checkWay\":2}}");
        return name;
    }

    private static void verify(MinePresenter mine, boolean company, String url, String json) {
        String[] answer = {null};
        VerityInterface view = new VerityInterface() {
            @Override
            public void VeritySuc(String data) {
                answer[0] = "ok";
            }

            @Override
            public void OnFail(String msg) {
                answer[0] = msg;
            }

            @Override
            public void getVerifyWordSuc(UploadFileBean result) {
            }

            @Override
            public void ocrIdCardSuc(OCRIDCardBean result, String data) {
            }

            @Override
            public void ocrIdCardFail(String data) {
            }

            @Override
            public void ocrIdCompanySuc(OCRCompanyBean result, String data) {
            }

            @Override
            public void ocrIdCompanyFail(String data) {
            }
        };
        if (company) {
            mine.companyVerity(url, CommonConstant.TOKEN, json, view);
        } else {
            mine.personalVerity(url, CommonConstant.TOKEN, json, view);
        }
        waitFor("the verification", () -> answer[0] != null);
        if (!"ok".equals(answer[0])) throw new AssertionError(url + ": " + answer[0]);
    }

    private static String idCard() {
        StringBuilder id = new StringBuilder("110105198");
        for (int i = 0; i < 8; i++) id.append(RND.nextInt(10));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return id.append("10X98765432".charAt(sum % 11)).toString();
    }

    private static String creditCode() {
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        StringBuilder code = new StringBuilder("91110105");
        for (int i = 0; i < 9; i++) code.append(chars.charAt(RND.nextInt(10)));
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += chars.indexOf(code.charAt(i)) * w[i];
        return code.append(chars.charAt((31 - sum % 31) % 31)).toString();
    }
}
