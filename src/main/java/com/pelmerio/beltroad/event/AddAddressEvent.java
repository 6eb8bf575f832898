/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.pelmerio.beltroad.event;

public class AddAddressEvent {
    /**
     * 构造函数
     */
    public AddAddressEvent(){
    }
}
