/*
 * Callback signalling a successful QR code authorization, carrying no payload.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface QrCodeAuthorizeInterface extends BaseDataInterface{

    public void authorizeSuc();
}
