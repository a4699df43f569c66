// Part of the replacement for the app's own backend (an outside server that can't be had here):
// register and login (image captcha, SMS codes written to the log since no SMS gateway can be had,
// the RSA key pair that decrypts passwords, tokens), user info and subjects, login devices, sign
// password and sign type, app version / about / feedback.
package qianbh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private AccountApi() {
    }

    static final String PHONE = "1[3-9]\\d{9}";
    static final String PASSWORD = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}";

    static void routes(Map<String, Http.Route> r) {
        // ---- public calls (no token)
        r.put("api/File/GetValidateCode", AccountApi::captcha);
        r.put("api/UserBaseInfo/CheckValidateCode", c -> {
            checkCaptcha(c.store, J.s(c.q, "key"), J.s(c.q, "imageValidateCode"));
            return null;
        });
        r.put("api/Tool/GetRSAPublicKey", c -> c.store.publicKey());
        r.put("api/SendMsg", AccountApi::sendMsg);
        r.put("api/SendMsg/CheckCaptcha", c -> {
            if (!c.store.smsOk(J.s(c.q, "mobilePhoneNo", "phone", "mobilePhone"), J.s(c.q, "captcha", "code"))) throw Http.fail("验证码错误或已过期");
            return null;
        });
        r.put("api/UserRegister", AccountApi::register);
        r.put("api/UserRegister/Register", AccountApi::register);
        // the login pages send the image captcha (LOGIN_WITH_IMAGE_CODE); api/Login is the path without it
        r.put("api/Login/Login", c -> login(c, true));
        r.put("api/Login", c -> login(c, false));
        r.put("api/Login/FingerLogin", c -> {
            String guid = J.s(c.q, "fingerGuid");
            for (Store.User u : c.store.users.values()) {
                if (!guid.isEmpty() && guid.equals(u.fingerGuid)) return loginBean(c, u);
            }
            throw Http.fail("指纹登录未开启，请使用密码登录");
        });
        r.put("api/UserBaseInfo/ForgetPassword_v2", c -> {
            String phone = J.s(c.q, "mobilePhone", "phone");
            Store.User u = c.store.userByPhone(phone);
            if (u == null) throw Http.fail("该手机号未注册");
            if (!c.store.smsOk(phone, J.s(c.q, "captcha"))) throw Http.fail("短信验证码错误或已过期");
            String pwd = c.store.decrypt(J.s(c.q, "password"));
            if (!pwd.matches(PASSWORD)) throw Http.fail("请输入8~16位字母数字组合密码");
            u.password = pwd;
            c.store.sessions.values().removeIf(s -> s.uid == u.id);
            c.msg("密码重置成功，请重新登录");
            return null;
        });
        r.put("api/UserBaseInfo/ForgetPassword", r.get("api/UserBaseInfo/ForgetPassword_v2"));
        r.put("api/about/GetAppVersion", c -> {
            JsonObject v = J.copy(c.store.seed.getAsJsonObject("appVersion"));
            if (J.s(v, "appDownloadUrl").isEmpty()) {
                // the release package can't be had here: an empty archive stands in for it
                if (c.store.appPackage == null) {
                    c.store.appPackage = c.store.addFile(0, "QianBH.apk", "application/vnd.android.package-archive",
                            new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0);
                }
                v.addProperty("appDownloadUrl", c.store.url(c.store.appPackage));
            }
            return v;
        });
        r.put("api/About/GetCustomerInfo", c -> J.copy(c.store.seed.getAsJsonObject("customerInfo")));
        r.put("api/About/GetShareInfo", c -> J.copy(c.store.seed.getAsJsonObject("shareInfo")));
        r.put("api/About/GetBankInfo", c -> J.copy(c.store.seed.getAsJsonObject("bankInfo")));
        r.put("api/Agreement/GetConsultInfo", c -> {
            JsonArray p = c.store.seed.getAsJsonObject("protocols").getAsJsonArray(String.valueOf(J.i(c.q, "consultCode")));
            if (p == null) throw Http.fail("协议不存在");
            return J.o("id", J.i(c.q, "consultCode"), "consultName", p.get(0).getAsString(), "consultContentType", 1,
                    "consultContent", p.get(1).getAsString(), "description", p.get(0).getAsString());
        });

        // ---- signed-in calls
        r.put("api/Login/LoginOut", c -> {
            c.user();
            c.store.sessions.remove(c.token);
            c.msg("已退出登录");
            return null;
        });
        r.put("api/Login/FingerLoginDataSync", c -> {
            Store.User u = c.user();
            // SafeSetActivity sends syncState 0 with a new guid to turn it on, 1 with "" to turn it off
            boolean on = J.i(c.q, "syncState") == 0 && !J.s(c.q, "fingerGuid").isEmpty();
            u.fingerGuid = on ? J.s(c.q, "fingerGuid") : null;
            c.store.shared.put("finger:" + u.phone, on ? "on" : "off");
            c.msg(on ? "指纹登录已开启" : "指纹登录已关闭");
            return null;
        });
        r.put("api/Login/ChangeIdentity", c -> {
            Store.User u = c.user();
            int id = J.i(c.q, "subjectId", "subId", "eid", "id");
            if (id != 0 && id != u.id) c.store.myCompany(u, id);
            c.msg("切换成功");
            return null;
        });
        r.put("api/Login/QrCodeLogin", c -> {
            Store.User u = c.user();
            String guid = J.s(c.q, "loginGuid"), key = J.s(c.q, "key");
            if (guid.isEmpty() || key.isEmpty()) throw Http.fail("二维码无效");
            // ScanQrCodeLoginActivity sends 1 when the code is scanned, 2 to authorize, 3 to cancel
            int status = J.i(c.q, "authenStatus");
            if (status < 1 || status > 3) throw Http.fail("授权状态无效");
            if (status != 1 && !c.store.pcLogins.containsKey(guid + "/" + key)) throw Http.fail("二维码已失效，请重新扫描");
            // the web page that showed the code would pick the session up under its guid and key
            c.store.pcLogins.put(guid + "/" + key, status == 2 ? c.store.signIn(u, c) : "");
            c.store.shared.put("pclogin:" + guid, status == 1 ? "scanned" : status == 2 ? "authorized" : "cancelled");
            c.msg(status == 1 ? "已扫码" : status == 2 ? "已授权电脑端登录" : "已取消登录");
            return null;
        });
        r.put("api/SendMsg/DefaultCaptcha", c -> {
            Store.User u = c.user();
            c.store.sendSms(u.phone, J.i(c.q, "messageDetailsType"));
            c.msg("验证码已发送至" + mask(u.phone));
            return null;
        });
        r.put("api/UserBaseInfo", c -> userInfo(c.store, c.user()));
        r.put("api/UserBaseInfo/GetUserSubjects", c -> subjects(c.store, c.user()));
        r.put("api/UserBaseInfo/ModifyUPassword", c -> {
            Store.User u = c.user();
            if (!u.password.equals(c.store.decrypt(J.s(c.q, "oldSignPsd", "oldPassword")))) throw Http.fail("原密码错误");
            String pwd = c.store.decrypt(J.s(c.q, "newSignPsd", "newPassword"));
            if (!pwd.matches(PASSWORD)) throw Http.fail("请输入8~16位字母数字组合密码");
            u.password = pwd;
            c.msg("密码修改成功");
            return null;
        });
        r.put("api/UserBaseInfo/GetUserLoginDeviceList", c -> {
            Store.User u = c.user();
            Map<String, JsonObject> devices = new LinkedHashMap<>();
            for (int i = c.store.logins.size() - 1; i >= 0; i--) {
                Store.LoginRecord l = c.store.logins.get(i);
                if (l.uid == u.id) devices.putIfAbsent(l.deviceName + "\n" + l.deviceOS, J.o("dName", l.deviceName, "dOS", l.deviceOS));
            }
            return J.page(new ArrayList<>(devices.values()), c.q);
        });
        r.put("api/UserBaseInfo/GetUserLoginDeviceDsList", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (int i = c.store.logins.size() - 1; i >= 0; i--) {
                Store.LoginRecord l = c.store.logins.get(i);
                if (l.uid == u.id && l.deviceName.equals(J.s(c.q, "deviceName")) && l.deviceOS.equals(J.s(c.q, "deviceOS"))) {
                    out.add(J.o("loginIp", l.ip, "loginTime", l.time));
                }
            }
            return J.page(out, c.q);
        });
        r.put("api/UserBaseInfo/DeleteUserLoginDeviceRecord", c -> {
            Store.User u = c.user();
            boolean removed = c.store.logins.removeIf(l -> l.uid == u.id
                    && l.deviceName.equals(J.s(c.q, "deviceName")) && l.deviceOS.equals(J.s(c.q, "deviceOS")));
            if (!removed) throw Http.fail("登录记录不存在");
            c.msg("删除成功");
            return null;
        });
        r.put("api/About/SaveFeedback", c -> {
            Store.User u = c.user();
            String text = J.s(c.q, "message", "content");
            if (text.isEmpty()) throw Http.fail("请输入反馈内容");
            c.store.feedback.add(J.o("uid", u.id, "message", text, "time", Store.now()));
            c.msg("感谢您的反馈");
            return null;
        });

        // ---- sign password and sign type (personal)
        r.put("api/v1.1/InitSignPassword_v2", c -> setSignPassword(c, "签署密码设置成功"));
        r.put("api/v1.1/SetSignPassword_v2", c -> setSignPassword(c, "签署密码重置成功"));
        r.put("api/v1.1/InitSignPassword", c -> setSignPassword(c, "签署密码设置成功"));
        r.put("api/v1.1/SetSignPassword", c -> setSignPassword(c, "签署密码重置成功"));
        r.put("api/v1.1/ModifySignPassword_v2", c -> {
            Store.User u = c.user();
            if (u.signPwd == null) throw Http.fail("您还未设置签署密码");
            if (!u.signPwd.equals(c.store.decrypt(J.s(c.q, "oldSignPsd")))) throw Http.fail("原签署密码错误");
            String pwd = c.store.decrypt(J.s(c.q, "newSignPsd"));
            if (!pwd.matches("\\d{6}")) throw Http.fail("签署密码为6位数字");
            u.signPwd = pwd;
            c.msg("签署密码修改成功");
            return null;
        });
        r.put("api/v1.1/ModifySignPassword", r.get("api/v1.1/ModifySignPassword_v2"));
        r.put("api/v1.1/SetDefaultSignType", c -> {
            Store.User u = c.user();
            int type = J.i(c.q, "signType");
            if (type != 1 && type != 2) throw Http.fail("签署验证方式无效");
            if (type == 2 && u.signPwd == null) throw Http.fail("请先设置签署密码");
            u.signType = type;
            c.msg("设置成功");
            return null;
        });
    }

    // ---------------------------------------------------------------- handlers

    private static Object captcha(Http.Ctx c) throws Exception {
        Store s = c.store;
        String old = J.s(c.q, "key");
        if (!old.isEmpty()) s.captchas.remove(old);
        String key = s.newToken();
        String text = String.format("%04d", s.rnd.nextInt(10000));
        s.captchas.put(key, text);
        s.shared.put("captcha:" + key, text);
        s.shared.put("captcha:last", text);
        return J.o("key", key, "imageBase64", Media.dataUri("image/png", Media.captchaPng(text, s.rnd)));
    }

    static void checkCaptcha(Store s, String key, String code) {
        String text = s.captchas.get(key);
        if (text == null) throw Http.fail("图形验证码已失效，请刷新");
        if (!text.equalsIgnoreCase(code)) throw Http.fail("图形验证码错误");
    }

    private static Object sendMsg(Http.Ctx c) {
        String phone = J.s(c.q, "mobilePhoneNo", "phoneNumber", "phone");
        if (!phone.matches(PHONE)) throw Http.fail("请输入正确的手机号码");
        int type = J.i(c.q, "messageDetailsType");
        boolean registered = c.store.userByPhone(phone) != null;
        if (type == 4 && registered) throw Http.fail("该手机号已注册");
        if ((type == 5 || type == 54) && !registered) throw Http.fail("该手机号未注册");
        c.store.sendSms(phone, type);
        c.msg("验证码已发送至" + mask(phone));
        return null;
    }

    private static Object register(Http.Ctx c) {
        Store s = c.store;
        String phone = J.s(c.q, "phoneNumber", "mobilePhoneNo", "phone");
        if (!phone.matches(PHONE)) throw Http.fail("请输入正确的手机号码");
        if (s.userByPhone(phone) != null) throw Http.fail("该手机号已注册");
        String pwd = s.decrypt(J.s(c.q, "loginPassword", "password"));
        if (!pwd.matches(PASSWORD)) throw Http.fail("请输入8~16位字母数字组合密码");
        if (!s.smsOk(phone, J.s(c.q, "captcha"))) throw Http.fail("短信验证码错误或已过期");
        Store.User u = new Store.User();
        u.id = s.next();
        u.phone = phone;
        u.password = pwd;
        u.created = Store.now();
        s.users.put(u.id, u);
        int gift = s.seed.get("registerGift").getAsInt();
        if (gift > 0) s.changeCount(u.id, 0, gift, "注册赠送", J.o("sendDate", Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss")));
        // the platform's notices (message type 302) reach every new account
        for (JsonObject n : J.objs(s.seed.get("notices"))) s.message(phone, 0, 302, 0, J.s(n, "title"), J.s(n, "description"));
        s.smsCodes.remove(phone);
        c.msg("注册成功");
        return null;
    }

    private static Object login(Http.Ctx c, boolean captcha) {
        Store s = c.store;
        String key = J.s(c.q, "key");
        if (captcha) checkCaptcha(s, key, J.s(c.q, "imageValidateCode"));
        String phone = J.s(c.q, "loginName", "phone");
        Store.User u = s.userByPhone(phone);
        if (J.i(c.q, "loginType") == 1) {
            if (u == null) throw Http.fail("该手机号未注册");
            if (!s.smsOk(phone, J.s(c.q, "captcha"))) throw Http.fail("短信验证码错误或已过期");
            s.smsCodes.remove(phone);
        } else if (u == null || J.s(c.q, "loginPassword").equals(s.decrypt(J.s(c.q, "loginPassword")))
                || !u.password.equals(s.decrypt(J.s(c.q, "loginPassword")))) {
            // the password page sends it RSA-encrypted with the key of api/Tool/GetRSAPublicKey: plain text is refused
            throw Http.fail("账号或密码错误");
        }
        s.captchas.remove(key);
        c.msg("登录成功");
        return loginBean(c, u);
    }

    private static JsonObject loginBean(Http.Ctx c, Store.User u) {
        String token = c.store.signIn(u, c);
        return J.o("token", token, "userName", u.phone, "uRealName", u.realName.isEmpty() ? u.phone : u.realName);
    }

    private static Object setSignPassword(Http.Ctx c, String done) {
        Store.User u = c.user();
        if (!c.store.smsOk(u.phone, J.s(c.q, "captcha"))) throw Http.fail("短信验证码错误或已过期");
        String pwd = c.store.decrypt(J.s(c.q, "signPsd"));
        if (!pwd.matches("\\d{6}")) throw Http.fail("签署密码为6位数字");
        u.signPwd = pwd;
        // a first sign password becomes the sign confirmation, as SetVerifyPasswordActivity then shows (SIGN_TYPE 2)
        if ("签署密码设置成功".equals(done)) u.signType = 2;
        c.msg(done);
        return null;
    }

    static JsonObject userInfo(Store s, Store.User u) {
        List<Store.Company> companies = s.companiesOf(u.id);
        return J.o("id", u.id, "uName", u.realName.isEmpty() ? u.phone : u.realName, "isRealName", u.authState == 2 ? 1 : 0,
                "reallyName", u.realName, "idCard", u.idCard, "uBalance", 0, "useableSignCount", u.signCount,
                "usedTotalSign", u.usedSign, "uTotalRecharge", 0, "uAvatar", "", "mobilePhone", u.phone,
                "idCardType", u.certificateType, "eCertifyStatus", companies.isEmpty() ? 0 : 1, "eTotal", companies.size(),
                "signType", u.signType, "enableSignTimesSend", 1, "isSetSignPsd", u.signPwd == null ? 0 : 1,
                "isOnlySubject", companies.isEmpty(), "authState", u.authState);
    }

    static List<JsonObject> subjects(Store s, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        out.add(J.o("userType", 1, "subId", u.id, "subName", u.realName.isEmpty() ? u.phone : u.realName, "availableSignNum", u.signCount));
        for (Store.Company co : s.companiesOf(u.id)) {
            out.add(J.o("userType", 2, "subId", co.id, "subName", co.name, "availableSignNum", co.signCount));
        }
        return out;
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** The caller's sign confirmation: the SMS code just sent to them, or their sign password. */
    static void confirmSign(Http.Ctx c, Store.User u, String captcha, String signPwd) {
        if (signPwd != null && !signPwd.isEmpty()) {
            if (u.signPwd == null) throw Http.fail("您还未设置签署密码");
            if (!u.signPwd.equals(c.store.decrypt(signPwd))) throw Http.fail("签署密码错误");
        } else if (!c.store.smsOk(u.phone, captcha)) {
            throw Http.fail("短信验证码错误或已过期");
        }
    }
}
