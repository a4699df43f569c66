package com.fenbefen.QianBH.mvp.worktop;

import com.fenbefen.QianBH.constant.CommonConstant;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import qianbh.server.ReplacementServer;

/**
 * Contracts on the replacement server for the worktop tests, made with the calls and JSON the app's
 * real-name and launch screens send (PersonAuth, api/File, api/Contract/Send), as the logged-in user.
 */
final class Contracts {
    private static final Gson GSON = new Gson();
    private static long nextId = System.nanoTime() % 1000000L;

    private Contracts() {
    }

    /** POSTs {"data": data} with the app's token; returns the envelope's data, failing on an error code. */
    static JsonObject post(String path, JsonObject data) {
        JsonObject envelope = call(path, data);
        if (!"0".equals(envelope.get("errorCode").getAsString())) {
            throw new AssertionError(path + ": " + envelope.get("message").getAsString());
        }
        return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
    }

    static JsonObject call(String path, JsonObject data) {
        try {
            JsonObject body = new JsonObject();
            body.add("data", data);
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ReplacementServer.PROPERTY) + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.setRequestProperty("Authorization", "Bearer " + CommonConstant.TOKEN);
            try (OutputStream out = c.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Real-name verification of the logged-in user by SMS (certifyType 0), as RealCredentialsActivity sends it. */
    static void verify(String phone, String realName) {
        JsonObject sms = new JsonObject();
        sms.addProperty("mobilePhoneNo", phone);
        sms.addProperty("messageDetailsType", 1);
        post("api/SendMsg", sms);
        JsonObject q = new JsonObject();
        q.addProperty("realName", realName);
        q.addProperty("idCard", idCard());
        q.addProperty("certificateType", 0);
        q.addProperty("certifyType", 0);
        q.addProperty("mobilePhoneNo", phone);
        q.addProperty("captcha", ReplacementServer.lastSmsCode(phone));
        post("api/Authentication/PersonAuth", q);
    }

    /** A valid, unused resident ID number (GB 11643 check digit). */
    private static synchronized String idCard() {
        String base = String.format("110101199001%05d", nextId++ % 100000L);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        return base + "10X98765432".charAt(sum % 11);
    }

    /** Uploads a one-page PDF (api/File) and launches it to one personal signer; returns the contract id. */
    static int launch(String title, String signerName, String signerPhone, boolean senderSigns) {
        return launch(title, signerName, signerPhone, senderSigns, 0);
    }

    static int launch(String title, String signerName, String signerPhone, boolean senderSigns, int subjectEid) {
        JsonObject file = new JsonObject();
        file.addProperty("fileBase64", "data:application/pdf;base64," + Base64.getEncoder().encodeToString(pdf()));
        file.addProperty("fileName", title + ".pdf");
        JsonObject up = post("api/File", file);
        JsonObject pdfFile = new JsonObject();
        pdfFile.addProperty("id", up.get("fileID").getAsInt());
        pdfFile.addProperty("token", up.get("fileToken").getAsString());
        pdfFile.addProperty("fileName", title + ".pdf");
        JsonObject mainFile = new JsonObject();
        mainFile.add("pdfFile", pdfFile);
        mainFile.add("formList", new JsonArray());
        JsonArray mainFiles = new JsonArray();
        mainFiles.add(mainFile);
        JsonObject signer = new JsonObject();
        signer.addProperty("contactType", 1);
        signer.addProperty("personalName", signerName);
        signer.addProperty("phone", signerPhone);
        signer.add("positionList", new JsonArray());
        JsonArray signers = new JsonArray();
        signers.add(signer);
        JsonObject signerData = new JsonObject();
        signerData.add("contactList", signers);
        JsonObject ccData = new JsonObject();
        ccData.add("contactList", new JsonArray());
        JsonObject q = new JsonObject();
        q.addProperty("contractName", title);
        q.addProperty("subjectEid", subjectEid);
        q.addProperty("signType", 1);
        q.addProperty("senderNeedSign", senderSigns ? 1 : 0);
        q.addProperty("hasPosition", 0);
        q.add("mainFileList", mainFiles);
        q.add("attachmentList", new JsonArray());
        q.add("signerData", signerData);
        q.add("ccData", ccData);
        String jobId = post("api/Contract/Send", q).get("jobId").getAsString();
        JsonObject job = new JsonObject();
        job.addProperty("jobId", jobId);
        return post("api/Tool/GetJobResult", job).getAsJsonObject("jobData").get("cid").getAsInt();
    }

    /** Signer B and sender A (real-name verified as "张发起") register; A launches a contract to B and stays logged in. */
    static Pair pair(String title) {
        Pair p = new Pair();
        p.signer = com.fenbefen.QianBH.Accounts.newUser();
        p.sender = com.fenbefen.QianBH.Accounts.newUser();
        verify(p.sender, "张发起");
        p.contractId = launch(title, "李签署", p.signer, false);
        return p;
    }

    /**
     * A verified company (admin A) with a verified member B; B launches a company contract to a
     * third person, which waits for A's audit. A stays logged in.
     */
    static Audit audit(String title) {
        Audit a = new Audit();
        String signer = com.fenbefen.QianBH.Accounts.newUser();
        a.member = com.fenbefen.QianBH.Accounts.newUser();
        verify(a.member, "钱成员");
        a.admin = com.fenbefen.QianBH.Accounts.newUser();
        verify(a.admin, "孙管理");
        JsonObject auth = new JsonObject();
        auth.addProperty("enterpriseName", title + "有限公司");
        auth.addProperty("enterpriseCode", creditCode());
        auth.addProperty("legalPerson", "孙管理");
        post("api/Authentication/EnterpriseAuth1", auth);
        JsonObject subjects = call("api/UserBaseInfo/GetUserSubjects", new JsonObject());
        for (com.google.gson.JsonElement e : subjects.getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("userType").getAsInt() == 2) a.eid = e.getAsJsonObject().get("subId").getAsInt();
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "钱成员");
        JsonArray phones = new JsonArray();
        phones.add(a.member);
        contact.add("phoneList", phones);
        int contactId = call("api/MailList/AddPersonal", contact).get("data").getAsInt();
        JsonObject staff = new JsonObject();
        staff.addProperty("subjectId", a.eid);
        JsonArray ids = new JsonArray();
        ids.add(contactId);
        staff.add("idList", ids);
        post("api/EnterpriseOperate/AddStaffList", staff);
        com.fenbefen.QianBH.Accounts.login(a.member);
        a.contractId = launch(title, "周签署", signer, false, a.eid);
        com.fenbefen.QianBH.Accounts.login(a.admin);
        return a;
    }

    static final class Audit {
        String admin;
        String member;
        int eid;
        int contractId;
    }

    /** A valid, unused unified social credit code (GB 32100 check character). */
    private static synchronized String creditCode() {
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        String base = String.format("91110000%09d", nextId++ % 1000000000L);
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += chars.indexOf(base.charAt(i)) * w[i];
        return base + chars.charAt((31 - sum % 31) % 31);
    }

    static final class Pair {
        String sender;
        String signer;
        int contractId;
    }

    /** Lays the list out on a phone-sized area and clicks the row's view, as a tap would. */
    static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The text of a view in a shown row. */
    static String rowText(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("row " + position + " is not shown");
        return row.itemView;
    }

    /**
     * The first screen started (Robolectric keeps one queue for the whole app), passing over permission
     * requests; the queue is emptied. Called before an action, it forgets what earlier screens started.
     */
    static android.content.Intent started(android.app.Activity a) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent first = null, i;
        while ((i = app.getNextStartedActivity()) != null) {
            if (i.getComponent() != null && first == null) first = i;
        }
        return first;
    }


