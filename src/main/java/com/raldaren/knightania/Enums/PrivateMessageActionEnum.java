/*
 * Declares a single constant; the trailing comma is legal Java and adds nothing.
 */
package com.raldaren.knightania.Enums;

public enum PrivateMessageActionEnum {
        sendMail,
}
