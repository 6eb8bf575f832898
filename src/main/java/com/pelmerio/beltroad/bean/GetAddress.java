/*
 * Wraps the list of ReceivingLocation entries for an address lookup; the list is kept as given,
 * with no copy or null check.
 */
package com.pelmerio.beltroad.bean;

import java.util.List;

public class GetAddress {
    private List<ReceivingLocation> addresses;

    public List<ReceivingLocation> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ReceivingLocation> addresses) {
        this.addresses = addresses;
    }
}