    /** The rows of data the list shows (not its empty view, header or footer). */
    static int rows(androidx.recyclerview.widget.RecyclerView list) {
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Saves a draft as SubmitSignInfoActivity's "save draft" does (the launch data with a name). */
    static void draft(String title, String signerName, String signerPhone) {
        JsonObject signer = new JsonObject();
        signer.addProperty("contactType", 1);
        signer.addProperty("personalName", signerName);
        signer.addProperty("phone", signerPhone);
        JsonArray signers = new JsonArray();
        signers.add(signer);
        JsonObject signerData = new JsonObject();
        signerData.add("contactList", signers);
        JsonObject q = new JsonObject();
        q.addProperty("contractName", title);
        q.addProperty("subjectEid", 0);
        q.addProperty("signType", 1);
        q.add("signerData", signerData);
        q.add("mainFileList", new JsonArray());
        post("api/ContractDraft/SaveDraft", q);
    }

    /**
     * The logged-in signer signs as SignContractActivity sends it: a handwritten signature image
     * (api/File) placed on page 1 of each file, confirmed with the SMS code (SIGN_CONTRACT_V2).
     */
    static void sign(int contractId, String phone) {
        JsonObject id = new JsonObject();
        id.addProperty("contractId", contractId);
        JsonObject detail = post("api/Contract/GetDetailPageData", id);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 60, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.BLACK);
        g.drawLine(5, 50, 115, 10);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        JsonObject file = new JsonObject();
        file.addProperty("fileBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        file.addProperty("fileName", "signature.png");
        int signFileId = post("api/File", file).get("fileID").getAsInt();
        JsonArray files = new JsonArray();
        for (com.google.gson.JsonElement e : detail.getAsJsonArray("mainFileList")) {
            JsonObject pos = new JsonObject();
            pos.addProperty("positionType", 1);
            pos.addProperty("signFileId", signFileId);
            pos.addProperty("pageIndex", 1);
            pos.addProperty("positionTopLeftX", 0.6);
            pos.addProperty("positionTopLeftY", 0.8);
            pos.addProperty("positionWidth", 0.2);
            pos.addProperty("positionHeight", 0.1);
            JsonArray positions = new JsonArray();
            positions.add(pos);
            JsonObject f = new JsonObject();
            f.addProperty("dataId", e.getAsJsonObject().get("dataId").getAsInt());
            f.add("positionList", positions);
            files.add(f);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("messageDetailsType", 12);
        post("api/SendMsg/DefaultCaptcha", sms);
        JsonObject q = new JsonObject();
        q.addProperty("contractId", contractId);
        q.addProperty("subjectEid", 0);
        q.addProperty("captcha", ReplacementServer.lastSmsCode(phone));
        q.add("mainFileList", files);
        post("api/Contract/SignContract_v2", q);
    }

    private static byte[] pdf() {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            doc.addPage(new PDPage());
            doc.save(out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
