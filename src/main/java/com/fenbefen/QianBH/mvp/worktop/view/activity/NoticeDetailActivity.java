/*
 * Displays one notice passed in as a MessageDetailBean. start puts the bean into the intent, and
 * initView reads it back to fill the title, date and content text views. If the extra is missing,
 * only the page title is set.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.DateTimeUtils;

public class NoticeDetailActivity extends BaseActivity {

    /**
     * initView reads this extra with getSerializableExtra under the same key, so the bean is
     * carried as a Serializable.
     */
    public static void start(Context context, MessageDetailBean messageDetailBean) {
        Intent starter = new Intent(context, NoticeDetailActivity.class);
        starter.putExtra("messageDetailBean", messageDetailBean);
        context.startActivity(starter);
    }

    @BindView(R.id.notice_title_text)
    TextView noticeTitleText;
    @BindView(R.id.notice_date_text)
    TextView noticeDateText;
    @BindView(R.id.notice_content_text)
    TextView noticeContentText;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        MessageDetailBean messageDetailBean = (MessageDetailBean) getIntent().getSerializableExtra(
                "messageDetailBean");
        setTitleLayout("公告详情");
        // With no bean in the intent, the three text views keep whatever the layout gives them.
        if (messageDetailBean != null) {
            noticeTitleText.setText(messageDetailBean.getTitle());
            // The description is parsed as HTML, so its tags are rendered as styled text and not
            // shown literally.
            noticeContentText.setText(Html.fromHtml(messageDetailBean.getDescription()));
            // The pattern uses a 24-hour clock to the second, so a quarter past two in the
            // afternoon is shown as 14:15:00.
            noticeDateText.setText(DateTimeUtils.dateToStr(messageDetailBean.getTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_notice_detail;
    }
}
