/*
 * Holds no fields, so an instance carries only its type.
 */
package com.pelmerio.beltroad.event;

public class RepositionEvent {
    /**
     * 构造函数
     */
    public RepositionEvent(){
    }
}
