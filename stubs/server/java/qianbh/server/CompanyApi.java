// Part of the replacement for the app's own backend (an outside server that can't be had here):
// companies, their members and roles, company seals, and the user's personal signatures.
package qianbh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CompanyApi {
    private CompanyApi() {
    }

    static final int ROLE_ADMIN = 2; // the certifier's role: the app leaves roleType 2 out of the roles one assigns
    static final int ROLE_MEMBER = 1;

    static void routes(Map<String, Http.Route> r) {
        r.put("api/EnterpriseOperate/GetBaseInfo", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "subjectId", "eid"));
            boolean admin = c.store.isAdmin(co, u.id);
            return J.o("id", co.id, "eName", co.name, "eCode", co.code, "legalPerson", co.legalPerson, "certifyTime", co.certifyTime,
                    "eLogoBase64", "", "description", co.description, "eUseableSignCount", co.signCount, "eUsedTotalSign", co.usedSign,
                    "eBalance", 0, "isOrgCertifier", co.ownerUid == u.id ? 1 : 0, "euTotalRecharge", 0, "eAddress", co.address,
                    "isELegal", co.legalPerson.equals(u.realName) ? 1 : 0, "isEAuthorize", admin ? 1 : 0, "isEManager", admin ? 1 : 0,
                    "eAccount", c.store.users.get(co.ownerUid).phone, "signType", u.signType, "enableSignTimesSend", 1,
                    "isSetSignPwd", u.signPwd == null ? 0 : 1);
        });
        r.put("api/EnterpriseOperate/CreateEnterPriseRemark", c -> {
            Store.User u = c.user();
            String name = J.s(c.q, "eName").trim();
            if (name.length() < 2) throw Http.fail("请输入企业名称");
            if (c.store.companyByName(name) != null) throw Http.fail("该企业已存在");
            // a draft: listed under my companies, not verified until its verification (4 = not verified)
            Store.Company co = create(c.store, u, name);
            co.authState = 4;
            co.auditStatus = 4;
            c.msg("企业创建成功");
            return null;
        });
        r.put("api/EnterpriseOperate/GetMyEnterprises", c -> {
            Store.User u = c.user();
            int audit = J.iOr(c.q, -1, "auditStatus");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Company co : c.store.companiesOf(u.id)) {
                if (audit == -1 || co.auditStatus == audit) {
                    out.add(J.o("id", co.id, "eName", co.name, "auditStatus", co.auditStatus, "eCertifyID", co.id));
                }
            }
            return J.page(out, c.q);
        });
        r.put("api/EnterpriseOperate/GetEnterpriseStaff", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eId", "eid", "subjectId"));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Member m : co.members.values()) out.add(agent(c.store, co, m));
            return J.page(out, c.q);
        });
        r.put("api/EnterpriseOperate/GetStaffInfo", c -> {
            Store.User u = c.user();
            for (Store.Company co : c.store.companiesOf(u.id)) {
                Store.Member m = co.members.get(J.i(c.q, "id"));
                if (m != null) return J.o("roleId", m.roleId);
            }
            throw Http.fail("成员不存在");
        });
        r.put("api/EnterpriseOperate/AddStaffList", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Company co = s.myCompany(u, J.i(c.q, "subjectId", "eid"));
            requirePower(s, co, u, "MemberManage");
            List<Integer> ids = J.ints(c.q, "idList");
            if (ids.isEmpty()) throw Http.fail("请选择成员");
            int added = 0;
            for (int id : ids) {
                Store.Contact ct = ContactApi.own(s, u, id, 1);
                Store.User member = null;
                for (String phone : ct.phones) if (member == null) member = s.userByPhone(phone);
                if (member == null || member.authState != 2) throw Http.fail(ct.name + "尚未实名认证，不能添加为成员");
                if (s.memberOf(co, member.id) != null) continue;
                addMember(s, co, member.id, ROLE_MEMBER);
                s.message(member.phone, co.id, 1, co.id, "企业成员", "您已被添加为" + co.name + "的成员");
                added++;
            }
            c.msg(added == 0 ? "所选人员已是企业成员" : "添加成功");
            return null;
        });
        r.put("api/EnterpriseOperate/RemoveStaff", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Company co = s.myCompany(u, J.i(c.q, "subjectId", "eid"));
            requirePower(s, co, u, "MemberManage");
            List<Integer> uids = J.ints(c.q, "uid", "uidList");
            if (uids.isEmpty()) throw Http.fail("请选择成员");
            for (int uid : uids) {
                if (uid == co.ownerUid) throw Http.fail("不能移除企业的认证人");
                Store.Member m = s.memberOf(co, uid);
                if (m == null) throw Http.fail("成员不存在");
                co.members.remove(m.id);
            }
            c.msg("移除成功");
            return null;
        });
        r.put("api/EnterpriseOperate/EditStaff", c -> setRoles(c, List.of(J.i(c.q, "id"))));
        r.put("api/EnterpriseOperate/SetStaffRole_v2", c -> setRoles(c, J.ints(c.q, "mailIdList", "idList")));
        r.put("api/EnterpriseOperate/SetStaffRole", c -> setRoles(c, J.ints(c.q, "mailIdList", "idList", "id")));
        r.put("api/EnterpriseOperate/RemoveMyEnterprise", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "id", "eid"));
            if (co.ownerUid != u.id) throw Http.fail("只有企业认证人可以删除企业");
            if (co.auditStatus == 2) throw Http.fail("已认证的企业不能删除，请先转让企业");
            c.store.companies.remove(co.id);
            c.msg("删除成功");
            return null;
        });
        r.put("api/PersonalEnterprise/UnBind", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid", "id"));
            if (co.ownerUid == u.id) throw Http.fail("企业认证人不能解绑，请先转让企业");
            co.members.remove(c.store.memberOf(co, u.id).id);
            c.msg("解绑成功");
            return null;
        });
        r.put("api/PersonalEnterprise/TransferEnterprise", c -> {
            Store s = c.store;
            Store.User u = c.user();
            Store.Company co = s.myCompany(u, J.i(c.q, "eid"));
            if (co.ownerUid != u.id) throw Http.fail("只有企业认证人可以转让企业");
            Store.User to = s.userByPhone(J.s(c.q, "account"));
            if (to == null || to.id == u.id) throw Http.fail("受让人账号不存在");
            if (to.authState != 2 || !to.realName.equals(J.s(c.q, "name"))) throw Http.fail("受让人姓名与实名信息不符");
            Store.Member m = s.memberOf(co, to.id);
            if (m == null) m = addMember(s, co, to.id, ROLE_ADMIN);
            m.roleId = roleOfType(co, ROLE_ADMIN).id;
            co.ownerUid = to.id;
            s.memberOf(co, u.id).roleId = roleOfType(co, ROLE_MEMBER).id;
            s.message(to.phone, co.id, 1, co.id, "企业转让", co.name + "已转让给您");
            c.msg("转让成功");
            return null;
        });

        // ---- roles and powers
        r.put("api/RolePower/GetRoleList", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Role role : co.roles.values()) out.add(J.o("roleId", role.id, "roleName", role.name, "roleType", role.type));
            return J.page(out, c.q);
        });
        r.put("api/RolePower/GetPowerList", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            Store.Role role = co.roles.get(J.i(c.q, "roleId"));
            return powers(c.store, role, false);
        });
        r.put("api/RolePower/GetRoleAndPower", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            int roleId = J.i(c.q, "roleId");
            Store.Role role = co.roles.get(roleId == 0 ? c.store.memberOf(co, u.id).roleId : roleId);
            if (role == null) throw Http.fail("角色不存在");
            return J.o("roleName", role.name, "powerInfoes", powers(c.store, role, true));
        });
        r.put("api/RolePower/AddRole", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            requirePower(c.store, co, u, "MemberManage");
            String name = J.s(c.q, "roleName");
            if (name.isEmpty()) throw Http.fail("请输入角色名称");
            for (Store.Role role : co.roles.values()) if (role.name.equals(name)) throw Http.fail("角色已存在");
            Store.Role role = new Store.Role();
            role.id = c.store.next();
            role.name = name;
            role.type = 0;
            role.powers.addAll(checkedPowers(c.store, J.ints(c.q, "powerIdList")));
            co.roles.put(role.id, role);
            c.msg("添加成功");
            return null;
        });
        r.put("api/RolePower/EditRolePower", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            requirePower(c.store, co, u, "MemberManage");
            Store.Role role = co.roles.get(J.i(c.q, "roleId"));
            if (role == null) throw Http.fail("角色不存在");
            if (role.type == ROLE_ADMIN) throw Http.fail("管理员角色的权限不能修改");
            role.powers.clear();
            role.powers.addAll(checkedPowers(c.store, J.ints(c.q, "powerIdList")));
            c.msg("保存成功");
            return null;
        });
        r.put("api/RolePower/RemoveRole", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid"));
            requirePower(c.store, co, u, "MemberManage");
            Store.Role role = co.roles.get(J.i(c.q, "roleId"));
            if (role == null) throw Http.fail("角色不存在");
            if (role.type != 0) throw Http.fail("系统角色不能删除");
            int fallback = roleOfType(co, ROLE_MEMBER).id;
            for (Store.Member m : co.members.values()) if (m.roleId == role.id) m.roleId = fallback;
            co.roles.remove(role.id);
            c.msg("删除成功");
            return null;
        });

        // ---- company seals
        r.put("api/Seal/GetSealList", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "subjectId", "eid"));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Seal seal : c.store.seals.values()) {
                if (seal.eid != co.id) continue;
                Store.FileRec f = c.store.file(seal.fileId);
                out.add(J.o("id", seal.id, "eid", seal.eid, "eSealName", seal.name, "fid", seal.fileId, "authorizerTotal", co.members.size(),
                        "isDefault", seal.isDefault, "imgUrl", c.store.url(f), "fileToken", f.token));
            }
            return out;
        });
        r.put("api/Seal/CreateESeal", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid", "subjectId"));
            requirePower(c.store, co, u, "SealManage");
            String code = J.s(c.q, "sealCode");
            byte[] png = Media.sealPng(co.name, code.isEmpty() ? co.code : code);
            Store.FileRec f = c.store.addFile(u.id, "seal.png", "image/png", png, 0);
            return J.o("eSealID", f.id, "eSealUrl", c.store.url(f));
        });
        r.put("api/Seal/AddSeal", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "subjectId", "eid"));
            requirePower(c.store, co, u, "SealManage");
            Store.FileRec f = c.store.file(J.i(c.q, "sealFileID", "sealFileId"));
            if (f == null || f.uid != u.id || !Media.isImage(f.mime)) throw Http.fail("印章图片不存在");
            String name = J.s(c.q, "sealName");
            if (name.isEmpty()) throw Http.fail("请输入印章名称");
            Store.Seal seal = new Store.Seal();
            seal.id = c.store.next();
            seal.eid = co.id;
            seal.name = name;
            seal.fileId = f.id;
            seal.created = Store.now();
            boolean first = c.store.seals.values().stream().noneMatch(x -> x.eid == co.id);
            seal.isDefault = first ? 1 : 0;
            c.store.seals.put(seal.id, seal);
            c.msg("印章添加成功");
            return null;
        });
        r.put("api/Seal/ChangeSealName", c -> {
            Store.User u = c.user();
            Store.Seal seal = c.store.seals.get(J.i(c.q, "sealId", "id"));
            if (seal == null) throw Http.fail("印章不存在");
            requirePower(c.store, c.store.myCompany(u, seal.eid), u, "SealManage");
            String name = J.s(c.q, "sealName");
            if (name.isEmpty()) throw Http.fail("请输入印章名称");
            seal.name = name;
            c.msg("修改成功");
            return null;
        });
        r.put("api/Seal/RemoveSeal", c -> {
            Store.User u = c.user();
            Store.Company co = c.store.myCompany(u, J.i(c.q, "eid", "subjectId"));
            requirePower(c.store, co, u, "SealManage");
            List<Integer> ids = J.ints(c.q, "sealIDs", "sealIds");
            if (ids.isEmpty()) throw Http.fail("请选择印章");
            for (int id : ids) {
                Store.Seal seal = c.store.seals.get(id);
                if (seal == null || seal.eid != co.id) throw Http.fail("印章不存在");
                c.store.seals.remove(id);
            }
            c.msg("删除成功");
            return null;
        });

        // ---- personal signatures
        r.put("api/PersonalSign/GetAll", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            int sort = 0;
            for (Store.Signature sig : c.store.signatures.values()) {
                if (sig.uid != u.id) continue;
                Store.FileRec f = c.store.file(sig.fileId);
                out.add(J.o("signID", sig.id, "signName", sig.name, "imageFileUrl", c.store.url(f), "isDefault", sig.isDefault,
                        "signType", sig.type, "fileID", f.id, "sort", ++sort, "isInitSign", 0));
            }
            return out;
        });
        r.put("api/PersonalSign/CreateSeal", c -> {
            Store.User u = c.user();
            if (u.authState != 2) throw Http.fail("请先完成实名认证");
            Store.FileRec f = c.store.addFile(u.id, "personal-seal.png", "image/png", nameSeal(u.realName), 0);
            return J.o("personalSignID", f.id, "personalSignUrl", c.store.url(f));
        });
        r.put("api/PersonalSign/CreateSign", c -> {
            Store.User u = c.user();
            Store.FileRec f = c.store.file(J.i(c.q, "fileID", "fileId"));
            if (f == null || f.uid != u.id || !Media.isImage(f.mime)) throw Http.fail("签名图片不存在");
            String name = J.s(c.q, "autographName", "signName");
            if (name.isEmpty()) throw Http.fail("请输入签名名称");
            Store.Signature sig = new Store.Signature();
            sig.id = c.store.next();
            sig.uid = u.id;
            sig.name = name;
            sig.fileId = f.id;
            sig.type = J.i(c.q, "sealType");
            sig.created = Store.now();
            sig.isDefault = c.store.signatures.values().stream().noneMatch(x -> x.uid == u.id) ? 1 : 0;
            c.store.signatures.put(sig.id, sig);
            c.msg("签名添加成功");
            return null;
        });
        r.put("api/PersonalSign/SetSignDefault", c -> {
            Store.User u = c.user();
            Store.Signature sig = mySignature(c, u, J.i(c.q, "signID", "signId"));
            for (Store.Signature x : c.store.signatures.values()) if (x.uid == u.id) x.isDefault = x == sig ? 1 : 0;
            c.msg("设置成功");
            return null;
        });
        r.put("api/PersonalSign/ChangeSignName", c -> {
            Store.User u = c.user();
            Store.Signature sig = mySignature(c, u, J.i(c.q, "signID", "signId"));
            String name = J.s(c.q, "signName");
            if (name.isEmpty()) throw Http.fail("请输入签名名称");
            sig.name = name;
            c.msg("修改成功");
            return null;
        });
        r.put("api/PersonalSign/RemoveFile", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.data);
            if (ids.isEmpty()) ids = J.ints(c.q, "idList", "signIDs");
            if (ids.isEmpty()) throw Http.fail("请选择签名");
            boolean hadDefault = false;
            for (int id : ids) hadDefault |= mySignature(c, u, id).isDefault == 1;
            for (int id : ids) c.store.signatures.remove(id);
            if (hadDefault) {
                for (Store.Signature x : c.store.signatures.values()) {
                    if (x.uid == u.id) {
                        x.isDefault = 1;
                        break;
                    }
                }
            }
            c.msg("删除成功");
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A verified company with its built-in roles, owned by the user (the certifier). */
    static Store.Company create(Store s, Store.User owner, String name) {
        Store.Company co = new Store.Company();
        co.id = s.next();
        co.name = name;
        co.ownerUid = owner.id;
        co.created = Store.now();
        co.certifyTime = Store.now();
        Store.Role admin = new Store.Role();
        admin.id = s.next();
        admin.name = "管理员";
        admin.type = ROLE_ADMIN;
        for (JsonElement p : s.seed.getAsJsonArray("powers")) admin.powers.add(p.getAsJsonObject().get("id").getAsInt());
        co.roles.put(admin.id, admin);
        Store.Role member = new Store.Role();
        member.id = s.next();
        member.name = "普通成员";
        member.type = ROLE_MEMBER;
        for (JsonElement p : s.seed.getAsJsonArray("memberPowers")) member.powers.add(p.getAsInt());
        co.roles.put(member.id, member);
        s.companies.put(co.id, co);
        addMember(s, co, owner.id, ROLE_ADMIN);
        int gift = s.seed.get("companyGift").getAsInt();
        if (gift > 0) s.changeCount(co.id, 0, gift, "企业认证赠送", J.o("sendDate", Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss")));
        return co;
    }

    static Store.Member addMember(Store s, Store.Company co, int uid, int roleType) {
        Store.Member m = new Store.Member();
        m.id = s.next();
        m.uid = uid;
        m.roleId = roleOfType(co, roleType).id;
        m.joined = Store.now();
        co.members.put(m.id, m);
        return m;
    }

    static Store.Role roleOfType(Store.Company co, int type) {
        for (Store.Role r : co.roles.values()) if (r.type == type) return r;
        throw Http.fail("企业角色缺失");
    }

    static boolean hasPower(Store s, Store.Company co, Store.User u, String code) {
        Store.Member m = s.memberOf(co, u.id);
        if (m == null) return false;
        Store.Role role = co.roles.get(m.roleId);
        if (role == null) return false;
        for (JsonElement p : s.seed.getAsJsonArray("powers")) {
            JsonObject o = p.getAsJsonObject();
            if (o.get("code").getAsString().equals(code)) return role.powers.contains(o.get("id").getAsInt());
        }
        return false;
    }

    static void requirePower(Store s, Store.Company co, Store.User u, String code) {
        if (!hasPower(s, co, u, code)) throw Http.fail("您没有该操作的权限");
    }

    private static List<JsonObject> powers(Store s, Store.Role role, boolean onlyGranted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : s.seed.getAsJsonArray("powers")) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            boolean granted = role != null && role.powers.contains(o.get("id").getAsInt());
            if (onlyGranted && !granted) continue;
            o.addProperty("checkStatus", granted ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static List<Integer> checkedPowers(Store s, List<Integer> ids) {
        List<Integer> known = new ArrayList<>();
        for (JsonElement p : s.seed.getAsJsonArray("powers")) known.add(p.getAsJsonObject().get("id").getAsInt());
        for (int id : ids) if (!known.contains(id)) throw Http.fail("权限不存在");
        if (ids.isEmpty()) throw Http.fail("请至少选择一项权限");
        return ids;
    }

    private static Object setRoles(Http.Ctx c, List<Integer> staffIds) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Company co = s.myCompany(u, J.i(c.q, "eid"));
        requirePower(s, co, u, "MemberManage");
        Store.Role role = co.roles.get(J.i(c.q, "roleId"));
        if (role == null) throw Http.fail("角色不存在");
        if (staffIds.isEmpty()) throw Http.fail("请选择成员");
        for (int id : staffIds) {
            Store.Member m = co.members.get(id);
            if (m == null && s.contacts.get(id) != null && s.contacts.get(id).uid == u.id) {
                // mailIdList: the contacts just added as members (AddStaffList) name them by their contact ids
                for (String phone : s.contacts.get(id).phones) {
                    Store.User mu = s.userByPhone(phone);
                    if (m == null && mu != null) m = s.memberOf(co, mu.id);
                }
            }
            if (m == null) throw Http.fail("成员不存在");
            if (m.uid == co.ownerUid && role.type != ROLE_ADMIN) throw Http.fail("企业认证人须为管理员");
            m.roleId = role.id;
        }
        c.msg("设置成功");
        return null;
    }

    private static JsonObject agent(Store s, Store.Company co, Store.Member m) {
        Store.User mu = s.users.get(m.uid);
        Store.Role role = co.roles.get(m.roleId);
        boolean admin = role != null && role.type == ROLE_ADMIN;
        return J.o("id", m.id, "uid", m.uid, "isELegal", co.legalPerson.equals(mu.realName) ? 1 : 0, "isEAuthorize", admin ? 1 : 0,
                "isEContractManager", hasPower(s, co, mu, "ContractManage") ? 1 : 0, "isSealManager", hasPower(s, co, mu, "SealManage") ? 1 : 0,
                "isEManager", admin ? 1 : 0, "isRealName", mu.authState == 2 ? 1 : 0, "roleName", role == null ? "" : role.name,
                "reallyName", mu.realName.isEmpty() ? mu.phone : mu.realName, "euType", admin ? "管理员" : "成员",
                "mobilePhone", mu.phone, "isECertifier", co.ownerUid == mu.id ? 1 : 0, "sortLetter", ContactApi.letter(mu.realName));
    }

    private static Store.Signature mySignature(Http.Ctx c, Store.User u, int id) {
        Store.Signature sig = c.store.signatures.get(id);
        if (sig == null || sig.uid != u.id) throw Http.fail("签名不存在");
        return sig;
    }

    /** A square red name seal (the personal seal-style signature). */
    static byte[] nameSeal(String name) throws java.io.IOException {
        int size = 200;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(220, 20, 30));
        g.setStroke(new BasicStroke(10));
        g.drawRect(8, 8, size - 16, size - 16);
        String n = name == null ? "" : name;
        int cols = n.length() <= 2 ? 1 : 2;
        int rows = (n.length() + cols - 1) / Math.max(1, cols);
        int cell = (size - 40) / Math.max(1, Math.max(rows, cols));
        g.setFont(new Font(Font.SERIF, Font.BOLD, cell * 4 / 5));
        for (int i = 0; i < n.length(); i++) {
            int col = cols - 1 - i / Math.max(1, rows), row = i % Math.max(1, rows);
            g.drawString(String.valueOf(n.charAt(i)), 20 + col * (size - 40) / cols + ((size - 40) / cols - cell * 4 / 5) / 2,
                    20 + row * cell + cell * 4 / 5);
        }
        g.dispose();
        return Media.png(img);
    }
}
