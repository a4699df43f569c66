/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.fenbefen.QianBH.event;

public class RealNameCompanyEvent {
}
