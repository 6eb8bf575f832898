/*
 * Carries one ReceivingLocation, set in the constructor and replaceable through its setter. The
 * object reference is stored as is, so any change to that object is seen by every holder of this
 * instance.
 */
package com.pelmerio.beltroad.event;

import com.pelmerio.beltroad.bean.ReceivingLocation;

public class SelectLocationEvent {
    /**
     * 接货地址
     */
    ReceivingLocation receivingLocation;

    /**
     * 构造函数
     */
    public SelectLocationEvent(ReceivingLocation receivingLocation){
        this.receivingLocation = receivingLocation;
    }

    public ReceivingLocation getReceivingLocation() {
        return receivingLocation;
    }

    public void setReceivingLocation(ReceivingLocation receivingLocation) {
        this.receivingLocation = receivingLocation;
    }
}
