/*
 * Walks one purchase through the older package and payment screens against the test server. A new
 * user is created, the token those screens read is set by hand, the package at row position 1 is
 * chosen, and the payment screen must then ask for ¥50. Paying at first only brings the failure
 * toast, because nothing has paid the order yet. After ReplacementServer.pay marks the order
 * number held by PayTypeActivity as paid, the package count must read 40 copies.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.mvp.mine.view.activity.PayTypeActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import qianbh.server.ReplacementServer;

/** Buying sign counts on the older package and payment screens: the order stays unpaid until the payment service reports it paid. */
public class PurchaseTest extends AppTest {

    @Test
    public void aPackageOrderIsUnpaidUntilThePaymentServiceReportsItPaid() {
        Accounts.newUser();
        Contact.CONSTANT_VALUE.TOKEN = CommonConstant.TOKEN; // the older screens' token, as their login sets it
        RechargePackageActivity packages = open(new Intent(RuntimeEnvironment.getApplication(), RechargePackageActivity.class));
        clickRow(packages, R.id.recharge_package_rv, 1);
        packages.findViewById(R.id.recharge_package_tv).performClick();
        PayTypeActivity pay = Ui.next(PayTypeActivity.class);
        // The amount shown is the price of the package picked at position 1.
        assertEquals("¥50", text(pay, R.id.pay_type_need_money_tv));
        clickRow(pay, R.id.pay_type_rv, 2);
        tick(pay, R.id.pay_type_check_box);
        pay.findViewById(R.id.pay_type_pay_tv).performClick();
        // Paying does not settle the order by itself, so the failure toast comes first.
        toast("充值失败");
        // The order number is read from PayTypeActivity's private field, and that order is the one
        // the server marks paid.
        ReplacementServer.pay(field(pay, "orderNo"));
        ContractCopiesTest.packages("40份");
        // The token is a static field, so it is cleared here and the next test does not start with
        // it set.
        Contact.CONSTANT_VALUE.TOKEN = "";
    }
}
