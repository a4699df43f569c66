// Part of the replacement for the app's own backend (an outside server that can't be had here):
// the file service (data-URI uploads, conversion to PDF, PDF page images, images to PDF, file
// info) and the cloud files with their folders.
package qianbh.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class FileApi {
    private FileApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/File/UploadPart", c -> {
            Store.FileRec f = upload(c, J.s(c.q, "fileName", "displayName"));
            return partBean(c.store, f);
        });
        r.put("api/File", c -> {
            Store.FileRec f = upload(c, J.s(c.q, "fileName", "displayName"));
            return J.o("fileID", f.id, "fileUrl", c.store.url(f), "fileToken", f.token, "fileKey", f.token, "fileType", f.fileType);
        });
        r.put("api/File/ecertifyform", c -> {
            Store.User u = c.user();
            List<String> lines = new ArrayList<>();
            lines.add("Enterprise certification application form");
            lines.add("");
            lines.add("Enterprise name: ________________________________________");
            lines.add("Unified social credit code: ______________________________");
            lines.add("Legal representative: ___________________________________");
            lines.add("Authorised agent (account " + u.phone + "): ____________________");
            lines.add("");
            lines.add("The enterprise authorises the agent above to apply for enterprise certification");
            lines.add("and to manage the enterprise account on its behalf.");
            lines.add("");
            lines.add("Enterprise seal: ______________        Date: ______________");
            byte[] pdf = Media.textPdf("Enterprise certification application form", lines);
            Store.FileRec f = c.store.addFile(u.id, "企业认证申请表.pdf", "application/pdf", pdf, 0);
            return J.o("fileID", f.id, "fileUrl", c.store.url(f), "fileToken", f.token, "fileKey", f.token,
                    "fileData", Media.dataUri(f.mime, f.bytes));
        });
        r.put("api/File/ConvertToPDF", c -> {
            Store.User u = c.user();
            Store.FileRec src = c.store.fileArg(J.i(c.q, "fileID", "fileId"), J.s(c.q, "fileAccessToken", "token"));
            Store.FileRec pdf = toPdf(c.store, u, src);
            return J.o("fileID", pdf.id, "fileAccessToken", pdf.token, "fileKey", pdf.token, "fileSize", pdf.bytes.length);
        });
        r.put("api/File/GetFileInfo", c -> {
            c.user();
            Store.FileRec f = c.store.fileArg(J.i(c.q, "fileID", "fileId"), J.s(c.q, "fileAccessToken", "token"));
            return fileInfo(f);
        });
        r.put("api/File/GetBase64", c -> {
            c.user();
            Store.FileRec f = c.store.fileArg(J.i(c.q, "fileID", "fileId", "id"), J.s(c.q, "fileAccessToken", "token"));
            return Media.dataUri(f.mime, f.bytes);
        });
        r.put("api/File/GetPdfFromImage", c -> {
            Store.User u = c.user();
            List<byte[]> images = new ArrayList<>();
            String first = null;
            for (JsonObject item : J.objs(c.q.get("fileRequest"))) {
                Store.FileRec f = c.store.fileArg(J.i(item, "fileID", "fileId", "id"), J.s(item, "fileAccessToken", "token"));
                if (!Media.isImage(f.mime)) throw Http.fail("只能将图片合成PDF：" + f.name);
                images.add(f.bytes);
                if (first == null) first = f.name;
            }
            if (images.isEmpty()) throw Http.fail("请选择图片");
            String title = J.s(c.q, "fileTitle");
            String name = (title.isEmpty() ? Media.baseName(first) : Media.baseName(title)) + ".pdf";
            Store.FileRec pdf = c.store.addFile(u.id, name, "application/pdf", Media.imagesToPdf(images, name), 28);
            return partBean(c.store, pdf);
        });
        r.put("api/File/ImageHandler", c -> {
            Store.User u = c.user();
            Media.Decoded d = Media.decode(J.s(c.q, "fileBase64"), "signature.png");
            if (d == null || !Media.isImage(d.mime)) throw Http.fail("请上传图片");
            byte[] png = Media.transparent(d.bytes);
            if (png == null) throw Http.fail("图片无法识别");
            Store.FileRec f = c.store.addFile(u.id, "signature.png", "image/png", png, J.i(c.q, "fileType"));
            return J.o("fileID", f.id, "fileUrl", c.store.url(f), "fileToken", f.token);
        });
        r.put("api/File/PdfToImage", c -> {
            c.user();
            Store.FileRec f = c.store.file(J.i(c.q, "fileID", "fileId"));
            if (f == null) throw Http.fail("文件不存在");
            if (!Media.isPdf(f.mime)) throw Http.fail("不是PDF文件");
            int size = J.iOr(c.q, 100, "pageSize");
            int from = (Math.max(1, J.iOr(c.q, 1, "pageIndex")) - 1) * Math.max(1, size);
            List<JsonObject> pages = new ArrayList<>();
            for (Media.Page p : Media.render(f.bytes, from, Math.max(1, size))) {
                pages.add(J.o("imgBase64", Media.dataUri("image/png", p.png), "width", p.width, "height", p.height));
            }
            return J.o("pageTotal", Media.pageCount(f.bytes), "pdfPages", pages);
        });

        // ---- cloud files and folders
        r.put("api/Folder/AddCloudFile", c -> {
            Store.User u = c.user();
            int typeId = J.i(c.q, "typeId");
            int folderId = J.i(c.q, "folderId");
            checkFolder(c.store, u, folderId);
            List<Integer> ids = J.ints(c.q, "fileIdList");
            if (ids.isEmpty()) throw Http.fail("请选择文件");
            for (int id : ids) {
                Store.FileRec f = c.store.file(id);
                if (f == null || f.uid != u.id) throw Http.fail("文件不存在");
                if (cloud(c.store, u.id, id) != null) continue;
                Store.CloudFile cf = new Store.CloudFile();
                cf.fileId = id;
                cf.uid = u.id;
                cf.typeId = typeId > 0 ? typeId : (Media.isImage(f.mime) ? 1 : 2);
                cf.folderId = folderId;
                cf.created = Store.now();
                c.store.cloudFiles.add(cf);
            }
            c.msg("上传成功");
            return null;
        });
        r.put("api/Folder/AddFolder", c -> {
            Store.User u = c.user();
            String name = J.s(c.q, "name");
            if (name.isEmpty()) throw Http.fail("请输入文件夹名称");
            int parent = J.i(c.q, "parentId");
            int typeId = J.i(c.q, "typeId");
            checkFolder(c.store, u, parent);
            for (Store.Folder f : c.store.folders.values()) {
                if (f.uid == u.id && f.parentId == parent && f.typeId == typeId && f.name.equals(name)) throw Http.fail("文件夹已存在");
            }
            Store.Folder f = new Store.Folder();
            f.id = c.store.next();
            f.uid = u.id;
            f.typeId = typeId;
            f.parentId = parent;
            f.name = name;
            f.created = Store.now();
            c.store.folders.put(f.id, f);
            c.msg("创建成功");
            return f.id;
        });
        r.put("api/Folder/GetTypeCloudFileListPage", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (Store.CloudFile cf : sorted(c.store, u, J.i(c.q, "typeId"), -1, c.q)) out.add(onlineFile(c.store, cf));
            return J.page(out, c.q);
        });
        r.put("api/Folder/GetFileAndFolderListPage", c -> {
            Store.User u = c.user();
            int typeId = J.i(c.q, "typeId");
            int folderId = J.i(c.q, "folderId");
            String key = J.s(c.q, "searchKey");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Folder f : c.store.folders.values()) {
                if (f.uid == u.id && f.parentId == folderId && (typeId == 0 || f.typeId == typeId) && J.contains(f.name, key)) {
                    out.add(J.o("id", f.id, "name", f.name, "fileType", 0, "fileFormat", "", "fileSize", "",
                            "fileCount", countIn(c.store, u, f.id), "fileSource", "", "createTime", f.created, "path", "", "token", ""));
                }
            }
            for (Store.CloudFile cf : sorted(c.store, u, typeId, folderId, c.q)) out.add(onlineFile(c.store, cf));
            return J.page(out, c.q);
        });
        r.put("api/Folder/GetAllTypeCloudFileList", c -> {
            Store s = c.store;
            Store.User u = c.user();
            String key = J.s(c.q, "searchKey");
            List<JsonObject> out = new ArrayList<>();
            for (Store.CloudFile cf : sorted(s, u, J.i(c.q, "typeId"), -1, c.q)) {
                Store.FileRec f = s.file(cf.fileId);
                out.add(homeRow(s, 1, f.id, f.name, cf.typeId, f, f.bytes.length, cf.source, cf.created));
            }
            for (Store.Template t : s.templates.values()) {
                if (!TemplateApi.mine(s, u, t) || !J.contains(t.name, key)) continue;
                JsonObject row = homeRow(s, 2, t.pdfFileId, t.name, 2, s.file(t.pdfFileId), s.file(t.pdfFileId).bytes.length, s.company(t.eid).name, t.created);
                row.addProperty("eid", t.eid);
                row.addProperty("tempId", t.id);
                row.addProperty("isParam", t.isParam);
                out.add(row);
            }
            for (JsonObject b : ShareApi.searchShares(s, u, key)) {
                // a document row opens its (first) file, a picture row the share
                JsonObject first = J.objs(b.get("fileIdList")).get(0);
                int type = J.i(b, "fileType");
                out.add(homeRow(s, 3, type == 1 ? J.i(b, "id") : J.i(first, "id"), J.s(b, "shareName"), type, s.file(J.i(first, "id")),
                        J.l(b, 0, "fileSize"), J.s(b, "shareSource"), J.l(b, 0, "createdTime")));
            }
            return J.page(out, c.q);
        });
        r.put("api/Folder/DeleteFolderAndFile", c -> {
            Store.User u = c.user();
            List<Integer> fileIds = J.ints(c.q, "fileIdList");
            List<Integer> folderIds = J.ints(c.q, "folderIdList");
            if (fileIds.isEmpty() && folderIds.isEmpty()) throw Http.fail("请选择要删除的文件");
            for (int id : folderIds) deleteFolder(c.store, u, id);
            for (int id : fileIds) {
                if (!c.store.cloudFiles.removeIf(cf -> cf.uid == u.id && cf.fileId == id)) throw Http.fail("文件不存在");
            }
            c.msg("删除成功");
            return null;
        });
        r.put("api/Folder/MoveFileToOtherFoler", c -> {
            Store.User u = c.user();
            int folderId = J.i(c.q, "folderId");
            checkFolder(c.store, u, folderId);
            for (int id : J.ints(c.q, "fileIdList")) {
                Store.CloudFile cf = cloud(c.store, u.id, id);
                if (cf == null) throw Http.fail("文件不存在");
                cf.folderId = folderId;
            }
            c.msg("移动成功");
            return null;
        });
        r.put("api/Folder/ReFileName", c -> {
            Store.User u = c.user();
            int id = J.i(c.q, "fileId", "id");
            Store.CloudFile cf = cloud(c.store, u.id, id);
            if (cf == null) throw Http.fail("文件不存在");
            String name = J.s(c.q, "reName");
            if (name.isEmpty()) throw Http.fail("请输入文件名");
            Store.FileRec f = c.store.file(id);
            String ext = Media.suffix(f.mime);
            f.name = name.toLowerCase().endsWith(ext) ? name : name + ext;
            c.msg("重命名成功");
            return null;
        });
        r.put("api/Folder/ReFolderName", c -> {
            Store.User u = c.user();
            Store.Folder f = c.store.folders.get(J.i(c.q, "folderId"));
            if (f == null || f.uid != u.id) throw Http.fail("文件夹不存在");
            String name = J.s(c.q, "reName");
            if (name.isEmpty()) throw Http.fail("请输入文件夹名称");
            f.name = name;
            c.msg("重命名成功");
            return null;
        });
        r.put("api/Folder/DownLoadCloudFileMultiple", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : J.objs(c.data)) {
                Store.FileRec f = c.store.fileArg(J.i(item, "fileId", "fileID", "id"), J.s(item, "token", "fileAccessToken"));
                if (cloud(c.store, u.id, f.id) == null && f.uid != u.id && !ShareApi.canSee(c.store, u, f.id)) throw Http.fail("无权下载该文件");
                out.add(J.o("fileName", f.name, "fileBase64", Media.dataUri(f.mime, f.bytes)));
            }
            if (out.isEmpty()) throw Http.fail("请选择文件");
            return out;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Stores a data-URI upload of the caller. */
    static Store.FileRec upload(Http.Ctx c, String name) {
        Store.User u = c.user();
        Media.Decoded d = Media.decode(J.s(c.q, "fileBase64"), name);
        if (d == null) throw Http.fail("文件内容为空或格式不正确");
        String n = name.isEmpty() ? "file" + Media.suffix(d.mime) : name;
        return c.store.addFile(u.id, n, d.mime, d.bytes, J.i(c.q, "fileType"));
    }

    static JsonObject partBean(Store s, Store.FileRec f) {
        return J.o("fileUrl", s.url(f), "fileSize", f.bytes.length, "filePath", s.url(f), "partNumber", 1,
                "partIsSuccess", 1, "fileIsSuccess", 1, "fileID", f.id, "fileKey", f.token, "fileAccessToken", f.token);
    }

    static JsonObject fileInfo(Store.FileRec f) {
        int w = 0, h = 0;
        if (Media.isImage(f.mime)) {
            java.awt.image.BufferedImage img = Media.image(f.bytes);
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        }
        return J.o("fileBase64", Media.dataUri(f.mime, f.bytes), "originFileName", f.name, "fileSize", f.bytes.length,
                "createdTime", f.created, "fileWidth", String.valueOf(w), "fileHeight", String.valueOf(h));
    }

    /** A PDF of the file: PDFs as they are, pictures one per page, Word documents by their text. */
    static Store.FileRec toPdf(Store s, Store.User u, Store.FileRec src) throws Exception {
        if (Media.isPdf(src.mime)) return src;
        String name = Media.baseName(src.name) + ".pdf";
        byte[] pdf;
        if (Media.isImage(src.mime)) {
            pdf = Media.imagesToPdf(List.of(src.bytes), name);
        } else {
            List<String> lines = src.mime.contains("wordprocessingml") ? docxText(src.bytes) : docText(src.bytes);
            if (lines.isEmpty()) throw Http.fail("无法转换该文件：" + src.name);
            pdf = Media.textPdf("", lines);
        }
        return s.addFile(u.id, name, "application/pdf", pdf, src.fileType);
    }

    /** The paragraphs of a .docx (word/document.xml). */
    static List<String> docxText(byte[] bytes) throws Exception {
        List<String> lines = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("word/document.xml")) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                zip.transferTo(out);
                String xml = out.toString(StandardCharsets.UTF_8);
                for (String para : xml.split("</w:p>")) {
                    StringBuilder b = new StringBuilder();
                    Matcher m = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>").matcher(para);
                    while (m.find()) b.append(m.group(1));
                    String text = b.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                            .replace("&apos;", "'").replace("&amp;", "&");
                    if (para.contains("<w:p")) lines.add(text);
                }
            }
        }
        return lines;
    }

    /** Readable runs of a binary .doc (its text is stored as 8-bit or UTF-16LE runs). */
    static List<String> docText(byte[] bytes) {
        List<String> lines = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i + 1 < bytes.length; i += 2) {
            char ch = (char) ((bytes[i] & 0xff) | (bytes[i + 1] & 0xff) << 8);
            if (ch == '\r' || ch == '\n' || Character.isISOControl(ch) || !Character.isDefined(ch) || Character.isSurrogate(ch)) {
                if (run.length() >= 4) lines.add(run.toString().trim());
                run.setLength(0);
            } else {
                run.append(ch);
            }
        }
        if (run.length() >= 4) lines.add(run.toString().trim());
        lines.removeIf(l -> l.chars().filter(ch -> Character.isLetterOrDigit(ch) || Character.isIdeographic(ch)).count() < 3);
        return lines;
    }

    static Store.CloudFile cloud(Store s, int uid, int fileId) {
        for (Store.CloudFile cf : s.cloudFiles) if (cf.uid == uid && cf.fileId == fileId) return cf;
        return null;
    }

    private static void checkFolder(Store s, Store.User u, int folderId) {
        if (folderId == 0) return;
        Store.Folder f = s.folders.get(folderId);
        if (f == null || f.uid != u.id) throw Http.fail("文件夹不存在");
    }

    private static int countIn(Store s, Store.User u, int folderId) {
        int n = 0;
        for (Store.CloudFile cf : s.cloudFiles) if (cf.uid == u.id && cf.folderId == folderId) n++;
        for (Store.Folder f : s.folders.values()) if (f.uid == u.id && f.parentId == folderId) n++;
        return n;
    }

    private static void deleteFolder(Store s, Store.User u, int id) {
        Store.Folder f = s.folders.get(id);
        if (f == null || f.uid != u.id) throw Http.fail("文件夹不存在");
        for (Store.Folder child : new ArrayList<>(s.folders.values())) if (child.parentId == id) deleteFolder(s, u, child.id);
        s.cloudFiles.removeIf(cf -> cf.uid == u.id && cf.folderId == id);
        s.folders.remove(id);
    }

    /** The caller's cloud files of a type (0 all) in a folder (-1 any), searched and ordered (0 newest first, 1 by name). */
    private static List<Store.CloudFile> sorted(Store s, Store.User u, int typeId, int folderId, JsonObject q) {
        String key = J.s(q, "searchKey");
        long start = J.l(q, 0, "startTime"), end = J.l(q, 0, "endTime");
        List<Store.CloudFile> out = new ArrayList<>();
        for (Store.CloudFile cf : s.cloudFiles) {
            if (cf.uid != u.id || (typeId != 0 && cf.typeId != typeId) || (folderId >= 0 && cf.folderId != folderId)) continue;
            if (!J.contains(s.file(cf.fileId).name, key)) continue;
            if ((start > 0 && cf.created < start) || (end > 0 && cf.created > end)) continue;
            out.add(cf);
        }
        if (J.i(q, "orderType") == 1) {
            out.sort(Comparator.comparing(cf -> s.file(cf.fileId).name));
        } else {
            out.sort(Comparator.comparingLong((Store.CloudFile cf) -> cf.created).reversed());
        }
        return out;
    }

    /** A row of the file-management home (ManageFileBean): itemType 1 a cloud file, 2 a template, 3 a share. */
    private static JsonObject homeRow(Store s, int itemType, int id, String name, int fileType, Store.FileRec f, long size, String source, long created) {
        return J.o("id", id, "name", name, "itemType", itemType, "fileType", fileType, "typeName", fileType == 1 ? "图片" : "文档",
                "fileFormat", Media.format(f.mime), "fileSize", Media.sizeText(size), "fileSource", source, "createTime", created,
                "path", s.url(f), "fileUrl", s.url(f), "token", f.token, "eid", 0, "fileCount", 0, "isParam", 0, "tempId", 0, "isDownLoad", false);
    }

    static JsonObject onlineFile(Store s, Store.CloudFile cf) {
        Store.FileRec f = s.file(cf.fileId);
        return J.o("id", f.id, "name", f.name, "fileType", cf.typeId, "fileFormat", Media.format(f.mime),
                "fileSize", Media.sizeText(f.bytes.length), "fileCount", 0, "fileSource", cf.source,
                "createTime", cf.created, "path", s.url(f), "token", f.token, "isDownLoad", false);
    }
}
