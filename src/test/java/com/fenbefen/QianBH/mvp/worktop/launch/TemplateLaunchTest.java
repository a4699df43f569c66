/*
 * Launches a contract from a platform template that has fillable parameters, then has the launcher
 * fill them and sign. The preview screen must show all four parameters on its page images before
 * the template is taken onto the launch screen. After a person signer is added and the contract is
 * sent, the parameter form opens. Each parameter is filled in its own dialog, and an empty value
 * for the first is refused with its hint as a toast. Signing is enabled only once the form is
 * confirmed, and the launcher then signs by SMS.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.find;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputAllParamActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputParamContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreviewParamTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateHomepageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A parameterised platform template (parameters previewed); the launcher fills them, then signs. */
public class TemplateLaunchTest extends AppTest {

    @Test
    public void templateParametersAreFilledBeforeSigning() {
        String signer = Steps.verifiedUser("褚四");
        // Verified last, the launcher is the logged-in account that launches and later signs.
        String launcher = Steps.verifiedUser("卫五");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.choose(launch, 2);
        SelectTemplateHomepageActivity home = Steps.opened(SelectTemplateHomepageActivity.class);
        home.findViewById(R.id.system_template_layout).performClick();
        SelectTemplateActivity templates = Steps.opened(SelectTemplateActivity.class);
        // The first template in the list is the parameterised template the assertions below
        // expect.
        clickRow(find(templates, R.id.manage_template_recycler), 0);
        PreviewParamTemplateActivity preview = Steps.opened(PreviewParamTemplateActivity.class);
        RecyclerView params = find(preview, R.id.param_recycler);
        // the template's four parameters, placed on the page images
        waitFor("the parameters on the pages", () -> {
            // Parameters are counted across all pages; a page with a null list adds nothing. The
            // wait ends once the total reaches exactly four.
            int n = 0;
            for (Object page : ((BaseQuickAdapter<?, ?>) params.getAdapter()).getData()) {
                List<TemplateParamBean> on = ((com.fenbefen.QianBH.bean.PdfImageBean) page).getTemplateParamBeans();
                n += on == null ? 0 : on.size();
            }
            return n == 4;
        });
        preview.findViewById(R.id.preview_file_next_button).performClick();
        // The template becomes the launch screen's first file, out of at most 10.
        waitFor("the template file", () -> text(launch, R.id.contract_file_count_text).equals("1 / 10"));
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);
        // The contract name is prefilled from the template.
        assertEquals("房屋租赁合同", text(info, R.id.contract_name_edit_text));
        LaunchAndSignTest.addPersonSigner(info, "褚四", signer);
        info.findViewById(R.id.launch_contract_button).performClick();
        // The launch passes through the result-checking screen before the parameter form opens.
        Steps.opened(LoopCheckLaunchResultActivity.class);

        InputParamContractActivity input = Steps.opened(InputParamContractActivity.class);
        View pager = input.findViewById(R.id.file_pager);
        // The pager builds its page asynchronously, so the fill-all bar is not there at once.
        waitFor("the form page", () -> pager.findViewById(R.id.input_all_bar) != null);
        pager.findViewById(R.id.input_all_bar).performClick();
        Steps.result(input, Ui.started(InputAllParamActivity.class), all -> {
            RecyclerView rows = find(all, R.id.form_recycler);
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            // Every form row is tapped in turn; each tap opens a dialog for that row's value.
            for (int i = 0; i < data.size(); i++) {
                clickRow(rows, i);
                Dialog d = ShadowDialog.getLatestDialog();
                EditText value = d.findViewById(R.id.param_edit_text);
                if (i == 0) {
                    value.setText("");
                    d.findViewById(R.id.text_confirm).performClick();
                    // The field's hint is the toast expected when confirming an empty value.
                    String hint = value.getHint().toString();
                    Ui.toast(hint);
                }
                value.setText("值" + i);
                d.findViewById(R.id.text_confirm).performClick();
                // Confirming writes the value back into the row's TemplateParamBean.
                assertEquals("值" + i, ((TemplateParamBean) data.get(i)).getFormValue());
            }
            all.findViewById(R.id.confirm_text).performClick();
        });
        // The sign button stays disabled until the filled form has been handed back.
        waitFor("the sign button enabled", () -> input.findViewById(R.id.sign_contract_text).isEnabled());
        input.findViewById(R.id.sign_contract_text).performClick();
        LaunchAndSignTest.signBySms(Steps.opened(SignContractActivity.class), launcher);
    }
}
