/*
 * Runs the Mine tab's help and information screens under Robolectric, with each test logged in as
 * a new user and the main screen built in the @Before step. Tests reach a screen by tapping its
 * Mine row and launching the intent that tap started. They then check the outcome through
 * Robolectric shadows: the WebView's last URL and its clients, toasts, started intents, dialogs,
 * the clipboard and captured log lines. Web pages are driven by calling their WebViewClient and
 * WebChromeClient callbacks directly instead of loading real content.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutAppActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ContactUsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.LawActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.OnlineCustomerServiceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SubmitSuggestionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.webView.YTWebView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Legal and customer-service pages, feedback, about, agreements. */
public class SupportTest extends AppTest {
    /**
     * Shared by fromMine() and rebuilt by login() before every test, so no test sees another
     * test's screen.
     */
    private MainActivity main;

    @Before
    public void login() {
        Accounts.newUser();
        main = Screens.main();
    }

    /** Taps the mine tab's row and opens the screen it starts. */
    private <T extends Activity> T fromMine(int row) {
        // The tap only records the started intent on main; waitForStarted takes that intent and
        // open() launches it as a real activity.
        Screens.mineTab(main).findViewById(row).performClick();
        return open(waitForStarted(main));
    }

    private static WebView web(Activity a) {
        // Both web screens keep the platform WebView inside a YTWebView under the same id, which
        // is why one helper serves LawActivity and OnlineCustomerServiceActivity.
        return ((YTWebView) a.findViewById(R.id.law_web_view)).getWebView();
    }

    /**
     * Scans every line Robolectric's ShadowLog has captured; lines with a null message are
     * skipped, and an empty log gives false.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(part)) return true;
        }
        return false;
    }

    /**
     * Checks the page address, and that a tel: link is answered with a confirm dialog that leads
     * to the dialer.
     */
    @Test
    public void legalServicePageLoadsItsAddressAndOffersToDialItsPhoneLinks() {
        LawActivity law = fromMine(R.id.mine_legal_layout);
        WebView web = web(law);
        assertEquals("https://webtest.example/#/lawOfficeApp", shadowOf(web).getLastLoadedUrl());
        // A true result means the WebView will not load the tel: link itself, because the client
        // has taken it over and shown the dial dialog.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4001234567"));
        CommonDialog dial = Ui.dialog(CommonDialog.class);
        assertEquals("是否确认拨打律所电话4001234567", text(dial.getWindow().getDecorView(), R.id.common_dialog_content_text));
        dial.findViewById(R.id.common_dialog_positive_text).performClick();
        // The confirmed dialog must open the dialer with ACTION_DIAL and the same tel: URI, not
        // place a call.
        Intent next = shadowOf(law).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals(Uri.parse("tel:4001234567"), next.getData());
    }

