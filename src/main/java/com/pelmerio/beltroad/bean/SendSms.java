/*
 * Declares an empty SMS-sending type with no fields or methods.
 */
package com.pelmerio.beltroad.bean;

public class SendSms {
}
