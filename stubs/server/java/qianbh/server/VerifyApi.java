// Part of the replacement for the app's own backend (an outside server that can't be had here):
// real-name verification of people and companies, their change history and certificates, and OCR.
// The outside registries (ID card, bank card, operator, business registry, face comparison, OCR)
// can't be had: plain stand-ins accept well-formed input (checksummed ID card and credit code, a
// Luhn-valid bank card, the SMS code sent to the phone, an uploaded face picture). A manual review is
// people's work behind the backend: it waits under review until a test decides it (ReplacementServer.review).
package qianbh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VerifyApi {
    private VerifyApi() {
    }

    /** The answer to a request that waits for a manual review. */
    private static final String SUBMITTED = "资料已提交，请等待审核";

    static void routes(Map<String, Http.Route> r) {
        r.put("api/Authentication/GetSafetyTypesForAuth", c -> {
            JsonArray types = c.store.seed.getAsJsonObject("verifyTypes").getAsJsonArray(String.valueOf(J.i(c.q, "key")));
            return types == null ? new JsonArray() : types.deepCopy();
        });
        r.put("api/UserBaseInfo/GetUserInfo", c -> {
            Store.User u = c.user();
            return J.o("reallyName", u.realName, "idCard", u.idCard, "mobilePhone", u.phone, "idPhotos", u.idPhotos);
        });
        r.put("api/Authentication/PersonAuth", c -> {
            Store.User u = c.user();
            if (u.authState == 2) throw Http.fail("您已完成实名认证");
            checkPerson(c, u, c.q, J.s(c.q, "captcha"));
            submitPerson(c.store, u, c.q, new JsonArray(), "实名认证");
            c.msg("实名认证成功");
            return null;
        });
        r.put("api/Authentication/RealNameAuth1", c -> {
            Store.User u = c.user();
            if (u.authState == 2) throw Http.fail("您已完成实名认证");
            checkPerson(c, u, c.q, J.s(c.q, "Captcha", "captcha"));
            submitPerson(c.store, u, c.q, photos(c.store, J.arr(c.q, "acctchs"), J.i(c.q, "certifyType") == 3), "实名认证");
            c.msg(J.i(c.q, "certifyType") == 3 ? SUBMITTED : "实名认证成功");
            return null;
        });
        r.put("api/InfoChange/UserInfoChange", c -> {
            Store.User u = c.user();
            if (u.authState != 2) throw Http.fail("请先完成实名认证");
            checkPerson(c, u, c.q, J.s(c.q, "Captcha", "captcha"));
            submitPerson(c.store, u, c.q, photos(c.store, J.arr(c.q, "acctchs"), J.i(c.q, "certifyType") == 3), "信息变更");
            c.msg(J.i(c.q, "certifyType") == 3 ? SUBMITTED : "实名信息已变更");
            return null;
        });
        r.put("api/Authentication/GetPersonalAuditResultsBySysUserAsync", c -> {
            Store.User u = c.user();
            if (u.audit == null) throw Http.fail("暂无认证记录");
            List<String> idPhotos = new ArrayList<>(), handPhotos = new ArrayList<>();
            for (JsonObject p : u.idPhotos) (J.i(p, "personalIDPhotoEnum") == 2 ? handPhotos : idPhotos).add(J.s(p, "imageUrl"));
            return J.o("realName", u.realName, "idCard", u.idCard, "certificateType", certificateName(u.certificateType),
                    "nationality", u.nationality, "idCardPhotos", idPhotos, "authenticatorIDCardPhotos", handPhotos,
                    "status", J.i(u.audit, "status"), "createdTime", J.l(u.audit, 0, "createdTime"), "auditTime", J.l(u.audit, 0, "auditTime"),
                    "unPassReason", J.s(u.audit, "unPassReason"));
        });
        r.put("api/Authentication/PersonalAuthProgress", c -> {
            Store.User u = c.user();
            if (u.audit == null) throw Http.fail("暂无认证记录");
            List<JsonObject> attachs = new ArrayList<>();
            for (JsonObject p : u.idPhotos) attachs.add(J.o("attachFileClass", J.i(p, "personalIDPhotoEnum"), "imgURL", J.s(p, "imageUrl")));
            return J.o("authState", u.authState, "createdTime", J.l(u.audit, 0, "createdTime"), "nationality", u.nationality,
                    "certificateType", u.certificateType, "reallyName", u.realName, "idCard", u.idCard, "description", J.s(u.audit, "unPassReason"),
                    "auditTime", J.l(u.audit, 0, "auditTime"), "certifyType", u.certifyType, "attachs", attachs);
        });
        r.put("api/Tool/OCRIDCard", c -> {
            Store.User u = c.user();
            ocrFile(c, u);
            c.msg("未能识别证件文字，请核对并填写");
            return J.o("realName", u.authState == 2 ? u.realName : "", "idCardNo", u.authState == 2 ? u.idCard : "");
        });
        r.put("api/Tool/OCRIDPermit", c -> {
            Store.User u = c.user();
            ocrFile(c, u);
            c.msg("未能识别执照文字，请核对并填写");
            return J.o("eName", "", "eCode", "", "legalPerson", "", "licenseNo", "");
        });

        // ---- companies
        r.put("api/Authentication/EnterpriseAuth1", VerifyApi::companyAuth);
        r.put("api/Authentication/EnterpriseAuth", VerifyApi::companyAuth);
        r.put("api/InfoChange/OrgInfoChange", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Company co = s.myCompany(u, J.i(c.q, "orgID", "eid"));
            if (co.ownerUid != u.id && !s.isAdmin(co, u.id)) throw Http.fail("只有企业管理员可以变更认证信息");
            checkCompany(c, u, c.q, co);
            submitCompany(s, u, co, c.q, "信息变更");
            c.msg(J.i(c.q, "certifyMethod") == 2 ? SUBMITTED : "企业信息已变更");
            return null;
        });
        r.put("api/Authentication/GetAuditResultsBySysUser", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Company co = s.company(J.i(c.q, "subjectId", "eid"));
            if (co == null) {
                for (Store.Company x : s.companies.values()) if (x.ownerUid == u.id && (co == null || x.created > co.created)) co = x;
            }
            if (co == null || s.memberOf(co, u.id) == null) throw Http.fail("暂无企业认证记录");
            List<String> licence = new ArrayList<>(), power = new ArrayList<>(), legal = new ArrayList<>(), agent = new ArrayList<>();
            for (JsonObject a : co.attachs) {
                int cls = J.i(a, "attachFileClass");
                (cls == 3 ? licence : cls == 4 ? power : cls == 2 ? agent : legal).add(J.s(a, "url"));
            }
            return J.o("realName", co.certifierName, "idCard", co.certifierIdCard, "eName", co.name, "eCode", co.code,
                    "legalPerson", co.legalPerson, "legalPersonIDCardNo", co.legalPersonIdCard, "businessLicenseList", licence,
                    "powerOfAttorney", power, "legalPersonIDCardPhotos", legal, "authenticatorIDCardPhotos", agent,
                    "status", co.auditStatus, "statusDesc", co.auditStatus == 2 ? "已通过" : co.auditStatus == 3 ? "未通过" : "审核中",
                    "authType", co.certifyType, "authTypeDesc", co.certifyType == 1 ? "企业三要素认证" : "法人四要素认证",
                    "certifyWay", co.certifyMethod, "certifyWayDesc", methodName(co.certifyMethod), "createdTime", co.created,
                    "auditTime", co.certifyTime, "unPassReason", co.unPassReason);
        });
        r.put("api/EnterpriseOperate/GetCertifiedOrgInfo", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "orgID", "eid"));
            return J.o("eName", co.name, "eCode", co.code, "legalPerson", co.legalPerson, "legalPersonIDCard", co.legalPersonIdCard,
                    "certifier", co.certifierName, "certifierIDCard", co.certifierIdCard, "certifyMethod", co.certifyMethod, "attachs", co.attachs);
        });
        r.put("api/Certify/GetInfo", c -> {
            Store.User u = c.user();
            int sid = J.i(c.q, "subjectId");
            Store.Company co = c.store.company(sid);
            if (co != null && sid != u.id) {
                c.store.myCompany(u, sid);
                if (co.authState != 2) throw Http.fail("企业尚未完成认证");
                return certificate(co.name, co.code, co.certifyTime, "E" + co.id, 0);
            }
            if (u.authState != 2) throw Http.fail("您尚未完成实名认证");
            return certificate(u.realName, u.idCard, u.certifyTime, "P" + u.id, 1);
        });
        r.put("api/InfoChange/GetUserInfoChangeLogByPage", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (Store.ChangeLog l : c.store.changeLogs) {
                if (l.eid == 0 && l.uid == u.id) out.add(J.o("id", l.id, "name", l.name, "status", l.status, "statusDesc", l.statusDesc, "changedTime", l.time));
            }
            return J.page(out, c.q);
        });
        r.put("api/InfoChange/GetUserInfoChangeLogDetail", c -> {
            Store.User u = c.user();
            Store.ChangeLog l = log(c, J.i(c.q, "id"));
            if (l.eid != 0 || l.uid != u.id) throw Http.fail("记录不存在");
            List<JsonObject> photos = new ArrayList<>();
            for (JsonObject p : J.objs(l.after.get("photos"))) {
                photos.add(J.o("imageUrl", J.s(p, "imageUrl"), "personalIDPhotoEnum", J.i(p, "personalIDPhotoEnum")));
            }
            return J.o("name", J.s(l.after, "realName"), "idCard", J.s(l.after, "idCard"), "phone", u.phone,
                    "certificateType", certificateName(J.i(l.after, "certificateType")), "nationality", J.s(l.after, "nationality"),
                    "status", l.status, "statusDesc", l.statusDesc, "changedTime", l.time, "auditTime", l.audited, "userIDPhotos", photos);
        });
        r.put("api/InfoChange/GetOrgInfoChangeLogByPage", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "orgID", "eid"));
            List<JsonObject> out = new ArrayList<>();
            for (Store.ChangeLog l : c.store.changeLogs) {
                if (l.eid == co.id) out.add(J.o("id", l.id, "name", l.name, "status", l.status, "statusDesc", l.statusDesc, "changedTime", l.time));
            }
            return J.page(out, c.q);
        });
        r.put("api/InfoChange/GetOrgInfoChangeLogDetail", c -> {
            Store.User u = c.user();
            Store.ChangeLog l = log(c, J.i(c.q, "id"));
            if (l.eid == 0) throw Http.fail("记录不存在");
            c.store.myCompany(u, l.eid);
            return J.o("id", l.id, "status", l.status, "statusDesc", l.statusDesc, "changedTime", l.time, "auditTime", l.audited,
                    "beforeChanged", l.before, "afterChanged", l.after, "remark", l.status == 2 ? l.reason : l.name, "certifyType", J.i(l.request, "certifyType"),
                    "certifyMethod", J.i(l.request, "certifyMethod"), "certifyDesc", methodName(J.i(l.request, "certifyMethod")));
        });
    }

    // ---------------------------------------------------------------- people

    private static void checkPerson(Http.Ctx c, Store.User u, JsonObject q, String captcha) {
        String name = J.s(q, "realName");
        if (name.length() < 2 || name.length() > 30) throw Http.fail("请输入正确的姓名");
        String id = J.s(q, "idCard").toUpperCase();
        int certificate = J.i(q, "certificateType");
        if (certificate == 0 ? !idCardOk(id) : id.length() < 5) throw Http.fail("请输入正确的证件号码");
        for (Store.User other : c.store.users.values()) {
            if (other != u && other.authState == 2 && other.idCard.equals(id)) throw Http.fail("该证件已被其他账号认证");
        }
        switch (J.i(q, "certifyType")) {
            case 0: {
                String phone = J.s(q, "mobilePhoneNo");
                if (!phone.matches(AccountApi.PHONE)) throw Http.fail("请输入正确的手机号码");
                if (!c.store.smsOk(phone, captcha)) throw Http.fail("短信验证码错误或已过期");
                break;
            }
            case 1: {
                if (!luhn(J.s(q, "bankCardNo"))) throw Http.fail("请输入正确的银行卡号");
                String phone = J.s(q, "mobilePhoneNo");
                if (!captcha.isEmpty() && !c.store.smsOk(phone, captcha)) throw Http.fail("短信验证码错误或已过期");
                break;
            }
            case 2: {
                Store.FileRec face = c.store.file(J.i(q, "faceFileId"));
                if (face == null || face.uid != u.id || !Media.isImage(face.mime)) throw Http.fail("请先完成刷脸");
                break;
            }
            case 3:
                break;
            default:
                throw Http.fail("认证方式无效");
        }
    }

    /** The uploaded pictures of a request as {attachID, imageUrl, personalIDPhotoEnum}; a manual review needs both sides. */
    private static JsonArray photos(Store s, JsonArray attachs, boolean manual) {
        JsonArray out = new JsonArray();
        boolean front = false, back = false;
        for (JsonObject a : J.objs(attachs)) {
            Store.FileRec f = s.file(J.i(a, "fileID", "fileId"));
            if (f == null || !Media.isImage(f.mime)) throw Http.fail("证件照片不存在");
            int cls = J.i(a, "attachFileClass");
            front |= cls == 0;
            back |= cls == 1;
            out.add(J.o("attachID", f.id, "imageUrl", s.url(f), "personalIDPhotoEnum", cls, "fileID", f.id,
                    "url", s.url(f), "attachFileClass", cls));
        }
        if (manual && (!front || !back)) throw Http.fail("请上传证件正反面照片");
        return out;
    }

    /**
     * Records the request in the user's change history. A manual review (certifyType 3) is people's
     * work behind the backend: it stays under review until the reviewer decides (review); the other
     * ways are decided at once. A first verification shows its data while under review, a change of
     * verified data takes effect once approved.
     */
    private static void submitPerson(Store s, Store.User u, JsonObject q, JsonArray photos, String what) {
        Store.ChangeLog l = log(s, u, 0, what, q);
        l.before = J.o("realName", u.realName, "idCard", u.idCard);
        l.after = J.o("realName", J.s(q, "realName"), "idCard", J.s(q, "idCard").toUpperCase(), "certificateType", J.i(q, "certificateType"),
                "nationality", J.s(q, "nationality").isEmpty() ? u.nationality : J.s(q, "nationality"), "photos", photos);
        if (u.authState != 2) {
            applyPerson(u, l);
            u.authState = 1;
        }
        u.audit = J.o("status", 1, "createdTime", l.time, "auditTime", 0, "unPassReason", "");
        if (J.i(q, "certifyType") != 3) decidePerson(s, u, l, null);
    }

    private static void applyPerson(Store.User u, Store.ChangeLog l) {
        u.realName = J.s(l.after, "realName");
        u.idCard = J.s(l.after, "idCard");
        u.certificateType = J.i(l.after, "certificateType");
        u.nationality = J.s(l.after, "nationality");
        u.certifyType = J.i(l.request, "certifyType");
        if (J.arr(l.after, "photos").size() > 0) {
            u.idPhotos.clear();
            for (JsonObject p : J.objs(l.after.get("photos"))) {
                u.idPhotos.add(J.o("attachID", J.i(p, "attachID"), "imageUrl", J.s(p, "imageUrl"), "personalIDPhotoEnum", J.i(p, "personalIDPhotoEnum")));
            }
        }
    }

    /** Approves (refusal null) or refuses, with its reason, a person's request. */
    private static void decidePerson(Store s, Store.User u, Store.ChangeLog l, String refusal) {
        decided(l, refusal);
        u.audit = J.o("status", refusal == null ? 2 : 3, "createdTime", l.time, "auditTime", l.audited, "unPassReason", l.reason);
        if (refusal == null) {
            applyPerson(u, l);
            u.authState = 2;
            u.certifyTime = l.audited;
        } else if (u.authState != 2) {
            u.authState = 3;
        }
        s.message(u.phone, 0, 1, u.id, "实名认证", l.name + (refusal == null ? "已通过" : "未通过：" + refusal));
    }

    /**
     * The reviewer's decision on the review pending for a person (by phone) or a company (by name):
     * approved when refusal is null, else refused with it as the reason. ReplacementServer.review calls it.
     */
    static void review(Store s, String subject, String refusal) {
        for (Store.ChangeLog l : s.changeLogs) {
            if (l.status != 0) continue;
            Store.User u = s.users.get(l.uid);
            Store.Company co = s.company(l.eid);
            if (l.eid == 0 && u.phone.equals(subject)) {
                decidePerson(s, u, l, refusal);
                return;
            }
            if (co != null && co.name.equals(subject)) {
                decideCompany(s, co, l, refusal);
                return;
            }
        }
        throw new IllegalStateException("no review pending for " + subject);
    }

    private static void ocrFile(Http.Ctx c, Store.User u) {
        Store.FileRec f = c.store.file(J.i(c.q, "fileID", "fileId"));
        if (f == null || !Media.isImage(f.mime)) throw Http.fail("请上传证件照片");
    }

    // ---------------------------------------------------------------- companies

    private static Object companyAuth(Http.Ctx c) {
        Store s = c.store;
        Store.User u = c.user();
        if (u.authState != 2) throw Http.fail("请先完成个人实名认证");
        String name = J.s(c.q, "enterpriseName");
        if (name.isEmpty()) name = J.s(c.q, "enterpriseNameCache");
        Store.Company existing = s.companyByName(name);
        if (existing != null && existing.auditStatus == 2 && s.memberOf(existing, u.id) == null) throw Http.fail("该企业已被其他账号认证");
        if (existing != null && existing.auditStatus == 2) throw Http.fail("该企业已认证");
        if (J.i(c.q, "certifyType") == 1 && J.s(c.q, "legalPerson").isEmpty()) {
            // the legal person certifies in person (certifyType 1): the app sends no legal-person fields, they are the user's own
            c.q.addProperty("legalPerson", u.realName);
            c.q.addProperty("legalPersonCertificate", u.idCard);
        }
        checkCompany(c, u, c.q, existing);
        Store.Company co = existing;
        if (co == null) {
            co = CompanyApi.create(s, u, name);
            co.authState = 4;
        }
        submitCompany(s, u, co, c.q, "企业认证");
        c.msg(J.i(c.q, "certifyMethod") == 2 ? SUBMITTED : "企业认证成功");
        return null;
    }

    /**
     * The ways the app sends: certifyType 1 the legal person, 2 an authorized employee; certifyMethod 0
     * four elements, 1 three elements, 2 manual review. The employee's proof is the legal person's SMS
     * code or face; a manual review needs the business licence (attachFileClass 3).
     */
    private static void checkCompany(Http.Ctx c, Store.User u, JsonObject q, Store.Company co) {
        int type = J.i(q, "certifyType"), method = J.iOr(q, -1, "certifyMethod");
        if (type < 1 || type > 2 || method < 0 || method > 2) throw Http.fail("认证方式无效");
        String name = J.s(q, "enterpriseName");
        if (name.isEmpty()) name = J.s(q, "enterpriseNameCache");
        if (name.length() < 2) throw Http.fail("请输入企业名称");
        Store.Company other = c.store.companyByName(name);
        if (other != null && other != co) throw Http.fail("该企业名称已被认证");
        String code = J.s(q, "enterpriseCode").toUpperCase();
        if (!creditCodeOk(code)) throw Http.fail("请输入正确的统一社会信用代码");
        for (Store.Company x : c.store.companies.values()) {
            if (x != co && x.auditStatus == 2 && x.code.equals(code)) throw Http.fail("该统一社会信用代码已被认证");
        }
        if (J.s(q, "legalPerson").length() < 2) throw Http.fail("请输入法定代表人姓名");
        String lpId = J.s(q, "legalPersonCertificate").toUpperCase();
        if (!lpId.isEmpty() && J.i(q, "legalPIDCardType") == 0 && !idCardOk(lpId)) throw Http.fail("请输入正确的法定代表人身份证号");
        if (method == 2 && urls(J.objs(photos(c.store, J.arr(q, "attachs"), false)), 3).isEmpty()) throw Http.fail("请上传企业营业执照图片");
        String captcha = J.s(q, "captcha");
        int face = J.i(q, "faceFileId");
        if (type == 2 && method != 2 && captcha.isEmpty() && face <= 0) throw Http.fail("请完成法定代表人的短信验证或人脸识别");
        if (!captcha.isEmpty()) {
            String phone = J.s(q, "lpMobilePhone");
            if (phone.isEmpty()) phone = u.phone;
            if (!c.store.smsOk(phone, captcha)) throw Http.fail("短信验证码错误或已过期");
        }
        if (face > 0) {
            Store.FileRec f = c.store.file(face);
            if (f == null || f.uid != u.id || !Media.isImage(f.mime)) throw Http.fail("请先完成刷脸");
        }
    }

    /** As submitPerson, for a company: a manual review (certifyMethod 2) waits for the reviewer. */
    private static void submitCompany(Store s, Store.User u, Store.Company co, JsonObject q, String what) {
        Store.ChangeLog l = log(s, u, co.id, what, q);
        l.before = co.authState == 2 ? orgSnapshot(s, co) : new JsonObject();
        if (co.authState != 2) {
            applyCompany(s, u, co, q);
            co.auditStatus = 0;
        }
        l.after = orgSnapshot(s, co);
        if (J.i(q, "certifyMethod") != 2) decideCompany(s, co, l, null);
    }

    /** Approves (refusal null) or refuses, with its reason, a company's request. */
    private static void decideCompany(Store s, Store.Company co, Store.ChangeLog l, String refusal) {
        decided(l, refusal);
        Store.User u = s.users.get(l.uid);
        if (refusal == null) {
            applyCompany(s, u, co, l.request);
            co.authState = 2;
            co.auditStatus = 2;
            co.certifyTime = l.audited;
            l.after = orgSnapshot(s, co);
        } else if (co.authState != 2) {
            co.auditStatus = 3;
        }
        co.unPassReason = l.reason;
        s.message(u.phone, co.id, 1, co.id, l.name, co.name + (refusal == null ? "认证已通过" : "认证未通过：" + refusal));
    }

    private static void applyCompany(Store s, Store.User u, Store.Company co, JsonObject q) {
        String name = J.s(q, "enterpriseName");
        co.name = name.isEmpty() ? J.s(q, "enterpriseNameCache") : name;
        co.code = J.s(q, "enterpriseCode").toUpperCase();
        co.legalPerson = J.s(q, "legalPerson");
        co.legalPersonIdCard = J.s(q, "legalPersonCertificate").toUpperCase();
        co.lpPhone = J.s(q, "lpMobilePhone");
        co.certifyType = J.i(q, "certifyType");
        co.certifyMethod = J.i(q, "certifyMethod", "checkWay");
        co.certifierName = u.realName;
        co.certifierIdCard = u.idCard;
        JsonArray photos = photos(s, J.arr(q, "attachs"), false);
        if (photos.size() > 0) {
            co.attachs.clear();
            for (JsonObject p : J.objs(photos)) co.attachs.add(J.o("url", J.s(p, "url"), "fileID", J.i(p, "fileID"), "attachFileClass", J.i(p, "attachFileClass")));
        }
        co.apply = J.copy(q);
    }

    /** The verified data of a company; the attachFileClass of its pictures as the app sends them (3 licence, 4 authorization, 0/1 legal person's ID, 2 hand-held ID). */
    private static JsonObject orgSnapshot(Store s, Store.Company co) {
        return J.o("eName", co.name, "eCode", co.code, "legalPerson", co.legalPerson, "legalPersonNo", co.legalPersonIdCard,
                "certifyTime", (int) (co.certifyTime / 1000), "createdTime", (int) (co.created / 1000), "certifyType", co.certifyType,
                "certifyMethod", co.certifyMethod, "certifyDesc", methodName(co.certifyMethod), "certifier", co.certifierName,
                "certifierAccount", s.users.get(co.ownerUid).phone, "certifierIDCard", co.certifierIdCard,
                "serialNo", serial("E" + co.id + co.code + co.certifyTime), "grantee", co.name,
                "startTime", (int) (co.certifyTime / 1000), "endTime", (int) (co.certifyTime / 1000 + 365L * 24 * 3600),
                "licensePhoto", urls(co.attachs, 3), "powerOfAttorney", urls(co.attachs, 4), "legalPersonIDPhotos", urls(co.attachs, 0, 1),
                "handPhoto", urls(co.attachs, 2));
    }

    private static List<String> urls(List<JsonObject> attachs, int... classes) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : attachs) {
            for (int cls : classes) if (J.i(a, "attachFileClass") == cls) out.add(J.s(a, "url"));
        }
        return out;
    }

    /** A new entry of the change history, under review (status 0) until decided. */
    private static Store.ChangeLog log(Store s, Store.User u, int eid, String what, JsonObject q) {
        Store.ChangeLog l = new Store.ChangeLog();
        l.id = s.next();
        l.uid = u.id;
        l.eid = eid;
        l.name = what;
        l.statusDesc = "审核中";
        l.time = Store.now();
        l.request = J.copy(q);
        s.changeLogs.add(0, l);
        return l;
    }

    /** The history's status of a decision: 1 approved, 2 refused (with its reason). */
    private static void decided(Store.ChangeLog l, String refusal) {
        l.status = refusal == null ? 1 : 2;
        l.statusDesc = refusal == null ? "已认证" : "未通过";
        l.reason = refusal == null ? "" : refusal;
        l.audited = Store.now();
    }

    // ---------------------------------------------------------------- shared

    private static Store.ChangeLog log(Http.Ctx c, int id) {
        for (Store.ChangeLog l : c.store.changeLogs) if (l.id == id) return l;
        throw Http.fail("记录不存在");
    }

    private static JsonObject certificate(String grantee, String number, long since, String subject, int personal) {
        return J.o("issuer", "QianBH CA (replacement)", "startTime", since, "endTime", since + 365L * 24 * 3600 * 1000,
                "grantee", grantee, "serialNo", serial(subject + number + since), "idCardNo", number, "isPersonal", personal);
    }

    static String serial(String seed) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.substring(0, 20);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String certificateName(int type) {
        switch (type) {
            case 1: return "港澳居民来往内地通行证";
            case 2: return "台湾居民来往大陆通行证";
            case 3: return "护照";
            default: return "居民身份证";
        }
    }

    static String methodName(int method) {
        switch (method) {
            case 1: return "人脸识别";
            case 2: return "人工审核";
            default: return "验证码验证";
        }
    }

    /** A mainland resident ID number: 17 digits and the GB 11643 check character. */
    static boolean idCardOk(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** A unified social credit code: 18 characters with the GB 32100 check character. */
    static boolean creditCodeOk(String code) {
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        if (code == null || code.length() != 18) return false;
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int v = chars.indexOf(code.charAt(i));
            if (v < 0) return false;
            sum += v * w[i];
        }
        int check = (31 - sum % 31) % 31;
        return chars.charAt(check) == code.charAt(17);
    }

    static boolean luhn(String card) {
        if (card == null || !card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
