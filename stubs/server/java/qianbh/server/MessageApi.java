// Part of the replacement for the app's own backend (an outside server that can't be had here):
// station messages (the worktop assistant groups and their items) and the user's to-dos.
package qianbh.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    private MessageApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/StationMessage/GetAssistantHomeData", c -> {
            Store.User u = c.user();
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (Store.Message m : mine(c.store, u)) {
                counts.merge(m.dataType, 1, Integer::sum);
                groups.putIfAbsent(m.dataType, item(m));
            }
            JsonObject titles = c.store.seed.getAsJsonObject("messageGroups");
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Integer, JsonObject> e : groups.entrySet()) {
                JsonObject g = e.getValue();
                g.addProperty("count", counts.get(e.getKey()));
                if (titles.has(String.valueOf(e.getKey()))) g.addProperty("title", titles.get(String.valueOf(e.getKey())).getAsString());
                out.add(g);
            }
            List<JsonObject> open = new ArrayList<>();
            for (Store.Work w : works(c.store, u, 1)) if (!w.hidden) open.add(undo(w));
            return J.o("userWorkData", J.o("count", open.size(), "data", open), "assistantGroupData", out);
        });
        r.put("api/StationMessage/GetAssistantItemList", c -> {
            Store.User u = c.user();
            int type = J.i(c.q, "dataType");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Message m : mine(c.store, u)) if (type == 0 || m.dataType == type) out.add(item(m));
            return J.page(out, c.q);
        });
        r.put("api/StationMessage/ClearMessage", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.q, "idList");
            int type = J.i(c.q, "dataType");
            int n = 0;
            for (Store.Message m : mine(c.store, u)) {
                if (ids.isEmpty() ? (type == 0 || m.dataType == type) : ids.contains(m.id)) {
                    m.cleared = true;
                    n++;
                }
            }
            if (!ids.isEmpty() && n == 0) throw Http.fail("消息不存在");
            c.msg("已清除");
            return null;
        });
        r.put("api/StationMessage/SetMessageRead", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.q, "idList", "messageIds");
            int one = J.i(c.q, "messageId", "id");
            if (one > 0) ids.add(one);
            for (Store.Message m : mine(c.store, u)) if (ids.contains(m.id)) m.cleared = true;
            c.msg("已读");
            return null;
        });

        // ---- to-dos
        r.put("api/UserWork/GetUserAllWorkingListPage", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Work w : works(c.store, u, J.iOr(c.q, 1, "status"))) out.add(undo(w));
            return J.page(out, c.q);
        });
        r.put("api/UserWork/AddWorkingRecord", c -> {
            Store.User u = c.user();
            Store.Work w = new Store.Work();
            w.id = c.store.next();
            w.uid = u.id;
            w.created = Store.now();
            fill(c, u, w);
            c.store.works.put(w.id, w);
            c.msg("添加成功");
            return null;
        });
        r.put("api/UserWork/UpdateWorkInfoById", c -> {
            Store.User u = c.user();
            Store.Work w = work(c, u, J.i(c.q, "workId"));
            fill(c, u, w);
            c.msg("修改成功");
            return null;
        });
        r.put("api/UserWork/GetWorkInfoById", c -> {
            Store.User u = c.user();
            Store.Work w = work(c, u, J.i(c.q, "workId"));
            JsonObject doc = null;
            List<JsonObject> images = new ArrayList<>();
            for (JsonObject f : w.files) {
                Store.FileRec rec = c.store.file(J.i(f, "fileId"));
                if (rec == null) continue;
                if (J.i(f, "fileType") == 1) {
                    images.add(J.o("fileId", rec.id, "token", rec.token, "path", c.store.url(rec), "imagePath", c.store.url(rec)));
                } else if (doc == null) {
                    doc = J.o("fileId", rec.id, "fileName", rec.name, "fileSizeStr", Media.sizeText(rec.bytes.length), "token", rec.token);
                }
            }
            return J.o("workTitle", w.title, "workContent", w.content, "workTime", w.time, "workStatus", w.status,
                    "isBeOver", w.status == 1 && w.time > 0 && w.time < Store.now(), "fileInfo", doc, "imageList", images);
        });
        r.put("api/UserWork/CompleteWorkStatus", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.q, "workIds", "workIdList");
            if (ids.isEmpty()) throw Http.fail("请选择待办");
            for (int id : ids) work(c, u, id).status = 2;
            c.msg("已完成");
            return null;
        });
        r.put("api/UserWork/DeleteWorkingMultiple", c -> {
            Store.User u = c.user();
            List<Integer> ids = J.ints(c.q, "workIdList", "workIds");
            if (ids.isEmpty()) throw Http.fail("请选择待办");
            for (int id : ids) c.store.works.remove(work(c, u, id).id);
            c.msg("删除成功");
            return null;
        });
        r.put("api/UserWork/ClearAllUserWork", c -> {
            Store.User u = c.user();
            for (Store.Work w : works(c.store, u, 1)) w.hidden = true;
            c.msg("已清除");
            return null;
        });
    }

    /** The caller's uncleared messages (to their phone, for them or a company they belong to), newest first. */
    static List<Store.Message> mine(Store s, Store.User u) {
        List<Store.Message> out = new ArrayList<>();
        for (Store.Message m : s.messages) {
            if (m.cleared || !m.phone.equals(u.phone)) continue;
            if (m.eid > 0 && s.memberOf(s.company(m.eid), u.id) == null) continue;
            out.add(m);
        }
        return out;
    }

    private static JsonObject item(Store.Message m) {
        return J.o("messageId", m.id, "title", m.title, "description", m.description, "time", m.time,
                "dataType", m.dataType, "dataId", m.dataId, "subjectEid", m.eid, "count", 1);
    }

    private static List<Store.Work> works(Store s, Store.User u, int status) {
        List<Store.Work> out = new ArrayList<>();
        for (Store.Work w : s.works.values()) if (w.uid == u.id && w.status == status) out.add(w);
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    private static JsonObject undo(Store.Work w) {
        return J.o("workId", w.id, "workTitle", w.title, "workTime", w.time, "status", w.status, "isHaveAnnexe", !w.files.isEmpty());
    }

    private static Store.Work work(Http.Ctx c, Store.User u, int id) {
        Store.Work w = c.store.works.get(id);
        if (w == null || w.uid != u.id) throw Http.fail("待办不存在");
        return w;
    }

    private static void fill(Http.Ctx c, Store.User u, Store.Work w) {
        String title = J.s(c.q, "workTitle");
        if (title.isEmpty()) throw Http.fail("请输入待办标题");
        w.title = title;
        w.content = J.s(c.q, "workContent");
        w.time = J.l(c.q, 0, "workTime");
        w.files.clear();
        for (JsonObject f : J.objs(c.q.get("fileList"))) {
            Store.FileRec rec = c.store.file(J.i(f, "fileId"));
            if (rec == null || rec.uid != u.id) throw Http.fail("附件不存在");
            w.files.add(J.o("fileId", rec.id, "fileType", J.i(f, "fileType")));
        }
        w.hidden = false;
    }
}
