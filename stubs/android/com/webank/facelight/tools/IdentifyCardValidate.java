/*
 * Stand-in for com.webank.facelight.tools.IdentifyCardValidate of WeBank's face verification SDK (not served
 * here): checks a mainland resident ID number (18 characters: 17 digits, a real birth date, and the
 * GB 11643 check character). validate_effective returns the number itself when it is valid, else a message
 * saying what is wrong.
 */
package com.webank.facelight.tools;

import java.util.Calendar;

public class IdentifyCardValidate {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public String validate_effective(String idCard) {
        if (idCard == null) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim();
        if (id.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "身份证号码前17位应该都为数字";
            }
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar now = Calendar.getInstance();
        if (year < 1900 || year > now.get(Calendar.YEAR) || month < 1 || month > 12) {
            return "身份证生日无效";
        }
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(year, month - 1, 1);
        if (day < 1 || day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证生日无效";
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        if (birth.after(now)) {
            return "身份证生日不在有效范围";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        char expected = CHECK_CHARS[sum % 11];
        if (Character.toUpperCase(id.charAt(17)) != expected) {
            return "身份证无效，不是合法的身份证号码";
        }
        return idCard;
    }
}
