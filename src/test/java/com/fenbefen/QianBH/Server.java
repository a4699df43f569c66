/*
 * Prepares data on ReplacementServer by POSTing the JSON envelopes the app's screens send,
 * authenticated with whatever CommonConstant.TOKEN holds, so callers log a user in through
 * Accounts first. call does the raw request, post adds the errorCode check, and data unwraps the
 * payload. The domain helpers verify, company, addStaff, upload and launch are built from these.
 * idCard and creditCode draw on one shared counter, so each call yields a new number with a valid
 * check character.
 */
package com.fenbefen.QianBH;

import static com.fenbefen.QianBH.AppTest.waitFor;

import com.fenbefen.QianBH.constant.CommonConstant;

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
import java.util.concurrent.atomic.AtomicLong;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import qianbh.server.ReplacementServer;

/**
 * Setup on the replacement server for the tests, made with the calls and JSON the app's screens send,
 * as the logged-in user (CommonConstant.TOKEN); and valid identity numbers for the forms.
 */
public final class Server {
    /**
     * Shared by idCard and creditCode, so their sequences interleave; the clock-based start varies
     * the numbers between runs.
     */
    private static final AtomicLong NEXT = new AtomicLong(System.nanoTime() % 1000000L);

    private Server() {
    }

    /** POSTs {"data": data} with the app's token and returns the envelope (errorCode, message, data). */
    public static JsonObject call(String path, JsonObject data) {
        try {
            JsonObject body = new JsonObject();
            body.add("data", data);
            // The base URL comes from the ReplacementServer.PROPERTY system property, so the
            // server must have been started; if the property is unset, the URL becomes "null/..."
            // and fails as an AssertionError.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ReplacementServer.PROPERTY) + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // An empty token still sends "Bearer " with nothing after it.
            c.setRequestProperty("Authorization", "Bearer " + CommonConstant.TOKEN);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For statuses of 400 and above, getInputStream throws, which ends as an
            // AssertionError, so only successful envelopes are parsed.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** As call, failing on an error code. */
    public static JsonObject post(String path, JsonObject data) {
        JsonObject envelope = call(path, data);
        // errorCode is read as a string, so both 0 and "0" pass; any other code fails with the
        // server's message.
        if (!"0".equals(envelope.get("errorCode").getAsString())) {
            throw new AssertionError(path + ": " + envelope.get("message").getAsString());
        }
        return envelope;
    }

    /** As post, returning the envelope's data object (empty when it has none). */
    public static JsonObject data(String path, JsonObject data) {
        JsonObject envelope = post(path, data);
        // Data that is an array, a primitive or missing gives an empty object instead.
        return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
    }

    /** Real-name verification of the logged-in user by SMS (certifyType 0), as RealCredentialsActivity sends it. */
    public static void verify(String phone, String realName) {
        JsonObject sms = new JsonObject();
        sms.addProperty("mobilePhoneNo", phone);
        sms.addProperty("messageDetailsType", 1);
        // This send must come first: the code it produces is read back below as the captcha.
        post("api/SendMsg", sms);
        JsonObject q = new JsonObject();
        q.addProperty("realName", realName);
        // A new ID number on each call.
        q.addProperty("idCard", idCard());
        q.addProperty("certificateType", 0);
        q.addProperty("certifyType", 0);
        q.addProperty("mobilePhoneNo", phone);
        q.addProperty("captcha", ReplacementServer.lastSmsCode(phone));
        post("api/Authentication/PersonAuth", q);
    }

    /** Runs the request (a click) and returns the new SMS code the server then sent to the phone. */
    public static String sms(String phone, Runnable request) {
        // Remembered so that an old code does not count; if the server sends the same code again,
        // the wait times out.
        String before = ReplacementServer.lastSmsCode(phone);
        request.run();
        waitFor("a new SMS code for " + phone, () -> {
            String now = ReplacementServer.lastSmsCode(phone);
            return now != null && !now.equals(before);
        });
        return ReplacementServer.lastSmsCode(phone);
    }

    /** The logged-in (real-named) user certifies a company as its legal person, four elements (EnterpriseAuth1, as the company verification screens send it); returns its id. */
    public static int company(String name, String legalPerson) {
        JsonObject auth = new JsonObject();
        auth.addProperty("enterpriseName", name);
        auth.addProperty("enterpriseCode", creditCode());
        auth.addProperty("legalPerson", legalPerson);
        auth.addProperty("certifyType", 1);
        auth.addProperty("certifyMethod", 0);
        post("api/Authentication/EnterpriseAuth1", auth);
        // Stays -1 when no subject has the name; with duplicate names, the last match wins.
        int eid = -1;
        // Null data goes out as {"data":null}; the reply's data must be an array of subjects with
        // subName and subId.
        for (com.google.gson.JsonElement e : post("api/UserBaseInfo/GetUserSubjects", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("subName").getAsString().equals(name)) eid = e.getAsJsonObject().get("subId").getAsInt();
        }
        return eid;
    }

    /** The company's administrator (logged in) adds the person to the contact book and then to the company's staff. */
    public static void addStaff(int eid, String name, String phone) {
        JsonObject contact = new JsonObject();
        contact.addProperty("name", name);
        JsonArray phones = new JsonArray();
        phones.add(phone);
        contact.add("phoneList", phones);
        JsonObject staff = new JsonObject();
        staff.addProperty("subjectId", eid);
        JsonArray ids = new JsonArray();
        // AddPersonal returns the new contact's id as data; it is the only entry in idList, so one
        // person becomes staff.
        ids.add(post("api/MailList/AddPersonal", contact).get("data").getAsInt());
        staff.add("idList", ids);
        post("api/EnterpriseOperate/AddStaffList", staff);
    }

    /** A resident ID number with a correct GB 11643 check character, new for each call. */
    public static String idCard() {
        // A fixed 12-digit prefix plus five counter digits make the 17-digit body; the counter
        // wraps after 100000 calls.
        String body = String.format("110101199001%05d", NEXT.incrementAndGet() % 100000L);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each digit is multiplied by its weight, e.g. a body starting 1, 1, 0 contributes 1*7 +
        // 1*9 + 0*10 = 16 from those three.
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        // sum % 11 indexes the check table, e.g. remainder 0 gives '1' and remainder 2 gives 'X'.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** A unified social credit code with a correct GB 32100 check character, new for each call. */
    public static String creditCode() {
        // A character's value is its index here, e.g. 'A' is 10 and 'H' is 17; the 31 characters
        // make the arithmetic modulo 31.
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        // A fixed 10-character prefix plus seven counter digits make the 17-character body.
        String body = String.format("91110105MA%07d", NEXT.incrementAndGet() % 10000000L);
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += chars.indexOf(body.charAt(i)) * w[i];
        // The check value brings the weighted sum to a multiple of 31, and the outer % 31 maps 31
        // to 0. For example, sum % 31 = 0 gives index 0 ('0'), and sum % 31 = 5 gives index 26
        // ('T').
        return body + chars.charAt((31 - sum % 31) % 31);
    }

    /** Uploads a one-page PDF as the app's file upload does (api/File); returns its data (fileID, fileToken...). */
    public static JsonObject upload(String name) {
        JsonObject file = new JsonObject();
        // Sent as a data URL, with the PDF media type before the base64 text.
        file.addProperty("fileBase64", "data:application/pdf;base64," + Base64.getEncoder().encodeToString(pdf()));
        file.addProperty("fileName", name);
        return data("api/File", file);
    }

    private static byte[] pdf() {
        // Builds a blank one-page document in memory; both resources close on return or on
        // failure.
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            doc.addPage(new PDPage());
            doc.save(out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Launch with no extra fields, i.e. the defaults of the full overload.
     */
    public static int launch(String title, String signerName, String signerPhone) {
        return launch(title, signerName, signerPhone, new JsonObject());
    }

    /**
     * Uploads a one-page PDF and launches it to one personal signer with the JSON SubmitSignInfoActivity
     * sends (api/Contract/Send); further fields of the launch data in more (subjectEid, senderNeedSign...).
     * Returns the contract id.
     */
    public static int launch(String title, String signerName, String signerPhone, JsonObject more) {
        JsonObject up = upload(title + ".pdf");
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
        q.addProperty("subjectEid", 0);
        q.addProperty("signType", 1);
        q.addProperty("senderNeedSign", 0);
        q.addProperty("hasPosition", 0);
        q.add("mainFileList", mainFiles);
        q.add("attachmentList", new JsonArray());
        q.add("signerData", signerData);
        q.add("ccData", ccData);
        // The extra fields are copied last, and JsonObject.add replaces a member of the same name,
        // so more can override any default above.
        for (String k : more.keySet()) q.add(k, more.get(k));
        JsonObject job = new JsonObject();
        // Send returns a job id, not the contract. The result is fetched once, without polling,
        // and its jobData must already hold cid.
        job.add("jobId", data("api/Contract/Send", q).get("jobId"));
        return data("api/Tool/GetJobResult", job).getAsJsonObject("jobData").get("cid").getAsInt();
    }
}
