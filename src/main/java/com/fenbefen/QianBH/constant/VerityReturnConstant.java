/*
 * Declares a class with no members, so it provides no constants.
 */
package com.fenbefen.QianBH.constant;

public class VerityReturnConstant {
}
