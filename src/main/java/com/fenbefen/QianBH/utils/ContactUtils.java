/*
 * Reads every phone entry from the system contacts provider on an IO thread, normalises the
 * numbers and delivers the list to a listener on the main thread. The query, the cursor loop and
 * the cleanup all run inside an RxJava Observable. The subscriber only forwards the single list,
 * or a fixed failure message.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.fenbefen.QianBH.bean.PhoneContactBean;
import com.fenbefen.QianBH.listener.GetPhoneContactListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录（需已获得 READ_CONTACTS 权限）
 */
public class ContactUtils {

    /**
     * 在子线程读取全部联系人（姓名、号码），结果在主线程回调 listener
     */
    public static void getAllContactsFromPhone(final Context context, final GetPhoneContactListener listener) {
        Observable.create(new ObservableOnSubscribe<List<PhoneContactBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PhoneContactBean>> e) throws Exception {
                List<PhoneContactBean> list = new ArrayList<>();
                // Queries phone data rows rather than contacts, so a person with several numbers
                // gives one entry per number. Duplicates are not removed.
                Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            // Column indexes follow the projection order: 0 is the display name
                            // and 1 is the number.
                            String name = cursor.getString(0);
                            String phone = cursor.getString(1);
                            // Rows without a number are skipped. A missing name is kept as an
                            // empty string.
                            if (phone == null) {
                                continue;
                            }
                            // 去掉号码中的空格、横线及国家码
                            phone = phone.replace(" ", "").replace("-", "");
                            // Example: "+86 123-4567" becomes "+861234567" after the replacements
                            // and then "1234567" here. Other country codes are kept as they are.
                            if (phone.startsWith("+86")) {
                                phone = phone.substring(3);
                            }
                            PhoneContactBean bean = new PhoneContactBean();
                            bean.setName(name == null ? "" : name);
                            bean.setPhone(phone);
                            list.add(bean);
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when iteration throws.
                        // That exception then reaches onError.
                        cursor.close();
                    }
                }
                // Exactly one list is emitted. It is empty when the cursor is null or has no rows.
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<PhoneContactBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PhoneContactBean> phoneContactBeans) {
                listener.getPhoneContactSuc(phoneContactBeans);
            }

            @Override
            public void onError(Throwable e) {
                // Every error is reported with the same fixed message, including a
                // SecurityException when the contacts permission is missing. The cause is
                // discarded.
                listener.getPhoneContactFail("读取通讯录失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
