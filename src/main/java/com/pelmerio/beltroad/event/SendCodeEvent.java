/*
 * Holds no fields; an instance carries nothing beyond its type.
 */
package com.pelmerio.beltroad.event;

public class SendCodeEvent {
    /**
     * 构造函数
     */
    public SendCodeEvent(){
    }
}
