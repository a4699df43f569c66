/*
 * Converts the Chinese characters in a string to lowercase, toneless pinyin through pinyin4j and
 * keeps all other characters, producing keys for letter-based sorting. A single lazily created
 * instance holds the output format, which the constructor configures once.
 */
package com.fenbefen.QianBH.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 汉字转拼音（pinyin4j），用于通讯录按首字母排序
 */
public class CharacterParserUtils {

    private static CharacterParserUtils characterParser;
    private final HanyuPinyinOutputFormat format;

    private CharacterParserUtils() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the output stays plain ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized CharacterParserUtils getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParserUtils();
        }
        return characterParser;
    }

    /**
     * 把字符串中的汉字转为拼音（多音字取第一个读音），其他字符原样保留，如 "张三A" -> "zhangsanA"
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            // Only characters inside this range are looked up. Letters, digits, punctuation and
            // everything else are appended unchanged.
            if (c >= 0x4e00 && c <= 0x9fa5) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (Exception e) {
                    // A conversion error falls back to the original character instead of aborting
                    // the whole string.
                    pinyins = null;
                }
            }
            // A null or empty lookup result also keeps the original character.
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
