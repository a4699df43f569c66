// Part of the replacement for the app's own backend (an outside server that can't be had here):
// the address book (people and companies, linked to each other) and the contact check used when
// adding signers.
package qianbh.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ContactApi {
    private ContactApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/MailList/GetMailList", c -> {
            Store.User u = c.user();
            int type = J.i(c.q, "userType");
            String key = J.s(c.q, "searchKey");
            List<Store.Contact> all = new ArrayList<>();
            for (Store.Contact ct : c.store.contacts.values()) {
                if (ct.uid != u.id || (type != 0 && ct.type != type)) continue;
                if (!J.contains(ct.name, key) && ct.phones.stream().noneMatch(p -> p.contains(key))) continue;
                all.add(ct);
            }
            if (J.i(c.q, "sortType") == 1) all.sort(Comparator.comparingLong((Store.Contact ct) -> ct.created).reversed());
            else all.sort(Comparator.comparing((Store.Contact ct) -> letter(ct.name)).thenComparing(ct -> ct.name));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Contact ct : all) out.add(contractor(c.store, ct));
            return J.page(out, c.q);
        });
        r.put("api/MailList/AddPersonal", c -> savePerson(c, true));
        r.put("api/MailList/UpdatePersonal", c -> savePerson(c, false));
        r.put("api/MailList/AddEnterprise", c -> saveCompany(c, true));
        r.put("api/MailList/UpdateEnterprise", c -> saveCompany(c, false));
        r.put("api/MailList/DeteleMailList", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.q, "mailListIds", "idList");
            if (ids.isEmpty()) throw Http.fail("请选择联系人");
            for (int id : ids) {
                own(c.store, u, id, 0);
                c.store.contacts.remove(id);
                for (Store.Contact ct : c.store.contacts.values()) ct.links.remove(id);
            }
            c.msg("删除成功");
            return null;
        });
        r.put("api/MailList/PersonalDetails", c -> {
            Store.User u = c.user();
            Store.Contact ct = own(c.store, u, J.i(c.q, "mailListId", "id"), 1);
            return J.o("id", ct.id, "name", ct.name, "pState", personState(c.store, ct.name, ct.phones), "phone", ct.phones,
                    "email", ct.emails, "address", ct.addresses, "remark", ct.remark);
        });
        r.put("api/MailList/EnterpriseDetails", c -> {
            Store.User u = c.user();
            Store.Contact ct = own(c.store, u, J.i(c.q, "mailListId", "id"), 2);
            Store.Company co = c.store.companyByName(ct.name);
            return J.o("id", ct.id, "eid", co == null ? 0 : co.id, "name", ct.name, "eState", companyState(c.store, ct.name),
                    "phone", ct.phones, "address", ct.addresses, "remark", ct.remark);
        });
        r.put("api/MailList/GetEMailListPage", c -> {
            Store.User u = c.user();
            Store.Contact ct = own(c.store, u, J.i(c.q, "mailListId"), 1);
            List<JsonObject> out = new ArrayList<>();
            for (int id : ct.links) {
                Store.Contact e = c.store.contacts.get(id);
                if (e != null && e.type == 2) out.add(J.o("eName", e.name, "eMailListId", e.id, "eState", companyState(c.store, e.name)));
            }
            return J.page(out, c.q);
        });
        r.put("api/MailList/GetPMailListPage", c -> {
            Store.User u = c.user();
            Store.Contact ct = own(c.store, u, J.i(c.q, "mailListId"), 2);
            List<JsonObject> out = new ArrayList<>();
            for (int id : ct.links) {
                Store.Contact p = c.store.contacts.get(id);
                if (p != null && p.type == 1) {
                    out.add(J.o("pMailListId", p.id, "pName", p.name, "pPhone", p.phones.isEmpty() ? "" : p.phones.get(0),
                            "pState", String.valueOf(personState(c.store, p.name, p.phones)), "sortLetter", letter(p.name)));
                }
            }
            return J.page(out, c.q);
        });
        r.put("api/MailList/VerifyAuthData", c -> {
            c.user();
            String phone = J.s(c.q, "phone");
            String name = J.s(c.q, "name");
            String eName = J.s(c.q, "eName");
            if (!phone.isEmpty() && !phone.matches(AccountApi.PHONE)) throw Http.fail("请输入正确的手机号码");
            int person = personState(c.store, name, List.of(phone));
            int company = eName.isEmpty() ? 0 : companyState(c.store, eName);
            String text = person == 3 ? "已实名认证" : person == 2 ? "姓名与实名信息不符" : person == 1 ? "未实名认证" : "未注册";
            return J.o("personAuthState", person, "enterpriceAuthState", company, "message", text);
        });
    }

    static String letter(String name) {
        char ch = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }

    /** 3 verified and the name matches, 2 verified under another name, 1 registered, 0 not registered. */
    static int personState(Store s, String name, List<String> phones) {
        int best = 0;
        for (String phone : phones) {
            Store.User u = s.userByPhone(phone);
            if (u == null) continue;
            int st = u.authState != 2 ? 1 : (name == null || name.isEmpty() || name.equals(u.realName) ? 3 : 2);
            best = Math.max(best, st);
        }
        return best;
    }

    /** 3 a verified company of that name exists, 1 one exists unverified, 0 none. */
    static int companyState(Store s, String name) {
        Store.Company co = s.companyByName(name);
        return co == null ? 0 : co.authState == 2 ? 3 : 1;
    }

    static Store.Contact own(Store s, Store.User u, int id, int type) {
        Store.Contact ct = s.contacts.get(id);
        if (ct == null || ct.uid != u.id || (type != 0 && ct.type != type)) throw Http.fail("联系人不存在");
        return ct;
    }

    static JsonObject contractor(Store s, Store.Contact ct) {
        String phone = ct.phones.isEmpty() ? "" : ct.phones.get(0);
        if (ct.type == 1) {
            return J.o("id", ct.id, "name", ct.name, "phone", phone, "mailListType", 1, "userState", personState(s, ct.name, ct.phones),
                    "sortLetters", letter(ct.name), "sortLetter", letter(ct.name), "eid", "0");
        }
        Store.Company co = s.companyByName(ct.name);
        List<JsonObject> staffs = new ArrayList<>();
        Store.Contact agent = null;
        for (int id : ct.links) {
            Store.Contact p = s.contacts.get(id);
            if (p == null || p.type != 1) continue;
            if (agent == null) agent = p;
            staffs.add(J.o("id", p.id, "name", p.name, "phone", p.phones.isEmpty() ? "" : p.phones.get(0), "mailListType", 1,
                    "userState", personState(s, p.name, p.phones), "parentId", ct.id, "parentName", ct.name));
        }
        return J.o("id", ct.id, "name", ct.name, "phone", phone, "mailListType", 2, "userState", companyState(s, ct.name),
                "eid", String.valueOf(co == null ? 0 : co.id), "agentName", agent == null ? "" : agent.name,
                "agentPhone", agent == null || agent.phones.isEmpty() ? "" : agent.phones.get(0),
                "agentState", agent == null ? 0 : personState(s, agent.name, agent.phones), "staffs", staffs,
                "sortLetters", letter(ct.name), "sortLetter", letter(ct.name));
    }

    private static Object savePerson(Http.Ctx c, boolean add) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contact ct = add ? new Store.Contact() : own(s, u, J.i(c.q, "mailListId"), 1);
        String name = J.s(c.q, "name");
        if (name.isEmpty()) throw Http.fail("请输入姓名");
        List<String> phones = J.strs(c.q.get("phoneList"));
        phones.removeIf(String::isEmpty);
        if (phones.isEmpty()) throw Http.fail("请输入手机号");
        for (String p : phones) if (!p.matches(AccountApi.PHONE)) throw Http.fail("手机号不正确：" + p);
        for (Store.Contact other : s.contacts.values()) {
            if (other != ct && other.uid == u.id && other.type == 1 && other.phones.stream().anyMatch(phones::contains)) throw Http.fail("该联系人已存在");
        }
        fill(ct, name, phones, c.q);
        ct.emails = J.strs(c.q.get("emailList"));
        if (add) add(s, u, ct, 1);
        link(s, u, ct, c.q, "eIdList", "addEIdList", "deleteEIdList", 2);
        c.msg(add ? "添加成功" : "保存成功");
        return add ? ct.id : null;
    }

    private static Object saveCompany(Http.Ctx c, boolean add) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contact ct = add ? new Store.Contact() : own(s, u, J.i(c.q, "mailListId"), 2);
        String name = J.s(c.q, "name");
        if (name.isEmpty()) throw Http.fail("请输入企业名称");
        for (Store.Contact other : s.contacts.values()) {
            if (other != ct && other.uid == u.id && other.type == 2 && other.name.equals(name)) throw Http.fail("该企业已存在");
        }
        List<String> phones = J.strs(c.q.get("phoneList"));
        phones.removeIf(String::isEmpty);
        fill(ct, name, phones, c.q);
        if (add) add(s, u, ct, 2);
        link(s, u, ct, c.q, "pIdList", "addPIdList", "deletePIdList", 1);
        c.msg(add ? "添加成功" : "保存成功");
        return add ? ct.id : null;
    }

    private static void fill(Store.Contact ct, String name, List<String> phones, JsonObject q) {
        ct.name = name;
        ct.phones = phones;
        ct.addresses = J.strs(q.get("adressList"));
        ct.addresses.removeIf(String::isEmpty);
        ct.remark = J.s(q, "remark");
    }

    private static void add(Store s, Store.User u, Store.Contact ct, int type) {
        ct.id = s.next();
        ct.uid = u.id;
        ct.type = type;
        ct.created = Store.now();
        s.contacts.put(ct.id, ct);
    }

    /** Links between a person and companies (or a company and its people), both ways. */
    private static void link(Store s, Store.User u, Store.Contact ct, JsonObject q, String all, String added, String removed, int otherType) {
        List<Integer> add = new ArrayList<>(J.ints(q, added));
        if (J.has(q, all)) {
            for (int id : new ArrayList<>(ct.links)) {
                Store.Contact o = s.contacts.get(id);
                if (o != null && o.type == otherType) {
                    ct.links.remove(id);
                    o.links.remove(ct.id);
                }
            }
            add.addAll(J.ints(q, all));
        }
        for (int id : add) {
            Store.Contact o = own(s, u, id, otherType);
            ct.links.add(o.id);
            o.links.add(ct.id);
        }
        for (int id : J.ints(q, removed)) {
            ct.links.remove(id);
            Store.Contact o = s.contacts.get(id);
            if (o != null) o.links.remove(ct.id);
        }
    }

    static List<JsonObject> search(Store s, Store.User u, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Contact ct : s.contacts.values()) {
            if (ct.uid == u.id && (J.contains(ct.name, key) || ct.phones.stream().anyMatch(p -> p.contains(key)))) out.add(contractor(s, ct));
        }
        return out;
    }
}