    @Test
    public void customerServicePageLoadsItsAddressAndAnswersTheFileChooser() throws Exception {
        // Storage permission is granted before the screen opens, so the chooser goes straight to
        // the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OnlineCustomerServiceActivity chat = fromMine(R.id.contact_us_tv);
        WebView web = web(chat);
        assertEquals("https://www.bangwo8.com/osp2016/im/h5/index.php?vendorID=YOUR_VENDOR_ID&uid=&isBack=yes",
                shadowOf(web).getLastLoadedUrl());
        // The callback lambda can only capture effectively final locals, so the chosen URIs are
        // written into a one-slot array.
        Uri[][] answer = {null};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answer[0] = uris, chooser(0));
        // Lets the main-looper work posted by the chooser run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectLocalFileActivity.class.getName(), pick.getComponent().getClassName());
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.pdf");
        // The picker's answer is delivered as a "localFile" AddFileInfoBean; the page callback
        // must receive exactly one URI built from that bean's path.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("localFile", new AddFileInfoBean("note.pdf", 1, "1500000000", f.getPath())));
        assertArrayEquals(new Uri[]{Uri.fromFile(f)}, answer[0]);
        // a page that lets several files be chosen (mode 1) is given the same file picker
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answer[0] = uris, chooser(1));
        ShadowLooper.idleMainLooper();
        assertEquals(SelectLocalFileActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stub chooser parameters in which only the mode varies; every other field is empty or null,
     * so only getMode() can tell the two calls apart.
     */
    private static WebChromeClient.FileChooserParams chooser(int mode) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return mode;
            }

            public String[] getAcceptTypes() {
                return new String[0];
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return null;
            }
        };
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        SubmitSuggestionActivity s = fromMine(R.id.mine_opinion_tv);
        EditText box = s.findViewById(R.id.suggestion_edit_text);
        // With an empty box the submit is refused, and the toast text equals the box's hint.
        s.findViewById(R.id.submit_suggestion_button).performClick();
        assertEquals(box.getHint().toString(), ShadowToast.getTextOfLatestToast());
        // 172 NUL chars are each replaced by 签; the counter then reads 160/160, so only 160 of the
        // 172 characters are kept.
        box.setText(new String(new char[172]).replace('\0', '签')); // the counter's limit holds
        assertEquals("160/160", text(s.getWindow().getDecorView(), R.id.suggestion_count_text));
        box.setText("签署页面很好用");
        // 签署页面很好用 is 7 characters, giving 7/160.
        assertEquals("7/160", text(s.getWindow().getDecorView(), R.id.suggestion_count_text));
        // The same submit button was tapped above, and the pause clears its click throttle so this
        // second tap counts.
        Ui.pause();
        s.findViewById(R.id.submit_suggestion_button).performClick();
        waitFor("the feedback sent", s::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutSharesTheAppShowsContactsAndClearsTheCache() throws Exception {
        // 2048 zero bytes under APP_ROOT make the cache size shown on the about page 2048 / 1024 =
        // 2.00KB.
        File cached = new File(FileConstant.APP_ROOT, "old.pdf");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        AboutAppActivity about = fromMine(R.id.mine_about_tv);
        assertEquals("2.00KB", text(about.getWindow().getDecorView(), R.id.cache_size_text));
        // share: the app asks the server for the share text and hands it on for the platform picked
        // on the share board, WeChat friends (its third entry, channel 1)
        JsonObject share = Server.data("api/About/GetShareInfo", new JsonObject());
        about.findViewById(R.id.share_app_text).performClick();
        // Index 2 is the share board's third entry, the one the log line below must report as
        // channel 1.
        shadowOf(Ui.dialog(AlertDialog.class)).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(logged("分享渠道:1标题:" + share.get("shareTitle").getAsString() + "图片:" + share.get("shareImageUrl").getAsString()
                + "链接:" + share.get("shareLinkAddress").getAsString() + "描述:" + share.get("shareSummary").getAsString()));
        // agreements
        about.findViewById(R.id.secret_agreement_text).performClick();
        Intent protocol = shadowOf(about).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // contact us: the server's service numbers, copied
        about.findViewById(R.id.contact_us_text).performClick();
        ContactUsActivity contact = open(shadowOf(about).getNextStartedActivity());
        // The service numbers come from the server, so the test waits for the text to arrive
        // before copying it.
        waitFor("the service numbers", () -> "400-000-0000".equals(text(contact.getWindow().getDecorView(), R.id.server_tel_text)));
        contact.findViewById(R.id.copy_server_tel_text).performClick();
        ClipboardManager clip = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0000", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // clear the cache
        about.findViewById(R.id.clear_cache_layout).performClick();
        // Confirming the dialog must delete the cached file and reset the shown size to 0.00B.
        Ui.dialog(CommonDialog.class).findViewById(R.id.common_dialog_positive_text).performClick();
        assertFalse(cached.exists());
        assertEquals("0.00B", text(about.getWindow().getDecorView(), R.id.cache_size_text));
    }

    @Test
    public void aboutPageClosesWithTheBackKey() {
        AboutAppActivity about = fromMine(R.id.mine_about_tv);
        // A DOWN and an UP event are dispatched together, as a real back press sends both.
        about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(about.isFinishing());
    }

    @Test
    public void agreementPageShowsTheServersTextAndAnUnknownOneIsRefused() {
        AboutAppActivity about = fromMine(R.id.mine_about_tv);
        about.findViewById(R.id.service_agreement_text).performClick();
        ProtocolActivity p = open(shadowOf(about).getNextStartedActivity());
        WebView web = p.findViewById(R.id.protocol_web_view);
        // The agreement text arrives from the server and is loaded with loadDataWithBaseURL, so
        // the test waits until that call has been recorded.
        waitFor("the agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.length() > 10);
        assertEquals("服务协议", text(p.getWindow().getDecorView(), R.id.protocol_center_title));
        assertEquals("同意协议", text(p.getWindow().getDecorView(), R.id.protocol_agree_tv));
        p.findViewById(R.id.protocol_agree_tv).performClick();
        assertTrue(p.isFinishing());
        // Started without any extras, the page has no agreement to show and must answer with the
        // 协议不存在 toast.
        open(new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class));
        Ui.toast("协议不存在");
    }
}
