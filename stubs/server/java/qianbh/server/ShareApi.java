// Part of the replacement for the app's own backend (an outside server that can't be had here):
// sharing files with contacts (people and companies) and collecting files shared with you.
package qianbh.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShareApi {
    private ShareApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/Share/DoShareFile", c -> {
            Store s = c.store;
            Store.User u = c.user();
            List<Integer> fileIds = J.ints(c.q, "fileIDList", "fileIdList");
            if (fileIds.isEmpty()) throw Http.fail("请选择要共享的文件");
            Store.Share sh = new Store.Share();
            for (int id : fileIds) {
                Store.FileRec f = s.file(id);
                if (f == null || (f.uid != u.id && !canSee(s, u, id))) throw Http.fail("文件不存在");
                sh.fileIds.add(id);
            }
            for (int id : J.ints(c.q, "pReceiveList")) sh.toPhones.addAll(contact(s, u, id, 1).phones);
            for (JsonObject e : J.objs(c.q.get("eReceiveList"))) {
                Store.Contact company = contact(s, u, J.i(e, "eid", "id"), 2);
                List<Integer> members = J.ints(e, "memberList");
                if (members.isEmpty()) {
                    sh.toCompanies.add(company.name);
                } else {
                    for (int m : members) sh.toPhones.addAll(contact(s, u, m, 1).phones);
                }
            }
            if (sh.toPhones.isEmpty() && sh.toCompanies.isEmpty()) throw Http.fail("请选择共享对象");
            int sid = J.i(c.q, "subjectId");
            if (J.i(c.q, "subjectType") == 2 && sid > 0) {
                s.myCompany(u, sid);
                sh.eid = sid;
            }
            sh.id = s.next();
            sh.uid = u.id;
            Store.FileRec first = s.file(fileIds.get(0));
            sh.name = fileIds.size() == 1 ? first.name : first.name + "等" + fileIds.size() + "个文件";
            sh.created = Store.now();
            s.shares.put(sh.id, sh);
            String from = sh.eid > 0 ? s.company(sh.eid).name : (u.realName.isEmpty() ? u.phone : u.realName);
            for (String phone : sh.toPhones) s.message(phone, 0, 1, sh.id, "文件共享", from + "向您共享了" + sh.name);
            c.msg("共享成功");
            return null;
        });
        r.put("api/Share/GetFileShareList", ShareApi::list);
        r.put("api/MailList/ShareRelation", ShareApi::list);
        r.put("api/Share/GetFileShareDetail", c -> {
            Store.User u = c.user();
            Store.Share sh = c.store.shares.get(J.i(c.q, "id", "shareId"));
            if (sh == null || sh.cancelled || (sh.uid != u.id && !receives(c.store, u, sh))) throw Http.fail("共享不存在或已取消");
            return bean(c.store, u, sh);
        });
        r.put("api/Share/CancelShare", c -> {
            Store.User u = c.user();
            Store.Share sh = c.store.shares.get(J.i(c.q, "id", "shareId"));
            if (sh == null || sh.cancelled) throw Http.fail("共享不存在或已取消");
            if (sh.uid == u.id) {
                sh.cancelled = true;
                c.store.collects.values().removeIf(col -> col.shareId == sh.id);
            } else if (receives(c.store, u, sh)) {
                sh.hiddenFor.add(u.id);
            } else {
                throw Http.fail("共享不存在或已取消");
            }
            c.msg("已取消共享");
            return null;
        });
        r.put("api/Collection/AddCollection", c -> {
            Store.User u = c.user();
            Store.Share sh = c.store.shares.get(J.i(c.q, "shareId", "id"));
            if (sh == null || sh.cancelled || !receives(c.store, u, sh)) throw Http.fail("只能收藏别人共享给您的文件");
            for (Store.Collect col : c.store.collects.values()) if (col.uid == u.id && col.shareId == sh.id) throw Http.fail("已收藏");
            Store.Collect col = new Store.Collect();
            col.id = c.store.next();
            col.uid = u.id;
            col.shareId = sh.id;
            col.created = Store.now();
            c.store.collects.put(col.id, col);
            c.msg("收藏成功");
            return null;
        });
        r.put("api/Collection/CannelCollection", c -> {
            Store.User u = c.user();
            int id = J.i(c.q, "sharpId", "shareId", "id");
            boolean removed = c.store.collects.values().removeIf(col -> col.uid == u.id && (col.shareId == id || col.id == id));
            if (!removed) throw Http.fail("收藏不存在");
            c.msg("已取消收藏");
            return null;
        });
        r.put("api/Collection/GetCollectionListPage", c -> {
            Store.User u = c.user();
            String key = J.s(c.q, "searhKey");
            if (key.isEmpty()) key = J.s(c.q, "searchKey");
            return J.page(collections(c.store, u, key, J.i(c.q, "fileType")), c.q);
        });
    }

    private static Object list(Http.Ctx c) {
        Store s = c.store;
        Store.User u = c.user();
        int type = J.i(c.q, "shareType");
        int fileType = J.i(c.q, "fileType");
        String key = J.s(c.q, "searchKey");
        Store.Contact person = s.contacts.get(J.i(c.q, "contactPid"));
        Store.Contact company = s.contacts.get(J.i(c.q, "contactEid"));
        List<JsonObject> out = new ArrayList<>();
        List<Store.Share> all = new ArrayList<>(s.shares.values());
        all.sort((a, b) -> Long.compare(b.created, a.created));
        for (Store.Share sh : all) {
            if (sh.cancelled || sh.hiddenFor.contains(u.id)) continue;
            boolean mine = sh.uid == u.id, received = receives(s, u, sh);
            if (!(type == 1 ? mine : type == 2 ? received : mine || received)) continue;
            if (person != null) {
                boolean rel = mine ? sh.toPhones.stream().anyMatch(person.phones::contains) : person.phones.contains(s.users.get(sh.uid).phone);
                if (!rel) continue;
            }
            if (company != null) {
                boolean rel = mine ? sh.toCompanies.contains(company.name) : sh.eid > 0 && s.company(sh.eid) != null && s.company(sh.eid).name.equals(company.name);
                if (!rel) continue;
            }
            JsonObject b = bean(s, u, sh);
            if (fileType != 0 && J.i(b, "fileType") != fileType) continue;
            if (!J.contains(sh.name, key)) continue;
            out.add(b);
        }
        return J.page(out, c.q);
    }

    static boolean receives(Store s, Store.User u, Store.Share sh) {
        if (sh.toPhones.contains(u.phone)) return true;
        for (Store.Company co : s.companiesOf(u.id)) if (sh.toCompanies.contains(co.name)) return true;
        return false;
    }

    /** Whether a file reaches the caller through a share. */
    static boolean canSee(Store s, Store.User u, int fileId) {
        for (Store.Share sh : s.shares.values()) {
            if (!sh.cancelled && sh.fileIds.contains(fileId) && (sh.uid == u.id || receives(s, u, sh))) return true;
        }
        return false;
    }

    private static Store.Contact contact(Store s, Store.User u, int id, int type) {
        Store.Contact ct = s.contacts.get(id);
        if (ct == null || ct.uid != u.id || ct.type != type) throw Http.fail("联系人不存在");
        return ct;
    }

    private static String source(Store s, Store.User u, Store.Share sh) {
        if (sh.uid == u.id) return "我的共享";
        if (sh.eid > 0 && s.company(sh.eid) != null) return s.company(sh.eid).name;
        Store.User from = s.users.get(sh.uid);
        return from.realName.isEmpty() ? from.phone : from.realName;
    }

    static JsonObject bean(Store s, Store.User u, Store.Share sh) {
        List<JsonObject> files = new ArrayList<>();
        long size = 0;
        boolean allImages = true;
        for (int id : sh.fileIds) {
            Store.FileRec f = s.file(id);
            size += f.bytes.length;
            allImages &= Media.isImage(f.mime);
            files.add(J.o("id", f.id, "token", f.token, "path", s.url(f), "fileType", Media.isImage(f.mime) ? 1 : 2));
        }
        Store.FileRec first = s.file(sh.fileIds.get(0));
        return J.o("id", sh.id, "shareName", sh.name, "shareSource", source(s, u, sh), "fileType", allImages ? 1 : 2,
                "fileTypeName", allImages ? "图片" : "文档", "fileFormat", Media.format(first.mime), "fileSize", size,
                "fileCount", files.size(), "createdTime", sh.created, "fileIdList", files);
    }

    static List<JsonObject> collections(Store s, Store.User u, String key, int fileType) {
        List<JsonObject> out = new ArrayList<>();
        List<Store.Collect> all = new ArrayList<>(s.collects.values());
        all.sort((a, b) -> Long.compare(b.created, a.created));
        for (Store.Collect col : all) {
            Store.Share sh = s.shares.get(col.shareId);
            if (col.uid != u.id || sh == null || sh.cancelled || !J.contains(sh.name, key)) continue;
            JsonObject b = bean(s, u, sh);
            if (fileType != 0 && J.i(b, "fileType") != fileType) continue;
            List<JsonObject> files = new ArrayList<>();
            for (int id : sh.fileIds) files.add(J.o("id", id, "token", s.file(id).token));
            out.add(J.o("shareId", sh.id, "fileName", sh.name, "fileFormat", J.s(b, "fileFormat"),
                    "fileSizeMB", Media.sizeText(J.l(b, 0, "fileSize")), "fileSourceName", source(s, u, sh),
                    "fileTypeName", J.s(b, "fileTypeName"), "time", col.created, "fileList", files));
        }
        return out;
    }

    static List<JsonObject> searchShares(Store s, Store.User u, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Share sh : s.shares.values()) {
            if (!sh.cancelled && !sh.hiddenFor.contains(u.id) && (sh.uid == u.id || receives(s, u, sh)) && J.contains(sh.name, key)) {
                out.add(bean(s, u, sh));
            }
        }
        return out;
    }

    static List<JsonObject> searchCollections(Store s, Store.User u, String key) {
        return collections(s, u, key, 0);
    }
}
