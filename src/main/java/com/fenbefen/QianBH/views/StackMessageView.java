/*
 * Inflates a card layout into itself and fills it from one of two message summaries, showing an
 * icon, a title with a count, a date and a content line. Both setMessageData overloads return
 * early on null input or a count of zero or less, so whatever was shown before stays on screen. A
 * count of two or more makes the shadow card visible. startLoadingData and finishLoadingData only
 * toggle the loading image's visibility and do not depend on the data setters.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;
import com.fenbefen.QianBH.utils.DateTimeUtils;

public class StackMessageView extends LinearLayout
{
    ImageView stackMessageTypeImage;
    TextView stackMessageTypeText;
    TextView stackMessageDateText;
    TextView stackMessageContentText;
    Context context;
    ImageView loadingImage;
    private View shadowCard;
    public StackMessageView(Context context)
    {
        super(context);
        this.context = context;
        init(context);
    }

    public StackMessageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public StackMessageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context)
    {
        // attachToRoot is true, so the inflated views become children of this LinearLayout, and
        // the findViewById calls below search them.
        View stackView = LayoutInflater.from(context).inflate(R.layout.layout_stack_message,this,true);
        stackMessageTypeImage = stackView.findViewById(R.id.stack_message_type_image);
        shadowCard = stackView.findViewById(R.id.shadow_card);
        loadingImage = stackView.findViewById(R.id.loading_image);
        stackMessageTypeText = stackView.findViewById(R.id.stack_message_type_text);
        stackMessageDateText = stackView.findViewById(R.id.stack_message_date_text);
        stackMessageContentText = stackView.findViewById(R.id.stack_message_content_text);
        // The loading image is loaded only here, so the loading methods below only change its
        // visibility.
        Glide.with(this).load(R.mipmap.loading).into(loadingImage);

    }

    public void setMessageData(MessageDetailBean messageData)
    {
        if(messageData==null)
        {
            return;
        }
        if(messageData.getCount()<=0)
        {
            return;
        }
        int count = messageData.getCount();
        int messageType = messageData.getDataType();
        // The if/else chain below reassigns this in every branch, so an unlisted type ends with
        // the final else icon, not this initial value.
        int imageId = R.drawable.ic_contract_check_blue;
        // Maps the data type code to an icon. For example, type 29 falls into the 28–30 group, and
        // types 57 and 58 get the same icon as the initial default.
        if(messageType==1)
        {
            imageId = R.drawable.ic_system_message_blue;
        }
        else if(messageType==14)
        {
            imageId = R.drawable.ic_wait_me_sign;
        }
        else if(messageType==32)
        {
            imageId = R.drawable.ic_contract_signed_message_blue;
        }
        else if(messageType==30||messageType==29||messageType==28)
        {
            imageId = R.drawable.ic_contract_invalid_blue;
        }
        else if(messageType==31)
        {
            imageId = R.drawable.ic_need_sign_now_blue;
        }
        else if(messageType==33)
        {
            imageId = R.drawable.ic_contract_will_overdue_blue;
        }
        else if(messageType==57||messageType==58)
        {
            imageId = R.drawable.ic_contract_check_blue;
        }
        else if(messageType==51)
        {
            imageId = R.drawable.ic_copy_send;
        }
        else if(messageType==302)
        {
            imageId = R.drawable.ic_notice;
        }
        else
        {
            imageId = R.drawable.ic_wait_me_sign;
        }
        stackMessageTypeImage.setImageResource(imageId);
        stackMessageTypeText.setText(messageData.getTitle()+"("+messageData.getCount()+")");
        // A time of zero or less sets an empty date instead of leaving the date from an earlier
        // call.
        if(messageData.getTime()>0)
        {
            stackMessageDateText.setText(DateTimeUtils.dateToStr(messageData.getTime(),"yyyy.MM.dd"));
        }
        else
        {
            stackMessageDateText.setText("");
        }
        String msgDesc = messageData.getDescription();
        // The description is parsed as HTML, so markup in it is rendered rather than shown as
        // literal tags.
        stackMessageContentText.setText(Html.fromHtml(msgDesc));
        // A count of 1 hides the shadow card, and any count of 2 or more shows it; for example, a
        // count of 3 sets it to VISIBLE.
        if(count<2)
        {
            shadowCard.setVisibility(GONE);
        }
        else
        {
            shadowCard.setVisibility(VISIBLE);
        }
    }

    public void setMessageData(WorktopMessagesInfo.UserWorkDataBean messageData)
    {
        if(messageData==null)
        {
            return;
        }
        if(messageData.getCount()<=0)
        {
            return;
        }
        int count = messageData.getCount();
        int imageId = R.drawable.ic_tab_undo_selected;
        stackMessageTypeImage.setImageResource(imageId);
        // Only the count varies in this title; for example, a count of 4 shows the fixed label
        // followed by (4).
        stackMessageTypeText.setText("待办事项("+messageData.getCount()+")");
        // The date and content come only from the first element of the data list.
        if(messageData.getData().get(0).getWorkTime()>0)
        {
            stackMessageDateText.setText(DateTimeUtils.dateToStr(messageData.getData().get(0).getWorkTime(),"yyyy.MM.dd"));
        }
        else
        {
            stackMessageDateText.setText("");
        }
        stackMessageContentText.setText(messageData.getData().get(0).getWorkTitle());
        if(count<2)
        {
            shadowCard.setVisibility(GONE);
        }
        else
        {
            shadowCard.setVisibility(VISIBLE);
        }
    }

    public void startLoadingData()
    {
        loadingImage.setVisibility(VISIBLE);
    }

    public void finishLoadingData()
    {
        loadingImage.setVisibility(GONE);
    }
}
