/*
 * Marker event without fields; receivers can act only on its type.
 */
package com.fenbefen.QianBH.event;

public class ReturnPaymentExplainEvent {
}
