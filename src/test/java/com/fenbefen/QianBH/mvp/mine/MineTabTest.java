/*
 * Checks what the Mine tab shows for the logged-in user and how it guards real-name-only features.
 * mineTab gives the tab of a fresh MainActivity for the account Accounts last created. An
 * unverified user sees a toast for seals and a notice dialog for companies. With the token
 * blanked, the tab shows 未登录 and sends its real-name row to the login screen.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;

import org.junit.Test;

/** The Mine tab: the profile of the logged-in user, its verification state and count, and the real-name gates. */
public class MineTabTest extends AppTest {

    @Test
    public void showsTheUnverifiedProfileAndKeepsSealsAndCompaniesClosed() {
        String phone = Accounts.newUser();
        MineFragment mine = mineTab();
        View v = mine.getView();
        assertEquals(phone, text(v, R.id.mine_phone_tv));
        assertEquals("未实名", text(v, R.id.mine_name_tv));
        assertEquals("未认证", text(v, R.id.mine_legalize_type_tv));
        // The copy count depends on the server, so only its form, digits followed by 份, is
        // checked.
        assertTrue(text(v, R.id.mine_order_number_tv).matches("\\d+份"));
        assertEquals("签名管理", text(v, R.id.mine_seal_text));
        // CommonConstant.IS_VERIFY is a static flag that the tab leaves false for an unverified
        // user.
        assertEquals(false, CommonConstant.IS_VERIFY);

        v.findViewById(R.id.mine_seal_layout).performClick();
        toast("未通过实名认证，暂时无法使用签章功能");
        v.findViewById(R.id.mine_company_tv).performClick();
        // The company entry opens a single-button dialog instead of a toast; window finds the text
        // view in a shown window.
        waitFor("the not-verified notice", () -> "尚未通过实名认证,暂时无法使用此功能".equals(
                text(window(R.id.single_btn_dialog_content_tv), 0)));
    }

    @Test
    public void withoutATokenShowsLoggedOutAndSendsClicksToLogin() {
        Accounts.newUser();
        // Blanking the static token after creating the user makes the tab treat the session as
        // logged out.
        CommonConstant.TOKEN = "";
        MineFragment mine = mineTab();
        assertEquals("未登录", text(mine.getView(), R.id.mine_name_tv));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        Ui.next(MainLoginActivity.class);
    }
}
