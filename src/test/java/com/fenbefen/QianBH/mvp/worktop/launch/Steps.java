package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.AppTest.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.constant.CommonConstant;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import qianbh.server.ReplacementServer;

/** Shared steps of the launch and sign tests: accounts with real names, files, list clicks. */
final class Steps {
    private static long nextId = System.nanoTime() % 100000L;

    private Steps() {
    }

    /** A new account, verified by real name (PersonAuth, as RealCredentialsActivity sends it), logged in again. */
    static String verifiedUser(String realName) {
        String phone = Accounts.newUser();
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
        Accounts.login(phone);
        return phone;
    }

    /** POSTs {"data": data} with the app's token and returns the envelope. */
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
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject post(String path, JsonObject data) {
        JsonObject envelope = call(path, data);
        if (!"0".equals(envelope.get("errorCode").getAsString())) {
            throw new AssertionError(path + ": " + envelope.get("message").getAsString());
        }
        return envelope;
    }

    private static synchronized String idCard() {
        String base = String.format("110101198502%05d", nextId++ % 100000L);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        return base + "10X98765432".charAt(sum % 11);
    }

    /** Launches a one-page PDF to one person with the JSON SubmitSignInfoActivity sends (api/File, api/Contract/Send). */
    static int launch(String title, String signerName, String signerPhone) {
        return launch(title, signerName, signerPhone, new JsonObject());
    }

    /** The same with further fields of the launch data (e.g. needSupplementFile). */
    static int launch(String title, String signerName, String signerPhone, JsonObject more) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        JsonObject file = new JsonObject();
        file.addProperty("fileBase64", "data:application/pdf;base64," + java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()));
        file.addProperty("fileName", title + ".pdf");
        JsonObject up = post("api/File", file).getAsJsonObject("data");
        JsonObject pdfFile = new JsonObject();
        pdfFile.addProperty("id", up.get("fileID").getAsInt());
        pdfFile.addProperty("token", up.get("fileToken").getAsString());
        pdfFile.addProperty("fileName", title + ".pdf");
        JsonObject mainFile = new JsonObject();
        mainFile.add("pdfFile", pdfFile);
        com.google.gson.JsonArray mainFiles = new com.google.gson.JsonArray();
        mainFiles.add(mainFile);
        JsonObject signer = new JsonObject();
        signer.addProperty("contactType", 1);
        signer.addProperty("personalName", signerName);
        signer.addProperty("phone", signerPhone);
        com.google.gson.JsonArray signers = new com.google.gson.JsonArray();
        signers.add(signer);
        JsonObject signerData = new JsonObject();
        signerData.add("contactList", signers);
        JsonObject q = new JsonObject();
        q.addProperty("contractName", title);
        q.addProperty("signType", 1);
        q.addProperty("senderNeedSign", 0);
        q.add("mainFileList", mainFiles);
        q.add("signerData", signerData);
        for (String k : more.keySet()) q.add(k, more.get(k));
        JsonObject job = new JsonObject();
        job.add("jobId", post("api/Contract/Send", q).getAsJsonObject("data").get("jobId"));
        return post("api/Tool/GetJobResult", job).getAsJsonObject("data").getAsJsonObject("jobData").get("cid").getAsInt();
    }

    /** Writes a PDF with the given number of pages. */
    static File pdf(File file, int pages) {
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument(); OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Lays the list out and taps the row at the adapter position. */
    static void clickRow(RecyclerView list, int position) {
        waitFor("row " + position + " of the list", () -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        holder.itemView.performClick();
    }

    /**
     * Waits until an activity of the class is started (Robolectric keeps one queue of started
     * intents for the whole application) and opens it; intents met on the way are listed on failure.
     */
    static <T extends Activity> T opened(Class<T> cls) {
        return open(started(cls));
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    /** Like AppTest.open, keeping the controller so that destroy can end the activity as Android does after finish. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(android.content.Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys a finished activity (Robolectric leaves it alive, with its fragments' EventBus subscriptions). */
    static void destroy(Activity a) {
        org.robolectric.android.controller.ActivityController<?> c = CONTROLLERS.remove(a);
        if (c != null) c.pause().stop().destroy();
    }

    static android.content.Intent started(Class<? extends Activity> cls) {
        java.util.List<String> seen = new java.util.ArrayList<>();
        android.content.Intent[] hit = {null};
        try {
            waitFor(cls.getSimpleName(), () -> {
                android.content.Intent i;
                while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                        hit[0] = i;
                        return true;
                    }
                    seen.add(String.valueOf(i));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; started instead: " + seen);
        }
        return hit[0];
    }

    /** Opens the activity an intent for a result names, lets it run and hands its result back. */
    static void result(Activity parent, android.content.Intent intent, java.util.function.Consumer<Activity> steps) {
        Activity child = com.fenbefen.QianBH.AppTest.open(intent);
        steps.accept(child);
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        org.robolectric.Shadows.shadowOf(parent).receiveResult(intent, org.robolectric.Shadows.shadowOf(child).getResultCode(),
                org.robolectric.Shadows.shadowOf(child).getResultIntent());
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    static <T extends View> T find(Activity a, int id) {
        T v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " in " + a.getClass().getSimpleName());
        return v;
    }
}
