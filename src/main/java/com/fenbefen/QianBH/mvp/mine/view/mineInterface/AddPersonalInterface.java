/*
 * Success callbacks, each carrying the server message, for submitting a person, submitting company
 * members and changing a partner.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddPersonalInterface extends BaseDataInterface {
    void submitPersonalSuc(String msg);

    void submitCompanyMembersSuc(String msg);

    void changePartnerSuc(String msg);
}
