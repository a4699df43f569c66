/*
 * Drives the HTTP rules through a CommonPresenter, calling against the replacement server and
 * recording every callback and ReLoginEvent in one shared list. The list is filled from view
 * callbacks and from an EventBus subscriber that is registered around each test, so the recorded
 * order covers both channels. One test checks that envelope data reaches the success callback and
 * that a server error message reaches OnFail. The other checks that an empty or "null" token is
 * stopped before sending and posts ReLoginEvent 1 for each call.
 */
package com.fenbefen.QianBH.http;

import static org.junit.Assert.assertEquals;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.mvp.common.model.CommonModelImpl;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_Factory;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter_MembersInjector;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The rules of the HTTP layer, through the app's presenter and HttpClient against the replacement server. */
public class HttpRulesTest extends AppTest {
    private static final String SUBJECTS = " https://api.example:9003/api/UserBaseInfo/GetUserSubjects";
    /**
     * Callbacks and events may arrive off the test thread while waitFor polls, so the list is
     * synchronized.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    /**
     * The presenter comes from the generated factory and members injector, with
     * CommonModelImpl::new as the model provider, so no Dagger component is needed.
     */
    private final CommonPresenter presenter = CommonPresenter_Factory.create(CommonPresenter_MembersInjector.create(CommonModelImpl::new)).get();

    /** A view of the subjects call that writes down what reaches it. */
    private final UserSubInterface view = new UserSubInterface() {
        @Override
        public void getUserSubsSuc(List<UserSubBean> subs) {
            // Only the first subject is recorded; for a new user, its name is the user's phone
            // number.
            seen.add("subjects " + subs.get(0).getSubName() + " type " + subs.get(0).getUserType());
        }

        @Override
        public void OnFail(String msg) {
            seen.add("OnFail " + msg);
        }
    };

    public static class Events {
        final List<String> seen;

        Events(List<String> seen) {
            this.seen = seen;
        }

        @Subscribe
        public void onReLogin(ReLoginEvent e) {
            seen.add("ReLoginEvent " + e.getType());
        }
    }

    private Events events;

    @Before
    public void listen() {
        events = new Events(seen);
        // Registered before each test and removed after it, so the default bus does not carry
        // subscribers over from one test to the next.
        EventBus.getDefault().register(events);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void envelopeDataReachesTheViewAndAnErrorCodeReachesOnFail() {
        // newUser leaves a logged-in user, so CommonConstant.TOKEN is valid for the subjects call.
        String phone = Accounts.newUser();
        // Drops anything recorded while the account was being set up.
        seen.clear();
        presenter.getUserSubjects(SUBJECTS, CommonConstant.TOKEN, "{\"data\":null}", view);
        waitFor("the subjects", () -> !seen.isEmpty());
        assertEquals("subjects " + phone + " type 1", seen.get(0));
        seen.clear();
        // The number "12" is not a valid phone, so the server answers with an error code, and its
        // message must arrive through OnFail.
        presenter.getCode(" https://api.example:9003/api/SendMsg", "{\"data\":{\"mobilePhoneNo\":\"12\",\"messageDetailsType\":5}}", new GetCodeInterface() {
            @Override
            public void getCodeSuc(String message) {
                seen.add("getCodeSuc " + message);
            }

            @Override
            public void OnFail(String msg) {
                seen.add("OnFail " + msg);
            }
        });
        waitFor("the answer", () -> !seen.isEmpty());
        // Comparing the whole list proves that only OnFail was called, with no success callback
        // after it.
        assertEquals("[OnFail 请输入正确的手机号码]", seen.toString());
    }

    @Test
    public void emptyOrNullTokenPostsReLoginEvent1AndSendsNothing() throws InterruptedException {
        presenter.getUserSubjects(SUBJECTS, "", "{}", view);
        presenter.getUserSubjects(SUBJECTS, "null", "{}", view);
        // a request sent would come back from the server as a token error (OnFail, ReLoginEvent 0)
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Each of the two calls gives exactly one ReLoginEvent of type 1, and no view callback.
        assertEquals("[ReLoginEvent 1, ReLoginEvent 1]", seen.toString());
    }
}
