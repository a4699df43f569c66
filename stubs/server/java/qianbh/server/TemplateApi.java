// Part of the replacement for the app's own backend (an outside server that can't be had here):
// contract templates. The platform templates come from the seed data (seed.json): their PDFs are
// written at start-up, with the form fields placed after the labels on their lines. A company's
// templates are the files its administrator uploads (AddTemplates).
package qianbh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TemplateApi {
    private TemplateApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/Temp/GetTemplateCount", c -> {
            c.user();
            int eid = J.i(c.q, "eId", "eid");
            int platform = 0, org = 0;
            for (Store.Template t : c.store.templates.values()) {
                if (t.eid == 0) platform++;
                else if (eid > 0 && t.eid == eid) org++;
            }
            return J.o("platformTemplateCount", platform, "orgTemplateCount", org);
        });
        r.put("api/Temp/GetTemplates", c -> {
            Store.User u = c.user();
            int type = J.iOr(c.q, -1, "type");
            int eid = J.i(c.q, "eId", "eid");
            if (eid > 0) c.store.myCompany(u, eid);
            int pttid = J.iOr(c.q, -1, "pttid");
            int isParam = J.iOr(c.q, -1, "isParam");
            String key = J.s(c.q, "keyword", "searchKey");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Template t : c.store.templates.values()) {
                // type 2 without eId (the file-management screens): the templates of the user's companies
                boolean platform = t.eid == 0, own = eid > 0 ? t.eid == eid : type == 2 && mine(c.store, u, t);
                if (!(type == 1 ? platform : type == 2 ? own : platform || own)) continue;
                if ((pttid > 0 && t.pttid != pttid) || (isParam >= 0 && t.isParam != isParam) || !J.contains(t.name, key)) continue;
                out.add(bean(c.store, t));
            }
            return J.page(out, c.q);
        });
        r.put("api/Temp/GetTemplateClassifies", c -> {
            c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("templateFolders")) {
                String name = e.getAsJsonObject().get("name").getAsString();
                out.add(J.o("id", e.getAsJsonObject().get("id").getAsInt(), "name", name, "pttName", name));
            }
            return out;
        });
        r.put("api/Temp/GetTempByCategory", c -> {
            c.user();
            int pttid = J.iOr(c.q, -1, "pttid", "categoryId", "id");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Template t : c.store.templates.values()) {
                if (t.eid == 0 && (pttid <= 0 || t.pttid == pttid)) {
                    JsonObject b = bean(c.store, t);
                    b.addProperty("fileName", t.name);
                    out.add(b);
                }
            }
            return J.page(out, c.q);
        });
        r.put("api/Temp/GetFormDataByTemplateID", c -> {
            c.user();
            Store.Template t = c.store.templates.get(J.i(c.q, "id", "templateId"));
            if (t == null) throw Http.fail("模板不存在");
            Store.FileRec f = c.store.file(t.pdfFileId);
            return J.o("id", t.id, "fid", f.id, "fileUrl", c.store.url(f), "ptName", t.name, "pttid", t.pttid,
                    "folderName", t.folderName, "isParam", t.isParam, "updatedTime", (int) (t.created / 1000),
                    "createdTime", (int) (t.created / 1000), "fileToken", f.token, "formDatas", t.formDatas.deepCopy());
        });
        r.put("api/Temp/AddTemplates", c -> {
            Store s = c.store;
            Store.User u = c.user();
            // CompanyTemplatesActivity uploads company templates (ptType 2), offered to a company owner
            // only: the request names no company, the template goes to the one the user administers
            if (J.i(c.q, "ptType") != 2) throw Http.fail("模板类型无效");
            Store.Company co = null;
            for (Store.Company x : s.companiesOf(u.id)) if (co == null && x.authState == 2 && s.isAdmin(x, u.id)) co = x;
            if (co == null) throw Http.fail("只有企业管理员可以上传企业模板");
            Store.FileRec f = s.file(J.i(c.q, "fileID", "fileId"));
            if (f == null || f.uid != u.id) throw Http.fail("文件不存在");
            Store.Template t = new Store.Template();
            t.id = s.next();
            t.name = Media.baseName(J.s(c.q, "fileName").isEmpty() ? f.name : J.s(c.q, "fileName"));
            t.folderName = "";
            t.eid = co.id;
            t.created = Store.now();
            t.pdfFileId = FileApi.toPdf(s, u, f).id;
            s.templates.put(t.id, t);
            c.msg("模板上传成功");
            return null;
        });
        r.put("api/Temp/DownLoadSysTempMultiple", c -> {
            c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : J.objs(c.data)) {
                Store.FileRec f = c.store.fileArg(J.i(item, "fileId", "fileID", "id"), J.s(item, "token", "fileAccessToken"));
                boolean isTemplate = false;
                for (Store.Template t : c.store.templates.values()) isTemplate |= t.pdfFileId == f.id;
                if (!isTemplate) throw Http.fail("模板不存在");
                out.add(J.o("fileName", f.name, "fileBase64", Media.dataUri(f.mime, f.bytes)));
            }
            if (out.isEmpty()) throw Http.fail("请选择模板");
            return out;
        });
    }

    /** A template of one of the user's companies. */
    static boolean mine(Store s, Store.User u, Store.Template t) {
        return t.eid > 0 && s.memberOf(s.company(t.eid), u.id) != null;
    }

    static JsonObject bean(Store s, Store.Template t) {
        Store.FileRec f = s.file(t.pdfFileId);
        return J.o("id", t.id, "ptName", t.name, "pttid", t.pttid, "folderName", t.folderName, "fid", f.id, "isParam", t.isParam,
                "fileUrl", s.url(f), "fileToken", f.token, "updatedTime", t.created, "createdTime", t.created,
                "pdfFileUrl", s.url(f), "pdfFileToken", f.token, "pdfFileID", f.id, "eid", t.eid, "ptType", t.eid == 0 ? 1 : 2);
    }

    /** Writes the seed templates' PDFs and places each form field after the label of its line. */
    static void seedTemplates(Store s) {
        try {
            Map<Integer, String> folders = new java.util.HashMap<>();
            for (JsonElement e : s.seed.getAsJsonArray("templateFolders")) {
                folders.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
            }
            for (JsonElement e : s.seed.getAsJsonArray("templates")) {
                JsonObject seed = e.getAsJsonObject();
                List<String> lines = new ArrayList<>();
                for (JsonElement l : seed.getAsJsonArray("lines")) lines.add(l.getAsString());
                String name = seed.get("name").getAsString();
                byte[] pdf = Media.textPdf(seed.get("title").getAsString(), lines);
                Store.Template t = new Store.Template();
                t.id = s.next();
                t.name = name;
                t.pttid = seed.get("pttid").getAsInt();
                t.folderName = folders.getOrDefault(t.pttid, "");
                t.isParam = seed.get("isParam").getAsInt();
                t.created = Store.now();
                t.pdfFileId = s.addFile(0, name + ".pdf", "application/pdf", pdf, 0).id;
                JsonArray forms = new JsonArray();
                for (JsonElement f : seed.getAsJsonArray("formDatas")) {
                    JsonObject form = f.getAsJsonObject().deepCopy();
                    int line = form.remove("line").getAsInt();
                    String text = lines.get(line);
                    int blank = text.indexOf('_');
                    String label = blank < 0 ? text : text.substring(0, blank);
                    float x = Media.MARGIN + PDType1Font.HELVETICA.getStringWidth(label) / 1000f * Media.FONT_SIZE;
                    form.addProperty("positionX", Math.round(x * Media.SCALE));
                    form.addProperty("positionY", Math.round((Media.FIRST_LINE_Y + line * Media.LINE_HEIGHT - Media.FONT_SIZE) * Media.SCALE));
                    form.addProperty("formValue", "");
                    forms.add(form);
                }
                t.formDatas = forms;
                s.templates.put(t.id, t);
            }
        } catch (Exception ex) {
            throw new IllegalStateException("seed templates", ex);
        }
    }
}
