/*
 * Prepares server state for the worktop tests and gives them small helpers over Robolectric
 * screens. The launch overloads fill in defaults down to one method, which builds the extra launch
 * JSON and hands it to Server.launch. pair and audit create the accounts and real-name checks, and
 * audit also switches logins so each step runs as the right user. draft and sign build the bodies
 * of the draft and signing calls. row, clickRow and rowText lay a list out before reading a row,
 * and started drains the app-wide queue of started screens.
 */
package com.fenbefen.QianBH.mvp.worktop;

import com.fenbefen.QianBH.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

import qianbh.server.ReplacementServer;

/**
 * Contracts on the replacement server for the worktop tests, made with the calls and JSON the app's
 * real-name and launch screens send (PersonAuth, api/File, api/Contract/Send), as the logged-in user.
 */
final class Contracts {

    private Contracts() {
    }

    /** Uploads a one-page PDF (api/File) and launches it to one personal signer; returns the contract id. */
    static int launch(String title, String signerName, String signerPhone, boolean senderSigns) {
        // Defaults to no company (subjectEid 0) and no attachment.
        return launch(title, signerName, signerPhone, senderSigns, 0);
    }

    static int launch(String title, String signerName, String signerPhone, boolean senderSigns, int subjectEid) {
        return launch(title, signerName, signerPhone, senderSigns, subjectEid, false);
    }

    /** As above; with an attached file (附属文件) when asked. */
    static int launch(String title, String signerName, String signerPhone, boolean senderSigns, int subjectEid, boolean attach) {
        // senderNeedSign is sent as 1 or 0, so passing true asks for the sender's signature too.
        // attachmentList is always present and stays empty unless attach is set.
        JsonObject more = new JsonObject();
        more.addProperty("subjectEid", subjectEid);
        more.addProperty("senderNeedSign", senderSigns ? 1 : 0);
        JsonArray attachments = new JsonArray();
        if (attach) {
            // Uploads the attachment under the title plus 附件.pdf. The fileID and fileToken from
            // the upload's answer become the single attachment entry.
            JsonObject a = Server.upload(title + "附件.pdf");
            JsonObject bean = new JsonObject();
            bean.addProperty("id", a.get("fileID").getAsInt());
            bean.addProperty("token", a.get("fileToken").getAsString());
            attachments.add(bean);
        }
        more.add("attachmentList", attachments);
        return Server.launch(title, signerName, signerPhone, more);
    }

    /** Signer B and sender A (real-name verified as "张发起") register; A launches a contract to B and stays logged in. */
    static Pair pair(String title) {
        Pair p = new Pair();
        p.signer = com.fenbefen.QianBH.Accounts.newUser();
        p.sender = com.fenbefen.QianBH.Accounts.newUser();
        Server.verify(p.sender, "张发起");
        // Launches the contract to the signer's phone, with a fixed signer name and without the
        // sender signing.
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
        Server.verify(a.member, "钱成员");
        a.admin = com.fenbefen.QianBH.Accounts.newUser();
        Server.verify(a.admin, "孙管理");
        a.eid = Server.company(title + "有限公司", "孙管理");
        Server.addStaff(a.eid, "钱成员", a.member);
        // The member must be logged in to launch under the company id. The admin is logged in
        // last, so the caller starts as the account that audits.
        com.fenbefen.QianBH.Accounts.login(a.member);
        a.contractId = launch(title, "周签署", signer, false, a.eid);
        com.fenbefen.QianBH.Accounts.login(a.admin);
        return a;
    }

    /**
     * Results of audit: the admin who audits, the member who launched, the company id and the
     * contract id.
     */
    static final class Audit {
        String admin;
        String member;
        int eid;
        int contractId;
    }

    /**
     * Results of pair. The signer value is also the phone the contract was sent to.
     */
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

    /**
     * Shared by clickRow and rowText. Tests also call it directly when they click a row without
     * checking the started screen.
     */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080 by 1920 size makes the list bind the rows that
        // fit. A position outside that area has no holder, and the AssertionError names the
        // position.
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
        // Every queued intent is taken, so the queue ends empty even after the first match.
        // Intents without a component are skipped. An empty queue gives null.
        while ((i = app.getNextStartedActivity()) != null) {
            if (i.getComponent() != null && first == null) first = i;
        }
        return first;
    }

    /** Saves a draft as SubmitSignInfoActivity's "save draft" does (the launch data with a name). */
    static void draft(String title, String signerName, String signerPhone) {
        // Builds a single contact in contactList from the signer's name and phone. The draft has
        // no company subject and an empty mainFileList, so it carries no files.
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
        Server.data("api/ContractDraft/SaveDraft", q);
    }

    /**
     * The logged-in signer signs as SignContractActivity sends it: a handwritten signature image
     * (api/File) placed on page 1 of each file, confirmed with the SMS code (SIGN_CONTRACT_V2).
     */
    static void sign(int contractId, String phone) {
        JsonObject id = new JsonObject();
        id.addProperty("contractId", contractId);
        // The contract's detail supplies the dataId of each main file, which every position entry
        // below needs.
        JsonObject detail = Server.data("api/Contract/GetDetailPageData", id);
        // The signature is a 120 by 60 ARGB image with one black diagonal line, encoded as PNG
        // into memory.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 60, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.BLACK);
        g.drawLine(5, 50, 115, 10);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            // ImageIO.write declares IOException; rethrowing it as an AssertionError makes the
            // failure stop the test.
            throw new AssertionError(e);
        }
        JsonObject file = new JsonObject();
        // The upload takes the PNG as a data URI: the prefix followed by the Base64 text. It
        // answers with the fileID that every position refers to.
        file.addProperty("fileBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        file.addProperty("fileName", "signature.png");
        int signFileId = Server.data("api/File", file).get("fileID").getAsInt();
        JsonArray files = new JsonArray();
        // Adds one entry per main file, each with a single position on page 1. The box starts at
        // 0.6, 0.8 and is 0.2 wide and 0.1 high, so it spans 0.6 to 0.8 across and 0.8 to 0.9
        // down.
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
        // The code is requested before lastSmsCode reads the latest one sent to the phone, so the
        // captcha matches this request.
        Server.data("api/SendMsg/DefaultCaptcha", sms);
        JsonObject q = new JsonObject();
        q.addProperty("contractId", contractId);
        q.addProperty("subjectEid", 0);
        q.addProperty("captcha", ReplacementServer.lastSmsCode(phone));
        q.add("mainFileList", files);
        Server.data("api/Contract/SignContract_v2", q);
    }
}
