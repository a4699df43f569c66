package com.fenbefen.QianBH.mvp.message.view;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.MessageAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.MessageBean;
import com.fenbefen.QianBH.bean.MessageListBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.MessageUnreadEvent;
import com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter;
import com.fenbefen.QianBH.mvp.message.view.messageinterface.MessageInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, View.OnClickListener, MessageInterface, SpringView.OnFreshListener {


	@BindView(R.id.message_spring_view)
	SpringView messageSpringView;

	@BindView(R.id.message_recycler)
	RecyclerView messageRecycler;

	MessageAdapter messageAdapter;

	List<MessageBean> messageBeans ;

	@BindView(R.id.viewStub)
	ViewStub viewStub ;

	LinearLayout linearLayout ;

	@Inject
    MessagePresenter  messagePresenter ;

	int currentPage = 1  ;

    int pageLimit = 10 ;

	int messageType ;

	boolean hasLoad ;

	boolean isVisible = false ;

    View view ;

    int maxPage;

	public static MessageFragment newInstance(int messageType) {

		MessageFragment fragment = new MessageFragment();
		Bundle args = new Bundle();
		args.putInt("messageType" ,messageType);
		fragment.setArguments(args);
		return fragment;
	}


    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
         fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        messageType = getArguments().getInt("messageType", 0);
        messageBeans  = new ArrayList() ;
		initSpringView();
		initRecycler();
       this.view = view ;
      onVisible();
    }

    private void initSpringView() {
        messageSpringView.setHeader(new DefaultHeader(getAttachActivity()));
		messageSpringView.setFooter(new DefaultFooter(getAttachActivity()));
		messageSpringView.setListener(this);
	}

    @Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			isVisible = true;
			onVisible();
		}
	}

	private void onVisible() {
        if (!isVisible || view == null) {
            return;
        }
		 onRefresh();
	}

	private void getMessages() {

		showProgress();
		RequestBean requestBean  = new RequestBean();
		HashMap hashMap = new HashMap();
		hashMap.put("messageClass" , messageType);
		hashMap.put("pageSize" , pageLimit);
		hashMap.put("pageIndex" , currentPage);
		requestBean.setData(hashMap);
		messagePresenter.getMessages(Contact.NETWORK_INTERFACE.GET_MESSAGES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
	}

	/**
	 * 展示底部功能
	 */
	private void  showBottomFunction(){
		if (linearLayout == null){
           linearLayout  = (LinearLayout) viewStub.inflate();
		   rxClickById(R.id.bottom_select_all, this);
		   rxClickById(R.id.bottom_delete, this);
		   rxClickById(R.id.bottom_cancel, this);
        }
        viewStub.setVisibility(View.VISIBLE);
    }

	/**
	 * 隐藏底部功能
	 */
	private void  hideBottomFunction(){
        viewStub.setVisibility(View.GONE);
    }

    private void initRecycler() {
		messageAdapter = new MessageAdapter(messageBeans);
 		messageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		messageAdapter.setEmptyView(getEmptyView(messageRecycler, "暂时没有消息"));
		messageRecycler.setAdapter(messageAdapter);
 		messageAdapter.setOnItemClickListener(this);
		messageAdapter.setOnItemLongClickListener(this);
    	LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
		messageRecycler.setLayoutManager(linearLayoutManager);
     }

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

		if (messageAdapter.isEditMode()) {
			messageBeans.get(position).setCheck(!messageBeans.get(position).isCheck());
			messageAdapter.notifyItemChanged(position);
		}
	}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		if (!messageAdapter.isEditMode()){
			messageAdapter.setEditMode(true);
			showBottomFunction();
		} else {
			hideBottomFunction();
			messageAdapter.setEditMode(false);
			setAllState(false);
		}
		return true;
	}

	private void setAllState(boolean isCheck) {
		if (messageBeans != null && messageBeans.size() > 0){
			for (int i = 0; i < messageBeans.size(); i++) {
				messageBeans.get(i).setCheck(isCheck);
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){
			case R.id.bottom_cancel:
               setAllState(false);
			   messageAdapter.setEditMode(false);
			   hideBottomFunction();
               break;
			case R.id.bottom_select_all:
				setAllState(true);
				messageAdapter.notifyDataSetChanged();
				break;
		}
	}

    private void  getMaxPage(int count){
        double v = (double)count/ ((double) pageLimit);
        maxPage = (int) Math.ceil(v);
    }


	private  List<MessageBean> setMessateType(List<MessageBean> messageList) {
		if (messageList.size() > 0){
			for (int i = 0; i < messageList.size(); i++) {
				messageList.get(i).setMessageType(messageType);
			}
		}
		return messageList;
	}

	@Override
	public void getMessagesSuc(MessageListBean messageListBean) {
        dismissProgress();
        List<MessageBean> messageList = messageListBean.getMessageList();
		if (messageList != null) {
			messageBeans.addAll(setMessateType( messageList));
			messageAdapter.notifyDataSetChanged();
		}
			if (!hasLoad){
				hasLoad  = true ;
 				getMaxPage(messageListBean.getCount());
                if (messageListBean.getUnReadTotal() > 0) {
					EventBus.getDefault().post(new MessageUnreadEvent(messageType, messageListBean.getUnReadTotal()));
				}
			}
	}

	@Override
	public void OnFail(String content) {
        dismissProgress();
		Utils.ToastShow(getAttachActivity(), content);
	}

	@Override
	public void onRefresh() {
		messageBeans.clear();
		messageAdapter.notifyDataSetChanged();
		currentPage = 1 ;
		hasLoad = false ;
		getMessages();
		messageSpringView.onFinishFreshAndLoadDelay(1000);
 	}

	@Override
	public void onLoadmore() {
		messageSpringView.onFinishFreshAndLoadDelay(1000);
		currentPage ++ ;
        if (currentPage <= maxPage) {
			getMessages();
		}

	}

	@Override
	public void doBusiness(Context mContext) {

	}
}
