/*
 * Lets a model report whether it has no content, as OrderTab does from its adapter list.
 */
package com.pelmerio.beltroad.bean;

public interface ViewEmpty {

    boolean isEmpty();
}
