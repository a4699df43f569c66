package com.fenbefen.QianBH.mvp.message.view;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MessageUnreadEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseActivity implements TitleRightClickListener {

	public final static int SIGN_MESSAGES = 1 ;

	public final static int COMPANY_MESSAGES = 2 ;

	public final static int SYSTEM_MESSAGES = 3 ;

	@BindView(R.id.message_sliding_tab)
	SlidingTabLayout messageSlidingTab;

	@BindView(R.id.message_view_pager)
	ViewPager messageViewPager;

	private String[] tabTitle = {"签约消息", "企业消息", "系统通知"};

	int  messageType ;

	int [] pageIndexes = new int[]{SIGN_MESSAGES, COMPANY_MESSAGES, SYSTEM_MESSAGES};

	public static void  start(Context context, int messageType){
		Intent intent = new Intent(context, MessageCenterActivity.class);
		intent.putExtra("messageType", messageType);
		context.startActivity(intent);
	}

	@Override
	protected void injectActivity(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	protected int setMainLayout() {
		return R.layout.activity_message_center;
	}

	@Override
	protected void initView() {
		EventBus.getDefault().register(this);
		setTitleLayout("消息中心", R.mipmap.icon_delete, this);
        messageType = getIntent().getIntExtra("messageType", messageType);
		setupWithViewPager();
	}

	@Override
	public void rightTitleClick() {

	}

	private void setupWithViewPager() {
		ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageFragment.newInstance(SIGN_MESSAGES));
		fragments.add(MessageFragment.newInstance(COMPANY_MESSAGES));
		fragments.add(MessageFragment.newInstance(SYSTEM_MESSAGES));
		messageViewPager.setOffscreenPageLimit(3);
		SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragments, tabTitle);
		messageViewPager.setAdapter(simpleFragmentPagersAdapter);
		messageSlidingTab.setViewPager(messageViewPager, tabTitle);
		messageViewPager.setCurrentItem(getIndex(messageType));
	}

	private int getIndex(int messageType) {
		  for (int i = 0; i < pageIndexes.length; i++) {
			  if (messageType == pageIndexes[i]){
				  return i ;
			  }
		  }
		 return 0 ;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPageChangeEvent(MessageUnreadEvent messageUnreadEvent){
		int messageType = messageUnreadEvent.getMessageType();
		int index = getIndex(messageType);
		int unreadCount = messageUnreadEvent.getUnreadCount();
		messageSlidingTab.showMsg(index, unreadCount);
		messageSlidingTab.setMsgMargin(index, 25, 12);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
