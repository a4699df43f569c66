/*
 * Callbacks for switching identity, listing bound companies and invitations, and posting a
 * response to an invitation. Both switchIdentitySuc and postRespondSuc hand back a message
 * together with an access token.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.BindedCompanyBean;
import com.fenbefen.QianBH.bean.InvitationListBean;

import java.util.List;

public interface MainSignInterface extends BaseDataInterface {
    /**
     * The accessToken argument arrives alongside the message in a single call.
     */
    public void switchIdentitySuc(String message, String accessToken);
    public void getCompanyInfoSuc(List<BindedCompanyBean> companyList);
    public void getInvitationListSuc(String message, List<InvitationListBean> InvitationList);
    public void postRespondSuc(String message, String accessToken);
}
