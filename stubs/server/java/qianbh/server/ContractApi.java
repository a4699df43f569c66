// Part of the replacement for the app's own backend (an outside server that can't be had here):
// contracts: drafts, sending with signers, CCs and positions, jobs, signing with a seal or
// signature after an SMS code or sign password (stamped onto the PDF), refusing, rescinding,
// audit, recycle bin, deleting, evidence, the worktop counts and the contract lists.
package qianbh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ContractApi {
    private ContractApi() {
    }

    static void routes(Map<String, Http.Route> r) {
        r.put("api/Contract/Send", c -> send(c, c.q));
        r.put("api/Contract/SendOut", c -> send(c, fromV1(c.q)));
        r.put("api/Tool/GetJobResult", c -> {
            c.user();
            Store.Job job = c.store.jobs.get(J.s(c.q, "jobId"));
            if (job == null) throw Http.fail("任务不存在");
            return J.o("state", job.state, "message", job.message, "jobData", J.o("cid", job.cid));
        });
        r.put("api/Contract/GetDetailPageData", c -> {
            Store.User u = c.user();
            return detail(c.store, u, contract(c), J.i(c.q, "subjectEid", "eid"));
        });
        r.put("api/Contract/GetDetail", c -> {
            Store.User u = c.user();
            return detail(c.store, u, contract(c), J.i(c.q, "subjectEid", "eid"));
        });
        r.put("api/Contract/GetSignPageData", ContractApi::signPage);
        r.put("api/Contract/Sign", ContractApi::sign);
        r.put("api/Contract/SignContract_v2", ContractApi::sign);
        r.put("api/Contract/RefuseContract_v2", ContractApi::refuse);
        r.put("api/Contract/CancelContract_v2", ContractApi::rescind);
        r.put("api/Contract/AuditContract_v2", ContractApi::audit);
        r.put("api/Contract/AddRecycle", c -> recycle(c, true));
        r.put("api/Contract/RemoveRecycle", c -> recycle(c, false));
        r.put("api/Contract/ClearRecycle", c -> {
            Store.User u = c.user();
            for (Store.Contract k : contracts(c)) {
                if (!k.recycledBy.contains(u.id)) throw Http.fail("请先将合约移入回收站");
                k.deletedBy.add(u.id);
            }
            c.msg("删除成功");
            return null;
        });
        r.put("api/Contract/ApplyContactOut", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            visibleAs(c.store, u, k);
            if (state(k) != 2) throw Http.fail("合约签署完成后才能申请出证");
            evidence(c.store, u, k);
            c.msg("出证申请已提交，出证报告已生成");
            return null;
        });
        r.put("api/Contract/SendContactOutToEmail", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            visibleAs(c.store, u, k);
            String email = J.s(c.q, "email", "mail", "emailAddress");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.fail("请输入正确的邮箱地址");
            if (k.evidenceFileId == 0) throw Http.fail("请先申请出证");
            k.evidenceEmail = email;
            // Unlike what its reply message says, no mail is sent here: the stub only records the
            // address on the contract and prints a line to standard output.
            System.out.println("[server] mail to " + email + ": evidence report of contract " + k.cNum + " (no mail gateway here)");
            c.msg("出证报告已发送至" + email);
            return email;
        });
        r.put("api/Contract/DownloadContactOutPdf", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            visibleAs(c.store, u, k);
            if (k.evidenceFileId == 0) throw Http.fail("请先申请出证");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                Store.FileRec ev = c.store.file(k.evidenceFileId);
                zip.putNextEntry(new ZipEntry("evidence-" + k.cNum + ".pdf"));
                zip.write(ev.bytes);
                for (Store.CFile f : k.files) {
                    zip.putNextEntry(new ZipEntry(f.dataId + "-" + Media.pdfText(Media.baseName(f.name)).replace('?', '_') + ".pdf"));
                    zip.write(c.store.file(f.fileId).bytes);
                }
            }
            c.rawBody = out.toByteArray();
            c.rawType = "application/zip";
            String name = k.cNum + ".zip";
            c.rawDisposition = "attachment; filename=\"" + name + "\"; filename*=UTF-8''" + name;
            return null;
        });
        r.put("api/Contract/UpdateContractMan", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            if (!isSender(c.store, u, k)) throw Http.fail("只有发起方可以修改签署人");
            if (state(k) != 1) throw Http.fail("合约已结束签署");
            String phone = J.s(c.q, "phone", "oldPhone");
            String name = J.s(c.q, "name", "personalName", "signerName");
            if (name.isEmpty()) throw Http.fail("请输入签署人姓名");
            for (Store.Party p : k.signers) {
                if (p.id == J.i(c.q, "signerId", "id") || p.phone.equals(phone)) {
                    if (p.state != 0) throw Http.fail("该签署人已签署");
                    p.personalName = name;
                    String newPhone = J.s(c.q, "newPhone");
                    if (newPhone.matches(AccountApi.PHONE)) p.phone = newPhone;
                    log(k, "修改签署人", u.realName + "将签署人修改为" + name);
                    c.msg("修改成功");
                    return null;
                }
            }
            throw Http.fail("签署人不存在");
        });
        r.put("api/Contract/GetWaitAuditData", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            visibleAs(c.store, u, k);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Party p : k.signers) {
                if (p.state != 1) continue;
                for (JsonObject pos : J.objs(p.positions)) {
                    out.add(J.o("fid", J.i(pos, "mainPdfId"), "positionId", J.i(pos, "positionId"), "positionType", J.i(pos, "positionType"),
                            "positionTopLeftX", (int) J.d(pos, "positionTopLeftX"), "positionTopLeftY", (int) J.d(pos, "positionTopLeftY"),
                            "pageIndex", J.i(pos, "pageIndex"), "positionWidth", J.i(pos, "positionWidth"), "positionHeight", J.i(pos, "positionHeight"),
                            "signFileId", J.i(pos, "signFileId"), "contractSignID", J.i(pos, "contractSignID"), "signDate", J.l(pos, 0, "signDate"),
                            "hasDrawed", true, "imgUrl", J.s(pos, "imgUrl"), "showAudit", false));
                }
            }
            return out;
        });
        r.put("api/Contract/GetContractSubfile", c -> {
            Store.User u = c.user();
            Store.Contract k = contract(c);
            visibleAs(c.store, u, k);
            int type = J.i(c.q, "subfileType");
            List<JsonObject> out = new ArrayList<>();
            if (type != 2) for (int id : k.attachments) out.add(subfile(c.store, id, "附件"));
            if (type != 1) for (int id : k.supplements) out.add(subfile(c.store, id, "补充文件"));
            return J.page(out, c.q);
        });
        r.put("api/Contract/GetReSendData", ContractApi::resendData);
        r.put("api/Contract/GetContractResendData", ContractApi::resendData);

        // ---- drafts and archive folders
        r.put("api/ContractDraft/SaveDraft", c -> {
            Store.User u = c.user();
            int eid = J.i(c.q, "subjectEid");
            if (eid > 0) c.store.myCompany(u, eid);
            if (J.s(c.q, "contractName").isEmpty()) throw Http.fail("请输入合约名称");
            Store.Draft d = c.store.drafts.get(J.i(c.q, "draftId"));
            if (d == null || d.uid != u.id) {
                d = new Store.Draft();
                d.id = c.store.next();
                d.uid = u.id;
                c.store.drafts.put(d.id, d);
            }
            d.eid = eid;
            d.data = J.copy(c.q);
            d.data.addProperty("draftId", d.id);
            d.updated = Store.now();
            c.store.message(u.phone, eid, 301, d.id, "草稿", "合约《" + J.s(c.q, "contractName") + "》已保存为草稿");
            c.msg("已保存到草稿箱");
            return null;
        });
        r.put("api/ContractDraft/GetDraftData", c -> {
            Store.User u = c.user();
            Store.Draft d = c.store.drafts.get(J.i(c.q, "draftID", "draftId", "id"));
            if (d == null || d.uid != u.id) throw Http.fail("草稿不存在");
            JsonObject out = J.copy(d.data);
            out.addProperty("draftId", d.id);
            out.addProperty("canEdit", 1);
            if (!out.has("signerData")) out.add("signerData", J.o("contactList", new JsonArray()));
            if (!out.has("ccData")) out.add("ccData", J.o("contactList", new JsonArray()));
            // a draft saved without attachments has no list (the app's Gson leaves nulls out); the edit screen reads both
            for (String k : new String[]{"mainFileList", "attachmentList"}) if (!J.has(out, k)) out.add(k, new JsonArray());
            return out;
        });
        r.put("api/ContractDraft/Del", c -> {
            Store.User u = c.user();
            Store.Draft d = c.store.drafts.get(J.i(c.q, "id", "draftId"));
            if (d == null || d.uid != u.id) throw Http.fail("草稿不存在");
            c.store.drafts.remove(d.id);
            c.msg("删除成功");
            return null;
        });
        r.put("api/ContractArchive/GetFolderList", c -> {
            Store.User u = c.user();
            int eid = J.i(c.q, "subjectEid");
            if (eid > 0) c.store.myCompany(u, eid);
            List<JsonObject> out = new ArrayList<>();
            for (Store.ArchiveFolder f : archiveFolders(c.store, u, eid)) {
                if (J.contains(f.name, J.s(c.q, "searchKey"))) out.add(J.o("id", f.id, "folderName", f.name));
            }
            return J.page(out, c.q);
        });

        // ---- worktop and lists
        r.put("api/Home/GetToatlCount", c -> {
            Store.User u = c.user();
            int waitMe = 0, waitOther = 0, audit = 0;
            boolean admin = false;
            for (Store.Company co : c.store.companiesOf(u.id)) admin |= c.store.isAdmin(co, u.id);
            for (Store.Contract k : c.store.contracts.values()) {
                if (k.deletedBy.contains(u.id) || k.recycledBy.contains(u.id)) continue;
                boolean me = false, other = false;
                for (int eid : viewsOf(c.store, u, k)) {
                    me |= waitingForMe(c.store, u, k, eid);
                    other |= waitingForOthers(c.store, u, k, eid);
                }
                if (me) waitMe++;
                else if (other) waitOther++;
                if (awaitingMyAudit(c.store, u, k)) audit++;
            }
            return J.o("waitMeCount", waitMe, "waitOtherCount", waitOther, "isAuditShow", admin ? 1 : 0, "auditCount", audit);
        });
        r.put("api/Contract/GetFContractPage", c -> list(c, null));
        r.put("api/Contract/GetAuditPage", c -> {
            c.q.addProperty("contractStatus", 12);
            return list(c, null);
        });
        r.put("api/MailList/GetFContractPage", c -> list(c, null));
        r.put("api/Contract/GetGroupItemListPage", c -> {
            int group = J.i(c.q, "groupId");
            return list(c, k -> group > 0 && k.groupId == group);
        });
        r.put("api/Search/SearchAll", c -> {
            Store.User u = c.user();
            String key = J.s(c.q, "searchKey");
            JsonObject listQuery = J.o("searchKey", key, "contractStatus", 0);
            JsonObject draftQuery = J.o("searchKey", key, "contractStatus", 5);
            return J.o("contractFiles", rows(c.store, u, listQuery, null), "contractDrafts", rows(c.store, u, draftQuery, null),
                    "mailLists", ContactApi.search(c.store, u, key), "shares", ShareApi.searchShares(c.store, u, key),
                    "collections", ShareApi.searchCollections(c.store, u, key));
        });
    }

    // ---------------------------------------------------------------- lookups

    static Store.Contract contract(Http.Ctx c) {
        Store.Contract k = c.store.contracts.get(J.i(c.q, "contractId", "cid", "contractID", "id"));
        if (k == null) {
            List<Integer> ids = J.ints(c.q, "contractIdList", "idList", "ids");
            if (!ids.isEmpty()) k = c.store.contracts.get(ids.get(0));
        }
        if (k == null) throw Http.fail("合约不存在");
        return k;
    }

    static List<Store.Contract> contracts(Http.Ctx c) {
        List<Integer> ids = J.ints(c.q, "contractIdList", "idList", "ids", "cidList");
        if (ids.isEmpty()) ids.add(J.i(c.q, "contractId", "cid", "contractID", "id"));
        List<Store.Contract> out = new ArrayList<>();
        for (int id : ids) {
            Store.Contract k = c.store.contracts.get(id);
            if (k == null) throw Http.fail("合约不存在");
            visibleAs(c.store, c.user(), k);
            out.add(k);
        }
        return out;
    }

    /** Overdue contracts (end time passed while signing) become state 32 when next looked at. */
    static int state(Store.Contract k) {
        if (k.state == 1 && k.endTime > 0 && k.endTime < Store.now()) k.state = 32;
        return k.state;
    }

    static String stateString(int state) {
        switch (state) {
            case 1: return "签署中";
            case 2: return "已完成";
            case 12: return "待审核";
            case 30: return "已撤销";
            case 31: return "已拒签";
            case 32: return "已逾期";
            default: return "未知";
        }
    }

    static String partyState(int state) {
        return state == 1 ? "已签署" : state == 2 ? "已拒签" : "待签署";
    }

    static boolean isSender(Store s, Store.User u, Store.Contract k) {
        if (k.senderEid > 0) return k.senderUid == u.id || s.isAdmin(s.company(k.senderEid), u.id);
        return k.senderUid == u.id;
    }

    /** Whether the caller, acting as the subject eid (0 = in person), is this party. */
    static boolean matches(Store s, Store.User u, Store.Party p, int eid) {
        if (eid > 0) {
            Store.Company co = s.company(eid);
            return co != null && p.contactType == 2 && p.enterpriseName.equals(co.name) && s.memberOf(co, u.id) != null
                    && (p.phone.isEmpty() || p.phone.equals(u.phone) || s.isAdmin(co, u.id));
        }
        return p.contactType == 1 && p.phone.equals(u.phone);
    }

    static Store.Party myParty(Store s, Store.User u, Store.Contract k, int eid) {
        Store.Party found = null;
        for (Store.Party p : k.signers) {
            if (matches(s, u, p, eid) && (found == null || (found.state != 0 && p.state == 0))) found = p;
        }
        return found;
    }

    /** The subjects (0 = in person, else company id) under which the caller sees the contract. */
    static List<Integer> viewsOf(Store s, Store.User u, Store.Contract k) {
        List<Integer> out = new ArrayList<>();
        List<Integer> subjects = new ArrayList<>();
        subjects.add(0);
        for (Store.Company co : s.companiesOf(u.id)) subjects.add(co.id);
        for (int eid : subjects) {
            boolean seen = eid == 0 ? (k.senderEid == 0 && k.senderUid == u.id) : k.senderEid == eid;
            for (Store.Party p : k.signers) seen |= matches(s, u, p, eid);
            for (Store.Party p : k.ccs) seen |= matches(s, u, p, eid);
            if (seen) out.add(eid);
        }
        return out;
    }

    static int visibleAs(Store s, Store.User u, Store.Contract k) {
        List<Integer> views = viewsOf(s, u, k);
        if (views.isEmpty()) throw Http.fail("您无权查看该合约");
        return views.get(0);
    }

    static boolean isTurn(Store.Contract k, Store.Party p) {
        if (p == null || p.state != 0 || state(k) != 1) return false;
        if (k.signType != 2) return true;
        for (Store.Party q : k.signers) {
            if (q == p) return true;
            if (q.state != 1) return false;
        }
        return false;
    }

    static boolean waitingForMe(Store s, Store.User u, Store.Contract k, int eid) {
        return isTurn(k, myParty(s, u, k, eid));
    }

    static boolean waitingForOthers(Store s, Store.User u, Store.Contract k, int eid) {
        if (state(k) != 1 || waitingForMe(s, u, k, eid)) return false;
        boolean mine = eid == 0 ? (k.senderEid == 0 && k.senderUid == u.id) : k.senderEid == eid;
        Store.Party p = myParty(s, u, k, eid);
        return mine || (p != null && p.state == 1);
    }

    static boolean awaitingMyAudit(Store s, Store.User u, Store.Contract k) {
        return k.state == 12 && k.senderEid > 0 && s.isAdmin(s.company(k.senderEid), u.id);
    }

    static Store.Company partyCompany(Store s, Store.Party p) {
        return p.contactType == 2 ? s.companyByName(p.enterpriseName) : null;
    }

    static int partyEid(Store s, Store.Party p) {
        Store.Company co = partyCompany(s, p);
        return co == null ? 0 : co.id;
    }

    static String partyName(Store.Party p) {
        return p.contactType == 2 ? p.enterpriseName : p.personalName;
    }

    static void log(Store.Contract k, String operate, String description) {
        k.log.add(J.o("contractOperate", operate, "description", description, "createdTime", Store.now()));
    }

    static List<Store.ArchiveFolder> archiveFolders(Store s, Store.User u, int eid) {
        List<Store.ArchiveFolder> out = new ArrayList<>();
        for (Store.ArchiveFolder f : s.archiveFolders.values()) if (f.eid == eid && (eid > 0 || f.uid == u.id)) out.add(f);
        if (out.isEmpty()) {
            Store.ArchiveFolder f = new Store.ArchiveFolder();
            f.id = s.next();
            f.uid = u.id;
            f.eid = eid;
            f.name = "默认归档";
            s.archiveFolders.put(f.id, f);
            out.add(f);
        }
        return out;
    }

    // ---------------------------------------------------------------- send

    private static Object send(Http.Ctx c, JsonObject q) throws Exception {
        Store s = c.store;
        Store.User u = c.user();
        int eid = J.i(q, "subjectEid");
        Store.Company co = null;
        if (eid > 0) {
            co = s.myCompany(u, eid);
            if (co.authState != 2) throw Http.fail("企业尚未完成认证");
        } else if (u.authState != 2) {
            throw Http.fail("请先完成实名认证");
        }
        String title = J.s(q, "contractName");
        if (title.isEmpty()) throw Http.fail("请输入合约名称");
        List<JsonObject> mainFiles = J.objs(q.get("mainFileList"));
        // a relaunch (RelaunchContractActivity) sends no file: the files of the contract whose resend data it loaded
        Store.Contract resent = mainFiles.isEmpty() ? s.contracts.get(u.resendFrom) : null;
        if (resent != null) {
            for (Store.CFile f : resent.files) {
                mainFiles.add(J.o("pdfFile", J.o("id", f.originId, "token", s.file(f.originId).token, "fileName", f.name)));
            }
        }
        if (mainFiles.isEmpty()) throw Http.fail("请至少上传一份文件");
        long endTime = J.l(q, 0, "endTime");
        if (endTime > 0 && endTime < Store.now()) throw Http.fail("签署截止时间已过");
        if (s.signCount(eid > 0 ? eid : u.id) < 1) throw Http.fail("签署次数不足，请购买签署次数");

        Store.Contract k = new Store.Contract();
        k.id = s.next();
        k.token = s.newToken();
        k.title = title;
        k.senderUid = u.id;
        k.senderEid = eid;
        k.senderName = co != null ? co.name : (u.realName.isEmpty() ? u.phone : u.realName);
        k.senderPhone = u.phone;
        k.cNum = s.orderNo("HT");
        k.sendTime = Store.now();
        k.endTime = endTime;
        k.renewTime = J.l(q, 0, "renewTime");
        k.signType = J.i(q, "signType");
        k.senderNeedSign = J.i(q, "senderNeedSign");
        k.needSupplementFile = J.i(q, "needSupplementFile");
        k.supplementFileRemark = J.s(q, "supplementFileRemark");
        k.hasPosition = J.i(q, "hasPosition");
        k.folderId = J.i(q, "folderId");
        if (k.folderId > 0) {
            Store.ArchiveFolder f = s.archiveFolders.get(k.folderId);
            if (f == null || f.eid != eid) throw Http.fail("归档文件夹不存在");
        }
        k.launchData = J.copy(q);

        for (JsonObject mf : mainFiles) {
            JsonObject pdfFile = J.obj(mf, "pdfFile");
            Store.FileRec pdf = s.fileArg(J.i(pdfFile, "id", "fileId", "fileID"), J.s(pdfFile, "token", "fileAccessToken"));
            if (!Media.isPdf(pdf.mime)) throw Http.fail("合约文件须为PDF：" + pdf.name);
            Store.CFile f = new Store.CFile();
            f.dataId = s.next();
            f.originId = pdf.id;
            f.fileId = pdf.id;
            String name = J.s(pdfFile, "fileName");
            f.name = name.isEmpty() ? pdf.name : name;
            f.formList = J.arr(mf, "formList").deepCopy();
            for (JsonObject form : J.objs(f.formList)) {
                if (J.i(form, "isRequired") == 1 && J.s(form, "formValue").isEmpty() && J.i(form, "canEdit") == 0) {
                    throw Http.fail("请填写" + J.s(form, "formTitle"));
                }
            }
            k.files.add(f);
        }
        for (JsonObject a : J.objs(q.get("attachmentList"))) {
            k.attachments.add(s.fileArg(J.i(a, "id", "fileId", "fileID"), J.s(a, "token", "fileAccessToken")).id);
        }

        JsonArray senderPositions = J.arr(q, "senderPositionList").deepCopy();
        for (JsonObject m : J.objs(J.obj(q, "signerData").get("contactList"))) {
            if (J.bool(m, "isSender")) {
                senderPositions.addAll(J.arr(m, "positionList"));
                continue;
            }
            k.signers.add(party(s, m));
        }
        if (k.senderNeedSign == 1) {
            Store.Party p = new Store.Party();
            p.id = s.next();
            p.sender = true;
            p.contactType = eid > 0 ? 2 : 1;
            p.personalName = u.realName;
            p.enterpriseName = co != null ? co.name : "";
            p.phone = u.phone;
            p.positions = senderPositions;
            p.receiveTime = Store.now();
            k.signers.add(0, p);
        }
        if (k.signers.isEmpty()) throw Http.fail("请添加签署方");
        for (JsonObject m : J.objs(J.obj(q, "ccData").get("contactList"))) k.ccs.add(party(s, m));

        for (Store.CFile f : k.files) fillForms(s, u, f, f.formList);
        s.contracts.put(k.id, k);
        JsonObject bill = J.o("contractTitle", k.title, "contractNo", k.cNum, "contractCreatedTime", k.sendTime,
                "contractEndTime", k.endTime, "contractStatus", "签署中", "totalSignCount", 1, "signedCount", 0,
                "unsignCount", 0, "frozenWithSignedNum", 1);
        s.changeCount(eid > 0 ? eid : u.id, 4, -1, "发起合约《" + k.title + "》", bill);
        log(k, "发起合约", k.senderName + "发起了合约《" + k.title + "》");
        // a company contract launched by a member who is not an admin waits for an admin's audit (12)
        if (co != null && !s.isAdmin(co, u.id)) {
            k.state = 12;
            for (Store.Member m : co.members.values()) {
                Store.User admin = s.users.get(m.uid);
                if (admin != null && s.isAdmin(co, m.uid)) s.message(admin.phone, co.id, 57, k.id, "待我审核", k.senderPhone + "发起的合约《" + k.title + "》等待您审核");
            }
        }
        notifyTurn(s, k);
        for (Store.Party p : k.ccs) {
            s.message(p.phone, partyEid(s, p), 51, k.id, "抄送给我", k.senderName + "抄送给您合约《" + k.title + "》");
        }
        int draftId = J.i(q, "draftId", "draftID");
        Store.Draft d = s.drafts.get(draftId);
        if (d != null && d.uid == u.id) s.drafts.remove(draftId);
        c.msg("合约发起成功");
        return J.o("jobId", job(s, k.id, "合约发起成功"));
    }

    private static Store.Party party(Store s, JsonObject m) {
        Store.Party p = new Store.Party();
        p.id = s.next();
        p.contactType = J.iOr(m, 1, "contactType");
        p.contactId = J.i(m, "contactId");
        p.personalName = J.s(m, "personalName");
        p.enterpriseName = J.s(m, "enterpriseName");
        p.phone = J.s(m, "phone");
        p.positions = J.arr(m, "positionList").deepCopy();
        p.receiveTime = Store.now();
        if (p.contactType == 2) {
            if (p.enterpriseName.isEmpty()) throw Http.fail("请填写签署企业名称");
            if (!p.phone.isEmpty() && !p.phone.matches(AccountApi.PHONE)) throw Http.fail("经办人手机号不正确：" + p.phone);
        } else {
            if (p.personalName.isEmpty()) throw Http.fail("请填写签署人姓名");
            if (!p.phone.matches(AccountApi.PHONE)) throw Http.fail("签署人手机号不正确：" + p.phone);
        }
        return p;
    }

    /** The v1 launch body (LaunchContractData) in the v2 shape. */
    private static JsonObject fromV1(JsonObject v1) {
        JsonObject q = new JsonObject();
        q.addProperty("contractName", J.s(v1, "signTitle"));
        q.addProperty("subjectEid", J.i(v1, "subjectType") == 2 ? J.i(v1, "subjectId") : 0);
        for (String k : new String[]{"endTime", "renewTime", "senderNeedSign"}) q.addProperty(k, J.l(v1, 0, k));
        q.addProperty("signType", J.i(v1, "isSortSign") == 1 ? 2 : 1);
        q.addProperty("draftId", J.i(v1, "draftID"));
        if (J.i(v1, "pdfFileId") > 0) {
            q.add("mainFileList", J.a(List.of(J.o("pdfFile", J.o("id", J.i(v1, "pdfFileId"), "token", J.s(v1, "fileAccessToken"), "fileName", J.s(v1, "fileName"))))));
        }
        q.add("signerData", J.o("contactList", J.arr(v1, "signMans")));
        JsonArray ccs = new JsonArray();
        for (JsonObject cc : J.objs(v1.get("ccMans"))) {
            ccs.add(J.o("contactType", J.iOr(cc, 1, "partnerType"), "personalName", J.s(cc, "partnerURealName"),
                    "phone", J.s(cc, "partnerUAccount"), "enterpriseName", J.s(cc, "partnerERealName")));
        }
        q.add("ccData", J.o("contactList", ccs));
        return q;
    }

    static String job(Store s, int cid, String message) {
        Store.Job j = new Store.Job();
        j.id = s.newToken();
        j.state = 3;
        j.message = message;
        j.cid = cid;
        s.jobs.put(j.id, j);
        return j.id;
    }

    /** Messages to the parties whose turn it now is. */
    private static void notifyTurn(Store s, Store.Contract k) {
        for (Store.Party p : k.signers) {
            if (isTurn(k, p) && !p.read) {
                s.message(p.phone, partyEid(s, p), 14, k.id, "待我签署", k.senderName + "发起的合约《" + k.title + "》等待您签署");
            }
        }
    }

    /** Writes the filled-in form values onto the file (a new version of it). */
    private static void fillForms(Store s, Store.User u, Store.CFile f, JsonArray forms) throws Exception {
        List<Media.Stamp> stamps = new ArrayList<>();
        for (JsonObject form : J.objs(forms)) {
            String value = J.s(form, "formValue");
            if (value.isEmpty()) continue;
            BufferedImage img = Media.textImage(value, 11);
            double h = J.d(form, "height") > 0 ? J.d(form, "height") : 14;
            double w = Math.min(J.d(form, "width") > 0 ? J.d(form, "width") : 200, h * img.getWidth() / img.getHeight());
            stamps.add(new Media.Stamp(Math.max(1, J.i(form, "pageIndex")), J.d(form, "positionX"), J.d(form, "positionY"), w, h, img));
        }
        if (stamps.isEmpty()) return;
        Store.FileRec cur = s.file(f.fileId);
        f.fileId = s.addFile(u.id, cur.name, "application/pdf", Media.stamp(cur.bytes, stamps), cur.fileType).id;
    }

    // ---------------------------------------------------------------- detail and sign page

    static JsonObject detail(Store s, Store.User u, Store.Contract k, int eid) {
        List<Integer> views = viewsOf(s, u, k);
        if (views.isEmpty()) throw Http.fail("您无权查看该合约");
        if (!views.contains(eid)) eid = views.get(0);
        int state = state(k);
        Store.Party mine = myParty(s, u, k, eid);
        if (mine != null) mine.read = true;
        boolean turn = isTurn(k, mine);
        boolean sender = isSender(s, u, k) && (k.senderEid == eid);
        boolean recycled = k.recycledBy.contains(u.id);
        List<JsonObject> signers = new ArrayList<>();
        for (Store.Party p : k.signers) signers.add(joiner(s, p));
        List<JsonObject> ccs = new ArrayList<>();
        for (Store.Party p : k.ccs) ccs.add(joiner(s, p));
        Store.User senderUser = s.users.get(k.senderUid);
        JsonObject senderBean = J.o("dataTime", k.sendTime, "eState", k.senderEid > 0 ? 2 : 0,
                "signerEName", k.senderEid > 0 ? k.senderName : "", "signerState", 1, "signerType", k.senderEid > 0 ? 2 : 1,
                "signerUAccount", k.senderPhone, "signerURealName", senderUser == null ? "" : senderUser.realName,
                "uState", senderUser == null ? 0 : senderUser.authState);
        Store.ArchiveFolder folder = s.archiveFolders.get(k.folderId);
        return J.o("contractId", k.id, "subjectEid", eid, "contractToken", k.token, "folderId", k.folderId,
                "folderName", folder == null ? "" : folder.name, "contractState", state, "contractStateString", stateString(state),
                "stateString", stateString(state), "contractTitle", k.title, "cNum", k.cNum, "endTime", k.endTime,
                "renewTime", k.renewTime, "sendTime", k.sendTime, "sender", senderBean,
                "isCanSign", turn ? 1 : 0, "meNeedSign", turn ? 1 : 0, "isCanRefuse", turn ? 1 : 0,
                "isCanAudit", awaitingMyAudit(s, u, k) ? 1 : 0, "isCanCancel", sender && state == 1 ? 1 : 0,
                "isCanReSend", sender && state != 1 && state != 2 && state != 12 ? 1 : 0, "isCanViewFile", 1,
                "signNeedAudit", 0, "isNeedWaitAuditData", 0, "meIsSender", sender ? 1 : 0, "isSender", sender ? 1 : 0,
                "hasForm", hasForm(k) ? 1 : 0, "hasFixedPosition", k.hasPosition,
                "isCanAddRecycle", state != 1 && state != 12 && !recycled ? 1 : 0, "isCanRemoveRecycle", recycled ? 1 : 0,
                "isRecycle", recycled ? 1 : 0, "isCanDelete", recycled ? 1 : 0, "isCanArchive", 0, "isSortSign", k.signType == 2 ? 1 : 0,
                "canApplyOut", state == 2 ? 1 : 0, "mePower", turn ? 2 : 0, "mePowerString", turn ? "签署" : "查看",
                "isCanDownload", 1, "needSupplementFile", k.needSupplementFile, "supplementFileCount", k.supplements.size(),
                "attachmentCount", k.attachments.size(), "supplementFileRemark", k.supplementFileRemark,
                "refusalDescription", k.refusal == null ? null : J.o("content", k.refusal),
                "cancelDescription", k.cancel == null ? null : J.o("content", k.cancel),
                "contractOutDTO", k.evidenceFileId == 0 ? null : J.o("fileId", k.evidenceFileId, "fileToken", s.file(k.evidenceFileId).token,
                        "fileUrl", s.url(k.evidenceFileId), "email", k.evidenceEmail),
                "signerList", signers, "ccList", ccs, "contractRecList", k.log,
                "mainFileList", fileList(s, k), "attachmentList", attachmentBeans(s, k.attachments), "supplementFileList", attachmentBeans(s, k.supplements));
    }

    private static boolean hasForm(Store.Contract k) {
        for (Store.CFile f : k.files) if (f.formList.size() > 0) return true;
        return false;
    }

    private static List<JsonObject> fileList(Store s, Store.Contract k) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.CFile f : k.files) {
            Store.FileRec r = s.file(f.fileId);
            out.add(J.o("dataId", f.dataId, "fileId", r.id, "fileToken", r.token, "fileName", f.name, "fileUrl", s.url(r)));
        }
        return out;
    }

    private static List<JsonObject> attachmentBeans(Store s, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            Store.FileRec f = s.file(id);
            out.add(J.o("id", f.id, "token", f.token, "fileName", f.name, "fileUrl", s.url(f), "fileType", Media.isImage(f.mime) ? 1 : 2));
        }
        return out;
    }

    private static JsonObject subfile(Store s, int id, String source) {
        Store.FileRec f = s.file(id);
        return J.o("fileId", f.id, "fileName", f.name, "fileSource", source, "fileToken", f.token, "fileUrl", s.url(f));
    }

    /** A party as ContractJoinerBean; signerState in the app's codes (30 received / waiting, 40 signed, 50 refused). */
    private static JsonObject joiner(Store s, Store.Party p) {
        Store.User pu = s.userByPhone(p.phone);
        Store.Company co = partyCompany(s, p);
        return J.o("id", p.id, "contactType", p.contactType, "personalName", p.personalName, "enterpriseName", p.enterpriseName,
                "phone", p.phone, "subjectName", partyName(p), "stateString", partyState(p.state), "signerStateString", partyState(p.state),
                "personalState", pu == null ? 0 : pu.authState, "enterpriseState", co == null ? 0 : co.authState,
                "groupName", p.sender ? "发起方" : "签署方", "signerState", p.state == 1 ? 40 : p.state == 2 ? 50 : 30, "dataTime", p.signTime, "receiveTime", p.receiveTime);
    }

    private static Object signPage(Http.Ctx c) throws Exception {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contract k = contract(c);
        int eid = J.i(c.q, "subjectEid", "eid");
        List<Integer> views = viewsOf(s, u, k);
        if (views.isEmpty()) throw Http.fail("您无权查看该合约");
        Store.Party mine = myParty(s, u, k, eid);
        if (mine != null) mine.read = true;
        List<JsonObject> files = new ArrayList<>();
        for (Store.CFile f : k.files) {
            Store.FileRec r = s.file(f.fileId);
            JsonArray positions = new JsonArray();
            if (mine != null && mine.state == 0) {
                for (JsonObject pos : J.objs(mine.positions)) {
                    int main = J.i(pos, "mainPdfId");
                    if (main == f.originId || (main == 0 && k.files.size() == 1)) positions.add(pos);
                }
            }
            JsonArray toFill = new JsonArray();
            if (mine != null && mine.state == 0) {
                for (JsonObject form : J.objs(f.formList)) if (J.s(form, "formValue").isEmpty() && J.iOr(form, 1, "canEdit") == 1) toFill.add(form);
            }
            files.add(J.o("dataId", f.dataId, "fileId", r.id, "fileToken", r.token, "fileName", f.name,
                    "formList", toFill, "positionList", positions, "waitAuditList", new JsonArray(),
                    "width", Media.firstPageWidth(r.bytes)));
        }
        return J.o("subjectEid", eid, "contractId", k.id, "contractTitle", k.title, "serverTime", (int) (Store.now() / 1000),
                "needSupplementFile", k.needSupplementFile, "supplementFileRemark", k.supplementFileRemark, "mainFileList", files);
    }

    // ---------------------------------------------------------------- sign, refuse, rescind, audit

    private static Object sign(Http.Ctx c) throws Exception {
        Store s = c.store;
        Store.User u = c.user();
        int eid = J.i(c.q, "subjectEid", "eid");
        if (eid > 0) s.myCompany(u, eid);
        Store.Contract k = contract(c);
        Store.Party mine = myParty(s, u, k, eid);
        if (mine == null) throw Http.fail("您不是该合约的签署方");
        if (mine.state != 0) throw Http.fail("您已处理过该合约");
        if (state(k) != 1) throw Http.fail("合约" + stateString(state(k)) + "，无法签署");
        if (!isTurn(k, mine)) throw Http.fail("还未轮到您签署");
        if (u.authState != 2) throw Http.fail("请先完成实名认证");
        if (eid == 0 && !mine.personalName.isEmpty() && !mine.personalName.equals(u.realName)) throw Http.fail("签署人姓名与您的实名信息不符");
        AccountApi.confirmSign(c, u, J.s(c.q, "captcha"), J.s(c.q, "signPwd"));
        List<Integer> supplements = new ArrayList<>();
        for (JsonObject f : J.objs(c.q.get("supplementFileList"))) {
            supplements.add(s.fileArg(J.i(f, "id", "fileId", "fileID"), J.s(f, "token", "fileAccessToken")).id);
        }
        if (k.needSupplementFile == 1 && supplements.isEmpty()) throw Http.fail("请上传补充文件");

        // stamp every placed signature, seal and date onto its file
        int placed = 0;
        Map<Integer, List<Media.Stamp>> byFile = new HashMap<>();
        Map<Integer, JsonArray> formsByFile = new HashMap<>();
        JsonArray signedPositions = new JsonArray();
        for (JsonObject detail : J.objs(c.q.get("mainFileList"))) {
            Store.CFile f = null;
            for (Store.CFile x : k.files) if (x.dataId == J.i(detail, "dataId")) f = x;
            if (f == null) throw Http.fail("合约文件不存在");
            List<Media.Stamp> stamps = byFile.computeIfAbsent(f.dataId, x -> new ArrayList<>());
            for (JsonObject pos : J.objs(detail.get("positionList"))) {
                int type = J.i(pos, "positionType");
                BufferedImage img;
                if (type == 2) {
                    long date = J.l(pos, 0, "signDate");
                    img = Media.textImage(Store.date(date > 0 ? date : Store.now(), "yyyy-MM-dd"), 12);
                } else {
                    img = Media.image(signImage(s, u, eid, type, pos).bytes);
                    placed++;
                }
                stamps.add(new Media.Stamp(Math.max(1, J.i(pos, "pageIndex")), J.d(pos, "positionTopLeftX"), J.d(pos, "positionTopLeftY"),
                        J.d(pos, "positionWidth"), J.d(pos, "positionHeight"), img));
                JsonObject done = J.copy(pos);
                done.addProperty("mainPdfId", f.originId);
                signedPositions.add(done);
            }
            JsonArray forms = new JsonArray();
            for (JsonObject fc : J.objs(detail.get("formContentList"))) {
                for (JsonObject form : J.objs(f.formList)) {
                    if (J.i(form, "formId") == J.i(fc, "formId") && J.s(form, "formValue").isEmpty() && !J.s(fc, "formValue").isEmpty()) {
                        form.addProperty("formValue", J.s(fc, "formValue"));
                        forms.add(form);
                    }
                }
            }
            formsByFile.put(f.dataId, forms);
        }
        if (placed == 0) throw Http.fail("请在合约上放置签名或印章");
        for (Store.CFile f : k.files) {
            if (formsByFile.containsKey(f.dataId)) fillForms(s, u, f, formsByFile.get(f.dataId));
            List<Media.Stamp> stamps = byFile.get(f.dataId);
            if (stamps == null || stamps.isEmpty()) continue;
            Store.FileRec cur = s.file(f.fileId);
            f.fileId = s.addFile(u.id, cur.name, "application/pdf", Media.stamp(cur.bytes, stamps), cur.fileType).id;
        }
        mine.state = 1;
        mine.signTime = Store.now();
        mine.signerUid = u.id;
        mine.positions = signedPositions;
        k.supplements.addAll(supplements);
        String who = eid > 0 ? s.company(eid).name : (u.realName.isEmpty() ? u.phone : u.realName);
        String remark = J.s(c.q, "remark");
        log(k, "签署合约", who + "签署了合约" + (remark.isEmpty() ? "" : "：" + remark));
        s.messages.removeIf(m -> m.dataId == k.id && m.dataType == 14 && m.phone.equals(u.phone));

        boolean done = true;
        for (Store.Party p : k.signers) done &= p.state == 1;
        if (done) {
            k.state = 2;
            log(k, "合约完成", "所有签署方已完成签署");
            for (Store.Party p : k.signers) s.message(p.phone, partyEid(s, p), 32, k.id, "合约已签署", "合约《" + k.title + "》已完成签署");
            for (Store.Party p : k.ccs) s.message(p.phone, partyEid(s, p), 32, k.id, "合约已签署", "合约《" + k.title + "》已完成签署");
            if (!mine.sender) s.message(k.senderPhone, k.senderEid, 32, k.id, "合约已签署", "合约《" + k.title + "》已完成签署");
            for (Store.Bill b : s.bills) {
                if (b.sType == 4 && k.cNum.equals(J.s(b.detail, "contractNo"))) {
                    b.detail.addProperty("contractStatus", "已完成");
                    b.detail.addProperty("signedCount", 1);
                    b.detail.addProperty("frozenWithSignedNum", 0);
                }
            }
        } else {
            if (!mine.sender) s.message(k.senderPhone, k.senderEid, 32, k.id, "合约已签署", who + "已签署合约《" + k.title + "》");
            notifyTurn(s, k);
        }
        c.msg("签署成功");
        return J.o("jobId", job(s, k.id, done ? "签署成功，合约已完成" : "签署成功"));
    }

    /** The picture of a signature or seal the caller may use. */
    private static Store.FileRec signImage(Store s, Store.User u, int eid, int type, JsonObject pos) {
        int fileId = J.i(pos, "signFileId");
        int signId = J.i(pos, "contractSignID");
        if (type == 1 && fileId > 0) {
            Store.FileRec f = s.file(fileId);
            if (f == null || f.uid != u.id || !Media.isImage(f.mime)) throw Http.fail("签名图片不存在");
            return f;
        }
        if (type == 0 && eid > 0) {
            Store.Seal seal = s.seals.get(signId);
            if (seal == null || seal.eid != eid) throw Http.fail("请选择企业印章");
            return s.file(seal.fileId);
        }
        Store.Signature sig = s.signatures.get(signId);
        if (sig == null || sig.uid != u.id) throw Http.fail(type == 0 ? "请选择印章" : "请选择签名");
        return s.file(sig.fileId);
    }

    private static Object refuse(Http.Ctx c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contract k = contract(c);
        int eid = J.i(c.q, "subjectEid", "eid");
        Store.Party mine = myParty(s, u, k, eid);
        if (mine == null) throw Http.fail("您不是该合约的签署方");
        if (mine.state != 0 || state(k) != 1) throw Http.fail("合约当前无法拒签");
        String reason = J.s(c.q, "reason", "refuseReason", "refusalReason", "content", "remark", "description");
        if (reason.isEmpty()) throw Http.fail("请输入拒签原因");
        mine.state = 2;
        mine.signTime = Store.now();
        k.state = 31;
        k.refusal = reason;
        String who = eid > 0 ? s.company(eid).name : (u.realName.isEmpty() ? u.phone : u.realName);
        log(k, "拒签合约", who + "拒签了合约：" + reason);
        end(s, k, 29, "合约被拒签", who + "拒签了合约《" + k.title + "》");
        c.msg("已拒签");
        return null;
    }

    private static Object rescind(Http.Ctx c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contract k = contract(c);
        if (!isSender(s, u, k)) throw Http.fail("只有发起方可以撤销合约");
        if (state(k) != 1 && k.state != 12) throw Http.fail("合约当前无法撤销");
        String reason = J.s(c.q, "reason", "cancelReason", "content", "remark", "description");
        k.state = 30;
        k.cancel = reason.isEmpty() ? "发起方撤销了合约" : reason;
        log(k, "撤销合约", k.senderName + "撤销了合约" + (reason.isEmpty() ? "" : "：" + reason));
        end(s, k, 28, "合约已撤销", k.senderName + "撤销了合约《" + k.title + "》");
        c.msg("合约已撤销");
        return null;
    }

    /** A contract that ends unsigned: its sign count goes back to the sender, the parties are told. */
    private static void end(Store s, Store.Contract k, int dataType, String title, String text) {
        s.messages.removeIf(m -> m.dataId == k.id && m.dataType == 14);
        for (Store.Party p : k.signers) s.message(p.phone, partyEid(s, p), dataType, k.id, title, text);
        s.message(k.senderPhone, k.senderEid, dataType, k.id, title, text);
        int signed = 0;
        for (Store.Party p : k.signers) if (p.state == 1) signed++;
        s.changeCount(k.senderEid > 0 ? k.senderEid : k.senderUid, 5, 1, "合约《" + k.title + "》" + stateString(k.state) + "，退回签署次数",
                J.o("contractTitle", k.title, "contractNo", k.cNum, "contractCreatedTime", k.sendTime, "contractEndTime", k.endTime,
                        "contractStatus", stateString(k.state), "totalSignCount", k.signers.size(), "signedCount", signed,
                        "unsignCount", k.signers.size() - signed, "returnOrderNo", s.orderNo("TH"), "returnDate", Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss")));
    }

    private static Object audit(Http.Ctx c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Contract k = contract(c);
        if (!awaitingMyAudit(s, u, k)) throw Http.fail("该合约无需您审核");
        AccountApi.confirmSign(c, u, J.s(c.q, "captcha"), J.s(c.q, "signPwd"));
        boolean pass = J.i(c.q, "isPass") == 1;
        if (pass) {
            k.state = 1;
            log(k, "审核通过", u.realName + "审核通过");
            s.message(k.senderPhone, k.senderEid, 58, k.id, "审核已通过", "合约《" + k.title + "》审核已通过");
            notifyTurn(s, k);
        } else {
            k.state = 30;
            k.cancel = J.s(c.q, "auditRemark");
            log(k, "审核未通过", u.realName + "审核未通过：" + k.cancel);
            s.message(k.senderPhone, k.senderEid, 59, k.id, "审核未通过", "合约《" + k.title + "》审核未通过");
        }
        c.msg("审核完成");
        return null;
    }

    private static Object recycle(Http.Ctx c, boolean in) {
        Store.User u = c.user();
        for (Store.Contract k : contracts(c)) {
            if (in) {
                if (state(k) == 1 || k.state == 12) throw Http.fail("签署中的合约不能移入回收站");
                k.recycledBy.add(u.id);
            } else {
                k.recycledBy.remove(u.id);
            }
        }
        c.msg(in ? "已移入回收站" : "已移出回收站");
        return null;
    }

    private static Object resendData(Http.Ctx c) {
        Store.User u = c.user();
        Store.Contract k = contract(c);
        if (!isSender(c.store, u, k)) throw Http.fail("只有发起方可以重新发起");
        u.resendFrom = k.id;
        JsonObject out = J.copy(k.launchData);
        out.addProperty("draftId", 0);
        out.addProperty("canEdit", 1);
        if (!out.has("signerData")) out.add("signerData", J.o("contactList", new JsonArray()));
        if (!out.has("ccData")) out.add("ccData", J.o("contactList", new JsonArray()));
        return out;
    }

    private static void evidence(Store s, Store.User u, Store.Contract k) throws Exception {
        List<String> lines = new ArrayList<>();
        lines.add("Contract no.: " + k.cNum);
        lines.add("Title: " + k.title);
        lines.add("Sender: " + k.senderName + " (" + k.senderPhone + "), sent " + Store.date(k.sendTime, "yyyy-MM-dd HH:mm:ss"));
        lines.add("");
        lines.add("Signers:");
        for (Store.Party p : k.signers) {
            lines.add("  " + partyName(p) + (p.contactType == 2 ? " / agent " + p.personalName : "") + ", " + p.phone
                    + ", signed " + Store.date(p.signTime, "yyyy-MM-dd HH:mm:ss"));
        }
        lines.add("");
        lines.add("Files (SHA-256 of the signed PDF):");
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Store.CFile f : k.files) {
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(s.file(f.fileId).bytes)) hex.append(String.format("%02x", b));
            lines.add("  " + f.name + ": " + hex);
        }
        lines.add("");
        lines.add("Operations:");
        for (JsonObject e : k.log) {
            lines.add("  " + Store.date(J.l(e, 0, "createdTime"), "yyyy-MM-dd HH:mm:ss") + "  " + J.s(e, "description"));
        }
        lines.add("");
        lines.add("Report issued " + Store.date(Store.now(), "yyyy-MM-dd HH:mm:ss") + " to " + u.phone);
        k.evidenceFileId = s.addFile(u.id, "出证报告-" + k.cNum + ".pdf", "application/pdf", Media.textPdf("Evidence report", lines), 0).id;
        log(k, "申请出证", (u.realName.isEmpty() ? u.phone : u.realName) + "申请了出证报告");
    }

    // ---------------------------------------------------------------- lists

    private static Object list(Http.Ctx c, java.util.function.Predicate<Store.Contract> extra) {
        Store.User u = c.user();
        return J.page(rows(c.store, u, c.q, extra), c.q);
    }

    /** The list rows (ContractBean) the caller sees under the filters of the request. */
    static List<JsonObject> rows(Store s, Store.User u, JsonObject q, java.util.function.Predicate<Store.Contract> extra) {
        int status = J.i(q, "contractStatus");
        int subjectId = J.i(q, "subjectId");
        String key = J.s(q, "searchKey");
        long start = J.l(q, 0, "startTime13"), end = J.l(q, 0, "endTime13");
        Store.Contact person = s.contacts.get(J.i(q, "contactPid"));
        Store.Contact company = s.contacts.get(J.i(q, "contactEid"));
        List<JsonObject> out = new ArrayList<>();
        if (status == 5) {
            List<Store.Draft> ds = new ArrayList<>(s.drafts.values());
            ds.sort((a, b) -> Long.compare(b.updated, a.updated));
            for (Store.Draft d : ds) {
                if (d.uid != u.id || (subjectId > 0 && subjectId != (d.eid > 0 ? d.eid : u.id))) continue;
                String title = J.s(d.data, "contractName");
                if (!J.contains(title, key)) continue;
                out.add(J.o("id", d.id, "signTitle", title, "contractState", 0, "stateString", "草稿", "fileClass", 1,
                        "groupId", 0, "isGroup", 0, "contractCount", 1, "senderName", J.s(d.data, "subjectName"),
                        "receiveName", "", "signerList", new JsonArray(), "starTime", d.updated, "endTime", J.l(d.data, 0, "endTime"),
                        "subjectEid", d.eid, "uid", u.id, "year", Integer.parseInt(Store.date(d.updated, "yyyy")),
                        "month", Integer.parseInt(Store.date(d.updated, "MM"))));
            }
            return out;
        }
        List<Store.Contract> all = new ArrayList<>(s.contracts.values());
        all.sort((a, b) -> Long.compare(b.sendTime, a.sendTime));
        for (Store.Contract k : all) {
            if (k.deletedBy.contains(u.id) || (extra != null && !extra.test(k))) continue;
            if ((status == 6) != k.recycledBy.contains(u.id)) continue;
            if ((start > 0 && k.sendTime < start) || (end > 0 && k.sendTime > end)) continue;
            if (person != null && !involves(k, p -> p.contactType == 1 && person.phones.contains(p.phone))) continue;
            if (company != null && !involves(k, p -> p.contactType == 2 && p.enterpriseName.equals(company.name))) continue;
            if (!key.isEmpty() && !J.contains(k.title, key) && !J.contains(k.senderName, key)
                    && !involves(k, p -> J.contains(partyName(p), key) || p.phone.contains(key))) continue;
            for (int eid : viewsOf(s, u, k)) {
                if (subjectId > 0 && subjectId != (eid > 0 ? eid : u.id)) continue;
                if (!statusMatches(s, u, k, eid, status)) continue;
                out.add(row(s, k, eid));
                break;
            }
        }
        return out;
    }

    private static boolean involves(Store.Contract k, java.util.function.Predicate<Store.Party> test) {
        for (Store.Party p : k.signers) if (test.test(p)) return true;
        for (Store.Party p : k.ccs) if (test.test(p)) return true;
        return false;
    }

    private static boolean statusMatches(Store s, Store.User u, Store.Contract k, int eid, int status) {
        int state = state(k);
        Store.Party mine = myParty(s, u, k, eid);
        switch (status) {
            case 0: case 6: return true;
            case 10: return waitingForMe(s, u, k, eid);
            case 11: return waitingForOthers(s, u, k, eid);
            case 12: return awaitingMyAudit(s, u, k);
            case 13: return mine != null && !mine.read;
            case 14: return mine != null && mine.read && mine.state == 0 && state == 1;
            case 15: return mine != null && mine.state == 1;
            default: return state == status;
        }
    }

    static JsonObject row(Store s, Store.Contract k, int eid) {
        List<JsonObject> signers = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Store.Party p : k.signers) {
            if (p.sender) continue;
            signers.add(J.o("personalName", p.personalName, "enterpriseName", p.enterpriseName, "phone", p.phone));
            if (names.length() > 0) names.append("、");
            names.append(partyName(p));
        }
        StringBuilder ccNames = new StringBuilder();
        for (Store.Party p : k.ccs) {
            if (ccNames.length() > 0) ccNames.append("、");
            ccNames.append(partyName(p));
        }
        int state = state(k);
        return J.o("id", k.id, "signTitle", k.title, "contractState", state, "stateString", stateString(state), "fileClass", 0,
                "groupId", k.groupId, "isGroup", 0, "contractCount", 1, "senderName", k.senderName, "receiveName", ccNames.toString(),
                "signName", names.toString(), "signerList", signers, "starTime", k.sendTime, "endTime", k.endTime,
                "subjectEid", eid, "uid", k.senderUid, "year", Integer.parseInt(Store.date(k.sendTime, "yyyy")),
                "month", Integer.parseInt(Store.date(k.sendTime, "MM")));
    }
}
